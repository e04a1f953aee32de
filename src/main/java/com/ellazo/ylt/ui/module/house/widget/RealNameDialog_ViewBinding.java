// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.CEndNamePlaceholderTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of a RealNameDialog to its fields and wires its two buttons. unbind() undoes the
 * same work and may run only once.
 */
public class RealNameDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. unbind() sets it to null, which is how a second unbind() is detected.
   */
  private RealNameDialog target;

  /**
   * Kept so unbind() can remove the click listener set on the tv_goto_certification view.
   */
  private View view2131296941;

  /**
   * Kept so unbind() can remove the click listener set on the tv_no_certification view.
   */
  private View view2131296942;

  @UiThread
  public RealNameDialog_ViewBinding(RealNameDialog target) {
    // With no source view given, the dialog window's decor view is searched, so the content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameDialog_ViewBinding(final RealNameDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and uses the
    // quoted text in its message.
    target.mTvVerifyRealnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_title, "field 'mTvVerifyRealnameTitle'", TextView.class);
    target.mTvVerifyRealnameContent = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_content, "field 'mTvVerifyRealnameContent'", CEndNamePlaceholderTextView.class);
    // One view is both a field and a click target, so it is found once, then cast and stored.
    view = Utils.findRequiredView(source, R.id.tv_goto_certification, "field 'mTvGotoCertification' and method 'onConfirm'");
    target.mTvGotoCertification = Utils.castView(view, R.id.tv_goto_certification, "field 'mTvGotoCertification'", TextView.class);
    view2131296941 = view;
    // The debouncing listener ignores a rapid repeat tap, so onConfirm does not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_certification, "field 'mTvNoCertification' and method 'cancel'");
    target.mTvNoCertification = Utils.castView(view, R.id.tv_no_certification, "field 'mTvNoCertification'", TextView.class);
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read and cleared first, so a second call throws instead of touching the fields
    // again.
    RealNameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerifyRealnameTitle = null;
    target.mTvVerifyRealnameContent = null;
    target.mTvGotoCertification = null;
    target.mTvNoCertification = null;
    target.mImgHead = null;

    // Removing the listeners means the views no longer reach the dialog through the anonymous
    // listeners that captured it.
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
  }
}
