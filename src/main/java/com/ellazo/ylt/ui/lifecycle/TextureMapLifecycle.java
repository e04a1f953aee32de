/*
 * Lifecycle observer that forwards its owner's resume, pause and destroy events to the matching
 * Baidu TextureMapView methods, so the texture map follows the screen's lifecycle.
 */
package com.ellazo.ylt.ui.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.baidu.mapapi.map.TextureMapView;

import javax.annotation.Nonnull;

/**
 * 地图生命周期
 */

public class TextureMapLifecycle implements LifecycleObserver {

    private TextureMapView mMapView;

    /**
     * Has no effect until registered with a Lifecycle through addObserver; a null map view would
     * fail on the first event.
     */
    public TextureMapLifecycle(@Nonnull TextureMapView mapView) {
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
        // Dropping the reference after onDestroy keeps the observer from holding the view;
        // Lifecycle delivers nothing after ON_DESTROY.
        mMapView = null;
    }

}
