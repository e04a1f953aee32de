/*
 * navigateToOperationActivity packs the month, the looked-at id, department, self flag and range
 * type into the intent. onCreate only sets the layout and a first title. showOperation, the
 * OperationContract view callback, reads those extras back. It builds two tabs, the houses
 * registered and the keys submitted, each given the same period and filters plus its own sale,
 * rent and total counts.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.OperationCountModel;
import com.ellazo.ylt.ui.module.house.adapter.TabLayoutAdapter;
import com.ellazo.ylt.ui.module.workloadstatistics.fragment.HouseAddFragment;
import com.ellazo.ylt.ui.module.workloadstatistics.fragment.KeyFragment;
import com.ellazo.ylt.ui.module.workloadstatistics.presenter.OperationContract;
import com.ellazo.ylt.ui.module.workloadstatistics.presenter.OperationPresenter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 工作量详情: the month's work of the agent (or store) a leaderboard line names: the houses
 * registered and the keys submitted, each for sale and for rent.
 */
public class OperationActivity extends FrameActivity implements OperationContract.View {
    /**
     * Extra keys written by navigateToOperationActivity and read back in showOperation.
     */
    public static final String INTENT_PARAMS_DATE_TIME = "intent_params_date_time";
    public static final String INTENT_PARAMS_LOOK_TYPE_ID = "intent_params_look_type_id";
    public static final String INTENT_PARAMS_DEPT_ID = "intent_params_dept_id";
    public static final String INTENT_PARAMS_IS_MY_SELF = "intent_params_is_my_self";
    public static final String INTENT_PARAMS_MANAGE_RANGE_TYPE = "intent_params_manage_range_type";
    /**
     * The date type the statistics screens are handed: a month.
     */
    private static final int DATE_TYPE_MONTH = 3;

    @Inject
    @Presenter
    OperationPresenter mPresenter;

    @BindView(R.id.tab_operation)
    TabLayout mTabOperation;
    @BindView(R.id.viewpager_operation)
    ViewPager mViewpagerOperation;

    /**
     * @param datetime        the month, yyyy-MM
     * @param lookTypeId      the agent's archive id, or the store's id
     * @param isMySelf        "1" when it is the logged-in agent's own work
     * @param manageRangeType the range of the leaderboard (agents or stores)
     */
    public static Intent navigateToOperationActivity(Context context, String datetime, Integer lookTypeId, Integer deptId,
                                                     String isMySelf, int manageRangeType) {
        Intent intent = new Intent(context, OperationActivity.class);
        intent.putExtra(INTENT_PARAMS_DATE_TIME, datetime);
        intent.putExtra(INTENT_PARAMS_LOOK_TYPE_ID, lookTypeId);
        intent.putExtra(INTENT_PARAMS_DEPT_ID, deptId);
        intent.putExtra(INTENT_PARAMS_IS_MY_SELF, isMySelf);
        intent.putExtra(INTENT_PARAMS_MANAGE_RANGE_TYPE, manageRangeType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation);
        getActionBarToolbar();
        // A first title; showOperation replaces it with the name and month once counts arrive.
        setTitle("工作量详情");
    }

    @Override
    public void showOperation(OperationCountModel count, String startTime, String endTime) {
        // The title becomes the name, " · ", then the month string from the intent, in yyyy-MM
        // form.
        setTitle(count.getName() + " · " + getIntent().getStringExtra(INTENT_PARAMS_DATE_TIME));
        // Absent extras fall back to department 0, range type 1 and id 0.
        int deptId = getIntent().getIntExtra(INTENT_PARAMS_DEPT_ID, 0);
        int rangeType = getIntent().getIntExtra(INTENT_PARAMS_MANAGE_RANGE_TYPE, 1);
        // The id is passed on to the fragments as a string.
        String lookTypeId = String.valueOf(getIntent().getIntExtra(INTENT_PARAMS_LOOK_TYPE_ID, 0));
        // Only the exact string "1" counts as the agent's own work; null or anything else is
        // false.
        boolean mySelf = "1".equals(getIntent().getStringExtra(INTENT_PARAMS_IS_MY_SELF));
        // The total is the sum of the two counts; for example 3 houses for sale and 2 for rent
        // give 5.
        List<Fragment> fragments = Arrays.asList(
                HouseAddFragment.newInstance(startTime, endTime, deptId, rangeType, lookTypeId, DATE_TYPE_MONTH,
                        count.getHouseSaleNum(), count.getHouseRentNum(), count.getHouseSaleNum() + count.getHouseRentNum(), mySelf),
                KeyFragment.newInstance(startTime, endTime, deptId, rangeType, lookTypeId, DATE_TYPE_MONTH,
                        count.getKeySaleNum(), count.getKeyRentNum(), count.getKeySaleNum() + count.getKeyRentNum(), mySelf));
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        // The titles are matched to the fragments by position, so their order must match.
        adapter.setDataList(fragments, Arrays.asList("房源录入", "钥匙提交"));
        mViewpagerOperation.setAdapter(adapter);
        // Builds the tabs from the pager's adapter, so it must follow setAdapter.
        mTabOperation.setupWithViewPager(mViewpagerOperation);
    }
}
