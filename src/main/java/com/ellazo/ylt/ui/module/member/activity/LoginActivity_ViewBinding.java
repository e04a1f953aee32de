/*
 * Connects the views of a LoginActivity layout to the activity's fields and forwards user input to
 * its methods. The constructor looks up each view under a root, casts it to the field's type,
 * stores it on the activity, and attaches a text watcher or a debounced click listener that calls
 * one activity method. It keeps its own reference to every view that got a listener, so unbind can
 * detach exactly those listeners and clear the activity's fields. unbind may run only once per
 * binding.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private LoginActivity target;

  /**
   * The watcher and its view are kept only so unbind can remove the same watcher object it added.
   */
  private TextWatcher mEtUserTextWatcher;

  private View mEtUserView;

  /**
   * Views that got click listeners, kept for unbind. In assignment order they are the clear icon
   * here, then the password-find text, show/hide icon, change button, login view and register
   * view.
   */
  private View view2131297741;

  private TextWatcher mEditPasswordTextWatcher;

  private View mEditPasswordView;

  private View view2131301620;

  private View view2131296662;

  private View view2131296517;

  private View view2131296580;

  private View view2131299349;

  /**
   * Searches from the window's decor view, so ids are looked up across the whole activity window.
   * The activity must already have set its content view.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the description string when the id
    // is absent, and castView throws when the view is of another class. A layout that no longer
    // matches therefore fails while binding.
    View view;
    view = Utils.findRequiredView(source, R.id.et_user, "field 'mEtUser' and method 'onTextChanged'");
    target.mEtUser = Utils.castView(view, R.id.et_user, "field 'mEtUser'", EditText.class);
    mEtUserView = view;
    // Only onTextChanged is forwarded, carrying just the new text. The start, before and count
    // arguments are dropped.
    mEtUserTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mEtUserTextWatcher);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'mImgClear' and method 'clearPhone'");
    target.mImgClear = Utils.castView(view, R.id.img_clear, "field 'mImgClear'", ImageView.class);
    view2131297741 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's handling is
    // released, so a rapid double tap calls clearPhone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_password, "field 'mEditPassword' and method 'onTextChangedCode'");
    target.mEditPassword = Utils.castView(view, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    mEditPasswordView = view;
    mEditPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedCode(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mEditPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_pwd_find, "field 'mTvPwdFind' and method 'findPassWord'");
    target.mTvPwdFind = Utils.castView(view, R.id.tv_pwd_find, "field 'mTvPwdFind'", TextView.class);
    view2131301620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPassWord();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_or_hide, "field 'mBtnShowOrHide' and method 'showOrHide'");
    target.mBtnShowOrHide = Utils.castView(view, R.id.btn_show_or_hide, "field 'mBtnShowOrHide'", ImageView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHide();
      }
    });
    // These two layouts are bound as fields only and get no listener, so unbind just nulls them.
    target.mRelaLoginView = Utils.findRequiredViewAsType(source, R.id.rela_login_view, "field 'mRelaLoginView'", RelativeLayout.class);
    target.mFramLogin = Utils.findRequiredViewAsType(source, R.id.fram_login, "field 'mFramLogin'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'mBtnChange' and method 'onViewClicked'");
    target.mBtnChange = Utils.castView(view, R.id.btn_change, "field 'mBtnChange'", Button.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'login'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // The register view gets a click handler but no activity field, so only this binding's
    // reference keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.regist, "method 'regist'");
    view2131299349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regist();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes any later unbind fail at the check above.
    this.target = null;

    target.mEtUser = null;
    target.mImgClear = null;
    target.mEditPassword = null;
    target.mTvPwdFind = null;
    target.mBtnShowOrHide = null;
    target.mRelaLoginView = null;
    target.mFramLogin = null;
    target.mBtnChange = null;
    target.mBtnLogin = null;

    ((TextView) mEtUserView).removeTextChangedListener(mEtUserTextWatcher);
    mEtUserTextWatcher = null;
    mEtUserView = null;
    // Removing the listeners drops the views' references to the anonymous listener classes, which
    // capture the activity.
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    ((TextView) mEditPasswordView).removeTextChangedListener(mEditPasswordTextWatcher);
    mEditPasswordTextWatcher = null;
    mEditPasswordView = null;
    view2131301620.setOnClickListener(null);
    view2131301620 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131299349.setOnClickListener(null);
    view2131299349 = null;
  }
}
