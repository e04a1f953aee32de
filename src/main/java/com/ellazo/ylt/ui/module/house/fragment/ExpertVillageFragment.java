/*
 * Fills in the map bid screen of BidMapFragment for expert bids. The hooks hand the base this
 * layout's map view and location label, the injected ExpertVillagePresenter as bid presenter, the
 * LocationUtil and BID_TYPE_EXPERT. When a building's bid info arrives through showBidInfo, an
 * ExpertVillageDialog shows it, with this fragment as its offer-price listener. The buttons route
 * to the base's showRule, chooseRegion and locate, and to the building search screen.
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
import com.ellazo.ylt.ui.module.house.activity.BuildingSearchActivity;
import com.ellazo.ylt.ui.module.house.presenter.BidBuildingContract;
import com.ellazo.ylt.ui.module.house.presenter.ExpertVillagePresenter;
import com.ellazo.ylt.ui.module.house.widget.ExpertVillageDialog;
import com.ellazo.ylt.utils.LocationUtil;

import javax.inject.Inject;

/**
 * 小区专家: the buildings on the map, each with the seat of its community expert to bid for.
 */
public class ExpertVillageFragment extends BidMapFragment {
    @BindView(R.id.map_expert_village)
    TextureMapView mMapExpertVillage;
    @BindView(R.id.tv_expert_show_location_infor)
    TextView mTvShowLocationInfo;

    @Inject
    @Presenter
    ExpertVillagePresenter expertVillagePresenter;
    @Inject
    LocationUtil mLocationUtil;

    public static ExpertVillageFragment newInstance() {
        return new ExpertVillageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_expert_village, container, false);
    }

    @Override
    TextureMapView mapView() {
        return mMapExpertVillage;
    }

    @Override
    TextView locationView() {
        return mTvShowLocationInfo;
    }

    /**
     * The same injected presenter serves as the base's bid presenter, so bid requests made by the
     * base go through the expert presenter.
     */
    @Override
    BidBuildingContract.Presenter bidPresenter() {
        return expertVillagePresenter;
    }

    @Override
    LocationUtil locationUtil() {
        return mLocationUtil;
    }

    /**
     * Identifies this screen's bids as the expert kind to the base.
     */
    @Override
    int bidType() {
        return BuildingBidInfoResultModel.BID_TYPE_EXPERT;
    }

    @Override
    public void showBidInfo(BuildingBidInfoResultModel bidInfo) {
        // A new dialog is built on each call, so every bid info is shown in a fresh dialog.
        ExpertVillageDialog dialog = new ExpertVillageDialog(getContext());
        dialog.setBidInfo(bidInfo);
        // The listener is this fragment, so a price offered in the dialog is reported back here.
        dialog.setOnOfferPriceListener(this);
        dialog.show();
    }

    @OnClick(R.id.btn_show_expert_village_rule)
    void showExpertVillageRule() {
        // The title is fixed text, while the rule body comes from a string resource.
        showRule("小区专家规则", getString(R.string.house_expert_village_rule));
    }

    /**
     * Both location buttons only delegate to the base: the city icon to chooseRegion, the position
     * icon to locate.
     */
    @OnClick(R.id.img_location_current_city)
    void clickLocationCity() {
        chooseRegion();
    }

    @OnClick(R.id.img_location_current_positon)
    void clickLocationPosition() {
        locate();
    }

    /**
     * Finds a building of the city by its name.
     */
    @OnClick(R.id.tv_show_sale_builds)
    void clickShowSaleBuilds() {
        startActivity(BuildingSearchActivity.navigateToBuildingSearch(getContext()));
    }
}
