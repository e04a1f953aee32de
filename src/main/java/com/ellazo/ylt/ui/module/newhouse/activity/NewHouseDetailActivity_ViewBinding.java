// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.newhouse.activity;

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
 * Binds the two TextView fields of NewHouseDetailActivity to their layout views and clears them on
 * unbind.
 */
public class NewHouseDetailActivity_ViewBinding implements Unbinder {
  private NewHouseDetailActivity target;

  @UiThread
  public NewHouseDetailActivity_ViewBinding(NewHouseDetailActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHouseDetailActivity_ViewBinding(NewHouseDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, naming the
    // field in its message.
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvBuildIntro = Utils.findRequiredViewAsType(source, R.id.tv_build_intro, "field 'mTvBuildIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseDetailActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBuildName = null;
    target.mTvBuildIntro = null;
  }
}
