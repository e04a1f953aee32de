/*
 * Connects the views in a CommonChooseOrgFragment layout to the fragment's fields and sends user
 * input to its handler methods, then undoes all of it in unbind. The constructor looks up each
 * view by id inside source, casts it and stores it on the target. Five views also get listeners: a
 * TextWatcher on the search box that calls onSearchChange, and debounced click listeners that call
 * onSelectedClick, onExpandedClick, onCancelClick and onCheckAllClick. Those five views are also
 * kept in this object's own fields so unbind can detach their listeners. unbind runs once, after
 * the constructor.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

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

import com.classic.common.MultipleStatusView;
import com.google.android.flexbox.FlexboxLayout;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.CommonShapeButton;

public class CommonChooseOrgFragment_ViewBinding implements Unbinder {

  /**
   * Receives the views. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private CommonChooseOrgFragment target;

  /**
   * The search box and its watcher are both kept because removeTextChangedListener needs the same
   * watcher object that was added.
   */
  private View editSearchScopeView;
  private TextWatcher editSearchScopeTextWatcher;
  /**
   * The clickable views are kept here rather than read back from the target, because unbind nulls
   * the target's fields before it clears these listeners.
   */
  private View selectedBtnView;
  private View flexView;
  private View selectedNameView;
  private View checkAllView;

  @UiThread
  public CommonChooseOrgFragment_ViewBinding(final CommonChooseOrgFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and this description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.edit_search_scope, "field 'mEditSearchScope' and method 'onSearchChange'");
    target.mEditSearchScope = Utils.castView(view, R.id.edit_search_scope, "field 'mEditSearchScope'", EditText.class);
    editSearchScopeView = view;
    editSearchScopeTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // Only this callback forwards anything, so onSearchChange receives the whole Editable after
      // every change, including text set from code.
      @Override
      public void afterTextChanged(Editable s) {
        target.onSearchChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(editSearchScopeTextWatcher);
    target.mRecyclerFrameworkIndicator = Utils.findRequiredViewAsType(source, R.id.recycler_framework_indicator, "field 'mRecyclerFrameworkIndicator'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    target.mRlAllSelected = Utils.findRequiredView(source, R.id.rela_selected_info, "field 'mRlAllSelected'");
    view = Utils.findRequiredView(source, R.id.tv_selected_btn, "field 'mTvSelectedBtn' and method 'onSelectedClick'");
    target.mTvSelectedBtn = Utils.castView(view, R.id.tv_selected_btn, "field 'mTvSelectedBtn'", CommonShapeButton.class);
    selectedBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on a posted
    // callback, so a fast double tap reaches onSelectedClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedClick();
      }
    });
    target.mFlexBox = Utils.findRequiredViewAsType(source, R.id.flex_box, "field 'mFlexBox'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_flex, "field 'mTvFlex' and method 'onExpandedClick'");
    target.mTvFlex = Utils.castView(view, R.id.tv_flex, "field 'mTvFlex'", TextView.class);
    flexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandedClick();
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mLlArea = Utils.findRequiredView(source, R.id.ll_area, "field 'mLlArea'");
    view = Utils.findRequiredView(source, R.id.tv_selected_name, "field 'mTvSelectedName' and method 'onCancelClick'");
    target.mTvSelectedName = Utils.castView(view, R.id.tv_selected_name, "field 'mTvSelectedName'", TextView.class);
    selectedNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'mLlCheckAll' and method 'onCheckAllClick'");
    // The check-all row is stored as a plain View, so it needs no cast.
    target.mLlCheckAll = view;
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAllClick();
      }
    });
    target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and nulled first, so a repeated unbind fails with IllegalStateException
    // instead of clearing the views twice.
    CommonChooseOrgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields read null, so any code that uses them after unbind
    // must check for null.
    target.mEditSearchScope = null;
    target.mRecyclerFrameworkIndicator = null;
    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mViewLine = null;
    target.mCbItem = null;
    target.mRlAllSelected = null;
    target.mTvSelectedBtn = null;
    target.mFlexBox = null;
    target.mTvFlex = null;
    target.mTvTip = null;
    target.mLlArea = null;
    target.mTvSelectedName = null;
    target.mLlCheckAll = null;
    target.mTvScope = null;

    ((TextView) editSearchScopeView).removeTextChangedListener(editSearchScopeTextWatcher);
    editSearchScopeTextWatcher = null;
    editSearchScopeView = null;
    // Each clickable view loses its listener, which holds the target, before this object drops its
    // own reference to the view.
    selectedBtnView.setOnClickListener(null);
    selectedBtnView = null;
    flexView.setOnClickListener(null);
    flexView = null;
    selectedNameView.setOnClickListener(null);
    selectedNameView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
  }
}
