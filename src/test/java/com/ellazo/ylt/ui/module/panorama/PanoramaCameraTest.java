/*
 * Robolectric tests that open the panorama capture screen from the home screen's entry and press
 * its battery, exposure and clear buttons against the CameraRule device. Each test checks both
 * what the screen shows, as text or a toast, and what the device recorded. Both fields are rules,
 * so a logged-in app and a running device exist before openFromHome runs. openFromHome builds the
 * capture activity from the intent the home screen started.
 */
package com.ellazo.ylt.ui.module.panorama;

import android.content.Intent;
import android.os.Looper;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.panorama.activity.PanoramaCaptureActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The camera's state, exposure and card, from the panorama capture screen on the home.
 */
@RunWith(RobolectricTestRunner.class)
public class PanoramaCameraTest {
    @Rule
    public AppRule app = new AppRule();
    @Rule
    public CameraRule device = new CameraRule();

    private PanoramaCaptureActivity screen;

    @Before
    public void openFromHome() {
        app.loginAgent();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The entry is found by its visible title inside layout_entries. The click only records
        // the started intent; it does not create the next activity.
        AppRule.click(AppRule.withText(home.findViewById(R.id.layout_entries), "全景拍摄"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        screen = Robolectric.buildActivity(PanoramaCaptureActivity.class, intent).setup().get();
    }

    @Test
    public void readsBatteryAndSetsExposure() throws Exception {
        // Set before the click, so the status reply the app reads carries 64, which the expected
        // text repeats.
        device.camera.battery = 64;
        AppRule.click(screen.findViewById(R.id.btn_battery));
        CameraRule.waitForText(screen, "已连接相机，电量 64%");

        AppRule.click(screen.findViewById(R.id.rb_ev_plus1));
        waitForToast("曝光已设置");
        // The device keeps the exposure value the app sent. Choosing rb_ev_plus1 is expected to
        // arrive as 11.
        assertEquals(11, device.camera.evPar);
    }

    @Test
    public void clearsTheCameraCard() throws Exception {
        // Puts one 300-byte photo on the card. The clear button must leave the device's photo map
        // empty.
        device.camera.photos.put("2024_0101_120000A.JPG", new byte[300]);
        AppRule.click(screen.findViewById(R.id.btn_clear));
        waitForToast("相机已清空");
        assertTrue(device.camera.photos.isEmpty());
    }

    @Test
    public void cameraOutOfReachIsShown() throws Exception {
        // Stopping the device before any click makes the status read and the clear request both
        // fail, which the screen must report.
        device.camera.stop();
        AppRule.click(screen.findViewById(R.id.btn_battery));
        CameraRule.waitForText(screen, "未连接相机");

        AppRule.click(screen.findViewById(R.id.btn_clear));
        waitForToast("清空相机失败");
    }

    /**
     * Polls the latest Robolectric toast with the same twenty-second limit and looper idling as
     * CameraRule.waitForText. The null check covers the time before any toast has been shown.
     */
    private static void waitForToast(String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().contains(text)) {
            assertTrue("no toast " + text + ", last: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
