/*
 * Drives the settings screen's update check under Robolectric. Each test first adds a version
 * record to the backend's "appVersions" table, then taps the check-update row and inspects the
 * latest dialog. In the optional case the dialog shows the record's name and description, and OK
 * starts an ACTION_VIEW intent on the download URL and closes the dialog. In the forced case there
 * is no cancel control, and the dialog stays open after both back and OK.
 */
package com.ellazo.ylt.ui.module.common;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.member.activity.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    @Rule
    public AppRule app = new AppRule();

    private SettingActivity settings;

    @Before
    public void openSettings() {
        // The agent session is set before the activity is built, so the screen starts logged in.
        app.loginAgent();
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() {
        newVersion(false);
        // The record is added before the tap, so the check made by this click already sees version
        // 1.1.
        AppRule.click(settings.findViewById(R.id.rela_check_update));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 1.1", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("房源发布更快", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        AppRule.click(dialog.findViewById(R.id.btn_ok));
        Intent download = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/ylt-1.1.apk", download.getDataString());
        // An optional upgrade closes its dialog once the download intent is started.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpgradeCannotBePutOff() {
        newVersion(true);
        AppRule.click(settings.findViewById(R.id.rela_check_update));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A forced upgrade hides the cancel control, so OK is the only button left.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        // Back and OK both leave the dialog showing, which is the difference from the optional
        // case.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        AppRule.click(dialog.findViewById(R.id.btn_ok));
        assertTrue(dialog.isShowing());
    }

    /**
     * Builds the version record that the dialog is expected to show: versionName "1.1" becomes the
     * title "发现新版本 1.1", versionDesc becomes the body, and force is stored as forceUpdate.
     */
    private void newVersion(boolean force) {
        JsonObject version = new JsonObject();
        version.addProperty("versionCode", 2);
        version.addProperty("versionName", "1.1");
        version.addProperty("versionDesc", "房源发布更快");
        version.addProperty("downloadUrl", "http://127.0.0.1/ylt-1.1.apk");
        version.addProperty("forceUpdate", force);
        app.backend.table("appVersions").add(version);
    }
}
