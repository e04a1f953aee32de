/*
 * Binds HouseListEmployeeDialog's views in the way ButterKnife does. It finds each required view
 * by id and stores it in the dialog's fields. It routes back-image clicks to onViewClicked and
 * search edits to minPriceAfterTextChanged. It keeps references to the two views with listeners so
 * unbind can detach them.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;

public class HouseListEmployeeDialog_ViewBinding implements Unbinder {
  private HouseListEmployeeDialog target;

  private View imgBack;

  private View editSearchEmployee;

  private TextWatcher editSearchEmployeeTextWatcher;

  @UiThread
  public HouseListEmployeeDialog_ViewBinding(HouseListEmployeeDialog target) {
    // Uses the window's decor view as the root, so the content must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseListEmployeeDialog_ViewBinding(final HouseListEmployeeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_search_employee, "field 'mEditSearchEmployee' and method 'minPriceAfterTextChanged'");
    target.mEditSearchEmployee = Utils.castView(view, R.id.edit_search_employee, "field 'mEditSearchEmployee'", EditText.class);
    editSearchEmployee = view;
    // Only afterTextChanged forwards the text, to match the AFTER_TEXT_CHANGED callback the dialog
    // asked for.
    editSearchEmployeeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.minPriceAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editSearchEmployeeTextWatcher);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The list and the status view get no listeners, so unbind only clears their fields.
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListEmployeeDialog target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mEditSearchEmployee = null;
    target.mRecyclerView = null;
    target.mLayoutStatus = null;

    // The click listener is removed before the view reference is dropped, and the text watcher is
    // removed next.
    imgBack.setOnClickListener(null);
    imgBack = null;
    ((TextView) editSearchEmployee).removeTextChangedListener(editSearchEmployeeTextWatcher);
    editSearchEmployeeTextWatcher = null;
    editSearchEmployee = null;
  }
}
