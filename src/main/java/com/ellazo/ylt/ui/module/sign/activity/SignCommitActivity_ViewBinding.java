/*
 * Connects SignCommitActivity's fields and handlers to the views of its layout, and disconnects
 * them on unbind. The constructor finds each required view by id; a view that is missing or of the
 * wrong type makes ButterKnife throw, with a message that names the field. It attaches a
 * TextWatcher that forwards afterTextChanged to showInputLength and routes five clickable views
 * through DebouncingOnClickListener to onClick. It keeps every view that holds a listener, so
 * unbind can detach those listeners after the target's fields are cleared. unbind may be called
 * once; a second call throws.
 */
package com.ellazo.ylt.ui.module.sign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.RoundProgressBar;

public class SignCommitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind is detected.
   */
  private SignCommitActivity target;

  /**
   * Kept beside the watcher so that unbind can remove that exact listener instance from the view.
   */
  private View etRemarkView;

  private TextWatcher etRemarkTextWatcher;

  /**
   * This field and the clickable-view fields below keep each clickable view for unbind, which
   * clears their listeners after the target's fields are already null.
   */
  private View tvTitleView;

  private View tvEnsureView;

  private View imgBackView;

  private View signEvaluateView;

  private View imgDeleteView;

  @UiThread
  public SignCommitActivity_ViewBinding(SignCommitActivity target) {
    // Searches from the window's decor view, so it has to run after setContentView, or the lookups
    // find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignCommitActivity_ViewBinding(final SignCommitActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddreass = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddreass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'showInputLength'");
    target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
    etRemarkView = view;
    // Only afterTextChanged does work, which matches the AFTER_TEXT_CHANGED callback declared on
    // showInputLength.
    etRemarkTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.showInputLength(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etRemarkTextWatcher);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding them to the activity's
    // single onClick, which then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvEnsure' and method 'onClick'");
    target.tvEnsure = Utils.castView(view, R.id.tv_right, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sign_evaluate, "field 'signEvaluate' and method 'onClick'");
    // Stored as a plain View with no cast, because the field's type is View.
    target.signEvaluate = view;
    signEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_picture, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete_picture, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener; taps on the photo area are handled by layout_sign_evaluate.
    target.mImgHouseEvaluate = Utils.findRequiredViewAsType(source, R.id.img_house_evaluate, "field 'mImgHouseEvaluate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignCommitActivity target = this.target;
    // Guards against a second unbind, when target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity holds no view references after unbinding.
    target.tvTime = null;
    target.tvAddreass = null;
    target.etRemark = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
    target.tvTitle = null;
    target.tvEnsure = null;
    target.imgBack = null;
    target.signEvaluate = null;
    target.imgDelete = null;
    target.mImgHouseEvaluate = null;

    ((TextView) etRemarkView).removeTextChangedListener(etRemarkTextWatcher);
    etRemarkTextWatcher = null;
    etRemarkView = null;
    // Detaches each click listener, then drops the kept view, so no listener can call into the old
    // target.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    signEvaluateView.setOnClickListener(null);
    signEvaluateView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
