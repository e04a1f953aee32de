/*
 * Connects HouseCustomerCommonSelectWindow to its inflated content view in the way ButterKnife
 * does. It finds each required view by id, casts it where a concrete type is needed and stores it
 * in the window's fields. It routes background and content clicks to onViewClicked and search-box
 * edits to minPriceAfterTextChanged. It also keeps its own references to the views that carry
 * listeners, so unbind can detach those listeners later.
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

public class HouseCustomerCommonSelectWindow_ViewBinding implements Unbinder {
  private HouseCustomerCommonSelectWindow target;

  private View viewBg;

  private View linearContent;

  private View editSearch;

  private TextWatcher editSearchTextWatcher;

  @UiThread
  public HouseCustomerCommonSelectWindow_ViewBinding(final HouseCustomerCommonSelectWindow target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The text passed in names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onViewClicked'");
    target.mViewBg = view;
    viewBg = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_content, "field 'mLinearContent' and method 'onViewClicked'");
    target.mLinearContent = Utils.castView(view, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
    linearContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'minPriceAfterTextChanged'");
    target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    editSearch = view;
    // Only afterTextChanged does any work, to match the AFTER_TEXT_CHANGED callback the window
    // asked for. The other two callbacks are empty.
    editSearchTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(editSearchTextWatcher);
    // The search row has no listener, so unbind only has to clear its field.
    target.mLinearSearch = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'mLinearSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCustomerCommonSelectWindow target = this.target;
    // Unbinding is allowed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBg = null;
    target.mLinearContent = null;
    target.mRecyclerView = null;
    target.mEditSearch = null;
    target.mLinearSearch = null;

    // Listeners are removed through the saved view references, so the views stop calling into the
    // window after its fields are nulled.
    viewBg.setOnClickListener(null);
    viewBg = null;
    linearContent.setOnClickListener(null);
    linearContent = null;
    ((TextView) editSearch).removeTextChangedListener(editSearchTextWatcher);
    // The watcher is removed from the edit field before its reference is dropped.
    editSearchTextWatcher = null;
    editSearch = null;
  }
}
