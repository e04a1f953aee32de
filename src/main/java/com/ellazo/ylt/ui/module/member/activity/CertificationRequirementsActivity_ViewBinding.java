// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.member.activity;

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
 * Binds the web view field and the acknowledge button's click for the certification requirements
 * page; unbind clears both.
 */
public class CertificationRequirementsActivity_ViewBinding implements Unbinder {
  private CertificationRequirementsActivity target;

  /**
   * Held only so unbind can remove the click listener, since the button has no field on the
   * activity.
   */
  private View view2131296724;

  @UiThread
  public CertificationRequirementsActivity_ViewBinding(CertificationRequirementsActivity target) {
    // Looks views up in the activity window's decor view, so this must run after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationRequirementsActivity_ViewBinding(final CertificationRequirementsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mShowContent = Utils.findRequiredViewAsType(source, R.id.webview_show_certification_content, "field 'mShowContent'", CustomWebView.class);
    // A required lookup, so a layout without this id makes binding throw.
    view = Utils.findRequiredView(source, R.id.btn_know, "method 'clickButtonMeKonw'");
    view2131296724 = view;
    // Debounced, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtonMeKonw();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationRequirementsActivity target = this.target;
    // Unbind may run only once; later calls throw because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowContent = null;

    // Clearing the listener drops the anonymous listener's hold on the activity.
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
  }
}
