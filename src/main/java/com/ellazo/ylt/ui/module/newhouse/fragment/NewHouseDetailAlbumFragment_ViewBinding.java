/*
 * Binds the views of an inflated NewHouseDetailAlbumFragment layout to its fields and connects the
 * album pager's page selection to the fragment. The constructor finds each required view by id,
 * casts it to the field's type and adds one page-change listener. unbind reverses this by nulling
 * the fields and removing that same listener. The listener and its view are kept in fields so
 * unbind can remove exactly the instance that was added.
 */
package com.ellazo.ylt.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class NewHouseDetailAlbumFragment_ViewBinding implements Unbinder {
  private NewHouseDetailAlbumFragment target;

  private View pagerHouseAlbumView;

  private ViewPager.OnPageChangeListener pagerHouseAlbumPageChangeListener;

  @UiThread
  public NewHouseDetailAlbumFragment_ViewBinding(final NewHouseDetailAlbumFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string is the
    // text that error message shows.
    view = Utils.findRequiredView(source, R.id.pager_house_album, "field 'mPageHouseAlbum' and method 'changedPagerIndicator'");
    target.mPageHouseAlbum = Utils.castView(view, R.id.pager_house_album, "field 'mPageHouseAlbum'", ViewPager.class);
    pagerHouseAlbumView = view;
    // Only page selection is forwarded, and the scroll callbacks are left empty. When the third
    // photo is settled on, changedPagerIndicator receives 2.
    pagerHouseAlbumPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }

      @Override
      public void onPageSelected(int arg0) {
        target.changedPagerIndicator(arg0);
      }

      @Override
      public void onPageScrollStateChanged(int arg0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pagerHouseAlbumPageChangeListener);
    target.mTvPhotoIndex = Utils.findRequiredViewAsType(source, R.id.tv_photo_index, "field 'mTvPhotoIndex'", TextView.class);
    target.mTvBulkPurchasing = Utils.findRequiredViewAsType(source, R.id.tv_bulk_purchasing, "field 'mTvBulkPurchasing'", TextView.class);
    target.mTvExclusivePreferential = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_preferential, "field 'mTvExclusivePreferential'", TextView.class);
    target.mLinerDes = Utils.findRequiredViewAsType(source, R.id.liner_des, "field 'mLinerDes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseDetailAlbumFragment target = this.target;
    // A second unbind fails at once instead of touching views that are already cleared. target is
    // nulled before any field, so this check still holds if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageHouseAlbum = null;
    target.mTvPhotoIndex = null;
    target.mTvBulkPurchasing = null;
    target.mTvExclusivePreferential = null;
    target.mLinerDes = null;

    ((ViewPager) pagerHouseAlbumView).removeOnPageChangeListener(pagerHouseAlbumPageChangeListener);
    // The listener was removed from the pager just above, so the pager no longer calls into a
    // fragment whose view fields are null.
    pagerHouseAlbumPageChangeListener = null;
    pagerHouseAlbumView = null;
  }
}
