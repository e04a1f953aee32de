/*
 * Stand-in for the Baidu map SDK, which no registry serves. The map is a renderer: this plain
 * stand-in only holds what the app sets on it (overlays, status, listeners) and draws nothing.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

/** A change of the map's status: a zoom level, or bounds to show. */
public final class MapStatusUpdate {
    final Float zoom;
    final LatLngBounds bounds;

    MapStatusUpdate(Float zoom, LatLngBounds bounds) {
        this.zoom = zoom;
        this.bounds = bounds;
    }
}
