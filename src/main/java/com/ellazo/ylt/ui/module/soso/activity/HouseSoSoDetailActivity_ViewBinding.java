// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.soso.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Ties the activity's title and intro fields to their views, and unbind clears them again.
 */
public class HouseSoSoDetailActivity_ViewBinding implements Unbinder {
  private HouseSoSoDetailActivity target;

  @UiThread
  public HouseSoSoDetailActivity_ViewBinding(HouseSoSoDetailActivity target) {
    // The window's decor view is the search root, so both views must already be in the content,
    // which means after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSoSoDetailActivity_ViewBinding(HouseSoSoDetailActivity target, View source) {
    this.target = target;

    // Both views are required: a missing id or a view of another type fails here, naming the field
    // in the message.
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvHouseIntro = Utils.findRequiredViewAsType(source, R.id.tv_house_intro, "field 'mTvHouseIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSoSoDetailActivity target = this.target;
    // A second unbind fails, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are nulled, any later use of them throws NullPointerException.
    target.mTvHouseTitle = null;
    target.mTvHouseIntro = null;
  }
}
