/*
 * A JUnit rule that starts a CameraDevice before each test and stops it afterwards. Between those
 * two steps it saves the device's host and socket port through PrefManager, so the app under test
 * connects to this local device. Its static helpers set the shadowed Wi-Fi connection to a chosen
 * SSID and poll an activity's screen text until it contains a string, failing after twenty
 * seconds.
 */
package com.ellazo.ylt.ui.module.panorama;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.camera.CameraDevice;
import com.ellazo.ylt.data.manager.PrefManager;
import com.google.gson.Gson;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the camera stand-in on loopback and points the app's camera address setting at it.
 */
public class CameraRule extends ExternalResource {
    /**
     * Public so tests can preset device fields such as battery, photos or delays and read back
     * what the app changed. It is null until before() has run.
     */
    public CameraDevice camera;

    @Override
    protected void before() throws Throwable {
        camera = new CameraDevice().start();
        // The same device host is passed for both host arguments of setCameraHost, next to the
        // device's socket port.
        new PrefManager(RuntimeEnvironment.getApplication(), new Gson())
                .setCameraHost(camera.host(), camera.host(), camera.socketPort());
    }

    @Override
    protected void after() {
        try {
            camera.stop();
        } catch (java.io.IOException e) {
            // ExternalResource.after() cannot declare checked exceptions, so the IOException from
            // stop is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** The phone is on the Wi-Fi network ssid. */
    public static void joinWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifiManager()).setConnectionInfo(info);
    }

    public static WifiManager wifiManager() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    /** Lets the camera and the app work until the screen shows text. */
    public static String waitForText(Activity activity, String text) throws InterruptedException {
        // The deadline is twenty seconds from now. The loop re-reads the text before each check,
        // so the returned string is the one that matched.
        long end = System.currentTimeMillis() + 20000;
        String shown;
        while (!(shown = AppRule.screenText(activity)).contains(text)) {
            if (System.currentTimeMillis() > end) {
                fail("never shown: " + text + "\n" + shown);
            }
            // Runs the work posted to the main thread, then sleeps briefly so background threads
            // talking to the device can make progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shown;
    }
}
