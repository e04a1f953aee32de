/*
 * Connects DeclarationChangeDialog's views to its fields and handler methods, and undoes that
 * wiring on unbind. The constructor finds each view by id under a root view, stores it in the
 * dialog's fields or in this object's own fields, and attaches a text watcher and two click
 * listeners that call back into the dialog. unbind clears the dialog's fields and detaches every
 * listener attached here; it may run only once.
 */
package com.ellazo.ylt.ui.module.smallstore.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.ClearEditText;

public class DeclarationChangeDialog_ViewBinding implements Unbinder {
  private DeclarationChangeDialog target;

  /**
   * The view references are held only so unbind can detach the listeners set on them.
   */
  private View view7f0910c7;

  private View view7f091edd;

  private View view7f090ea5;

  private TextWatcher view7f090ea5TextWatcher;

  @UiThread
  public DeclarationChangeDialog_ViewBinding(DeclarationChangeDialog target) {
    // Uses the window's decor view as the search root, so any view in the content set by
    // setContentView is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclarationChangeDialog_ViewBinding(final DeclarationChangeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.edit_declaration_content, "field 'mEditDeclarationContent' and method 'onSingnatureEditChanged'");
    target.mEditDeclarationContent = Utils.castView(view, R.id.edit_declaration_content, "field 'mEditDeclarationContent'", ClearEditText.class);
    view7f090ea5 = view;
    // Only afterTextChanged forwards to the dialog, so the counter handler sees the text as it
    // stands after each edit.
    view7f090ea5TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onSingnatureEditChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090ea5TextWatcher);
    target.mTvShowNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_number, "field 'mTvShowNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickCancel'");
    view7f0910c7 = view;
    // DebouncingOnClickListener ignores clicks that arrive before clicks are re-enabled on the
    // main thread, so a quick double tap calls clickCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_declaration, "method 'clickSubmitDeclaration'");
    view7f091edd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubmitDeclaration();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclarationChangeDialog target = this.target;
    // A null target marks bindings as already cleared, which makes a second unbind throw instead
    // of touching the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditDeclarationContent = null;
    target.mTvShowNumber = null;

    ((TextView) view7f090ea5).removeTextChangedListener(view7f090ea5TextWatcher);
    view7f090ea5TextWatcher = null;
    view7f090ea5 = null;

    view7f0910c7.setOnClickListener(null);
    view7f0910c7 = null;
    view7f091edd.setOnClickListener(null);
    view7f091edd = null;
  }
}
