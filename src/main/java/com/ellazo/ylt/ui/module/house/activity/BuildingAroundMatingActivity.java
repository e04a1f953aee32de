/*
 * Shows a map screen titled after a kind of surroundings, with a marker on a building's position
 * when one was given. navigateToAroundMating packs the position and kind into the Intent, and
 * onCreate reads them back. The kind only sets the title. The position, if present, places the
 * marker and centres the map.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.ui.lifecycle.TextureMapLifecycle;

/**
 * The map around a building, for the kind of place asked about (subway, bus, school...).
 */
public class BuildingAroundMatingActivity extends FrameActivity {
    private static final String INTENT_PARAMS_LATITUDE = "intent_params_latitude";
    private static final String INTENT_PARAMS_LONGITUDE = "intent_params_longitude";
    private static final String INTENT_PARAMS_TYPE = "intent_params_type";

    public static Intent navigateToAroundMating(Context context, LatLng latLng, String type) {
        Intent intent = new Intent(context, BuildingAroundMatingActivity.class);
        // A null position puts neither coordinate in, so the screen opens with no marker. Latitude
        // and longitude are always put together.
        if (latLng != null) {
            intent.putExtra(INTENT_PARAMS_LATITUDE, latLng.latitude);
            intent.putExtra(INTENT_PARAMS_LONGITUDE, latLng.longitude);
        }
        return intent.putExtra(INTENT_PARAMS_TYPE, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_around_mating);
        String type = getIntent().getStringExtra(INTENT_PARAMS_TYPE);
        getActionBarToolbar();
        // A null or empty type gives the generic title; otherwise the type follows the prefix, so
        // type "地铁" gives "周边地铁".
        setTitle(TextUtils.isEmpty(type) ? "周边配套" : "周边" + type);
        TextureMapView mapView = findViewById(R.id.view_around_map);
        getLifecycle().addObserver(new TextureMapLifecycle(mapView));
        // Only latitude is checked because both coordinates are written together, so for Intents
        // built by navigateToAroundMating the 0 defaults are not reached.
        if (getIntent().hasExtra(INTENT_PARAMS_LATITUDE)) {
            LatLng latLng = new LatLng(getIntent().getDoubleExtra(INTENT_PARAMS_LATITUDE, 0), getIntent().getDoubleExtra(INTENT_PARAMS_LONGITUDE, 0));
            BaiduMap map = mapView.getMap();
            map.addOverlay(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_building_location)));
            // Zoom and centre are set as two separate updates: first zoom level 16, then the
            // building's position.
            map.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
            map.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        }
    }
}
