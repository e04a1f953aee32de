/*
 * Stand-in for the Baidu map SDK, which no registry serves. The map is a renderer: this plain
 * stand-in only holds what the app sets on it (overlays, status, listeners) and draws nothing.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/** A change of the map's status: a zoom level, bounds to show, or a point to centre. */
public final class MapStatusUpdate {
    final Float zoom;
    final LatLngBounds bounds;
    final LatLng target;

    MapStatusUpdate(Float zoom, LatLngBounds bounds) {
        this(zoom, bounds, null);
    }

    MapStatusUpdate(Float zoom, LatLngBounds bounds, LatLng target) {
        this.zoom = zoom;
        this.bounds = bounds;
        this.target = target;
    }
}
