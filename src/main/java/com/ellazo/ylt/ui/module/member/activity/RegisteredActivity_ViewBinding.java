/*
 * Binds the first registration screen's views to RegisteredActivity. The constructor looks up each
 * view by id under the source view, casts it, and stores it in the activity's field. It also keeps
 * the view and its listener in its own fields. The three edit texts send onTextChanged to the
 * activity's watcher methods, and the get-code, next and close views send debounced clicks to the
 * activity's handlers. unbind undoes all of this exactly once: it clears the activity's fields,
 * detaches every watcher and click listener from the views it kept, and drops its own references.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class RegisteredActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private RegisteredActivity target;

  /**
   * The view is kept here so unbind can detach its watcher even after the activity's own field has
   * been cleared.
   */
  private View view2131297139;

  /**
   * The same watcher object is needed later, because removeTextChangedListener removes only the
   * instance that was added.
   */
  private TextWatcher view2131297139TextWatcher;

  private View view2131297175;

  private TextWatcher view2131297175TextWatcher;

  private View view2131296989;

  private TextWatcher view2131296989TextWatcher;

  private View view2131300905;

  private View view2131296595;

  private View view2131300525;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs or the required lookups fail.
   */
  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source. The description string names
    // the field and method so that failure can be traced.
    view = Utils.findRequiredView(source, R.id.edit_phone_number, "field 'mEditPhoneNumber' and method 'phoneEditWatcher'");
    // castView checks that the found view really is an EditText before the field is assigned.
    target.mEditPhoneNumber = Utils.castView(view, R.id.edit_phone_number, "field 'mEditPhoneNumber'", EditText.class);
    view2131297139 = view;
    // Only onTextChanged is forwarded, passing start, before and count unchanged; the before and
    // after callbacks do nothing.
    view2131297139TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.phoneEditWatcher(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int i, int i2) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297139TextWatcher);
    // Bound the same way as the phone field, with the password text changes going to
    // passwdEditWatcher.
    view = Utils.findRequiredView(source, R.id.edit_set_password, "field 'mEditSetPassword' and method 'passwdEditWatcher'");
    target.mEditSetPassword = Utils.castView(view, R.id.edit_set_password, "field 'mEditSetPassword'", EditText.class);
    view2131297175 = view;
    view2131297175TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.passwdEditWatcher(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int i, int i2) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297175TextWatcher);
    // Same pattern for the check-code field, with changes going to authCodeEditWatcher.
    view = Utils.findRequiredView(source, R.id.edit_check_code, "field 'mEditCheckCode' and method 'authCodeEditWatcher'");
    target.mEditCheckCode = Utils.castView(view, R.id.edit_check_code, "field 'mEditCheckCode'", EditText.class);
    view2131296989 = view;
    view2131296989TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.authCodeEditWatcher(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int i, int i2) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296989TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_get_check_code, "field 'mTvGetCheckCode' and method 'clickGetCheckCode'");
    target.mTvGetCheckCode = Utils.castView(view, R.id.tv_get_check_code, "field 'mTvGetCheckCode'", TextView.class);
    view2131300905 = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // it after the current one, so a burst of taps runs clickGetCheckCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetCheckCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'clickBtnNext'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnNext();
      }
    });
    // This view is bound only to a method, so the activity gets no field for it and unbind has no
    // field to clear for it.
    view = Utils.findRequiredView(source, R.id.tv_close_registered, "method 'clickCloseRegistered'");
    view2131300525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseRegistered();
      }
    });
  }

  /**
   * Calling this a second time throws IllegalStateException. Clearing this.target first is what
   * makes a repeated call fail instead of touching views that are already detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisteredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Five fields are cleared; the close view never had one.
    target.mEditPhoneNumber = null;
    target.mEditSetPassword = null;
    target.mEditCheckCode = null;
    target.mTvGetCheckCode = null;
    target.mBtnNext = null;

    ((TextView) view2131297139).removeTextChangedListener(view2131297139TextWatcher);
    // The watcher reference is dropped only after it has been removed from its view, since removal
    // needs that exact object.
    view2131297139TextWatcher = null;
    view2131297139 = null;
    ((TextView) view2131297175).removeTextChangedListener(view2131297175TextWatcher);
    view2131297175TextWatcher = null;
    view2131297175 = null;
    ((TextView) view2131296989).removeTextChangedListener(view2131296989TextWatcher);
    view2131296989TextWatcher = null;
    view2131296989 = null;

    // Passing null detaches the click listener, so the view no longer holds a reference to the
    // activity.
    view2131300905.setOnClickListener(null);
    view2131300905 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131300525.setOnClickListener(null);
    view2131300525 = null;
  }
}
