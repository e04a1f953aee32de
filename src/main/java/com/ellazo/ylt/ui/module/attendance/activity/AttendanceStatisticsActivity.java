/*
 * Shows attendance statistics as three swipeable tabs, daily, monthly and a personal summary, in a
 * ViewPager linked to a tab strip. An optional date string arrives through the SELECT_DATA extra.
 * onCreate passes it to the daily and monthly fragments when it builds them. Later dates arrive
 * through selectDate, which forwards them to the daily fragment alone. A page-change listener
 * keeps currentFragment pointing at the selected page, so getCurrentFragment reflects the visible
 * tab.
 */
package com.ellazo.ylt.ui.module.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.ui.module.attendance.fragment.DailyStatisticalFragment;
import com.ellazo.ylt.ui.module.attendance.fragment.MonthStatisticalFragment;
import com.ellazo.ylt.ui.module.attendance.fragment.StatisticsGatherFragment;
import com.ellazo.ylt.ui.module.house.adapter.TabLayoutAdapter;
import com.ellazo.ylt.ui.widget.ExtensionTabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AttendanceStatisticsActivity extends FrameActivity{

    @Inject
    MemberRepository memberRepository;
    @Inject
    CommonRepository mCommonRepository;

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;

    @BindView(R.id.vp_FindFragment_pager)
    ViewPager mVpFindFragmentPager;
    /**
     * Extra key for the preselected date. If the intent lacks it, getData reads null.
     */
    public static final String SELECT_DATA = "select_data";

    public static final String ARGS_SECOND_PAGER = "secondPager";
    public static final String ARGS_DATE = "date";

    private DailyStatisticalFragment dailyStatisticalFragment;
    private MonthStatisticalFragment monthStatisticalFragment;
    private Fragment currentFragment;//当前显示的fragment


    /**
     * 导航到考勤统计
     */
    public static Intent navigateToAttendanceStatisticsActivity(Context context) {
        return new Intent(context, AttendanceStatisticsActivity.class);
    }


    /**
     * 导航到考勤统计
     * @param date 选择的日期
     */
    public static Intent navigateToAttendanceStatisticsActivity(Context context , String date) {
        // The date is passed along as a plain string. Its format is not checked here; the
        // fragments receive it as given.
        Intent intent = new Intent(context, AttendanceStatisticsActivity.class);
        intent.putExtra(SELECT_DATA,date);
        return intent;
    }

    /**
     * Holds the daily fragment once onCreate has run and then follows page selection. It is null
     * before onCreate.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_statiscial);
        // Runs after setContentView because getData works with the tab layout and pager from that
        // layout.
        getData();
    }

    private String selectDate;//传入的选择日期

    private int secondPager;//初始显示的页面，0 日统计，1 月统计

    private void getData()
    {

        // Null when the activity is started through the one-argument navigator, and that null is
        // passed on to both fragments.
        selectDate = getIntent().getStringExtra(SELECT_DATA);

        ArrayList<Fragment> list_fragment = new ArrayList<>();
        List<String> list_Title = new ArrayList<>();


        // The daily and monthly fragments are kept in fields so selectDate can reach the daily
        // one. The third fragment is not stored.
        dailyStatisticalFragment = DailyStatisticalFragment.newInstance(selectDate);

        list_fragment.add(dailyStatisticalFragment);
        list_Title.add("日统计");

        monthStatisticalFragment = MonthStatisticalFragment.newInstance(selectDate);

        list_fragment.add(monthStatisticalFragment);
        list_Title.add("月统计");

        list_fragment.add(new StatisticsGatherFragment());
        list_Title.add("我的");

        mTabLayout.setTabMode(0);
        mTabLayout.setupWithViewPager(mVpFindFragmentPager);
        mTabLayout.setIndicatorAuto();
        TabLayoutAdapter adapter_title = new TabLayoutAdapter(getSupportFragmentManager());
        adapter_title.setDataList(list_fragment, list_Title);
        mVpFindFragmentPager.setAdapter(adapter_title);
        //缓存全部页面
        mVpFindFragmentPager.setOffscreenPageLimit(list_Title.size());
        // Set by hand because ViewPager does not call onPageSelected for the page shown at setup.
        currentFragment = list_fragment.get(0);
        mVpFindFragmentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions match the list order: 0 is daily, 1 is monthly and 2 is the personal
                // tab.
                currentFragment = list_fragment.get(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Values above 1 fall back to page 0, so the third tab is never the first page shown; for
        // example, 2 opens the daily tab. secondPager is never assigned in this class, so it stays
        // 0.
        mVpFindFragmentPager.setCurrentItem(secondPager <= 1?secondPager:0);
    }

    /**
     * 选择某个日期，交给日统计去请求数据
     * @param date 选择的日期
     */
    public void selectDate(String date)
    {
        // Null only before onCreate has built the tabs, and a date given then is dropped. The
        // monthly fragment is not told about the new date.
        if (dailyStatisticalFragment != null)
        {
            dailyStatisticalFragment.selectDate(date);
        }
    }
}
