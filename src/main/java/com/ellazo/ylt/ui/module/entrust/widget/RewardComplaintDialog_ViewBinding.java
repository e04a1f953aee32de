/*
 * Connects a RewardComplaintDialog to its layout. Seven views are looked up into the dialog's
 * fields. The message field also gets a TextWatcher whose afterTextChanged calls onMessageChanged,
 * so the dialog's counter follows every edit. The edit view and its watcher are kept so unbind can
 * remove exactly that watcher. unbind nulls the fields and may run once only.
 */
package com.ellazo.ylt.ui.module.entrust.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class RewardComplaintDialog_ViewBinding implements Unbinder {
  private RewardComplaintDialog target;

  private View editMessageBoardView;
  /**
   * Holding this reference lets unbind remove this exact watcher while leaving any others on the
   * field in place.
   */
  private TextWatcher editMessageBoardWatcher;

  @UiThread
  public RewardComplaintDialog_ViewBinding(RewardComplaintDialog target) {
    // Uses the decor view as the root. The dialog binds in onCreate after setContentView, so the
    // views can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardComplaintDialog_ViewBinding(final RewardComplaintDialog target, View source) {
    this.target = target;

    View view;
    target.mBtnDetermine = Utils.findRequiredViewAsType(source, R.id.btn_determine, "field 'mBtnDetermine'", ImageButton.class);
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mGridView'", GridView.class);
    target.mTxtLength = Utils.findRequiredViewAsType(source, R.id.txt_length, "field 'mTxtLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_other, "field 'mEditMessageBoard' and method 'onMessageChanged'");
    // One lookup is used for both the field and the watcher, and castView throws if the view is
    // not an EditText.
    target.mEditMessageBoard = Utils.castView(view, R.id.edit_other, "field 'mEditMessageBoard'", EditText.class);
    editMessageBoardView = view;
    // Only afterTextChanged forwards to the dialog, and the other two callbacks do nothing.
    editMessageBoardWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onMessageChanged();
      }
    };
    ((TextView) view).addTextChangedListener(editMessageBoardWatcher);
    target.mtvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'mtvSecondTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardComplaintDialog target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDetermine = null;
    target.mBtnOk = null;
    target.mTxtTitle = null;
    target.mGridView = null;
    target.mTxtLength = null;
    target.mEditMessageBoard = null;
    target.mtvSecondTitle = null;

    ((TextView) editMessageBoardView).removeTextChangedListener(editMessageBoardWatcher);
    // Both references are nulled only after the watcher has been removed, since that removal needs
    // both the view and the watcher.
    editMessageBoardWatcher = null;
    editMessageBoardView = null;
  }
}
