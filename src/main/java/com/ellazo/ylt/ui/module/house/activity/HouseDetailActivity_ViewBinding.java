/*
 * Binds HouseDetailActivity's views from its layout and sends their clicks to dedicated
 * no-argument methods on the activity. Six views get debounced click listeners. Four of them are
 * also stored as activity fields, while the track and seek-customer views are only wired for
 * clicks. unbind clears the stored fields, removes all six listeners, and throws if it is called a
 * second time.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class HouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null is the signal that the bindings are already cleared.
   */
  private HouseDetailActivity target;

  /**
   * Kept so unbind can detach each listener. Two of these views, houseTrackView and
   * seekCustomerView, exist only here.
   */
  private View checkCoreInformationView;
  private View houseEvaluateView;
  private View houseAlbumView;
  private View getHouseView;
  private View houseTrackView;
  private View seekCustomerView;

  @UiThread
  public HouseDetailActivity_ViewBinding(HouseDetailActivity target) {
    // Looks up ids across the window's decor view, so it needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
    this.target = target;

    View view;
    // These five views are display-only. A required lookup throws with the quoted description if
    // the id is missing or the type differs.
    target.mImgLoadingBg = Utils.findRequiredViewAsType(source, R.id.img_loading_bg, "field 'mImgLoadingBg'", ImageView.class);
    target.flBroker = Utils.findRequiredViewAsType(source, R.id.fl_broker, "field 'flBroker'", FrameLayout.class);
    target.mLinearHouseDetail = Utils.findRequiredViewAsType(source, R.id.linear_house_detail, "field 'mLinearHouseDetail'", LinearLayout.class);
    target.mTvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'mTvNoContent'", TextView.class);
    target.mFrameNoContent = Utils.findRequiredViewAsType(source, R.id.frame_no_content, "field 'mFrameNoContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_check_core_information, "field 'mBtnCheckCoreInformation' and method 'checkHouseCoreInformation'");
    target.mBtnCheckCoreInformation = Utils.castView(view, R.id.btn_check_core_information, "field 'mBtnCheckCoreInformation'", Button.class);
    checkCoreInformationView = view;
    // The debounced listener drops further clicks until the main thread handles the re-enable
    // posted by this click, so a double tap calls checkHouseCoreInformation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkHouseCoreInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_evaluate, "field 'mTvHouseEvaluate' and method 'onClickHouseEvaluate'");
    target.mTvHouseEvaluate = Utils.castView(view, R.id.tv_house_evaluate, "field 'mTvHouseEvaluate'", TextView.class);
    houseEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHouseEvaluate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_album, "field 'mTvHouseAlbum' and method 'onClickHouseAlbum'");
    target.mTvHouseAlbum = Utils.castView(view, R.id.tv_house_album, "field 'mTvHouseAlbum'", TextView.class);
    houseAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHouseAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_house, "field 'mBtnGetHouse' and method 'onClickGetHouse'");
    target.mBtnGetHouse = Utils.castView(view, R.id.btn_get_house, "field 'mBtnGetHouse'", Button.class);
    getHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetHouse();
      }
    });
    // The description names only the method, matching the lack of an activity field for this view.
    view = Utils.findRequiredView(source, R.id.tv_house_track, "method 'onClickHouseTrack'");
    houseTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHouseTrack();
      }
    });
    // Same pattern as the track view: the only effect on the activity is the onClickSeekCustomer
    // call.
    view = Utils.findRequiredView(source, R.id.tv_seek_customer, "method 'onClickSeekCustomer'");
    seekCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeekCustomer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailActivity target = this.target;
    // Calling unbind twice throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nine activity fields are cleared; the track and seek-customer views were never assigned to
    // the activity, so there is nothing to clear for them.
    target.mImgLoadingBg = null;
    target.flBroker = null;
    target.mLinearHouseDetail = null;
    target.mTvNoContent = null;
    target.mFrameNoContent = null;
    target.mBtnCheckCoreInformation = null;
    target.mTvHouseEvaluate = null;
    target.mTvHouseAlbum = null;
    target.mBtnGetHouse = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable.
    checkCoreInformationView.setOnClickListener(null);
    checkCoreInformationView = null;
    houseEvaluateView.setOnClickListener(null);
    houseEvaluateView = null;
    houseAlbumView.setOnClickListener(null);
    houseAlbumView = null;
    getHouseView.setOnClickListener(null);
    getHouseView = null;
    houseTrackView.setOnClickListener(null);
    houseTrackView = null;
    seekCustomerView.setOnClickListener(null);
    seekCustomerView = null;
  }
}
