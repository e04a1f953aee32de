/*
 * Shows three list pages under a tab strip: onCreateView inflates the layout, the two bound fields
 * receive its tab layout and pager, and onViewCreated links them through a TabLayoutAdapter. The
 * page fragments are built once, when this object is constructed, and are handed to a new adapter
 * each time onViewCreated runs.
 */
package com.ellazo.ylt.ui.module.smallstore.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.ui.module.house.adapter.TabLayoutAdapter;
import com.ellazo.ylt.ui.widget.ExtensionTabLayout;
import com.ellazo.ylt.utils.CustomViewPager;

import java.util.Arrays;
import java.util.List;

/**
 * @desc 小店列表
 */
public class ShareMakeCustFragment extends FrameFragment {

  @BindView(R.id.tab_layout_small_store)
  ExtensionTabLayout mTabLayoutSmallStore;
  @BindView(R.id.vp_small_store_fragment)
  CustomViewPager mVpSmallStoreFragment;

  private List<String> mTabItemName = Arrays.asList("出售", "出租", "新盘");
  /**
   * Ordered like mTabItemName, so index i in both lists describes the same tab. The first two
   * pages differ only in the int passed to newInstance.
   */
  private List<Fragment> fragments = Arrays.asList(
      SmallStoreListFragment.newInstance(1),
      SmallStoreListFragment.newInstance(2),
      SmallStoreNewBuildFragment.newInstance());

  public static ShareMakeCustFragment newInstance() {
    ShareMakeCustFragment fragment = new ShareMakeCustFragment();
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_share_make_cust, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    TabLayoutAdapter adapter = new TabLayoutAdapter(getChildFragmentManager());
    adapter.setDataList(fragments, mTabItemName);
    mVpSmallStoreFragment.setScanScroll(false);
    mVpSmallStoreFragment.setAdapter(adapter);
    // The limit equals the tab count, 3, which is more than the two neighbours any page can have.
    // All three pages therefore stay within the pager's retained range whichever tab is selected.
    mVpSmallStoreFragment.setOffscreenPageLimit(mTabItemName.size());
    mTabLayoutSmallStore.setTabMode(TabLayout.MODE_FIXED);
    // Called after setAdapter, because the tabs are built from the adapter the pager holds at this
    // point.
    mTabLayoutSmallStore.setupWithViewPager(mVpSmallStoreFragment);
    mTabLayoutSmallStore.setIndicatorAuto();
  }
}
