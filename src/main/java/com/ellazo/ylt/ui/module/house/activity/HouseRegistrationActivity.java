/*
 * Shows the registration form for a house of the case type carried in the intent and sets a
 * matching sale or rental title. The form fragment is added only on a fresh start; after a
 * recreation, the one the fragment manager restored is kept.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.ui.module.house.fragment.HouseRegistrationFragment;

/**
 * Registers a new house of the case type (HouseRegistrationFragment); answers RESULT_OK once the
 * house is registered.
 */
public class HouseRegistrationActivity extends FrameActivity {
    /**
     * Public, so the extras of this activity's intent can be read by these names outside this
     * class.
     */
    public static final String INTENT_PARAMS_FROM_TYPE = "intent_params_from_type";
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";

    /**
     * fromType: where the registration was started (1: the agent's own work screens).
     */
    public static Intent navigateToHouseRegistration(Context context, int fromType, int caseType) {
        Intent intent = new Intent(context, HouseRegistrationActivity.class);
        intent.putExtra(INTENT_PARAMS_FROM_TYPE, fromType);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_frame);
        // A missing extra gives 1, so both the title and the form then take the sale case; any
        // other number gets the rental title.
        int caseType = getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 1);
        getActionBarToolbar().setTitle(caseType == 1 ? "登记出售房源" : "登记出租房源");
        // Skipped after a recreation so that a second form is not laid over the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_content, HouseRegistrationFragment.newInstance(caseType))
                    .commit();
        }
    }
}
