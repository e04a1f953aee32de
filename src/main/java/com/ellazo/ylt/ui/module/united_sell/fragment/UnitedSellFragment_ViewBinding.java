/*
 * Binds views from the fragment's layout to UnitedSellFragment fields, wires their events, and
 * undoes all of it on unbind. The constructor finds each required view by id in source, casts it
 * to the field's type, and attaches the listeners. A text watcher on the search text feeds
 * setHint, and debounced click listeners forward taps to the fragment's methods. Views that carry
 * a listener are kept in fields so that unbind can detach them. unbind may run only once: it
 * clears target, nulls every bound field, removes the watcher and listeners, and drops the held
 * views.
 */
package com.ellazo.ylt.ui.module.united_sell.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnitedSellFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind call is detected.
   */
  private UnitedSellFragment target;

  /**
   * Kept so that unbind removes searchTextWatcher from the same view it was added to.
   */
  private View searchTextView;

  private TextWatcher searchTextWatcher;

  private View imgDeleteView;

  private View linearSearchBuildView;

  private View linearSelectRegionView;

  private View linearSelectPriceView;

  private View linearSelectAreaView;

  private View linearSelectHouseTypeView;

  private View ibtnMineView;

  private View linCloseView;

  @UiThread
  public UnitedSellFragment_ViewBinding(final UnitedSellFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source. The description string names the field
    // and the method so that the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'setHint'");
    target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    searchTextView = view;
    // Only afterTextChanged does any work: after each edit to the search text, the final Editable
    // is passed to target.setHint as a CharSequence.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam checks that the Editable can be passed as setHint's first parameter before the
        // call is made.
        target.setHint(Utils.castParam(p0, "afterTextChanged", 0, "setHint", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'deleteKeyWord'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    // DebouncingOnClickListener suppresses repeat clicks in quick succession, so a fast double tap
    // calls deleteKeyWord once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteKeyWord();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'toSearchBuild'");
    target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
    linearSearchBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearchBuild();
      }
    });
    // Text-only views are found and cast in one step and get no listener, so no view is held for
    // them.
    target.mTvSelectRegion = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'mTvSelectRegion'", TextView.class);
    // The region, price, area and house-type containers all call onViewClicked with the clicked
    // view, so the fragment must tell the four apart by that view, for example by its id.
    view = Utils.findRequiredView(source, R.id.linear_select_region, "field 'mLinearSelectRegion' and method 'onViewClicked'");
    target.mLinearSelectRegion = Utils.castView(view, R.id.linear_select_region, "field 'mLinearSelectRegion'", LinearLayout.class);
    linearSelectRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'mTvSelectPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_price, "field 'mLinearSelectPrice' and method 'onViewClicked'");
    target.mLinearSelectPrice = Utils.castView(view, R.id.linear_select_price, "field 'mLinearSelectPrice'", LinearLayout.class);
    linearSelectPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_select_area, "field 'mTvSelectArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_area, "field 'mLinearSelectArea' and method 'onViewClicked'");
    target.mLinearSelectArea = Utils.castView(view, R.id.linear_select_area, "field 'mLinearSelectArea'", LinearLayout.class);
    linearSelectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectHouseType = Utils.findRequiredViewAsType(source, R.id.tv_select_house_type, "field 'mTvSelectHouseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_house_type, "field 'mLinearSelectHouseType' and method 'onViewClicked'");
    target.mLinearSelectHouseType = Utils.castView(view, R.id.linear_select_house_type, "field 'mLinearSelectHouseType'", LinearLayout.class);
    linearSelectHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, status and refresh layouts are bound without listeners and are only cleared on
    // unbind.
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtn_mine, "field 'mIbtnMine' and method 'clickMineOptional'");
    target.mIbtnMine = Utils.castView(view, R.id.ibtn_mine, "field 'mIbtnMine'", ImageButton.class);
    ibtnMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMineOptional();
      }
    });
    target.mLinCheckNotification = Utils.findRequiredViewAsType(source, R.id.lin_check_notification, "field 'mLinCheckNotification'", LinearLayout.class);
    target.mTvCheckNotification = Utils.findRequiredViewAsType(source, R.id.tv_check_notification, "field 'mTvCheckNotification'", TextView.class);
    // lin_close has no field on the fragment. Only its click is bound, so the description names
    // just the method and the view is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.lin_close, "method 'onClickNotificationClose'");
    linCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificationClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitedSellFragment target = this.target;
    // A second unbind call throws instead of nulling fields that may already belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the teardown, so the binding counts as cleared even if
    // a later step throws.
    this.target = null;

    // After this the fragment no longer holds any of these view references.
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mLinearSearchBuild = null;
    target.mTvSelectRegion = null;
    target.mLinearSelectRegion = null;
    target.mTvSelectPrice = null;
    target.mLinearSelectPrice = null;
    target.mTvSelectArea = null;
    target.mLinearSelectArea = null;
    target.mTvSelectHouseType = null;
    target.mLinearSelectHouseType = null;
    target.mRecyclerHouseIntro = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mIbtnMine = null;
    target.mLinCheckNotification = null;
    target.mTvCheckNotification = null;

    ((TextView) searchTextView).removeTextChangedListener(searchTextWatcher);
    // The watcher was removed from searchTextView just above, and now both references are dropped.
    searchTextWatcher = null;
    searchTextView = null;
    // Each listener set in the constructor is detached before its view is dropped, so later clicks
    // no longer reach the fragment.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    linearSearchBuildView.setOnClickListener(null);
    linearSearchBuildView = null;
    linearSelectRegionView.setOnClickListener(null);
    linearSelectRegionView = null;
    linearSelectPriceView.setOnClickListener(null);
    linearSelectPriceView = null;
    linearSelectAreaView.setOnClickListener(null);
    linearSelectAreaView = null;
    linearSelectHouseTypeView.setOnClickListener(null);
    linearSelectHouseTypeView = null;
    ibtnMineView.setOnClickListener(null);
    ibtnMineView = null;
    linCloseView.setOnClickListener(null);
    linCloseView = null;
  }
}
