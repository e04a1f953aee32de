/*
 * Binds the second registration screen's views to RegisteredNextActivity. The constructor looks up
 * each view by id under the source view, checks its type, and assigns it to the activity's field.
 * Views that take clicks are also kept here, each with a debounced listener. City and region
 * clicks both go to onViewClicked with the clicked view, and submit goes to clickBtnSubmit. unbind
 * may run only once; it nulls the activity's fields, detaches the three click listeners and drops
 * the kept views.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class RegisteredNextActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private RegisteredNextActivity target;

  /**
   * Only views with listeners are kept, so unbind can detach those listeners.
   */
  private View view2131301839;

  private View view2131301872;

  private View view2131296668;

  @UiThread
  public RegisteredNextActivity_ViewBinding(RegisteredNextActivity target) {
    // The content view must already be set, because every lookup under the decor view is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredNextActivity_ViewBinding(final RegisteredNextActivity target, View source) {
    this.target = target;

    View view;
    // Fields that need no listener are looked up and type-checked in one call, and no view is kept
    // for them.
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'mEditUserName'", EditText.class);
    target.mRbtnMan = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'mRbtnMan'", RadioButton.class);
    target.mRbtnWoman = Utils.findRequiredViewAsType(source, R.id.rbtn_woman, "field 'mRbtnWoman'", RadioButton.class);
    target.mEditSocialName = Utils.findRequiredViewAsType(source, R.id.edit_social_name, "field 'mEditSocialName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'mTvSelectCity' and method 'onViewClicked'");
    target.mTvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'mTvSelectCity'", TextView.class);
    view2131301839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell city from region by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_sevice_region, "field 'mTvSelectSeviceRegion' and method 'onViewClicked'");
    target.mTvSelectSeviceRegion = Utils.castView(view, R.id.tv_select_sevice_region, "field 'mTvSelectSeviceRegion'", TextView.class);
    view2131301872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'mEditCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'clickBtnSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131296668 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, on top
    // of the activity's own two-second double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredNextActivity target = this.target;
    // A second call throws IllegalStateException, because target was already set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditUserName = null;
    target.mRbtnMan = null;
    target.mRbtnWoman = null;
    target.mEditSocialName = null;
    target.mTvSelectCity = null;
    target.mTvSelectSeviceRegion = null;
    target.mEditCompanyName = null;
    target.mBtnSubmit = null;

    view2131301839.setOnClickListener(null);
    view2131301839 = null;
    view2131301872.setOnClickListener(null);
    view2131301872 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
  }
}
