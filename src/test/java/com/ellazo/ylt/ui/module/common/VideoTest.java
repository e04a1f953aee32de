/*
 * Exercises the house-video flow: recording parts in VideoRecorderActivity, picking from the
 * album, then editing, uploading and playing the result. The recorded path is state shared through
 * PrefManager. Completing a recording stores it, uploading clears it, and settings reads it to
 * offer recovery. Setup logs an agent in and grants camera and audio permissions before any
 * activity is built. The recorder tests then pick shoot or album in the dialog the recorder shows
 * on start. The helpers press the record button against the paused main looper's clock and create
 * a file that acts as an earlier recording.
 */
package com.ellazo.ylt.ui.module.common;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.ui.module.common.activity.VideoEditActivity;
import com.ellazo.ylt.ui.module.common.activity.VideoPlayActivity;
import com.ellazo.ylt.ui.module.common.activity.VideoRecorderActivity;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.member.activity.SettingActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void login() {
        app.loginAgent();
        Application application = RuntimeEnvironment.getApplication();
        // The permissions are granted on the shadow application before any activity exists, so
        // permission checks made while the recorder is set up see them as granted.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void shotPartsAreRecordedDeletedAndOpenedForEditing() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.click(entry(home, "房源视频"));
        VideoRecorderActivity recorder = Robolectric.buildActivity(VideoRecorderActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The recorder opens with a shoot-or-album dialog, and shooting has to be chosen before
        // the record button is used.
        AppRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_video_shoot));

        // Holds of 3 and then 2 seconds add up to a total of 00:05.
        holdRecordButton(recorder, 3);
        assertEquals("00:03", text(recorder, R.id.aliyun_record_time));
        holdRecordButton(recorder, 2);
        assertEquals("00:05", text(recorder, R.id.aliyun_record_time));
        // The first tap on delete leaves the total at 00:05, and only the second tap removes the
        // 2-second part, which brings it back to 00:03.
        AppRule.click(recorder.findViewById(R.id.btn_delete));
        assertEquals("00:05", text(recorder, R.id.aliyun_record_time));
        AppRule.click(recorder.findViewById(R.id.btn_delete));
        assertEquals("00:03", text(recorder, R.id.aliyun_record_time));

        AppRule.click(recorder.findViewById(R.id.btn_complete));
        Intent edit = shadowOf(recorder).getNextStartedActivity();
        assertEquals(VideoEditActivity.class.getName(), edit.getComponent().getClassName());
        String video = edit.getStringExtra(VideoEditActivity.INTENT_PARAMS_VIDEO_PATH);
        // The editor gets the same path that was saved in preferences, and that saved path is what
        // settings later offers to recover.
        assertEquals(video, prefs().getRecordedVideo());
        assertTrue(recorder.isFinishing());
    }

    @Test
    public void completeWithoutShootingAsksToShoot() {
        VideoRecorderActivity recorder = Robolectric.buildActivity(VideoRecorderActivity.class).setup().get();
        AppRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_video_shoot));
        // With no part recorded, complete only shows a toast and the recorder stays open.
        AppRule.click(recorder.findViewById(R.id.btn_complete));
        assertEquals("请按住拍摄按钮录制视频", ShadowToast.getTextOfLatestToast());
        assertFalse(recorder.isFinishing());
    }

    @Test
    public void videoFromAlbumOpensForEditing() {
        VideoRecorderActivity recorder = Robolectric.buildActivity(VideoRecorderActivity.class).setup().get();
        AppRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_video_album));
        Intent pick = shadowOf(recorder).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());
        // receiveResult feeds a picker reply back to the recorder, and the content URI string is
        // handed unchanged to the editor as its video path.
        shadowOf(recorder).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/video/7")));
        Intent edit = shadowOf(recorder).getNextStartedActivity();
        assertEquals("content://media/video/7", edit.getStringExtra(VideoEditActivity.INTENT_PARAMS_VIDEO_PATH));
    }

    @Test
    public void editedVideoIsUploadedAndPlayedFromServer() throws IOException {
        File video = recordedVideo();
        VideoEditActivity edit = Robolectric.buildActivity(VideoEditActivity.class,
                VideoEditActivity.navigateToVideoEdit(RuntimeEnvironment.getApplication(), video.getPath())).setup().get();
        AppRule.click(edit.findViewById(R.id.tv_start_pause_video));
        assertEquals("暂停", text(edit, R.id.tv_start_pause));

        // Completing uploads one file named after the local file and clears the saved recording.
        // It then opens the player with the server URL and finishes the editor.
        AppRule.click(edit.findViewById(R.id.iv_complete));
        assertEquals(1, app.backend.table("files").size());
        assertEquals(video.getName(), app.backend.table("files").get(0).get("fileName").getAsString());
        assertNull(prefs().getRecordedVideo());
        Intent play = shadowOf(edit).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(edit.isFinishing());

        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        String shown = AppRule.screenText(player);
        assertTrue(shown, shown.contains("上传人：王磊"));
        ShadowVideoView videoView = shadowOf((android.widget.VideoView) player.findViewById(R.id.ijk_view));
        // The player has to set the URL from the intent extra on its VideoView and start it;
        // ShadowVideoView exposes both the URI and the state.
        assertEquals(play.getStringExtra(VideoPlayActivity.INTENT_PARAMS_VIDEO_URL), videoView.getVideoURIString());
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
        AppRule.click(player.findViewById(R.id.img_close));
        assertTrue(player.isFinishing());
    }

    @Test
    public void deletedVideoIsGoneAndSettingsHaveNothingToRecover() throws IOException {
        File video = recordedVideo();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Recover opens the editor on the saved path. After the delete is confirmed the file is
        // gone, and a second tap on recover only toasts that there is nothing to recover.
        AppRule.click(settings.findViewById(R.id.btn_recover_video));
        Intent recovered = shadowOf(settings).getNextStartedActivity();
        assertEquals(video.getPath(), recovered.getStringExtra(VideoEditActivity.INTENT_PARAMS_VIDEO_PATH));

        VideoEditActivity edit = Robolectric.buildActivity(VideoEditActivity.class, recovered).setup().get();
        AppRule.click(edit.findViewById(R.id.iv_delete));
        AppRule.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(video.exists());
        assertTrue(edit.isFinishing());

        AppRule.click(settings.findViewById(R.id.btn_recover_video));
        assertEquals("没有可恢复的视频", ShadowToast.getTextOfLatestToast());
    }

    private File recordedVideo() throws IOException {
        // Writes a few bytes so the file exists with content, then saves its path as the recorded
        // video. That is the same preference state a finished recording leaves.
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "video_1.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        prefs().setRecordedVideo(video.getPath());
        return video;
    }

    /**
     * Sends ACTION_DOWN, advances the main looper's clock by the given seconds so that timers
     * posted during the hold run, then sends ACTION_UP and idles to drain what the release posts.
     * For example, seconds 3 moves the clock 3000 ms, which the recorder shows as 00:03.
     */
    private static void holdRecordButton(Activity activity, int seconds) {
        View button = activity.findViewById(R.id.btn_record_video);
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // Time is read again because idleFor moved uptimeMillis forward. Reusing the old value
        // would give an ACTION_UP stamped at the moment of the press.
        now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Finds a home shortcut by its text inside layout_entries. If there is none it fails with the
     * title as the message, rather than with a NullPointerException in the click.
     */
    private static View entry(MainActivity home, String title) {
        View entry = AppRule.withText(home.findViewById(R.id.layout_entries), title);
        if (entry == null) {
            throw new AssertionError(title);
        }
        return entry;
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each call builds a fresh PrefManager over the application context and a new Gson instance.
     */
    private static PrefManager prefs() {
        return new PrefManager(RuntimeEnvironment.getApplication(), new Gson());
    }
}
