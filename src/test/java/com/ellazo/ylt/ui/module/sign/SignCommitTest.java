/*
 * Robolectric tests of the sign-in screen, opened from the attendance map's sign menu at a faked
 * location. A photo comes from AttendanceTest.takePhoto and is fed back as the camera result.
 * Submitting with tv_right writes a record to the backend's signRecords table and returns
 * RESULT_OK to the map, which then shows a success toast. Other tests check that a deleted photo
 * is sent as an empty URL and that the remark field holds at most one hundred characters.
 */
package com.ellazo.ylt.ui.module.sign;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.attendance.activity.AttendanceMapActivity;
import com.ellazo.ylt.ui.module.common.activity.LookBigPictureActivity;
import com.ellazo.ylt.ui.module.sign.activity.SignCommitActivity;
import com.ellazo.ylt.ui.widget.RoundProgressBar;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ellazo.ylt.ui.module.attendance.AttendanceTest.locateAt;
import static com.ellazo.ylt.ui.module.attendance.AttendanceTest.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignCommitTest {
    @Rule
    public AppRule app = new AppRule();

    private AttendanceMapActivity map;
    private SignCommitActivity sign;
    private Intent signIntent;

    @Before
    public void openSignFromTheMap() {
        app.loginAgent();
        // The location is set before the map activity is built. The sign screen then shows these
        // coordinates to five decimals, as 30.65700, 104.08100.
        locateAt(30.6570, 104.0810);
        map = Robolectric.setupActivity(AttendanceMapActivity.class);
        shadowOf(map).clickMenuItem(R.id.menu_sign);
        // Kept so the map can later receive the result for this same intent.
        signIntent = shadowOf(map).getNextStartedActivityForResult().intent;
        sign = Robolectric.buildActivity(SignCommitActivity.class, signIntent).setup().get();
    }

    @Test
    public void signInAtThePlaceWithRemarkAndPhoto() {
        String shown = AppRule.screenText(sign);
        assertTrue(shown, shown.contains("签到") && shown.contains("当前位置，30.65700, 104.08100"));
        ((EditText) sign.findViewById(R.id.et_remark)).setText("拜访业主");

        AppRule.click(sign.findViewById(R.id.layout_sign_evaluate));
        Intent cameraCall = shadowOf(sign).getNextStartedActivityForResult().intent;
        // Once the camera result is back, the full progress bar, the hidden status layout and the
        // visible delete icon show that the photo was sent.
        shadowOf(sign).receiveResult(cameraCall, Activity.RESULT_OK, takePhoto(cameraCall));
        RoundProgressBar progress = sign.findViewById(R.id.progress_bar_progress);
        assertEquals(progress.getMax(), progress.getProgress());
        assertEquals(View.GONE, sign.findViewById(R.id.layout_progress_status).getVisibility());
        assertEquals(View.VISIBLE, sign.findViewById(R.id.img_delete_picture).getVisibility());

        // With the photo sent, a tap shows it large instead of taking another.
        AppRule.click(sign.findViewById(R.id.layout_sign_evaluate));
        Intent look = shadowOf(sign).getNextStartedActivity();
        assertEquals(LookBigPictureActivity.class.getName(), look.getComponent().getClassName());
        // The large-picture screen gets the sent photo's URL, and the saved record must repeat
        // that same URL.
        String url = look.getStringArrayListExtra("intent_params_urls").get(0);
        assertTrue(url, url.contains("/files/"));

        AppRule.click(sign.findViewById(R.id.tv_right));
        JsonObject signed = app.backend.table("signRecords").get(0);
        assertEquals("拜访业主", signed.get("remark").getAsString());
        assertEquals(url, signed.get("photoUrl").getAsString());
        // placeName is the label shown before the coordinates on the screen.
        assertEquals("当前位置", signed.get("placeName").getAsString());
        assertEquals(1001, signed.get("archiveId").getAsInt());
        assertTrue(sign.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());

        // Robolectric does not pass a finished activity's result back to the one that started it,
        // so the map is handed the OK result by hand before its toast is checked.
        shadowOf(map).receiveResult(signIntent, Activity.RESULT_OK, null);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletedPhotoIsNotSent() {
        AppRule.click(sign.findViewById(R.id.layout_sign_evaluate));
        Intent cameraCall = shadowOf(sign).getNextStartedActivityForResult().intent;
        shadowOf(sign).receiveResult(cameraCall, Activity.RESULT_OK, takePhoto(cameraCall));

        AppRule.click(sign.findViewById(R.id.img_delete_picture));
        // Deleting asks for confirmation, and tv_positive in the latest dialog confirms it.
        AppRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));
        assertEquals(View.GONE, sign.findViewById(R.id.img_delete_picture).getVisibility());
        AppRule.click(sign.findViewById(R.id.tv_right));
        // With the photo removed, the record stores an empty photoUrl.
        assertEquals("", app.backend.table("signRecords").get(0).get("photoUrl").getAsString());
    }

    @Test
    public void remarkKeepsItsFirstHundredCharacters() {
        EditText remark = sign.findViewById(R.id.et_remark);
        // new char[120] is all '\0', so replace yields 120 copies of one character. The field
        // keeps the first 100 and toasts the limit.
        remark.setText(new String(new char[120]).replace('\0', '字'));
        assertEquals(100, remark.getText().length());
        assertEquals("备注信息最多100字", ShadowToast.getTextOfLatestToast());
    }
}
