/*
 * Builds one tabbed pager from the group number in the intent. The group picks the title from
 * TITLES and a fixed list of pages with their tab labels, and both lists go together to a
 * TabLayoutAdapter. The tab strip is then bound to the pager and hidden when the group has only
 * one page, as the property group does. The page fragments are created anew in each onCreate.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.ui.module.house.adapter.TabLayoutAdapter;
import com.ellazo.ylt.ui.module.house.fragment.ExpertVillageFragment;
import com.ellazo.ylt.ui.module.house.fragment.ExpireCustomerFragment;
import com.ellazo.ylt.ui.module.house.fragment.ExpireHouseFragment;
import com.ellazo.ylt.ui.module.house.fragment.GroupLoadFragment;
import com.ellazo.ylt.ui.module.house.fragment.NewDishConsultantFragment;
import com.ellazo.ylt.ui.module.house.fragment.NewHouseTaxFragment;
import com.ellazo.ylt.ui.module.house.fragment.PropertyCheckBuildFragment;
import com.ellazo.ylt.ui.module.house.fragment.ReservedFundsLoandFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The house tools reached from the home, each a group of pages under tabs: the houses and
 * customers about to expire, the loan and tax calculators, the bidding for buildings' seats, and
 * the property office's key desk.
 */
public class HouseToolActivity extends FrameActivity {
    /**
     * The group numbers double as indexes into TITLES, so the order of the constants and of the
     * titles must match; a new group needs a title at the same position.
     */
    public static final int GROUP_EXPIRE = 0;
    public static final int GROUP_CALCULATOR = 1;
    public static final int GROUP_BID = 2;
    public static final int GROUP_PROPERTY = 3;
    private static final String INTENT_PARAMS_GROUP = "intent_params_group";
    private static final String[] TITLES = {"即将过期", "房贷计算器", "竞价入驻", "物业钥匙"};

    public static Intent navigateToHouseTool(Context context, int group) {
        return new Intent(context, HouseToolActivity.class).putExtra(INTENT_PARAMS_GROUP, group);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_tool);
        // A missing extra opens the expire group.
        int group = getIntent().getIntExtra(INTENT_PARAMS_GROUP, GROUP_EXPIRE);
        getActionBarToolbar();
        setTitle(TITLES[group]);
        List<Fragment> pages;
        List<String> titles;
        if (group == GROUP_EXPIRE) {
            pages = Arrays.asList(ExpireHouseFragment.newInstance(null, null), ExpireCustomerFragment.newInstance(null, null));
            titles = Arrays.asList("房源", "客源");
        } else if (group == GROUP_CALCULATOR) {
            pages = Arrays.asList(ReservedFundsLoandFragment.newInstance(), GroupLoadFragment.newInstance(), NewHouseTaxFragment.newInstance());
            titles = Arrays.asList("公积金贷款", "组合贷款", "新房税费");
        } else if (group == GROUP_BID) {
            pages = Arrays.asList(ExpertVillageFragment.newInstance(), NewDishConsultantFragment.newInstance());
            titles = Arrays.asList("小区专家", "新盘顾问");
        } else {
            // The cast makes Arrays.asList build a List<Fragment> rather than a list of the
            // concrete fragment type, which could not be assigned to pages.
            pages = Arrays.asList((Fragment) PropertyCheckBuildFragment.newInstance());
            titles = Arrays.asList(TITLES[GROUP_PROPERTY]);
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        // Pages and titles are paired by position, with the i-th title labelling the i-th page, so
        // each branch must give two lists of equal length.
        adapter.setDataList(pages, titles);
        ViewPager pager = findViewById(R.id.viewpager_house_tool);
        pager.setAdapter(adapter);
        TabLayout tabs = findViewById(R.id.tab_house_tool);
        // setupWithViewPager creates the tabs from the adapter's page titles, so it has to come
        // after setAdapter.
        tabs.setupWithViewPager(pager);
        // With one page the strip is removed entirely: the property group shows only its page
        // under the activity title.
        tabs.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
    }
}
