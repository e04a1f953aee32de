/*
 * Shows a building's address with a fixed map marker, and opens the surrounding-facilities screen
 * when the map or a facility-type button is tapped. The host activity delivers house or building
 * detail through the two listener callbacks, which only hand the model to the injected presenter.
 * showBuildingInfo and hideSelf are the contract methods through which the presenter updates the
 * screen. The position stored by showBuildingInfo is the one both navigation paths later pass on.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;
import com.ellazo.ylt.model.entity.BuildingInfoModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.ui.lifecycle.TextureMapLifecycle;
import com.ellazo.ylt.ui.module.house.activity.BuildingAroundMatingActivity;
import com.ellazo.ylt.ui.module.house.activity.BuildingDetailActivity;
import com.ellazo.ylt.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.ellazo.ylt.ui.module.house.presenter.BuildingLocationContract;
import com.ellazo.ylt.ui.module.house.presenter.BuildingLocationPresenter;
import com.ellazo.ylt.utils.MapCoordinaTetransformUtil;

import javax.inject.Inject;

public class BuildingLocationFragment extends FrameFragment
        implements OnHouseDetailLoadedListener, BuildingLocationContract.View,
        RadioGroup.OnCheckedChangeListener, BuildingDetailActivity.OnBuildingDetailLoadedListener {

    /**
     * Assigned by BuildingLocationFragment_MembersInjector, which writes the field directly, so it
     * must stay non-private.
     */
    @Inject
    @Presenter
    BuildingLocationPresenter buildingLocationPresenter;
    /**
     * Set by BuildingLocationFragment_ViewBinding and set back to null by its unbind, so these
     * views are only usable while the view hierarchy is bound.
     */
    @BindView(R.id.view_building_map)
    TextureMapView mViewBuildingMap;
    @BindView(R.id.tv_building_address)
    TextView mTvBuildingAddress;
    @BindView(R.id.radio_poi_type)
    RadioGroup radioPoiType;

    /**
     * Building position after coordinate conversion, written by showBuildingInfo and read by the
     * map tap and radio handlers; null until building info has been shown.
     */
    private LatLng latlng;

    @Nullable
    @Override
    public View onCreateView(
            final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_building_location, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bound map view must already be set here; it is handed to a TextureMapLifecycle
        // observer registered on this fragment's lifecycle, so that observer is notified as the
        // fragment's lifecycle changes.
        getLifecycle()
                .addObserver(new TextureMapLifecycle(mViewBuildingMap));

        // Facility-type selections go to onCheckedChanged below.
        radioPoiType.setOnCheckedChangeListener(this);
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        // Only forwards to the presenter, which decides what the view shows.
        buildingLocationPresenter.onHouseLoaded(houseDetailModel);
    }

    @Override
    public void showBuildingInfo(final BuildingInfoModel buildingInfoModel) {
        mTvBuildingAddress.setText(buildingInfoModel.getBuildingAddress());
        final BaiduMap baiduMap = mViewBuildingMap.getMap();
        // The map is made static: zoom and scale widgets are hidden and scroll, tilt, rotate and
        // zoom gestures are turned off, leaving a tap as the only interaction.
        mViewBuildingMap.showZoomControls(false);
        mViewBuildingMap.showScaleControl(false);
        baiduMap.getUiSettings().setScrollGesturesEnabled(false);
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);
        baiduMap.getUiSettings().setZoomGesturesEnabled(false);

        // The model's latitude and longitude go through the coordinate conversion first; the
        // returned array is read as latitude at index 0 and longitude at index 1.
        double[] latlngArr = MapCoordinaTetransformUtil.mapTengxunToBaidu(buildingInfoModel.getLatitude(), buildingInfoModel.getLongitude());

        latlng = new LatLng(latlngArr[0], latlngArr[1]);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_building_location);
        OverlayOptions option = new MarkerOptions().position(latlng).icon(bitmap);
        baiduMap.addOverlay(option);
        // Zoom level 17, centred on the building.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latlng));

        // Any tap on the map opens the surroundings screen at the stored building position with an
        // empty type, whatever point was tapped.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                startActivity(BuildingAroundMatingActivity.navigateToAroundMating(getContext(), latlng, ""));
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps unhandled by this listener.
                return false;
            }
        });
    }

    @Override
    public void hideSelf() {
        // commitAllowingStateLoss lets the hide go through even after the activity has saved its
        // state, where commit would throw; the hide can then be absent after state is restored.
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }

    @Override
    public void onBuildingDetailLoaded(BuildingBidInfoResultModel buildingBidInfoResultModel) {
        // Only forwards to the presenter, like onHouseDetailLoaded.
        buildingLocationPresenter.onBuildingDetail(buildingBidInfoResultModel);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each listed button maps to a Chinese category label passed on as the search type; an id
        // not listed leaves type null.
        String type = null;
        switch (checkedId) {
            case R.id.btn_poi_subway:
                type = "地铁";
                break;
            case R.id.btn_poi_bus:
                type = "公交";
                break;
            case R.id.btn_poi_bank:
                type = "银行";
                break;
            case R.id.btn_poi_school:
                type = "学校";
                break;
            case R.id.btn_poi_hospital:
                type = "医院";
                break;
            case R.id.btn_poi_shopping:
                type = "购物";
                break;
            case R.id.btn_poi_fitness:
                type = "健身";
                break;
            case R.id.btn_poi_recreation:
                type = "休闲娱乐";
                break;
            case R.id.btn_poi_repast:
                type = "餐饮";
                break;
        }
        RadioButton button = group.findViewById(checkedId);
        // The listener is detached while the button is unchecked so that this change does not
        // re-enter onCheckedChanged and open a second screen; clearing the check lets the same
        // button fire again on its next tap, since a group does not report a tap on its
        // already-checked button.
        group.setOnCheckedChangeListener(null);
        button.setChecked(false);
        group.setOnCheckedChangeListener(this);
        // Navigation reads the latlng field, so a selection made before showBuildingInfo has run
        // passes null as the position.
        startActivity(BuildingAroundMatingActivity.navigateToAroundMating(getContext(), latlng, type));
    }
}
