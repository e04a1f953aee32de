/*
 * Starts the flow for a property video. A mode dialog offers the album or the camera; cancelling
 * the dialog closes the activity. The album choice opens the Matisse picker, and the picked video
 * is handed to VideoEditActivity in onActivityResult. The camera choice adds VideoRecorderFragment
 * into this screen, and that fragment does the recording.
 */
package com.ellazo.ylt.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.ui.module.common.fragment.VideoRecorderFragment;
import com.ellazo.ylt.ui.module.common.widget.VideoModeSelectDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.EnumSet;
import java.util.List;

/**
 * 房源视频: asks whether the video comes from the album or is shot now; a picked video opens for
 * editing, shooting records it here.
 */
public class VideoRecorderActivity extends FrameActivity {
    private static final int REQUEST_CODE_ALBUM = 1;

    public static Intent navigateToVideoRecorder(Context context) {
        return new Intent(context, VideoRecorderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_recorder);
        // After the activity is recreated, the dialog is not shown again; a recorder fragment that
        // was added earlier is restored by the fragment manager.
        if (savedInstanceState != null) {
            return;
        }
        VideoModeSelectDialog dialog = new VideoModeSelectDialog(this);
        dialog.setOnCancelListener(d -> finish());
        dialog.getVideoModeSelectedPublishSubject().subscribe(mode -> {
            // Once a mode has been chosen, cancelling no longer finishes the activity.
            dialog.setOnCancelListener(null);
            dialog.dismiss();
            if (mode == VideoModeSelectDialog.VideoMode.ALBUM) {
                // The picker is limited to videos and to one item. Its result comes back in
                // onActivityResult with REQUEST_CODE_ALBUM.
                Matisse.from(this).choose(EnumSet.of(MimeType.VIDEO)).maxSelectable(1).forResult(REQUEST_CODE_ALBUM);
            } else {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.layout_recorder, VideoRecorderFragment.newInstance()).commit();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ALBUM) {
            // A cancelled pick, or an empty one, opens nothing. The activity finishes in every
            // case, since only the dialog was ever shown.
            List<Uri> picked = resultCode == RESULT_OK ? Matisse.obtainResult(data) : null;
            if (picked != null && !picked.isEmpty()) {
                // Only the first picked item is used, and it is passed on as a URI string.
                startActivity(VideoEditActivity.navigateToVideoEdit(this, picked.get(0).toString()));
            }
            finish();
        }
    }
}
