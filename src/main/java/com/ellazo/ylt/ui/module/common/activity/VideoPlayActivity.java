/*
 * Full-screen activity that plays one video in an ExtendIjkVideoView and closes itself when the
 * video ends or the close button is pressed. Callers build the start Intent with one of two static
 * navigateToVideoPlayActivity methods, which put the video path and, optionally, a location, a
 * narrator name and an uploader name into extras. playVideo, the VideoPlayContract.View callback,
 * wires the close and finish listeners, then starts playback with the Uri it is given and the
 * three optional extras read from the Intent. onPause pauses playback and onDestroy stops it.
 */
package com.ellazo.ylt.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.jikplayer.media.ExtendIjkVideoView;
import com.ellazo.ylt.ui.module.common.presenter.VideoPlayContract;
import com.ellazo.ylt.ui.module.common.presenter.VideoPlayPresenter;

import javax.inject.Inject;

public class VideoPlayActivity extends FrameActivity implements VideoPlayContract.View {
  /**
   * Filled by VideoPlayActivity_ViewBinding. Only onDestroy checks it for null before use.
   */
  @BindView(R.id.view_extend_video)
  ExtendIjkVideoView viewVideoPlayer;
  /**
   * 视频播放地址
   */
  public static final String INTENT_PARAMS_VIDEO_URL = "intent_params_video_url";

  /**
   * Optional extras read in playVideo. When the one-argument builder is used they are absent, and
   * getStringExtra returns null for each.
   */
  public static final String INTENT_PARAMS_VIDEO_LOCATION = "intent_params_video_location";

  public static final String INTENT_PARAMS_NARRATOR_USER = "INTENT_PARAMS_NARRATOR_USER";

  public static final String INTENT_PARAMS_VIDEO_UPLOAD_USER = "INTENT_PARAMS_VIDEO_UPLOAD_USER";


  /**
   * Builds the Intent only, and the caller must start it. Only the video path is set, so playVideo
   * later reads null for the location, narrator and uploader.
   */
  public static Intent navigateToVideoPlayActivity(@NonNull Context context, @NonNull String pathUri) {
    Intent intent = new Intent(context, VideoPlayActivity.class);
    intent.putExtra(INTENT_PARAMS_VIDEO_URL, pathUri);
    return intent;
  }

  /**
   * The three trailing strings may be null. putExtra stores null, and playVideo reads null back,
   * the same result as with the shorter builder.
   */
  public static Intent navigateToVideoPlayActivity(@NonNull Context context,
                                                   @NonNull String pathUri,
                                                   String videoLocation,
                                                   String narratorMemberName,
                                                   String videoUploadMemberName) {
    Intent intent = new Intent(context, VideoPlayActivity.class);
    intent.putExtra(INTENT_PARAMS_VIDEO_URL, pathUri);
    intent.putExtra(INTENT_PARAMS_VIDEO_LOCATION, videoLocation);
    intent.putExtra(INTENT_PARAMS_NARRATOR_USER, narratorMemberName);
    intent.putExtra(INTENT_PARAMS_VIDEO_UPLOAD_USER, videoUploadMemberName);
    return intent;
  }

  /**
   * Filled by VideoPlayActivity_MembersInjector.injectVideoPlayPresenter.
   */
  @Presenter
  @Inject
  VideoPlayPresenter videoPlayPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The full-screen flag is applied before the layout is set. Together with hiding the
    // status-bar placeholder below, this lets the video use the whole screen.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_video_play);
    getStatusBarPlaceView().setVisibility(View.GONE);
  }

  /**
   * Both listeners are attached before play is called, so closing or finishing works from the very
   * start of playback.
   */
  @Override
  public void playVideo(Uri videoUri) {
    // Closing stops both foreground and background playback before finishing. The finish listener
    // below stops only foreground playback.
    viewVideoPlayer.setOnCloseButtonClickListener(view -> {
      viewVideoPlayer.getVideoView().stopPlayback();
      viewVideoPlayer.getVideoView().stopBackgroundPlay();
      finish();
    });
    viewVideoPlayer.setOnVideoFinishListener(new ExtendIjkVideoView.OnVideoFinishListener() {
      @Override
      public void onVideoFinish() {
        viewVideoPlayer.getVideoView().stopPlayback();
        finish();
      }
    });
    // The three extras are read from the Intent on every call and may be null.
    viewVideoPlayer.play(
            videoUri,
            getIntent().getStringExtra(INTENT_PARAMS_VIDEO_LOCATION),
            getIntent().getStringExtra(INTENT_PARAMS_NARRATOR_USER),
            getIntent().getStringExtra(INTENT_PARAMS_VIDEO_UPLOAD_USER));
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Forwards the new configuration to the player view. Android calls this method only for
    // changes the activity is declared to handle itself.
    viewVideoPlayer.setOnConfigurationChanged(newConfig);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pauses instead of stopping, so playback is held but not torn down while the activity is in
    // the background.
    viewVideoPlayer.getVideoView().pause();
  }

  @Override
  protected void onDestroy() {
    // The null check covers a view that was never bound. Playback is stopped before
    // super.onDestroy runs.
    if (viewVideoPlayer != null) {
      viewVideoPlayer.getVideoView().stopPlayback();
      viewVideoPlayer.getVideoView().stopBackgroundPlay();
    }
    super.onDestroy();
  }
}
