package com.ellazo.ylt.utils;

/**
 * Moves a point between the maps' coordinate systems.
 */
public final class MapCoordinaTetransformUtil {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private MapCoordinaTetransformUtil() {
    }

    /**
     * A point of the Tencent (GCJ-02) system in the Baidu (BD-09) system, as latitude then
     * longitude.
     */
    public static double[] mapTengxunToBaidu(double latitude, double longitude) {
        double z = Math.sqrt(longitude * longitude + latitude * latitude) + 0.00002 * Math.sin(latitude * X_PI);
        double theta = Math.atan2(latitude, longitude) + 0.000003 * Math.cos(longitude * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
