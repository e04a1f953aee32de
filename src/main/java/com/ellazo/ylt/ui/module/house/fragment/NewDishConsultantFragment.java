/*
 * Shows the new buildings on a map for bidding on consultant seats. It fills the hooks of
 * BidMapFragment with this layout's map view and location label, the injected presenter, the
 * location helper and the consultant bid type. When bid info arrives it opens a
 * NewDishConsultantDialog, and offers made in that dialog are reported back to this fragment. The
 * buttons show the rule text, pick a region, move to the current position, or list only the
 * agent's own buildings.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.TextureMapView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;
import com.ellazo.ylt.ui.module.house.presenter.BidBuildingContract;
import com.ellazo.ylt.ui.module.house.presenter.NewDishConsultantPresenter;
import com.ellazo.ylt.ui.module.house.widget.NewDishConsultantDialog;
import com.ellazo.ylt.utils.LocationUtil;

import javax.inject.Inject;

/**
 * 新盘顾问: the new buildings on the map, each with its consultants' seats to bid for.
 */
public class NewDishConsultantFragment extends BidMapFragment {
    @BindView(R.id.tm_new_dish_consultant_mapview)
    TextureMapView newDishConsultantMapview;
    @BindView(R.id.tv_show_location_infor)
    TextView showLocationInfor;

    @Inject
    @Presenter
    NewDishConsultantPresenter newDishConsultantPresenter;
    @Inject
    LocationUtil mLocationUtil;

    public static NewDishConsultantFragment newInstance() {
        return new NewDishConsultantFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_dish_consultant, container, false);
    }

    @Override
    TextureMapView mapView() {
        return newDishConsultantMapview;
    }

    @Override
    TextView locationView() {
        return showLocationInfor;
    }

    @Override
    BidBuildingContract.Presenter bidPresenter() {
        return newDishConsultantPresenter;
    }

    @Override
    LocationUtil locationUtil() {
        return mLocationUtil;
    }

    @Override
    int bidType() {
        // Tells the base class which kind of bid this map handles.
        return BuildingBidInfoResultModel.BID_TYPE_CONSULTANT;
    }

    @Override
    public void showBidInfo(BuildingBidInfoResultModel bidInfo) {
        // A new dialog is built for each bid info. This fragment is passed as its offer listener,
        // so prices offered there come back here.
        NewDishConsultantDialog dialog = new NewDishConsultantDialog(getContext());
        dialog.setBidInfo(bidInfo);
        dialog.setOnOfferPriceListener(this);
        dialog.show();
    }

    @OnClick(R.id.tv_show_new_dish_consultant_rule)
    void showNewDishConsultantRule() {
        showRule("新盘顾问规则", getString(R.string.house_new_dish_consultant_rule));
    }

    @OnClick(R.id.img_location_current_city)
    void clickLocationCity() {
        chooseRegion();
    }

    @OnClick(R.id.img_location_current_positon)
    void clickLocationPosition() {
        locate();
    }

    /**
     * Only the buildings where the agent holds a consultant's seat.
     */
    @OnClick(R.id.tv_show_intake_builds)
    void clickIntakeBuilds() {
        // The label is changed before the load so it already names the list being fetched.
        showLocationInfor.setText("我入驻的楼盘");
        newDishConsultantPresenter.loadBuildings("", "", true);
    }
}
