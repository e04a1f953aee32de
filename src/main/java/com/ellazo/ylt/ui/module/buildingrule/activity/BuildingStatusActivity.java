/*
 * Shows a building's blocks from either the system or the company template: a top fragment and a
 * unit fragment for the current block, and a grid of the chosen unit's rooms. onCreate fetches the
 * template check, then the block list, and loads the first block. loadRoof fetches a block's
 * details, creates the two fragments on the first load and hands later details to them, then
 * selects a unit through onUnitClick. The fragments' callbacks for unit, case type and block
 * change come back through OnFragmentUnitClickListener, and the last details are kept so onRestart
 * can reload the same block.
 */
package com.ellazo.ylt.ui.module.buildingrule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.BuildingRuleRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.buildingrule.adapter.BuildingRoomAdapter;
import com.ellazo.ylt.ui.module.buildingrule.fragment.BuildingStatusTopFragment;
import com.ellazo.ylt.ui.module.buildingrule.fragment.BuildingUnitFragment;
import com.ellazo.ylt.ui.module.buildingrule.fragment.OnFragmentUnitClickListener;
import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofModel;
import com.ellazo.ylt.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.ellazo.ylt.ui.module.buildingrule.widget.FlingRecyclerView;

import javax.inject.Inject;

/**
 * 楼盘状态: a building's block (its name and person in charge on top), the block's units, and the
 * rooms of the unit chosen, coloured by the houses for sale or lease in them. A room's houses
 * open in a list. From the system's template or from the company's own.
 */
public class BuildingStatusActivity extends FrameActivity implements OnFragmentUnitClickListener {
    private static final String INTENT_PARAMS_BUILD_ID = "INTENT_PARAMS_BUILD_ID";
    private static final String INTENT_PARAMS_FROM_SYSTEM = "INTENT_PARAMS_FROM_SYSTEM";

    @Inject
    BuildingRuleRepository mBuildingRuleRepository;

    private FlingRecyclerView mRecyclerRoom;
    private TextView mTvEmpty;
    /**
     * Created once with the activity; onCreate subscribes to its click stream, which opens the
     * houses of a room.
     */
    private final BuildingRoomAdapter mRoomAdapter = new BuildingRoomAdapter();
    private CheckBuildTemplateModel mCheckTemplateModel;
    private BuildRoofModel mBuildRoofModel;
    private BuildRoofDetailsModel mBuildRoofDetailsModel;
    /**
     * The unit last shown, or 0 when none is; loadRoof uses it to keep the same unit selected
     * after a reload.
     */
    private int mUnitId;

    public static Intent navigateToBuildingStatusActivity(Context context, int buildId, boolean fromSystem) {
        Intent intent = new Intent(context, BuildingStatusActivity.class);
        intent.putExtra(INTENT_PARAMS_BUILD_ID, buildId);
        intent.putExtra(INTENT_PARAMS_FROM_SYSTEM, fromSystem);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_status);
        getActionBarToolbar();
        mRecyclerRoom = findViewById(R.id.recycler_room);
        mTvEmpty = findViewById(R.id.tv_empty);
        mRecyclerRoom.setAdapter(mRoomAdapter);
        mRoomAdapter.getOnItemClick().subscribe(this::onRoomClick);
        // A missing build id reads as 0, and a missing flag reads as false, which selects the
        // company template.
        int buildId = getIntent().getIntExtra(INTENT_PARAMS_BUILD_ID, 0);
        boolean fromSystem = getIntent().getBooleanExtra(INTENT_PARAMS_FROM_SYSTEM, false);
        // flatMap starts the block request only after the template check succeeds, and it stores
        // the template first, so the title set in onSuccess can read mCheckTemplateModel.
        mBuildingRuleRepository.checkBuildTemplate(buildId)
                .flatMap(template -> {
                    mCheckTemplateModel = template;
                    return mBuildingRuleRepository.getBuildRoofs(buildId, fromSystem);
                })
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildRoofModel>() {
                    @Override
                    public void onSuccess(BuildRoofModel roofs) {
                        setTitle(mCheckTemplateModel.getBuildName() + (fromSystem ? "（系统模板）" : ""));
                        mBuildRoofModel = roofs;
                        // With no blocks nothing else is loaded: the fragments are never added and
                        // only the empty tip shows.
                        if (roofs.getRoofList().isEmpty()) {
                            mTvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            loadRoof(roofs.getRoofList().get(0).getBuildingSetRoofId());
                        }
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from changing or adding a unit: show the block as it is now.
        if (mBuildRoofDetailsModel != null) {
            loadRoof(mBuildRoofDetailsModel.getBuildingSetRoofId());
        }
    }

    private void loadRoof(int buildingSetRoofId) {
        mBuildingRuleRepository.getBuildRoofDetails(buildingSetRoofId)
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildRoofDetailsModel>() {
                    @Override
                    public void onSuccess(BuildRoofDetailsModel details) {
                        // commitNow adds both fragments synchronously, so findFragmentById finds
                        // them on every later load; on the first load they are created rather than
                        // handed onDataLoaded.
                        boolean first = mBuildRoofDetailsModel == null;
                        mBuildRoofDetailsModel = details;
                        if (first) {
                            getSupportFragmentManager().beginTransaction()
                                    .add(R.id.layout_top, new BuildingStatusTopFragment())
                                    .add(R.id.layout_unit, BuildingUnitFragment.newInstance(
                                            getIntent().getBooleanExtra(INTENT_PARAMS_FROM_SYSTEM, false)))
                                    .commitNow();
                        } else {
                            ((BuildingStatusTopFragment) getSupportFragmentManager().findFragmentById(R.id.layout_top)).onDataLoaded(details);
                            ((BuildingUnitFragment) getSupportFragmentManager().findFragmentById(R.id.layout_unit)).onDataLoaded(details);
                        }
                        // Defaults to the first unit, or to null when the block has none. The loop
                        // then prefers the unit whose id matches mUnitId, so after a restart the
                        // same unit stays open. On a first load mUnitId is 0, so the first unit
                        // wins unless some unit has id 0.
                        BuildRoofDetailsModel.BuildUnit shown = details.getUnits().isEmpty() ? null : details.getUnits().get(0);
                        for (BuildRoofDetailsModel.BuildUnit unit : details.getUnits()) {
                            if (unit.getBuildUnitId() == mUnitId) {
                                shown = unit;
                            }
                        }
                        onUnitClick(shown);
                    }
                });
    }

    public CheckBuildTemplateModel getCheckTemplateModel() {
        return mCheckTemplateModel;
    }

    public BuildRoofModel getBuildRoofModel() {
        return mBuildRoofModel;
    }

    public BuildRoofDetailsModel getBuildRoofDetailsModel() {
        return mBuildRoofDetailsModel;
    }

    @Override
    public void onUnitClick(BuildRoofDetailsModel.BuildUnit unit) {
        // A null unit clears the room grid and shows the empty tip.
        mUnitId = unit == null ? 0 : unit.getBuildUnitId();
        // One grid column per household, with at least 1 because GridLayoutManager rejects a span
        // count below 1: households 4 lays rooms out four to a row, and households 0 gives one
        // column.
        mRecyclerRoom.setLayoutManager(new GridLayoutManager(this, unit == null ? 1 : Math.max(unit.getHouseholds(), 1)));
        mRoomAdapter.flushData(unit == null ? null : unit.getRooms());
        mTvEmpty.setVisibility(unit == null || unit.getRooms().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCaseTypeChange(int showStatus) {
        // Only the adapter's display changes; no data is reloaded.
        mRoomAdapter.setShowStatus(showStatus);
    }

    @Override
    public void onChangeRoof(BuildRoofModel.BuildRoofNamesModel mBuildRoofNames) {
        // Reset so that loadRoof opens the first unit of the new block instead of looking for the
        // old unit id.
        mUnitId = 0;
        loadRoof(mBuildRoofNames.getBuildingSetRoofId());
    }

    private void onRoomClick(BuildRoofDetailsModel.BuildRoom room) {
        // shownIds yields two ids for the room; when both are empty, only a toast shows and no
        // list opens.
        String[] ids = mRoomAdapter.shownIds(room);
        if (TextUtils.isEmpty(ids[0]) && TextUtils.isEmpty(ids[1])) {
            toast("该房间暂无房源");
        } else {
            startActivity(RuleHouseListActivity.navigateToRuleHouseListActivity(this, ids[0], ids[1]));
        }
    }
}
