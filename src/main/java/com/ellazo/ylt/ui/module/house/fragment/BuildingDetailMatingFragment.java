/*
 * Shows a building's bus lines and nearby facilities in a fragment that is fed by its host
 * activity. When the activity reports loaded detail through onBuildingDetailLoaded, the model goes
 * to the injected presenter. showBuildingDetailMating is the contract method through which a
 * BuildingInfoModel comes back to fill the two text views.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;
import com.ellazo.ylt.model.entity.BuildingInfoModel;
import com.ellazo.ylt.ui.module.house.activity.BuildingDetailActivity;
import com.ellazo.ylt.ui.module.house.presenter.BuildingDetailMatingContract;
import com.ellazo.ylt.ui.module.house.presenter.BuildingDetailMatingPresenter;

import javax.inject.Inject;

//楼盘配套
public class BuildingDetailMatingFragment extends FrameFragment implements
        BuildingDetailActivity.OnBuildingDetailLoadedListener, BuildingDetailMatingContract.View {
    @Inject
    @Presenter
    BuildingDetailMatingPresenter buildingDetailMatingPresenter;

    @BindView(R.id.tv_bus_line)
    TextView mTvBusLine;
    @BindView(R.id.tv_surrounding_facility)
    TextView mTvSurroundingFacility;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_building_detail_mating, container, false);
    }

    @Override
    public void onBuildingDetailLoaded(BuildingBidInfoResultModel model) {
        buildingDetailMatingPresenter.onBuildingDetailMating(model);
    }

    @Override
    public void showBuildingDetailMating(BuildingInfoModel buildingInfoModel) {
        mTvBusLine.setText(buildingInfoModel.getBusLine());
        mTvSurroundingFacility.setText(buildingInfoModel.getSurroundingFacility());
    }
}
