/*
 * Binds the intention-edit fragment to its inflated layout. The constructor fills the fragment's
 * view fields and routes the close and save buttons to close and saveClick through debounced click
 * listeners. It keeps both buttons in its own fields so that unbind can still detach their
 * listeners after it has cleared the fragment's references. The constructor must run on the UI
 * thread, and unbind works only once.
 */
package com.ellazo.ylt.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.customer.widget.PreventSlidingConflictNestedScrollView;
import com.ellazo.ylt.ui.module.customer.widget.RangeSelectView;

public class CustomerPurchaseIntentionEditeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null in unbind, which is how a repeated unbind is detected.
   */
  private CustomerPurchaseIntentionEditeFragment target;

  /**
   * The button views are kept so that unbind can remove their listeners.
   */
  private View view2131296524;

  private View view2131296647;

  @UiThread
  public CustomerPurchaseIntentionEditeFragment_ViewBinding(final CustomerPurchaseIntentionEditeFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the expected class, for
    // example if the layout uses a plain scroll view where PreventSlidingConflictNestedScrollView
    // is expected.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRecycleUseAge = Utils.findRequiredViewAsType(source, R.id.recycle_use_age, "field 'mRecycleUseAge'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRsvRangeBudget = Utils.findRequiredViewAsType(source, R.id.rsv_range_budget, "field 'mRsvRangeBudget'", RangeSelectView.class);
    target.mRsvRangeHouseType = Utils.findRequiredViewAsType(source, R.id.rsv_range_house_type, "field 'mRsvRangeHouseType'", RangeSelectView.class);
    target.mRsvRangeHouseFloor = Utils.findRequiredViewAsType(source, R.id.rsv_range_house_floor, "field 'mRsvRangeHouseFloor'", RangeSelectView.class);
    target.mRsvRangeArea = Utils.findRequiredViewAsType(source, R.id.rsv_range_area, "field 'mRsvRangeArea'", RangeSelectView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mNestedScrollView'", PreventSlidingConflictNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'mBtnClose' and method 'close'");
    target.mBtnClose = Utils.castView(view, R.id.btn_close, "field 'mBtnClose'", ImageButton.class);
    view2131296524 = view;
    // A debounced listener drops a second tap that arrives before the first is handled, so the
    // sheet is not dismissed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'saveClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131296647 = view;
    // Debounced in the same way, so a quick double tap on save runs saveClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerPurchaseIntentionEditeFragment target = this.target;
    // Throws on a second call, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRecycleUseAge = null;
    target.mTvTitle = null;
    target.mRsvRangeBudget = null;
    target.mRsvRangeHouseType = null;
    target.mRsvRangeHouseFloor = null;
    target.mRsvRangeArea = null;
    target.mNestedScrollView = null;
    target.mBtnClose = null;
    target.mBtnSave = null;

    // The listeners capture the fragment, so they are removed to stop the buttons from keeping it
    // reachable.
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
  }
}
