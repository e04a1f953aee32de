// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.CustomWebView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the web view field and routes taps on the go-back view to the activity's click method;
 * unbind removes both.
 */
public class AiCustomerQuestionListActivity_ViewBinding implements Unbinder {
  private AiCustomerQuestionListActivity target;

  private View view2131296731;

  /**
   * Searches the decor view, so the activity's layout must already be set, or the required lookups
   * throw.
   */
  @UiThread
  public AiCustomerQuestionListActivity_ViewBinding(AiCustomerQuestionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiCustomerQuestionListActivity_ViewBinding(final AiCustomerQuestionListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebview'", CustomWebView.class);
    // The go-back view has no field on the activity; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'click'");
    view2131296731 = view;
    // The debouncing listener ignores further taps until the main thread has handled the previous
    // one, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AiCustomerQuestionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;

    // Clearing the listener drops the anonymous listener that captured the activity, so the view
    // no longer refers to it.
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
  }
}
