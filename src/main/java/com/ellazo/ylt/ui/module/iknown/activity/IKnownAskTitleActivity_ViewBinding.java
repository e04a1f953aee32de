/*
 * Connects IKnownAskTitleActivity to its layout: the constructor finds the required views under a
 * root view, stores three of them in the activity's fields, and attaches a text watcher and
 * debounced click listeners that call back into the activity. Every view that receives a listener
 * is also kept in a field here so that unbind can later detach it and clear the activity's fields.
 * Bindings can be cleared only once.
 */
package com.ellazo.ylt.ui.module.iknown.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class IKnownAskTitleActivity_ViewBinding implements Unbinder {
  private IKnownAskTitleActivity target;

  private View editQuestionView;

  private TextWatcher editQuestionTextWatcher;

  private View tvAnonymityView;

  private View btnAddDescView;

  private View tvCancelView;

  private View btnReleaseView;

  private View imgEditClearView;

  @UiThread
  public IKnownAskTitleActivity_ViewBinding(IKnownAskTitleActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set; otherwise
    // the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IKnownAskTitleActivity_ViewBinding(final IKnownAskTitleActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerQuestion = Utils.findRequiredViewAsType(source, R.id.recycler_question, "field 'mRecyclerQuestion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_question, "field 'mEditQuestion' and method 'afterTextChanged'");
    target.mEditQuestion = Utils.castView(view, R.id.edit_question, "field 'mEditQuestion'", EditText.class);
    editQuestionView = view;
    // Only onTextChanged forwards to the activity, so afterTextChanged on the target runs on every
    // text change; the CharSequence is cast to Editable, which holds for an EditText's text, and
    // the other two callbacks do nothing.
    editQuestionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.afterTextChanged(Utils.castParam(s, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editQuestionTextWatcher);
    target.mCbAnonymity = Utils.findRequiredViewAsType(source, R.id.cb_anonymity, "field 'mCbAnonymity'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_anonymity, "method 'onClickLabelAnonymity'");
    tvAnonymityView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a double tap calls onClickLabelAnonymity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLabelAnonymity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_desc, "method 'onClickAddDesc'");
    btnAddDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAddDesc();
      }
    });
    // Cancel, release and clear all share onViewClicked and pass the clicked view, so the activity
    // must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "method 'onViewClicked'");
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit_clear, "method 'onViewClicked'");
    imgEditClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownAskTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.mRecyclerQuestion = null;
    target.mEditQuestion = null;
    target.mCbAnonymity = null;

    ((TextView) editQuestionView).removeTextChangedListener(editQuestionTextWatcher);
    editQuestionTextWatcher = null;
    editQuestionView = null;
    // Each click listener is detached before its view reference is dropped, so a late click cannot
    // reach the unbound activity.
    tvAnonymityView.setOnClickListener(null);
    tvAnonymityView = null;
    btnAddDescView.setOnClickListener(null);
    btnAddDescView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
    imgEditClearView.setOnClickListener(null);
    imgEditClearView = null;
  }
}
