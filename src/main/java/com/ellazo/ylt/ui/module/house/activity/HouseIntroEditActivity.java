/*
 * Hosts the house intro editor in R.id.frame_content and hands it the HouseDetailModel that
 * navigateToHouseIntroEdit put in the intent. The fragment is created only on a fresh start. After
 * a recreation, the fragment the manager restored is looked up again, so mHouseIntroEditFragment
 * points at the live instance that onBackPressed calls.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.ui.module.house.fragment.HouseIntroEditFragment;

/**
 * Holds the intro editing of a house (HouseIntroEditFragment); going back asks the fragment,
 * which closes at once or asks first when something was changed.
 */
public class HouseIntroEditActivity extends FrameActivity {
    private static final String INTENT_PARAMS_HOUSE_DETAIL = "intent_params_house_detail";

    /**
     * Assigned in onCreate on both paths; onBackPressed dereferences it, so it must be set before
     * back can be pressed.
     */
    private HouseIntroEditFragment mHouseIntroEditFragment;

    public static Intent navigateToHouseIntroEdit(Context context, HouseDetailModel houseDetail) {
        Intent intent = new Intent(context, HouseIntroEditActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseDetail);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_frame);
        getActionBarToolbar().setTitle("编辑房源");
        // A non-null state means the fragment manager has already re-added the editor; adding
        // again here would stack a second one.
        if (savedInstanceState == null) {
            HouseDetailModel houseDetail = getIntent().getParcelableExtra(INTENT_PARAMS_HOUSE_DETAIL);
            mHouseIntroEditFragment = HouseIntroEditFragment.newInstance(houseDetail);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_content, mHouseIntroEditFragment).commit();
        } else {
            mHouseIntroEditFragment = (HouseIntroEditFragment) getSupportFragmentManager().findFragmentById(R.id.frame_content);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity finishes only when the fragment
        // decides to close.
        mHouseIntroEditFragment.closeDialogFragment();
    }
}
