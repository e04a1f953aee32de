package com.bravadex.ipanosdk;

import com.bravadex.ipanosdk.api.camera.Ipano3Api;

/**
 * Where the SDK finds the camera, a setting: each default is the address the camera has on its
 * own Wi-Fi. An app may point the SDK elsewhere before it drives a camera.
 */
public class CameraHost {
    public static final String SCAN_HOST = "http://192.168.12.1";
    public static final int SCAN_SOCKET_PORT = 8888;

    /**
     * The third-generation camera (Wi-Fi NVT_ or HFT2T-): commands, photos and calibration files
     * over HTTP.
     */
    public static String ipano3 = Ipano3Api.IPANO3_HOST;
    /**
     * The second-generation camera (Wi-Fi HFT2_): its panorama over HTTP.
     */
    public static String scan = SCAN_HOST;
    /**
     * The second-generation camera's command socket, on the host of {@link #scan}.
     */
    public static int scanSocketPort = SCAN_SOCKET_PORT;
}
