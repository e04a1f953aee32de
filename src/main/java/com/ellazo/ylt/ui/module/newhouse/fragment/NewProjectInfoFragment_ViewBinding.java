// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the fragment's three text views from the given root view and makes a tap on the phone view
 * call the fragment's callPhone. unbind undoes both and may run only once.
 */
public class NewProjectInfoFragment_ViewBinding implements Unbinder {
  private NewProjectInfoFragment target;

  /**
   * Holds the phone view after binding so that unbind can take its click listener off again.
   */
  private View view2131296716;

  @UiThread
  public NewProjectInfoFragment_ViewBinding(final NewProjectInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mTvDevelop = Utils.findRequiredViewAsType(source, R.id.tv_develop, "field 'mTvDevelop'", TextView.class);
    target.mTvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'mTvBusiness'", TextView.class);
    // The phone view is looked up once as a plain View so that the same reference can be cast into
    // the field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'callPhone'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view2131296716 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap starts callPhone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProjectInfoFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDevelop = null;
    target.mTvBusiness = null;
    target.mTvPhone = null;

    // The listener captures the fragment, so it is removed before the view reference is dropped.
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
  }
}
