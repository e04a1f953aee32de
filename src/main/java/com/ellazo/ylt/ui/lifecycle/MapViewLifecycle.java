/*
 * Lifecycle observer that forwards its owner's resume, pause and destroy events to the matching
 * Baidu MapView methods, so the map follows the screen's lifecycle.
 */
package com.ellazo.ylt.ui.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.baidu.mapapi.map.MapView;

import javax.annotation.Nonnull;

/**
 * 地图生命周期
 */

public class MapViewLifecycle implements LifecycleObserver {

    private MapView mMapView;

    /**
     * Has no effect until registered with a Lifecycle through addObserver; a null map view would
     * fail on the first event.
     */
    public MapViewLifecycle( @Nonnull MapView mapView) {
        this.mMapView = mapView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resumeMap(){
        mMapView.onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pauseMap(){
        mMapView.onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyMap(){
        mMapView.onDestroy();
        // Dropping the reference after onDestroy keeps the observer from holding the view; no
        // events follow ON_DESTROY.
        mMapView = null;
    }

}
