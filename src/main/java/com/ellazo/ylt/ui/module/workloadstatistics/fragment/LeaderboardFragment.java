/*
 * Hosts the ranking screen: six RankFragment pages in a ViewPager with a scrollable tab strip,
 * plus a year-month picker and a target selector whose choices go to the presenter. The presenter
 * answers through the view contract. refreshAllItem and setManageRangeListModel fan out to every
 * page, while setSelectTime, setTypeText and hintTypeText change the header. The pager adapter and
 * those fan-out methods share the fragments list, so it must hold the instances that are actually
 * attached.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.AchieveRankModel;
import com.ellazo.ylt.model.entity.ManageRangeListModel;
import com.ellazo.ylt.ui.module.house.adapter.TabLayoutAdapter;
import com.ellazo.ylt.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.ellazo.ylt.ui.module.workloadstatistics.listener.OnFragmentLoadedListener;
import com.ellazo.ylt.ui.module.workloadstatistics.presenter.LeaderboardFragmentContract;
import com.ellazo.ylt.ui.module.workloadstatistics.presenter.LeaderboardFragmentPresenter;
import com.ellazo.ylt.ui.widget.ExtensionTabLayout;
import com.ellazo.ylt.ui.widget.pickerview.TimePickerView;
import com.ellazo.ylt.utils.PhoneCompat;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * 业绩排行
 */
public class LeaderboardFragment extends FrameFragment implements LeaderboardFragmentContract.View,OnFragmentLoadedListener {

    @BindView(R.id.tv_time)
    TextView              mTvTime;
    @BindView(R.id.tv_staff)
    TextView              mTvStaff;
    @BindView(R.id.tab_layout)
    ExtensionTabLayout    mTabLayout;
    @BindView(R.id.viewpage)
    ViewPager             mPagerFragmentContainer;
    //隐藏的year类型
    @BindView(R.id.tv_time2)
    TextView mTvTime2;


    //切换类型标题
    private List<String> titleList = Arrays.asList("业绩", "房增", "客增", "带客", "房勘", "钥匙");
    //fragment集合
    private List<Fragment> fragments = Arrays.asList(RankFragment.newInstance(1), RankFragment
            .newInstance(2), RankFragment.newInstance(3), RankFragment.newInstance(4), RankFragment
            .newInstance(6), RankFragment.newInstance(5));
    //对象选择框
    private HouseCustomerCommonSelectWindow targetSelectWindow;
    //年月选择器
    private TimePickerView pvTime;

    /**
     * 构建一个实例
     *
     * @return leaderboardFragment
     */
    public static LeaderboardFragment newInstance() {
        return new LeaderboardFragment();
    }

    @Presenter
    @Inject
    LeaderboardFragmentPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leaderboard, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getChildFragmentManager());
        //复用子FragmentManager中已恢复的fragment
        for (int i = 0; i < fragments.size(); i++) {
            // After the fragment is recreated, the child manager may already hold a page under the
            // tag android:switcher:<pager id>:<index>. That restored page replaces the fresh
            // instance at the same index, so the fan-out methods reach the pages on screen and not
            // unattached copies.
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:"
                    + mPagerFragmentContainer.getId() + ":" + i);
            if (restored != null) {
                // The list from Arrays.asList allows set but not add or remove, so it stays at
                // exactly six entries.
                fragments.set(i, restored);
            }
        }
        // Titles and pages pair by index. The page types run 1, 2, 3, 4, 6, 5, so the fifth tab
        // gets type 6 and the sixth tab gets type 5, which matches RankFragment's type numbering.
        tabLayoutAdapter.setDataList(fragments, titleList);
        //设置adapter
        mPagerFragmentContainer.setAdapter(tabLayoutAdapter);
        //设置StaffPager缓存视图数量
        mPagerFragmentContainer.setOffscreenPageLimit(fragments.size());
        //可滚动的tab模式
        mTabLayout.setTabMode(0);
        //设置TabLayout和viewpager联动
        mTabLayout.setupWithViewPager(mPagerFragmentContainer);
        //自适应设置tablayout指示器的长度
        mTabLayout.setIndicatorAuto();
        //设置tablayout指示器的边距
        mTabLayout.setIndicatorAuto(getActivity().getApplicationContext(), PhoneCompat.dp2px
                (getActivity().getApplicationContext(), 5), PhoneCompat.dp2px(getActivity()
                .getApplicationContext(), 5));
    }

    /**
     * One handler serves all three header views and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_time, R.id.tv_time2, R.id.tv_staff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_staff:
                showTargetSelectWindow();
                break;
            // Both time views open the same picker, because hintTypeText may leave either one
            // visible.
            case R.id.tv_time2:
            case R.id.tv_time:
                // The picker and its listeners are built once, on the first click; later clicks
                // only turn the arrow up and show the picker again.
                if (pvTime == null) {
                    //选择器容器
                    pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
                    //设置可选年份范围
                    pvTime.setRange(1990, new DateTime().getYear());
                    //设置不循环滚动
                    pvTime.setCyclic(false);
                    //设置选择器时间变化监听器
                    pvTime.setOnTimeSelectListener(date -> {
                        //把日期传给presenter
                        presenter.setDateTime(date);
                        // The text is a four-digit year, a dot and a two-digit month, so month 3
                        // shows as the year followed by .03. The lambda reads the mTvTime field
                        // when it runs, so after hintTypeText the text goes to the second time
                        // view.
                        mTvTime.setText(new DateTime(date).toString("yyyy.MM"));
                    });
                    //设置时间选择器关闭的监听器
                    pvTime.setOnDismissListener(v -> {
                        //设置时间选择器时间文本右侧的图片
                        mTvTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable
                                        (getActivity().getApplicationContext(), R.mipmap
                                                .icon_calendar), null, ContextCompat.getDrawable
                                        (getActivity().getApplicationContext(), R.mipmap
                                                .icon_arrow_down)
                                , null);
                    });
                }
                //设置时间选择器时间文本右侧的图片
                mTvTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable
                                (getActivity().getApplicationContext(), R.mipmap.icon_calendar),
                        null, ContextCompat.getDrawable(getActivity()
                                .getApplicationContext(), R.mipmap.icon_arrow_up), null);
                //显示时间选择器
                pvTime.show();
                break;
        }
    }

    @Override
    public void refreshAllItem(String time,Integer rankType ) {
        // Only RankFragment pages get the new time and range type, and each one passes them on to
        // its own presenter.
        for (Fragment fragment : fragments) {
            if (fragment instanceof RankFragment) {
                ((RankFragment) fragment).initRefreshData(time,rankType);
            }
        }
    }

    @Override
    public void setManageRangeListModel(ManageRangeListModel manageRangeListModel) {
        for (Fragment fragment : fragments) {
            // Every page that implements OnFragmentLoadedListener gets the range dictionary;
            // RankFragment passes it on to its presenter.
            if (fragment instanceof OnFragmentLoadedListener) {
                ((OnFragmentLoadedListener) fragment).onModelDetailLoaded
                        (manageRangeListModel);
            }
        }
    }


    /**
     * This fragment is itself an OnFragmentLoadedListener, so a range model handed to it goes to
     * its own presenter rather than to the pages.
     */
    @Override
    public void onModelDetailLoaded(ManageRangeListModel manageRangeListModel) {
        //把管理范围字典Model传给Presenter
        presenter.setManageRangeListModel(manageRangeListModel);
    }


    @Override
    public void setSelectTime(String text) {
        // Both time views get the text, so whichever one is visible shows the selection.
        mTvTime.setText(text);
        mTvTime2.setText(text);
    }

    @Override
    public void setTypeText(String name) {
        mTvStaff.setText(name);
    }

    @Override
    public void setRefreshData(List<AchieveRankModel> list) {
    }

    @Override
    public void hintTypeText() {
        // Hides the staff selector and swaps which time view is shown. INVISIBLE keeps the first
        // time view's space in the layout, while GONE frees the staff view's space.
        mTvStaff.setVisibility(View.GONE);
        mTvTime.setVisibility(View.INVISIBLE);
        mTvTime2.setVisibility(View.VISIBLE);
        // Reassigning the field makes every later write to mTvTime land on the visible second time
        // view. That covers setSelectTime, the picker's select listener and its arrow icons.
        mTvTime=mTvTime2;
    }

    /**
     *对象选择器
     */
    private void showTargetSelectWindow() {
        if (targetSelectWindow == null) {
            // The selector is built only once, from presenter.initTargetFilterInfo(), so an
            // existing window does not see later changes to that info.
            targetSelectWindow = new HouseCustomerCommonSelectWindow(getActivity(), presenter
                    .initTargetFilterInfo());
            targetSelectWindow.setOnSelectValueListener(commonBean -> {
                String uploadValue1 = commonBean.getUploadValue1();
                // Items with an empty upload value change nothing. A value that is not a number
                // would throw from Integer.parseInt.
                if (!TextUtils.isEmpty(uploadValue1)) {
                    // The presenter gets the new range type before the label changes to the chosen
                    // item's name.
                    presenter.setRangeType(Integer.parseInt(uploadValue1));
                    mTvStaff.setText(commonBean.getName());
                }
            });
            targetSelectWindow.setOnDismissListener(() -> {
                // The dismiss listener turns the arrow back down whichever way the window closes.
                mTvStaff.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getActivity().getApplicationContext(), R
                                .mipmap.icon_arrow_down), null);
            });
        }
        //设置员工选择框文本右侧的图片
        mTvStaff.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable
                (getActivity().getApplicationContext(), R
                        .mipmap.icon_arrow_up), null);
        // The window drops down under the staff label, with its arrow pointing up until the
        // dismiss listener resets it.
        targetSelectWindow.showAsDropDown(mTvStaff);
    }

}
