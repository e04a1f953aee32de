/*
 * Returns the most recent cached fix across the enabled location providers, without asking for a
 * new one.
 */
package com.ellazo.ylt.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import javax.inject.Inject;

/**
 * Where the phone is.
 */
public class LocationUtil {
    private final Context mContext;

    @Inject
    public LocationUtil(Context context) {
        mContext = context;
    }

    /**
     * The newest place any location provider knows, or null without one or without the
     * permission.
     */
    public Location getLastLocation() {
        // Only the fine-location permission is checked; without it, null comes back before the
        // location service is touched.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // getProviders(true) lists only enabled providers, and a fix with a later timestamp
        // replaces the best so far, so a network fix at 2000 ms beats a GPS fix at 1000 ms.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
