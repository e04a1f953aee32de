/*
 * Binds the views of a HouseFafunListFragment layout to the fragment's fields, wires their click
 * and text-change callbacks back to fragment methods, and undoes all of it in unbind. The
 * constructor looks up each view by id in source and throws if a required view is missing or has
 * the wrong type; the message quotes the field or method name involved. Every view that receives a
 * listener is also kept in a field here, so unbind can detach exactly those listeners and then
 * drop the views. The constructor must run before unbind, and unbind may run only once.
 */
package com.ellazo.ylt.ui.module.fafun.fragment;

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

public class HouseFafunListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private HouseFafunListFragment target;

  /**
   * Each of these View fields holds a view that was given a listener, kept only so unbind can
   * remove that listener later.
   */
  private View view2131298617;

  private View view2131298616;

  private View view2131298607;

  private View view2131298614;

  private View view2131301814;

  /**
   * Kept because removeTextChangedListener needs the same watcher object that was added.
   */
  private TextWatcher view2131301814TextWatcher;

  private View view2131297766;

  private View view2131298603;

  private View view2131296639;

  private View view2131298380;

  @UiThread
  public HouseFafunListFragment_ViewBinding(final HouseFafunListFragment target, View source) {
    this.target = target;

    // Reused for every view that also gets a listener; the field assignment and the listener both
    // use it before the next lookup overwrites it.
    View view;
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mTvSelectRegion = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'mTvSelectRegion'", TextView.class);
    // Lookup and cast are split because the raw view is also needed for the listener; the
    // description names both the field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.linear_select_region, "field 'mLinearSelectRegion' and method 'onViewClicked'");
    target.mLinearSelectRegion = Utils.castView(view, R.id.linear_select_region, "field 'mLinearSelectRegion'", LinearLayout.class);
    view2131298617 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four filter bars share onViewClicked, which receives the clicked view so the
        // fragment can tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_select_price_sort, "field 'mTvSelectPriceSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort' and method 'onViewClicked'");
    target.mLinearSelectPriceSort = Utils.castView(view, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort'", LinearLayout.class);
    view2131298616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectAreaSort = Utils.findRequiredViewAsType(source, R.id.tv_select_area_sort, "field 'mTvSelectAreaSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort' and method 'onViewClicked'");
    target.mLinearSelectAreaSort = Utils.castView(view, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort'", LinearLayout.class);
    view2131298607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_more, "field 'mLinearSelectMore' and method 'onViewClicked'");
    target.mLinearSelectMore = Utils.castView(view, R.id.linear_select_more, "field 'mLinearSelectMore'", LinearLayout.class);
    view2131298614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This search text view gets no click listener; instead each text change calls the fragment's
    // setHint.
    view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'setHint'");
    target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    view2131301814 = view;
    view2131301814TextWatcher = new TextWatcher() {
      // Only afterTextChanged forwards anything; this callback and beforeTextChanged are empty.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam turns the Editable into the CharSequence that setHint takes, naming both
        // methods in its error if the cast fails.
        target.setHint(Utils.castParam(p0, "afterTextChanged", 0, "setHint", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view2131301814TextWatcher);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'deletKeyword'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    view2131297766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The method name is used exactly as the fragment declares it.
        target.deletKeyword();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'toSearchBuild'");
    target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
    view2131298603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearchBuild();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release_filter, "field 'mBtnReleaseFilter' and method 'onClickReleaseFilter'");
    target.mBtnReleaseFilter = Utils.castView(view, R.id.btn_release_filter, "field 'mBtnReleaseFilter'", ImageButton.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReleaseFilter();
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // This view is bound only for its click; no fragment field holds it, so only view2131298380
    // references it.
    view = Utils.findRequiredView(source, R.id.lin_filter_type, "method 'selectedFilterType'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedFilterType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseFafunListFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so the guard above trips on any later call.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // instance lives on.
    target.mRecyclerHouseIntro = null;
    target.mLayoutRefresh = null;
    target.mLayoutStatus = null;
    target.mTvSelectRegion = null;
    target.mLinearSelectRegion = null;
    target.mTvSelectPriceSort = null;
    target.mLinearSelectPriceSort = null;
    target.mTvSelectAreaSort = null;
    target.mLinearSelectAreaSort = null;
    target.mTvSelectMore = null;
    target.mLinearSelectMore = null;
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mLinearSearchBuild = null;
    target.mBtnReleaseFilter = null;
    target.mTvType = null;

    // Listeners are removed as well, because each anonymous listener holds the fragment as target.
    view2131298617.setOnClickListener(null);
    view2131298617 = null;
    view2131298616.setOnClickListener(null);
    view2131298616 = null;
    view2131298607.setOnClickListener(null);
    view2131298607 = null;
    view2131298614.setOnClickListener(null);
    view2131298614 = null;
    ((TextView) view2131301814).removeTextChangedListener(view2131301814TextWatcher);
    // The watcher is removed from the view before this field is cleared; in the other order the
    // reference needed for removal would be gone.
    view2131301814TextWatcher = null;
    view2131301814 = null;
    view2131297766.setOnClickListener(null);
    view2131297766 = null;
    view2131298603.setOnClickListener(null);
    view2131298603 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
