/*
 * Binds HouseCustomerCommonSelectBottomWindow to its content view with ButterKnife. It stores five
 * views in the window's fields, routes clicks on the background and content views to
 * onViewClicked, and forwards each finished edit in the search field to minPriceAfterTextChanged.
 * The listened views and the TextWatcher are kept so unbind can remove exactly what was added. The
 * root is the view the window inflates and passes to ButterKnife.bind.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class HouseCustomerCommonSelectBottomWindow_ViewBinding implements Unbinder {
  private HouseCustomerCommonSelectBottomWindow target;

  private View view2131302411;

  private View view2131298504;

  private View view2131297170;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view2131297170TextWatcher;

  @UiThread
  public HouseCustomerCommonSelectBottomWindow_ViewBinding(
      final HouseCustomerCommonSelectBottomWindow target, View source) {
    // Lookups throw if an id is missing under source, so the inflated layout must contain all five
    // ids.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onViewClicked'");
    target.mViewBg = view;
    view2131302411 = view;
    // Both click listeners pass the clicked view along, so onViewClicked can tell them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_content, "field 'mLinearContent' and method 'onViewClicked'");
    target.mLinearContent = Utils.castView(view, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
    view2131298504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'minPriceAfterTextChanged'");
    target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    view2131297170 = view;
    // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher and
    // left empty. Every edit, deletions included, runs a new filter.
    view2131297170TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131297170TextWatcher);
    target.mLinearSearch = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'mLinearSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCustomerCommonSelectBottomWindow target = this.target;
    // A null target means unbind already ran, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBg = null;
    target.mLinearContent = null;
    target.mRecyclerView = null;
    target.mEditSearch = null;
    target.mLinearSearch = null;

    // Removing the click listeners stops the views from calling into the window after unbind.
    view2131302411.setOnClickListener(null);
    view2131302411 = null;
    view2131298504.setOnClickListener(null);
    view2131298504 = null;
    ((TextView) view2131297170).removeTextChangedListener(view2131297170TextWatcher);
    // Clearing the stored watcher and view after removal leaves this binding holding nothing from
    // the window.
    view2131297170TextWatcher = null;
    view2131297170 = null;
  }
}
