/*
 * Base map screen for one kind of bidding. Subclasses supply the map view, the location label, the
 * presenter, the location helper and the bid type. On view creation it loads the whole city's
 * buildings through the presenter, and the presenter answers through showBuildings. Tapping a
 * marker asks for that building's bid info. An offer from ExpertVillageDialog goes to
 * presenter.bid, and the outcome comes back as showBidResult, showBidException or showLackBeans.
 * chooseRegion, locate and showRule are for subclasses to call from their own controls.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.model.entity.BidPriceResultModel;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;
import com.ellazo.ylt.model.entity.BuildingInfoModel;
import com.ellazo.ylt.model.entity.RechargeBeanModel;
import com.ellazo.ylt.ui.lifecycle.TextureMapLifecycle;
import com.ellazo.ylt.ui.module.house.activity.ChooseRegionSectionActivity;
import com.ellazo.ylt.ui.module.house.presenter.BidBuildingContract;
import com.ellazo.ylt.ui.module.house.widget.BidPriceExceptionDialog;
import com.ellazo.ylt.ui.module.house.widget.BidPriceResultDialog;
import com.ellazo.ylt.ui.module.house.widget.ChangeHouseBeansDialog;
import com.ellazo.ylt.ui.module.house.widget.ExpertVillageDialog;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.LocationUtil;
import com.ellazo.ylt.utils.MapCoordinaTetransformUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * A map of the buildings of one kind of bidding: a building's marker opens its bid dialog; the
 * agent may pick the region shown, or go to where they are.
 */
abstract class BidMapFragment extends FrameFragment implements BidBuildingContract.View, ExpertVillageDialog.OnOfferPriceListener {
    /**
     * Tells this screen's region result apart in onActivityResult.
     */
    private static final int REQUEST_CHOOSE_REGION = 1;
    /**
     * Bundle key that ties a marker to its building. showBuildings writes it and the marker click
     * listener reads it back.
     */
    private static final String EXTRA_BUILDING_ID = "buildingId";

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    abstract TextureMapView mapView();

    abstract TextView locationView();

    abstract BidBuildingContract.Presenter bidPresenter();

    abstract LocationUtil locationUtil();

    abstract int bidType();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties the map view's lifecycle to this fragment's lifecycle.
        getLifecycle().addObserver(new TextureMapLifecycle(mapView()));
        // Returning true marks the marker click as handled.
        mapView().getMap().setOnMarkerClickListener(marker -> {
            bidPresenter().loadBidInfo(marker.getExtraInfo().getInt(EXTRA_BUILDING_ID));
            return true;
        });
        locationView().setText("全城");
        // Empty region and section ids go with the "全城" label for the first load.
        bidPresenter().loadBuildings("", "", false);
    }

    void chooseRegion() {
        startActivityForResult(ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(getContext()), REQUEST_CHOOSE_REGION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any other request, leaves the label and the markers as they were.
        if (requestCode == REQUEST_CHOOSE_REGION && resultCode == Activity.RESULT_OK) {
            locationView().setText("已选商圈");
            // The region and section ids come back as strings in the result intent under
            // ChooseRegionSectionActivity's keys.
            bidPresenter().loadBuildings(data.getStringExtra(ChooseRegionSectionActivity.INTENT_PARAMS_REGIONIDS),
                    data.getStringExtra(ChooseRegionSectionActivity.INTENT_PARAMS_SECTIONIDS), false);
        }
    }

    void locate() {
        // There may be no last known location, for example with location turned off; the map is
        // then left where it is.
        Location location = locationUtil().getLastLocation();
        if (location == null) {
            toast("无法获取当前位置，请开启定位");
            return;
        }
        locationView().setText("我的位置");
        // Only recentres the map; the zoom and the loaded buildings stay as they are.
        mapView().getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
    }

    void showRule(String title, String rule) {
        // With a null listener the button simply closes the dialog.
        new AlertDialog.Builder(getContext()).setTitle(title).setMessage(rule).setPositiveButton("我知道了", null).show();
    }

    @Override
    public void showBuildings(List<BuildingInfoModel> buildings) {
        BaiduMap map = mapView().getMap();
        // Clears every overlay first, so each result replaces the previous markers instead of
        // adding to them.
        map.clear();
        for (BuildingInfoModel building : buildings) {
            // Coordinates pass through mapTengxunToBaidu before placing; index 0 of the result is
            // used as latitude and index 1 as longitude.
            double[] latLng = MapCoordinaTetransformUtil.mapTengxunToBaidu(building.getLatitude(), building.getLongitude());
            Bundle extra = new Bundle();
            extra.putInt(EXTRA_BUILDING_ID, building.getBuildingId());
            map.addOverlay(new MarkerOptions().position(new LatLng(latLng[0], latLng[1]))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_building_location)).extraInfo(extra));
        }
        // An empty result still clears the map before the toast, so old markers do not linger.
        if (buildings.isEmpty()) {
            toast("该区域暂无楼盘");
        }
    }

    @Override
    public void onOfferPrice(BuildingBidInfoResultModel bidInfo, int price) {
        bidPresenter().bid(bidInfo, price);
    }

    @Override
    public void showBidResult(BuildingBidInfoResultModel bidInfo, BidPriceResultModel result) {
        BidPriceResultDialog dialog = new BidPriceResultDialog(getContext());
        dialog.selectBidPriceDialogType(bidType(), result.getResultType(), result.getStepType(), result.getRank());
        // Offering again reloads the bid info for the same building, which starts the bid flow
        // over.
        dialog.setOnRepetitionOfferListener(() -> bidPresenter().loadBidInfo(bidInfo.getBuildingInfo().getBuildingId()));
        dialog.show();
    }

    @Override
    public void showBidException(Throwable throwable) {
        BidPriceExceptionDialog dialog = new BidPriceExceptionDialog(getContext());
        dialog.selectBidPriceDialogType(throwable);
        dialog.show();
    }

    @Override
    public void showLackBeans(List<RechargeBeanModel> rechargeBeans, int lackCount) {
        ChangeHouseBeansDialog dialog = new ChangeHouseBeansDialog(getContext(), mCompanyParameterUtils);
        // The recharge dialog takes the bid type as a string business type.
        dialog.setBusinessType(String.valueOf(bidType()));
        dialog.setLinearCoinShow();
        dialog.showRoomBeans(rechargeBeans, lackCount);
        dialog.show();
    }
}
