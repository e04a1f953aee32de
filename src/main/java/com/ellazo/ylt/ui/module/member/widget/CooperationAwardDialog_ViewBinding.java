/*
 * Binds CooperationAwardDialog's five view fields and two click handlers to views found by id
 * under a root view. Views that also carry a click handler are fetched once, cast into the
 * dialog's field and kept here, so unbind can later detach their debounced listeners. unbind nulls
 * the dialog's fields and this object's own view references, and it throws if called a second
 * time.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CooperationAwardDialog_ViewBinding implements Unbinder {
  private CooperationAwardDialog target;

  private View noCertificationView;
  private View imgClsoeView;

  @UiThread
  public CooperationAwardDialog_ViewBinding(CooperationAwardDialog target) {
    // The single-argument form searches the dialog's decor view, which requires setContentView to
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationAwardDialog_ViewBinding(final CooperationAwardDialog target, View source) {
    this.target = target;

    View view;
    target.mTvVerifyRealnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_title, "field 'mTvVerifyRealnameTitle'", TextView.class);
    target.mTvVerfifyRealnameContent = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_content, "field 'mTvVerfifyRealnameContent'", TextView.class);
    // tv_no_certification serves as both a field and a click target. It is looked up once as a
    // plain View, then cast for the field, and the same instance gets the listener that calls
    // clickNoCertification.
    view = Utils.findRequiredView(source, R.id.tv_no_certification, "field 'mTvNoCertificaion' and method 'clickNoCertification'");
    target.mTvNoCertificaion = Utils.castView(view, R.id.tv_no_certification, "field 'mTvNoCertificaion'", TextView.class);
    noCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNoCertification();
      }
    });
    // Same pattern for the close icon: one lookup, cast to ImageView for mImgClose, listener
    // forwarding to close.
    view = Utils.findRequiredView(source, R.id.img_clsoe, "field 'mImgClose' and method 'close'");
    target.mImgClose = Utils.castView(view, R.id.img_clsoe, "field 'mImgClose'", ImageView.class);
    imgClsoeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The confirm button is bound only as a field. Its click handling comes from
    // CooperationAwardDialog.setOkText, not from here.
    target.mTvGotoCertification = Utils.findRequiredViewAsType(source, R.id.tv_goto_certification, "field 'mTvGotoCertification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the dialog's fields can still
    // be cleared after the "already cleared" guard is armed.
    CooperationAwardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerifyRealnameTitle = null;
    target.mTvVerfifyRealnameContent = null;
    target.mTvNoCertificaion = null;
    target.mImgClose = null;
    target.mTvGotoCertification = null;

    // Only the two views that were given listeners are tracked here. The other three fields need
    // only be nulled on the dialog.
    noCertificationView.setOnClickListener(null);
    noCertificationView = null;
    imgClsoeView.setOnClickListener(null);
    imgClsoeView = null;
  }
}
