package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.ui.module.house.fragment.ChooseHouseListFragment;
import com.ellazo.ylt.ui.module.house.fragment.HouseListFragment;

/**
 * The house list on a screen of its own, starting with the given filters; or, for a screen that
 * asks for a house, the list to choose one from (answered as ChooseHouseListFragment says).
 */
public class HouseListActivity extends FrameActivity {
    private static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    private static final String INTENT_PARAMS_FILTERS = "intent_params_filters";
    private static final String INTENT_PARAMS_CHOOSE = "intent_params_choose";

    /**
     * The houses of the case type: only the agent's own, only true houses, only cooperation
     * houses, without the agent's department.
     */
    public static Intent navigateToHouseList(Context context, int caseType, boolean mine, boolean trueFlag,
                                             boolean shareFlag, boolean notDept) {
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_FILTERS, new boolean[]{mine, trueFlag, shareFlag, notDept});
        return intent;
    }

    /**
     * Start for a result: a house of the case type to choose.
     */
    public static Intent navigateToChooseHouse(Context context, int caseType) {
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_CHOOSE, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_frame);
        boolean choose = getIntent().getBooleanExtra(INTENT_PARAMS_CHOOSE, false);
        int caseType = getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 1);
        getActionBarToolbar().setTitle(choose ? "选择房源" : caseType == 1 ? "出售房源" : "出租房源");
        if (savedInstanceState == null) {
            boolean[] filters = getIntent().getBooleanArrayExtra(INTENT_PARAMS_FILTERS);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_content, choose ? ChooseHouseListFragment.newInstance(caseType)
                            : HouseListFragment.newInstance(caseType, filters == null ? new boolean[0] : filters))
                    .commit();
        }
    }
}
