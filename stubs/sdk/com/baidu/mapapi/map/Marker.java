/*
 * Stand-in for the Baidu map SDK, which no registry serves. The map is a renderer: this plain
 * stand-in only holds what the app sets on it (overlays, status, listeners) and draws nothing.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/** A marker put on the map, with the extra information it was put there with. */
public final class Marker {
    private final LatLng position;
    private final Bundle extraInfo;

    Marker(MarkerOptions options) {
        position = options.getPosition();
        extraInfo = options.getExtraInfo();
    }

    public LatLng getPosition() {
        return position;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
