/*
 * Builds the home screen: the logged-in user's name and company in the header, a tabbed pager of
 * list screens, and a column of buttons that each open one other screen. onCreate first fills two
 * parallel lists through addTabs and then inflates one button per target through addEntries. Only
 * after both are done does it hand the lists to a pager adapter, which reads them by position. The
 * login archive is requested twice: once for the header and once, while the entries are built, to
 * set the IM account.
 */
package com.ellazo.ylt.ui.module.home.activity;

import com.ellazo.ylt.ui.module.discount.activity.DiscountCreateOrEditActivity;
import com.ellazo.ylt.ui.module.taskreview.activity.TaskDetailActivity;
import com.ellazo.ylt.ui.module.iknown.activity.IKnownAskTitleActivity;
import com.ellazo.ylt.ui.module.rent.activity.IndentListActivity;
import com.ellazo.ylt.ui.module.rent.fragment.HouseRentListFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.ui.module.customer.activity.CustomersRegisterActivity;
import com.ellazo.ylt.ui.module.common.activity.PromotoWebActivity;
import com.ellazo.ylt.ui.module.common.activity.VideoRecorderActivity;
import com.ellazo.ylt.ui.module.assessment.activity.AssessmentHouseActivity;
import com.ellazo.ylt.ui.module.attendance.activity.AttendanceMapActivity;
import com.ellazo.ylt.ui.module.attendance.activity.AttendanceStatisticsActivity;
import com.ellazo.ylt.ui.module.attendance.fragment.PersonSportFragment;
import com.ellazo.ylt.ui.module.buildingrule.activity.CreateNewBuildingRuleActivity;
import com.ellazo.ylt.ui.module.customer.fragment.CustomerListFragment;
import com.ellazo.ylt.ui.module.fafun.activity.HouseFafunListActivity;
import com.ellazo.ylt.ui.module.house.activity.BuildingSearchActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseCooperationListActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseToolActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseRegistrationActivity;
import com.ellazo.ylt.ui.module.house.fragment.HouseListFragment;
import com.ellazo.ylt.ui.module.entrust.activity.EntrustListActivity;
import com.ellazo.ylt.ui.module.im.activity.AddressBookFrameworkActivity;
import com.ellazo.ylt.ui.module.im.activity.AiCustomerQuestionListActivity;
import com.ellazo.ylt.ui.module.im.activity.IMSearchListActivity;
import com.ellazo.ylt.ui.module.im.fragment.FrequentContactsFragment;
import com.ellazo.ylt.ui.module.im.fragment.OrganizationTreeFragment;
import com.ellazo.ylt.ui.module.member.activity.AssessConfigurationActivity;
import com.ellazo.ylt.ui.module.member.fragment.MemberFragment;
import com.ellazo.ylt.ui.module.panorama.activity.PanoramaCaptureActivity;
import com.ellazo.ylt.ui.module.workbench.activity.CompactAddActivity;
import com.ellazo.ylt.ui.module.workbench.activity.RoleManageActivity;
import com.ellazo.ylt.ui.module.workbench.fragment.CompactListFragment;
import com.ellazo.ylt.ui.module.newhouse.fragment.NewHouseListFragment;
import com.ellazo.ylt.ui.module.smallstore.fragment.ShareMakeCustFragment;
import com.ellazo.ylt.ui.module.soso.fragment.HouseSoSoListFragment;
import com.ellazo.ylt.ui.module.united_sell.fragment.UnitedSellFragment;
import com.ellazo.ylt.ui.module.workloadstatistics.fragment.LeaderboardFragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The home: who is logged in, the main list screens as tabs, and an entry for each screen that is
 * reached from the home.
 */
public class MainActivity extends FrameActivity {
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.layout_entries)
    LinearLayout mLayoutEntries;
    @BindView(R.id.tab_main)
    TabLayout mTabMain;
    @BindView(R.id.viewpager_main)
    ViewPager mViewpagerMain;

    /**
     * Tab titles and tab fragments are kept index for index, so pager position n shows
     * mTabFragments[n] under mTabTitles[n]. Only addTab adds to them, one item to each, so the two
     * sizes stay equal.
     */
    private final List<String> mTabTitles = new ArrayList<>();
    private final List<Fragment> mTabFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The header reads userName, a middle dot, then compName; for example, a user "A" at
        // company "B" shows as "A · B".
        mMemberRepository.getLoginArchive()
                .subscribe(archive -> mTvUserName.setText(archive.getUserName() + " · " + archive.getCompName()));
        // Both lists must be filled before setAdapter. The adapter reads the lists directly and is
        // never told of later changes, so a tab added after this point would not be shown
        // reliably.
        addTabs();
        addEntries();
        // FragmentPagerAdapter only calls getItem for a position whose fragment the fragment
        // manager does not already hold. After the activity is recreated, the restored fragments
        // are shown and the new ones in mTabFragments for those positions go unused.
        mViewpagerMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mTabFragments.get(position);
            }

            @Override
            public int getCount() {
                return mTabFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTabTitles.get(position);
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle, so the tab labels come from
        // mTabTitles in the same order.
        mTabMain.setupWithViewPager(mViewpagerMain);
    }

    /**
     * The main list screens, one tab each.
     */
    private void addTabs() {
        // customer
        addTab("客户", new CustomerListFragment());

        // member
        addTab("我的", MemberFragment.newInstance());

        // workbench
        addTab("合同", CompactListFragment.newInstance());

        // newhouse
        addTab("新房", NewHouseListFragment.newInstance());

        // smallstore
        addTab("微店", ShareMakeCustFragment.newInstance());

        // rent
        addTab("租房", new HouseRentListFragment());

        // soso
        addTab("找房", HouseSoSoListFragment.newInstance());

        // house
        addTab("出售房源", HouseListFragment.newInstance(1));
        // The same list fragment backs both tabs; only the argument passed to newInstance differs.
        addTab("出租房源", HouseListFragment.newInstance(2));

        // workloadstatistics
        addTab("排行", LeaderboardFragment.newInstance());

        // united_sell
        addTab("联卖", UnitedSellFragment.newInstance(1));
        addTab("联卖出租", UnitedSellFragment.newInstance(2));

        // im
        addTab("常用联系人", FrequentContactsFragment.newInstance());
        addTab("组织架构", OrganizationTreeFragment.newInstance());

        // attendance
        addTab("轨迹", new PersonSportFragment());
    }

    /**
     * The screens reached from the home, one button each.
     */
    private void addEntries() {
        // customer
        addEntry("登记求购客户", CustomersRegisterActivity.navigateToCustomersRegister(this, CustomerInfoModel.CASE_TYPE_BUY));
        // Both customer-registration entries open the same screen; the case type constant passed
        // in is the only difference.
        addEntry("登记求租客户", CustomersRegisterActivity.navigateToCustomersRegister(this, CustomerInfoModel.CASE_TYPE_RENT));
        // entrust
        addEntry("委托", EntrustListActivity.navigateToEntrustList(this));

        // im: the agent is logged in to IM as their archive id; the IM server is at the app's server address
        NIMClient.setServerAddress(mPrefManager.getServerHost());
        // This subscription runs independently of the header one in onCreate. The account is the
        // archive id turned into a string, so archive id 42 becomes account "42".
        mMemberRepository.getLoginArchive().subscribe(archive -> NimUIKit.setAccount(String.valueOf(archive.getArchiveId())));
        addEntry("通讯录", AddressBookFrameworkActivity.navigateToFramework(this, "compId"));
        addEntry("IM搜索", IMSearchListActivity.navigateToIMSearchList(this));
        // The question-list address is the server host with the path appended as is and no
        // separator added, so the host value decides whether the joined address is well formed.
        addEntry("AI客服", AiCustomerQuestionListActivity.navigateToAiCustomerQuestionListActivit(this, mPrefManager.getServerHost() + "h5/ai/questions"));

        // member
        addEntry("考核设置", AssessConfigurationActivity.navigateToAssessConfiguration(this));

        // rent
        addEntry("租金分期订单", IndentListActivity.navigateToIndentList(this));

        // iknown
        addEntry("问答提问", new Intent(this, IKnownAskTitleActivity.class));

        // taskreview
        addEntry("任务审核", TaskDetailActivity.navigateToTaskDetail(this, null));

        // discount
        addEntry("优惠设置", DiscountCreateOrEditActivity.navigateToDiscountCreateOrEdit(this));

        // panorama
        addEntry("全景拍摄", new Intent(this, PanoramaCaptureActivity.class));

        // workbench
        addEntry("新增合同", CompactAddActivity.navigateToCompactAdd(this));
        addEntry("角色管理", RoleManageActivity.navigateToRoleManage(this));

        // house
        addEntry("登记出售", HouseRegistrationActivity.navigateToHouseRegistration(this, 1, 1));
        // Same screen as the entry above; only the last argument differs.
        addEntry("登记出租", HouseRegistrationActivity.navigateToHouseRegistration(this, 1, 2));
        addEntry("房源合作", HouseCooperationListActivity.navigateToHouseCooperationList(this));
        addEntry("楼盘查询", BuildingSearchActivity.navigateToBuildingSearch(this));
        // These four tool entries open one screen, each passing a different group constant.
        addEntry("竞价入驻", HouseToolActivity.navigateToHouseTool(this, HouseToolActivity.GROUP_BID));
        addEntry("即将过期", HouseToolActivity.navigateToHouseTool(this, HouseToolActivity.GROUP_EXPIRE));
        addEntry("房贷计算器", HouseToolActivity.navigateToHouseTool(this, HouseToolActivity.GROUP_CALCULATOR));
        addEntry("物业钥匙", HouseToolActivity.navigateToHouseTool(this, HouseToolActivity.GROUP_PROPERTY));

        // common
        addEntry("房源视频", VideoRecorderActivity.navigateToVideoRecorder(this));
        addEntry("推广海报", PromotoWebActivity.navigateToPromotoWeb(this));

        // fafun
        addEntry("房源发布", HouseFafunListActivity.navigateToHouseFafunList(this, 1));

        // assessment
        addEntry("房屋评估", AssessmentHouseActivity.navigateToAssessmentHouseActivity(this));
        // attendance
        addEntry("考勤打卡", AttendanceMapActivity.navigateToAttendanceMapActivity(this));
        addEntry("考勤统计", AttendanceStatisticsActivity.navigateToAttendanceStatisticsActivity(this));
        // buildingrule
        addEntry("楼盘规则", CreateNewBuildingRuleActivity.navigateToCreateNewBuildingRuleActivity(this, 0));
    }

    /**
     * Keeps the two tab lists in step by adding to both together; the order of addTab calls is the
     * tab order.
     */
    private void addTab(String title, Fragment fragment) {
        mTabTitles.add(title);
        mTabFragments.add(fragment);
    }

    /**
     * Each button is inflated from item_home_entry, and the result is cast to TextView, so that
     * layout's root must be one.
     */
    private void addEntry(String title, Intent intent) {
        // Inflating against mLayoutEntries without attaching gives the item that parent's layout
        // params; the view is attached by addView below.
        TextView entry = (TextView) LayoutInflater.from(this).inflate(R.layout.item_home_entry, mLayoutEntries, false);
        entry.setText(title);
        // The Intent is built once in addEntries, and the same instance is started on every tap.
        entry.setOnClickListener(v -> startActivity(intent));
        mLayoutEntries.addView(entry);
    }
}
