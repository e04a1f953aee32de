/*
 * Shows the units of a building roof in a horizontal list and opens CreateBuildingRoomActivity to
 * edit a unit or add a new one. The host must be a BuildingStatusActivity, since the fragment
 * casts to it for the roof model and the check template. Item clicks go to the host as
 * OnFragmentUnitClickListener. onViewCreated reads the from-system flag, subscribes to the
 * adapter's click streams and loads the host's model. onDataLoaded stores that model, which the
 * edit and add handlers later read, and then fills the adapter once the permission check resolves.
 */
package com.ellazo.ylt.ui.module.buildingrule.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.buildingrule.activity.BuildingStatusActivity;
import com.ellazo.ylt.ui.module.buildingrule.activity.CreateBuildingRoomActivity;
import com.ellazo.ylt.ui.module.buildingrule.adapter.BuildingUnitAdapter;
import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.ellazo.ylt.ui.module.buildingrule.utils.BuildingUserPermissionUtils;
import com.ellazo.ylt.utils.CompanyParameterUtils;

import javax.inject.Inject;

public class BuildingUnitFragment extends FrameFragment {
    /**
     * Bundle key under which newInstance stores the from-system flag.
     */
    public static final String ARG_FROM_SYSTEM = "ARG_FROM_SYSTEM";
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_add)
    ImageView mTvAdd;

    @Inject
    BuildingUnitAdapter mBuildingUnitAdapter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    BuildingUserPermissionUtils mBuildingUserPermissionUtils;

    private BuildRoofDetailsModel mBuildRoofDetailsModel;
    /**
     * Set in onAttach only when the host activity implements the interface.
     */
    private OnFragmentUnitClickListener mOnFragmentUnitClickListener;
    /**
     * When true, the add button is never made visible, and the flag is passed on to the adapter.
     */
    private boolean mIsFromSystem;


    /**
     * Storing the flag in the arguments Bundle lets it survive when the system re-creates the
     * fragment, because onViewCreated reads it back from there.
     */
    public static BuildingUnitFragment newInstance(boolean mIsFromSystem) {
        
        Bundle args = new Bundle();
        BuildingUnitFragment fragment = new BuildingUnitFragment();
        args.putBoolean(ARG_FROM_SYSTEM, mIsFromSystem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable         Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_building_unit, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnFragmentUnitClickListener) {
            mOnFragmentUnitClickListener = ((OnFragmentUnitClickListener) activity);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is not null-checked, so the fragment must be created through newInstance.
        mIsFromSystem = getArguments().getBoolean(ARG_FROM_SYSTEM);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager( getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycler.setLayoutManager(mLinearLayoutManager);
        mRecycler.setAdapter(mBuildingUnitAdapter);
        // Forwards a tapped unit straight to the host activity.
        mBuildingUnitAdapter.getOnItemClick().subscribe(unit -> mOnFragmentUnitClickListener.onUnitClick(unit));
        mBuildingUnitAdapter.getOnEditClick().subscribe(unit -> {
            // Unless the company parameter isHouseNo is set, the unit gets the current roof's id
            // before editing, so onDataLoaded must already have stored a model.
            if(!mCompanyParameterUtils.isHouseNo()) {
                unit.setBuildingSetRoofId(mBuildRoofDetailsModel.getBuildingSetRoofId());
            }
            // The edit path passes true here, while onTvAddClick passes false for a new unit.
            startActivity(CreateBuildingRoomActivity.navigateToCreateBuildingRoomActivity(
                    getActivity(),true,unit,((BuildingStatusActivity) getActivity()).getCheckTemplateModel()));
        });
        // The first load takes the model the host activity already holds, so that model must be
        // ready by the time the view is created.
        onDataLoaded(((BuildingStatusActivity) getActivity()).getBuildRoofDetailsModel());
    }

    @OnClick({R.id.tv_add})
    void onTvAddClick() {
        // The new unit copies its name, composition rule and sort rule from the first existing
        // unit, so an empty units list would make get(0) throw IndexOutOfBoundsException.
        BuildRoofDetailsModel.BuildUnit mBuildUnit = new BuildRoofDetailsModel.BuildUnit();
        mBuildUnit.setBuildUnitName(mBuildRoofDetailsModel.getUnits().get(0).getBuildUnitName());
        if(!mCompanyParameterUtils.isHouseNo()) {
            mBuildUnit.setBuildingSetRoofId(mBuildRoofDetailsModel.getBuildingSetRoofId());
        }
        mBuildUnit.setRoomCompositionRule(mBuildRoofDetailsModel.getUnits().get(0).getRoomCompositionRule());
        mBuildUnit.setRoomSortRule(mBuildRoofDetailsModel.getUnits().get(0).getRoomSortRule());
        startActivity(CreateBuildingRoomActivity.navigateToCreateBuildingRoomActivity(
                getActivity(),false,mBuildUnit,((BuildingStatusActivity) getActivity()).getCheckTemplateModel()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Public so the host can push fresh data; the model is stored before the async check because
     * the callback and the click handlers both read this field.
     */
    public void onDataLoaded(BuildRoofDetailsModel data) {
        this.mBuildRoofDetailsModel = data;
        // bindToLifecycle ties the permission Single to the fragment's lifecycle provider, so its
        // result is dropped once that lifecycle ends.
        mBuildingUserPermissionUtils.hasLockBuildingPermissionOrPrincipal()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        super.onSuccess(aBoolean);
                        // The button is only ever shown here, never hidden: with permission true
                        // and mIsFromSystem false it becomes visible, and with mIsFromSystem true
                        // it keeps its layout visibility.
                        if(aBoolean && !mIsFromSystem){
                            mTvAdd.setVisibility(View.VISIBLE);
                        }
                        // The adapter receives both the from-system flag and the permission result
                        // along with the units.
                        mBuildingUnitAdapter.
                                flushData(mBuildRoofDetailsModel.getUnits(),mIsFromSystem,aBoolean);
                    }
                });

    }
}
