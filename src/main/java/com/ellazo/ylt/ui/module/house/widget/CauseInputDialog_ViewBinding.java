/*
 * Connects a CauseInputDialog to its layout. It looks up the text input, title and submit button
 * by id and stores them in the dialog's fields, then routes clicks on the submit button to
 * submit() and on the close button to closeDialog(). Both clicked views are kept in fields so that
 * unbind() can detach their listeners and clear every reference, after which the dialog's view
 * fields are null.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CauseInputDialog_ViewBinding implements Unbinder {
  private CauseInputDialog target;

  private View view2131296668;

  private View view2131296524;

  @UiThread
  public CauseInputDialog_ViewBinding(CauseInputDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be set. A
    // missing id makes the lookup throw rather than leave a field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CauseInputDialog_ViewBinding(final CauseInputDialog target, View source) {
    this.target = target;

    View view;
    target.mEditCaseInput = Utils.findRequiredViewAsType(source, R.id.edit_case_input, "field 'mEditCaseInput'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mTvBtnSubmit' and method 'submit'");
    target.mTvBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mTvBtnSubmit'", Button.class);
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeDialog'");
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CauseInputDialog target = this.target;
    // A second unbind() fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditCaseInput = null;
    target.mTvTitle = null;
    target.mTvBtnSubmit = null;

    // Removing the listeners stops the kept views from holding on to the dialog after unbinding.
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
  }
}
