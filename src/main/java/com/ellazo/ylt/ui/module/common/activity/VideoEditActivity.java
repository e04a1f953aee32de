/*
 * Shows a single video for review before upload. It plays the video in IjkVideoView, shows a
 * thumbnail row and a cover picker, and offers delete and upload. User actions go to the
 * presenter, and the presenter reports back through the contract methods: thumbnail reading
 * progress, the thumbnails, the chosen cover, upload progress and failure, deletion and upload.
 * While the video plays, a handler ticker moves a line across the thumbnail row and updates the
 * time label. The ticker stops rescheduling itself once playback stops. After a successful upload
 * the screen opens the play screen for the server copy and closes.
 */
package com.ellazo.ylt.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.jikplayer.media.IjkVideoView;
import com.ellazo.ylt.ui.module.common.adapter.VideoThumbAdapter;
import com.ellazo.ylt.ui.module.common.presenter.VideoEditContract;
import com.ellazo.ylt.ui.module.common.presenter.VideoEditPresenter;
import com.ellazo.ylt.ui.module.common.widget.UploadProgressStatusView;
import com.ellazo.ylt.ui.widget.RoundProgressBar;
import com.ellazo.ylt.ui.widget.VideoThumbView;

import java.io.File;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * A recorded or picked video before it is uploaded: played, its cover picked along its
 * thumbnails, deleted, or uploaded and then played from the server.
 */
public class VideoEditActivity extends FrameActivity implements VideoEditContract.View {
    /**
     * The extra holds either a plain file path or a URI string; onCreate tells the two apart by
     * whether a scheme is present.
     */
    public static final String INTENT_PARAMS_VIDEO_PATH = "intent_params_video_path";

    @Inject
    @Presenter
    VideoEditPresenter mPresenter;
    @Inject
    VideoThumbAdapter mVideoThumbAdapter;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ijk_view)
    IjkVideoView mIjkView;
    @BindView(R.id.progress_bar_progress)
    RoundProgressBar mProgressBarProgress;
    @BindView(R.id.linear_progress)
    LinearLayout mLinearProgress;
    @BindView(R.id.tv_start_pause)
    TextView mTvStartPause;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.iv_complete)
    ImageView mIvComplete;
    @BindView(R.id.tv_start_pause_video)
    ImageView mTvStartPauseVideo;
    @BindView(R.id.recycle_thumb)
    RecyclerView mRecycleThumb;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.iv_fist)
    ImageView mIvFirst;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_current_duration)
    TextView mTvCurrentDuration;
    @BindView(R.id.vv_thumb)
    VideoThumbView mThumbView;

    private UploadProgressStatusView mUploadStatusView;
    private final Handler mHandler = new Handler();
    /**
     * Runs every 100 ms while playing and places the line at position/duration of the row's free
     * width. For example, a 1000 px row, a 4 px line and 3000 of 12000 ms give a translation of
     * 996 × 3000 / 12000 = 249 px.
     */
    private final Runnable mPlayTicker = new Runnable() {
        @Override
        public void run() {
            int duration = mIjkView.getDuration();
            // The duration is not positive until the player knows it, and this check avoids
            // dividing by a zero duration.
            if (duration > 0) {
                mViewLine.setTranslationX((mRecycleThumb.getWidth() - mViewLine.getWidth()) * mIjkView.getCurrentPosition() / (float) duration);
            }
            showTime(mIjkView.getCurrentPosition());
            // Once playback stops, the ticker does not post itself again; starting playback from a
            // click posts it anew.
            if (mIjkView.isPlaying()) {
                mHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * The video is a file of the phone or a content address.
     */
    public static Intent navigateToVideoEdit(Context context, String videoPath) {
        return new Intent(context, VideoEditActivity.class).putExtra(INTENT_PARAMS_VIDEO_PATH, videoPath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_edit);
        String path = getIntent().getStringExtra(INTENT_PARAMS_VIDEO_PATH);
        mIjkView.setVideoURI(Uri.parse(path).getScheme() == null ? Uri.fromFile(new File(path)) : Uri.parse(path));
        // When playback reaches the end, the label and overlay icon switch back to the stopped
        // state.
        mIjkView.setOnCompletionListener(player -> showPlaying());
        mRecycleThumb.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecycleThumb.setAdapter(mVideoThumbAdapter);
        // The thumb view reports a point of the video as a fraction, and the presenter answers
        // with showCover.
        mThumbView.setOnSelectListener(fraction -> mPresenter.selectCover(fraction));
        mUploadStatusView = findViewById(R.id.view_upload_status);
        // Cancel stops the upload and hides the status view. Give up only hides the view, and
        // re-upload asks the presenter to upload again.
        mUploadStatusView.getCancelSubject().subscribe(view -> {
            mPresenter.cancelUpload();
            mUploadStatusView.setVisibility(View.GONE);
        });
        mUploadStatusView.getGiveUpSubject().subscribe(view -> mUploadStatusView.setVisibility(View.GONE));
        mUploadStatusView.getReUploadSubject().subscribe(view -> mPresenter.uploadVideo());
        // The player has not started yet, so this sets the label and overlay to their not-playing
        // state.
        showPlaying();
    }

    @OnClick({R.id.iv_back, R.id.tv_start_pause, R.id.iv_delete, R.id.iv_complete, R.id.tv_start_pause_video, R.id.cl_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_pause:
            case R.id.tv_start_pause_video:
            case R.id.cl_layout:
                // The text button, the overlay icon and a tap on the layout all toggle playback.
                // Starting playback also posts the ticker so the line and time begin to move.
                if (mIjkView.isPlaying()) {
                    mIjkView.pause();
                } else {
                    mIjkView.start();
                    mHandler.post(mPlayTicker);
                }
                showPlaying();
                break;
            case R.id.iv_delete:
                // The video is only deleted after the positive button is pressed. The presenter
                // then answers with onVideoDeleted.
                new AlertDialog.Builder(this)
                        .setMessage("删除这段视频？")
                        .setPositiveButton("删除", (dialog, which) -> mPresenter.deleteVideo())
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.iv_complete:
                // Playback is paused and the labels are refreshed before the upload starts, so the
                // screen does not keep playing underneath the upload status.
                mIjkView.pause();
                showPlaying();
                mPresenter.uploadVideo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Once paused, the ticker finds isPlaying false on its next run and stops.
        mIjkView.pause();
        showPlaying();
    }

    @Override
    protected void onDestroy() {
        // Pending ticker runs are removed before the player stops, so none of them can run after
        // the activity is destroyed.
        mHandler.removeCallbacks(mPlayTicker);
        mIjkView.stopPlayback();
        super.onDestroy();
    }

    @Override
    public void showThumbProgress(int percent) {
        // The progress layout stays visible until showThumbs hides it.
        mLinearProgress.setVisibility(View.VISIBLE);
        mProgressBarProgress.setProgress(percent);
        mTvProgress.setText("正在读取视频 " + percent + "%");
    }

    @Override
    public void showThumbs(List<Bitmap> thumbs) {
        mLinearProgress.setVisibility(View.GONE);
        mVideoThumbAdapter.setThumbs(thumbs);
    }

    @Override
    public void showCover(Bitmap cover, long timeMillis) {
        mIvFirst.setImageBitmap(cover);
        // Choosing a cover also seeks the player to that time and shows the time; for example, 75
        // 000 ms shows 01:15.
        mIjkView.seekTo((int) timeMillis);
        showTime(timeMillis);
    }

    @Override
    public void showUploadProgress(long sent, long total) {
        mUploadStatusView.setVisibility(View.VISIBLE);
        mUploadStatusView.setProgress(sent, total);
    }

    @Override
    public void showUploadFailed() {
        mUploadStatusView.setStatus(true);
    }

    @Override
    public void onVideoDeleted() {
        toast("视频已删除");
        finish();
    }

    @Override
    public void onVideoUploaded(String url, String location, String uploader) {
        toast("视频已上传");
        // Opens the uploaded copy by its server url and finishes this screen, so back does not
        // return to the edit screen.
        startActivity(VideoPlayActivity.navigateToVideoPlayActivity(this, url, location, uploader, uploader));
        finish();
    }

    private void showPlaying() {
        boolean playing = mIjkView.isPlaying();
        mTvStartPause.setText(playing ? "暂停" : "播放");
        mTvStartPauseVideo.setVisibility(playing ? View.GONE : View.VISIBLE);
    }

    private void showTime(long millis) {
        // The time is split into whole minutes and seconds with the milliseconds dropped. For
        // example, 125 400 ms gives 125 s, shown as 02:05. Minutes are not capped, so 3 600 000 ms
        // shows 60:00.
        long seconds = millis / 1000;
        mTvCurrentDuration.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
