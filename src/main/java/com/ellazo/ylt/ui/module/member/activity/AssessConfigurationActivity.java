/*
 * Shows two tabs over a swiping pager, one for daily and one for weekly assessment targets. The
 * pager's adapter and the tab strip both read TITLES. Its length sets the page count, and its
 * order must match the fragments chosen in getItem.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.ui.module.member.fragment.AssessConfigurationFragment;
import com.ellazo.ylt.ui.module.member.fragment.AssessConfigurationWeekFragment;

/**
 * The assessment configuration: the daily and the weekly targets, one tab each.
 */
public class AssessConfigurationActivity extends FrameActivity {
    /**
     * Index 0 must stay the daily tab, because getItem maps position 0 to the daily fragment and
     * every other position to the weekly one.
     */
    private static final String[] TITLES = {"日考核", "周考核"};

    public static Intent navigateToAssessConfiguration(Context context) {
        return new Intent(context, AssessConfigurationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess_configuration);
        getActionBarToolbar();
        ViewPager viewPager = findViewById(R.id.viewpager_assess);
        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem
        // runs only when a page's fragment is not already there.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields the weekly fragment, so a third title here
                // would also map to the weekly fragment.
                return position == 0 ? AssessConfigurationFragment.newInstance() : AssessConfigurationWeekFragment.newInstance();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The tab labels come from here once the tab layout is set up with the pager,
                // after the adapter is attached.
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_assess)).setupWithViewPager(viewPager);
    }
}
