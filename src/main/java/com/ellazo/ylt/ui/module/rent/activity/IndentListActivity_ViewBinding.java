/*
 * Connects IndentListActivity to its layout. The constructor looks up five views and stores them
 * in the activity's fields. It also wires four clickable views to the activity's back, createOrder
 * and onCustomerClick methods. The clickable views are kept here so unbind can detach their
 * listeners; after that the binding cannot be used again.
 */
package com.ellazo.ylt.ui.module.rent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class IndentListActivity_ViewBinding implements Unbinder {
  private IndentListActivity target;

  private View relaErrView;

  private View createOrderView;

  private View createOrderMiddleView;

  private View customerPhoneView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public IndentListActivity_ViewBinding(IndentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndentListActivity_ViewBinding(final IndentListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under the source view or the view has a
    // different type. The quoted text is used only in that error message.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mLoadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'mLoadMoreContainer'", LoadMoreListViewContainer.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mLinDataEmpty = Utils.findRequiredViewAsType(source, R.id.lin_data_empty, "field 'mLinDataEmpty'", LinearLayout.class);
    // rela_err is both a field and a click target, so it is found untyped first and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.rela_err, "field 'mRelaErr' and method 'back'");
    target.mRelaErr = Utils.castView(view, R.id.rela_err, "field 'mRelaErr'", RelativeLayout.class);
    relaErrView = view;
    // The debouncing listener drops a click that arrives before the re-enable step posted by the
    // previous click has run, guarding against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back(clickedView);
      }
    });
    // Two separate views, tv_creat_order and tv_create_order_middle, both call createOrder, so
    // changing that method affects both entry points.
    view = Utils.findRequiredView(source, R.id.tv_creat_order, "method 'createOrder'");
    createOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_order_middle, "method 'createOrder'");
    createOrderMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_customer_phone, "method 'onCustomerClick'");
    customerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCustomerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mLoadMoreContainer = null;
    target.mPtrFrame = null;
    target.mLinDataEmpty = null;
    target.mRelaErr = null;

    // Each anonymous listener captures target, so leaving one on its view would keep the activity
    // reachable through that view.
    relaErrView.setOnClickListener(null);
    relaErrView = null;
    createOrderView.setOnClickListener(null);
    createOrderView = null;
    createOrderMiddleView.setOnClickListener(null);
    createOrderMiddleView = null;
    customerPhoneView.setOnClickListener(null);
    customerPhoneView = null;
  }
}
