/*
 * Connects a PersonSportFragment to the views inside a given layout root. The constructor looks up
 * each required view by id, casts it to the field's type and stores it on the fragment. It also
 * attaches debounced click listeners to three views, and each listener forwards to the fragment's
 * onViewClicked. Those three views are also kept in private fields so that unbind can detach their
 * listeners later. A successful unbind clears every view field on the fragment, drops the fragment
 * reference and removes the listeners, so the fragment stops holding on to views once its layout
 * goes away.
 */
package com.ellazo.ylt.ui.module.attendance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.ellazo.ylt.R;

public class PersonSportFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks this binding as already cleared.
   */
  private PersonSportFragment target;

  /**
   * Kept so unbind can remove the date view's listener; the next two fields do the same for the
   * no-internet layout and the sport guide image.
   */
  private View view2131300720;

  private View view2131298238;

  private View view2131297920;

  @UiThread
  public PersonSportFragment_ViewBinding(final PersonSportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if source lacks the id, so a layout missing
    // any of these views fails here at construction rather than later in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view2131300720 = view;
    // Debounced so a rapid second tap is ignored instead of calling onViewClicked twice; the
    // fragment tells the views apart through the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRankNumber = Utils.findRequiredViewAsType(source, R.id.tv_rank_number, "field 'mTvRankNumber'", TextView.class);
    target.mTvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'mTvTotalDistance'", TextView.class);
    target.mTvTotalStep = Utils.findRequiredViewAsType(source, R.id.tv_total_step, "field 'mTvTotalStep'", TextView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'mTvTotalTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.layout_no_internet, "field 'mNoInternet' and method 'onViewClicked'");
    // Stored as a plain View, so no cast to a narrower type is needed here.
    target.mNoInternet = view;
    view2131298238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mLinShare = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'mLinShare'", LinearLayout.class);
    target.mImgMapView = Utils.findRequiredViewAsType(source, R.id.img_map_view, "field 'mImgMapView'", ImageView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mEmptyView'", LinearLayout.class);
    target.mTvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'mTvSwitch'", TextView.class);
    target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'mSwitchBtn'", Switch.class);
    view = Utils.findRequiredView(source, R.id.img_sport_guide, "field 'mImgSportGuide' and method 'onViewClicked'");
    target.mImgSportGuide = Utils.castView(view, R.id.img_sport_guide, "field 'mImgSportGuide'", ImageView.class);
    view2131297920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonSportFragment target = this.target;
    // A second unbind throws rather than silently doing nothing, which surfaces double teardown in
    // the fragment's lifecycle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the check above catches any repeated call.
    this.target = null;

    target.mTvDate = null;
    target.mImgHead = null;
    target.mTvName = null;
    target.mTvRankNumber = null;
    target.mTvTotalDistance = null;
    target.mTvTotalStep = null;
    target.mTvTotalTime = null;
    target.mRecyclerView = null;
    target.mMapView = null;
    target.mNoInternet = null;
    target.mScrollview = null;
    target.mLinShare = null;
    target.mImgMapView = null;
    target.mEmptyView = null;
    target.mTvSwitch = null;
    target.mSwitchBtn = null;
    target.mImgSportGuide = null;

    // The anonymous listeners capture the fragment, so leaving them set would keep it reachable
    // through these views after unbind.
    view2131300720.setOnClickListener(null);
    view2131300720 = null;
    view2131298238.setOnClickListener(null);
    view2131298238 = null;
    view2131297920.setOnClickListener(null);
    view2131297920 = null;
  }
}
