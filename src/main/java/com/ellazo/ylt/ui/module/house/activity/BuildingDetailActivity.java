/*
 * Shows one building in three parts (intro, surroundings and location), each a fragment in its own
 * container. onCreate adds the fragments on first creation only. onPostCreate then asks the house
 * repository for the building's bid info, using the id from the Intent. On success, every attached
 * fragment that implements OnBuildingDetailLoadedListener receives the same model.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.house.fragment.BuildingDetailIntroFragment;
import com.ellazo.ylt.ui.module.house.fragment.BuildingDetailMatingFragment;
import com.ellazo.ylt.ui.module.house.fragment.BuildingLocationFragment;

import javax.inject.Inject;

/**
 * One building: its intro and prices, its surroundings and its place on the map, each a part
 * told when the building has been loaded.
 */
public class BuildingDetailActivity extends FrameActivity {
    private static final String INTENT_PARAMS_BUILDING_ID = "intent_params_building_id";

    @Inject
    HouseRepository mHouseRepository;

    /**
     * A part of the screen told when the building has been loaded.
     */
    public interface OnBuildingDetailLoadedListener {
        /**
         * Called with the same model for each implementing fragment, in the fragment manager's
         * list order; a fragment that does not implement it is never given the model.
         */
        void onBuildingDetailLoaded(BuildingBidInfoResultModel model);
    }

    public static Intent navigateToBuildingDetail(Context context, int buildingId) {
        return new Intent(context, BuildingDetailActivity.class).putExtra(INTENT_PARAMS_BUILDING_ID, buildingId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_detail);
        getActionBarToolbar();
        setTitle("楼盘详情");
        // Fragments are added only when there is no saved state. After recreation the fragment
        // manager restores them, and adding them again would stack duplicates in each container.
        if (savedInstanceState == null) {
            // commitNow applies the transaction at once, so the three fragments are in the
            // fragment manager by the time onPostCreate starts the load.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_building_intro, new BuildingDetailIntroFragment())
                    .add(R.id.frame_building_mating, new BuildingDetailMatingFragment())
                    .add(R.id.frame_building_location, new BuildingLocationFragment())
                    .commitNow();
        }
    }

    /**
     * Loads the building once the parts have their views.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A missing id falls back to 0, and the bid type here is always BID_TYPE_EXPERT. The
        // request is sent again on each creation, including after recreation.
        mHouseRepository.getBuildingBidInfo(getIntent().getIntExtra(INTENT_PARAMS_BUILDING_ID, 0), BuildingBidInfoResultModel.BID_TYPE_EXPERT)
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildingBidInfoResultModel>() {
                    @Override
                    public void onSuccess(BuildingBidInfoResultModel model) {
                        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                            if (fragment instanceof OnBuildingDetailLoadedListener) {
                                ((OnBuildingDetailLoadedListener) fragment).onBuildingDetailLoaded(model);
                            }
                        }
                    }
                });
    }
}
