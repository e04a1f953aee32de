/*
 * Robolectric tests of the whole capture flow on PanoramaCaptureActivity against the CameraRule
 * device. The tests pair SSID NVT_A1B2 with the third-generation case and HFT2_0001 with the
 * second-generation case. capture() starts the screen, taps capture and waits for the result text.
 * It then returns the out_pant.jpg path inside the one folder the run created under
 * files/panorama. The last two tests start on another network and check the screen's list of
 * nearby camera networks, either joining the one picked or reporting that none is near.
 */
package com.ellazo.ylt.ui.module.panorama;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.bravadex.ipanosdk.manager.ThreadManager;
import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.panorama.activity.PanoramaCaptureActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Capturing a panorama: on the camera's Wi-Fi, or joining it first.
 */
@RunWith(RobolectricTestRunner.class)
public class PanoramaCaptureTest {
    @Rule
    public AppRule app = new AppRule();
    @Rule
    public CameraRule device = new CameraRule();

    private PanoramaCaptureActivity screen;

    /**
     * Only logs in. Each test sets the Wi-Fi state first and builds the screen afterwards, so the
     * activity starts with that state already in place.
     */
    @Before
    public void openScreen() {
        app.loginAgent();
    }

    @Test
    public void thirdGenerationCameraShootsThenPanoramaIsDownloadedAndStitched() throws Exception {
        CameraRule.joinWifi("NVT_A1B2");
        // With a one-second delay on lens B the capture still succeeds. The next test's three
        // seconds makes the download fail.
        device.camera.lensBDelaySeconds = 1;
        File panorama = capture("全景图已完成");

        // After the shot the device mode is expected back at 0 and the card holds two photos. Both
        // photos are downloaded as Image1.jpg and Image2.jpg into the folder of the stitched
        // panorama.
        assertEquals(0, device.camera.mode);
        assertEquals(2, device.camera.photos.size());
        assertTrue(new File(panorama.getParentFile(), "Image1.jpg").length() > 200);
        assertTrue(new File(panorama.getParentFile(), "Image2.jpg").length() > 200);
        assertTrue(panorama.exists());
        assertNotNull(((ImageView) screen.findViewById(R.id.img_panorama)).getDrawable());
        // The map files under the app's files directory must also exist once a stitch has
        // finished.
        assertTrue(new File(screen.getFilesDir(), "map/base.map").exists());
        assertTrue(new File(screen.getFilesDir(), "singlemap/single.map").exists());
    }

    @Test
    public void lensPhotoThatCantBeFoundFailsTheDownload() throws Exception {
        CameraRule.joinWifi("NVT_A1B2");
        device.camera.lensBDelaySeconds = 3;
        // The expected message carries the code 1004 shown for this failure. capture still
        // requires exactly one capture folder to have been made.
        capture("拍摄失败：照片下载失败（1004）");
    }

    @Test
    public void secondGenerationCameraScansAndStitchesOverItsSocket() throws Exception {
        CameraRule.joinWifi("HFT2_0001");
        File panorama = capture("全景图已完成");

        // The second-generation path leaves six_5.jpg beside the stitched output.
        assertTrue(panorama.length() > 200);
        assertTrue(new File(panorama.getParentFile(), "six_5.jpg").exists());
    }

    @Test
    public void secondGenerationStitchFailureIsShown() throws Exception {
        CameraRule.joinWifi("HFT2_0001");
        // The device reports a failed stitch, which the screen shows with code 2, and no panorama
        // image is set.
        device.camera.stitchFails = true;
        capture("拍摄失败：全景拼接失败（2）");
        assertFalse(shownPanorama());
    }

    @Test
    public void joinsTheCameraWifiPickedFromTheNetworksAroundThenCaptures() throws Exception {
        CameraRule.joinWifi("Office");
        // The scan results hold the current network and one camera network. The dialog must list
        // only the camera network.
        shadowOf(CameraRule.wifiManager()).setScanResults(Arrays.asList(network("Office"), network("NVT_A1B2")));
        startScreen();
        AppRule.click(screen.findViewById(R.id.btn_capture));

        AlertDialog networks = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, networks.getListView().getAdapter().getCount());
        assertEquals("NVT_A1B2", networks.getListView().getAdapter().getItem(0));
        // The phone joins the network while the SDK's wait for it is queued.
        CountDownLatch joined = new CountDownLatch(1);
        // The three blocking tasks occupy long-run pool threads until joined is counted down,
        // which happens after the connected broadcast has been handled.
        for (int i = 0; i < 3; i++) {
            ThreadManager.getLongRunPool().execute(() -> {
                try {
                    joined.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        // Picking the only item makes the app save and enable a network configuration for that
        // SSID with its passphrase, as the asserts below check.
        shadowOf(networks.getListView()).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        CameraRule.waitForText(screen, "正在连接相机Wi-Fi");
        List<WifiConfiguration> known = CameraRule.wifiManager().getConfiguredNetworks();
        // WifiConfiguration keeps SSID and preSharedKey wrapped in double quotes, hence the
        // escaped quotes in the expected values.
        assertEquals("\"NVT_A1B2\"", known.get(0).SSID);
        assertEquals("\"12345678\"", known.get(0).preSharedKey);
        assertTrue(shadowOf(CameraRule.wifiManager()).isNetworkEnabled(known.get(0).networkId));

        // The connection info is switched before the NETWORK_STATE_CHANGED broadcast, so anything
        // that reads WifiManager on receipt sees the camera SSID.
        CameraRule.joinWifi("NVT_A1B2");
        Intent connected = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        connected.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(connected);
        shadowOf(Looper.getMainLooper()).idle();
        // Released only after the broadcast has been processed, so the queued work runs once the
        // phone is already on the camera network.
        joined.countDown();
        CameraRule.waitForText(screen, "全景图已完成");
    }

    @Test
    public void noCameraAroundIsShown() throws Exception {
        CameraRule.joinWifi("Office");
        // Only the office network is in range, so no camera network can be offered.
        shadowOf(CameraRule.wifiManager()).setScanResults(new ArrayList<>(Arrays.asList(network("Office"))));
        startScreen();
        AppRule.click(screen.findViewById(R.id.btn_capture));
        CameraRule.waitForText(screen, "附近没有相机Wi-Fi");
    }

    /**
     * result is the text the screen must show. That shown text becomes the assertion message when
     * files/panorama does not hold exactly one entry.
     */
    private File capture(String result) throws InterruptedException {
        startScreen();
        AppRule.click(screen.findViewById(R.id.btn_capture));
        String shown = CameraRule.waitForText(screen, result);
        File[] captures = new File(screen.getFilesDir(), "panorama").listFiles();
        assertEquals(shown, 1, captures.length);
        return new File(captures[0], "out_pant.jpg");
    }

    private void startScreen() {
        screen = Robolectric.buildActivity(PanoramaCaptureActivity.class).setup().get();
    }

    private boolean shownPanorama() {
        return ((ImageView) screen.findViewById(R.id.img_panorama)).getDrawable() != null;
    }

    /**
     * Only SSID is set on an otherwise default ScanResult.
     */
    private static ScanResult network(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        return result;
    }
}
