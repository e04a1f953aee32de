/*
 * Records a video in parts with the Camera API and MediaRecorder, then joins the parts with
 * MediaExtractor and MediaMuxer. The camera is opened once permission is granted, and the preview
 * is attached when the surface exists. onPause stops any running part and releases the camera, and
 * onResume reopens it. The recorder's timeline view keeps the per-part and total durations. A 100
 * ms ticker feeds it while a part records and triggers recordComplete at the limit. mParts, the
 * timeline and the recorder state must stay in step: a part counts only after stop succeeds, and
 * deleting a part removes both its file and its timeline segment.
 */
package com.ellazo.ylt.ui.module.common.fragment;

import android.hardware.Camera;
import android.location.Location;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.manager.FileManager;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.ui.module.common.activity.VideoEditActivity;
import com.ellazo.ylt.ui.module.common.widget.PermissionDialog;
import com.ellazo.ylt.ui.module.common.widget.RecordTimelineView;
import com.ellazo.ylt.ui.module.common.widget.VideoGlSurfaceView;
import com.ellazo.ylt.utils.LocationUtil;
import com.ellazo.ylt.utils.OrientationDetector;
import com.ellazo.ylt.utils.PermissionUtilForCamera;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Records a video with the camera: held down the record button records a part, and parts add up
 * to at most a minute; the last part can be deleted (one tap marks it, the next deletes it);
 * complete joins the parts and opens the video for editing.
 */
public class VideoRecorderFragment extends FrameFragment implements SurfaceHolder.Callback {
    /**
     * Total recording limit in milliseconds. It is checked against the timeline total both when
     * record is pressed and by the ticker.
     */
    static final long MAX_DURATION = 60_000;

    @Inject
    OrientationDetector orientationDetector;
    @Inject
    FileManager fileManager;
    @Inject
    LocationUtil locationUtil;
    @Inject
    PrefManager mPrefManager;
    @Inject
    PermissionUtilForCamera permissionUtil;

    @BindView(R.id.view_gl_surface)
    VideoGlSurfaceView mGlSurfaceView;
    @BindView(R.id.btn_record_video)
    ImageButton mBtnRecordVideo;
    @BindView(R.id.btn_delete)
    ImageButton mBtnDelete;
    @BindView(R.id.btn_complete)
    ImageButton mBtnComplete;
    @BindView(R.id.view_record_time_line)
    RecordTimelineView mViewRecordTimeline;
    @BindView(R.id.txt_record_description)
    TextView mRecordDescription;
    @BindView(R.id.aliyun_record_time)
    TextView mAliyunRecordTime;
    @BindView(R.id.lin_record_time)
    LinearLayout mLinRecordTime;
    @BindView(R.id.img_record)
    ImageView mImgRecord;
    @BindColor(R.color.record_time_line_tint_color)
    int recordTimeLienTintColor;
    @BindColor(R.color.aliyun_defalut_primary_color_alpha40)
    int recordTimeLienDelColor;
    @BindColor(R.color.aliyun_editor_overlay_line)
    int recordTimeLineBgColor;

    /**
     * Finished part files in recording order. Only parts whose recorder stopped without error are
     * added.
     */
    private final List<File> mParts = new ArrayList<>();
    private final Handler mHandler = new Handler();
    private Camera mCamera;
    /**
     * This field is non-null exactly while a part is recording; the touch, pause, delete and
     * complete paths all test it.
     */
    private MediaRecorder mRecorder;
    private File mRecordingPart;
    private long mPartStart;
    private ScaleGestureDetector mScaleDetector;
    /**
     * Set when onPause released an open camera, so that onResume knows to reopen it.
     */
    private boolean mCameraPaused;
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            // The current clip's length is the uptime elapsed since the part began. For example,
            // with 45 000 ms of earlier parts, the total reaches 60 000 once this part reaches 15
            // 000 ms, and recordComplete then stops the part.
            mViewRecordTimeline.setDuration(SystemClock.uptimeMillis() - mPartStart);
            showRecordTime();
            if (mViewRecordTimeline.getTotalDuration() >= MAX_DURATION) {
                recordComplete();
            } else {
                mHandler.postDelayed(this, 100);
            }
        }
    };

    public static VideoRecorderFragment newInstance() {
        return new VideoRecorderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_recorder, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewRecordTimeline.setMaxDuration(MAX_DURATION);
        mViewRecordTimeline.setColor(recordTimeLienTintColor, recordTimeLienDelColor, recordTimeLineBgColor);
        mGlSurfaceView.getHolder().addCallback(this);
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor());
                return true;
            }
        });
        showRecordTime();
        // If permission is denied, the camera stays null, and a later press on record only shows a
        // toast.
        permissionUtil.requestRecordPermissions(getActivity()).subscribe(granted -> {
            if (granted) {
                openCamera();
            } else {
                new PermissionDialog(getActivity(), PermissionDialog.TYPE_CAMERA).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        orientationDetector.enable();
        // The camera is reopened only if onPause had released one; a camera that was never opened
        // is not opened here.
        if (mCameraPaused) {
            mCameraPaused = false;
            openCamera();
        }
    }

    @Override
    public void onPause() {
        if (mRecorder != null) {
            // Any running part is stopped before the camera is released, since stopPart locks the
            // camera again.
            stopPart();
        }
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
            mCameraPaused = true;
        }
        orientationDetector.disable();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The ticker is removed so it cannot touch the timeline views after they are gone.
        mHandler.removeCallbacks(mTicker);
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        super.onDestroyView();
    }

    private void openCamera() {
        try {
            mCamera = Camera.open();
            // Turns the preview by 90 degrees for portrait use.
            mCamera.setDisplayOrientation(90);
            SurfaceHolder holder = mGlSurfaceView.getHolder();
            // If the surface already exists, surfaceCreated will not be called for it again, so
            // the preview is started here. Otherwise the surface callback starts it when the
            // surface appears.
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                surfaceCreated(holder);
            }
        } catch (RuntimeException e) {
            toast("相机不可用");
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            toast("相机不可用");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    /**
     * Two fingers pinching on the picture zoom the camera.
     */
    @OnTouch(R.id.view_gl_surface)
    boolean dispatchGestureTouch(MotionEvent event) {
        return mScaleDetector.onTouchEvent(event);
    }

    private void zoom(float scale) {
        if (mCamera == null || !mCamera.getParameters().isZoomSupported()) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        // A step of ±1 is added so that even a small pinch changes the zoom. For example, zoom 10
        // with scale 1.05 gives round(11.5) = 12, and scale 0.95 gives round(8.5) = 9. The result
        // is clamped to 0…max zoom.
        int zoom = Math.round(parameters.getZoom() * scale + (scale > 1 ? 1 : -1));
        parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), zoom)));
        mCamera.setParameters(parameters);
    }

    /**
     * Pressed, the button records a part; let go, the part ends.
     */
    @OnTouch(R.id.btn_record_video)
    boolean recordVideo(MotionEvent event) {
        switch (event.getActionMasked()) {
            // DOWN returns true so that the button also receives the UP that ends the part. At the
            // limit, a press records nothing.
            case MotionEvent.ACTION_DOWN:
                if (mCamera == null) {
                    toast("相机不可用");
                } else if (mViewRecordTimeline.getTotalDuration() < MAX_DURATION) {
                    startPart();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release with no part recording, such as after a failed start, does nothing.
                if (mRecorder != null) {
                    stopPart();
                }
                return true;
            default:
                return false;
        }
    }

    private void startPart() {
        mRecordingPart = fileManager.newVideoFile("part");
        mRecorder = new MediaRecorder();
        try {
            // The camera must be unlocked for MediaRecorder to use it, and locked again once the
            // recorder is released. MediaRecorder needs the sources before the output format, the
            // encoders after it, and the output file before prepare.
            mCamera.unlock();
            mRecorder.setCamera(mCamera);
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // Adds the device orientation to the preview's 90 degrees. For example, an orientation
            // of 270 gives (90 + 270) % 360 = 0.
            mRecorder.setOrientationHint((90 + orientationDetector.getOrientation()) % 360);
            Location location = locationUtil.getLastLocation();
            if (location != null) {
                mRecorder.setLocation((float) location.getLatitude(), (float) location.getLongitude());
            }
            mRecorder.setOutputFile(mRecordingPart.getPath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            // On failure the recorder is released and the camera is locked again so the next press
            // can retry. No part is added, and no timer starts.
            mRecorder.release();
            mRecorder = null;
            mCamera.lock();
            toast("录制失败");
            return;
        }
        // The start time is taken only after start() has succeeded.
        mPartStart = SystemClock.uptimeMillis();
        mLinRecordTime.setVisibility(View.VISIBLE);
        mRecordDescription.setVisibility(View.GONE);
        mHandler.post(mTicker);
    }

    private void stopPart() {
        // The ticker is removed first, so it cannot call recordComplete while the part is
        // stopping.
        mHandler.removeCallbacks(mTicker);
        mViewRecordTimeline.setDuration(SystemClock.uptimeMillis() - mPartStart);
        try {
            // A part is added, and its timeline clip closed, only if stop succeeds.
            mRecorder.stop();
            mParts.add(mRecordingPart);
            mViewRecordTimeline.clipComplete();
        } catch (RuntimeException e) {
            // Let go too soon: the part holds nothing.
            mRecordingPart.delete();
            mViewRecordTimeline.setDuration(0);
        }
        mRecorder.release();
        mRecorder = null;
        mCamera.lock();
        mLinRecordTime.setVisibility(View.GONE);
        mRecordDescription.setVisibility(View.VISIBLE);
        showRecordTime();
    }

    /**
     * The first tap marks the last part, the second deletes it.
     */
    @OnClick(R.id.btn_delete)
    void deletePart() {
        // Nothing is deleted while a part records or when there are no parts.
        if (mRecorder != null || mParts.isEmpty()) {
            return;
        }
        if (!mViewRecordTimeline.isLastSelected()) {
            mViewRecordTimeline.selectLast();
            return;
        }
        // The newest file and its timeline segment are removed together, so the two lists stay in
        // step.
        mParts.remove(mParts.size() - 1).delete();
        mViewRecordTimeline.deleteLast();
        showRecordTime();
    }

    /**
     * Joins the parts into one video, keeps it until it is uploaded, and opens it for editing.
     */
    @OnClick(R.id.btn_complete)
    void recordComplete() {
        // Both the complete button and the ticker at the limit come here, and an ongoing part is
        // stopped first.
        if (mRecorder != null) {
            stopPart();
        }
        if (mParts.isEmpty()) {
            toast("请按住拍摄按钮录制视频");
            return;
        }
        File video;
        try {
            // A single part is used as it is; only several parts are joined into a new file.
            video = mParts.size() == 1 ? mParts.get(0) : joinParts();
        } catch (IOException | RuntimeException e) {
            toast("视频合成失败");
            return;
        }
        mPrefManager.setRecordedVideo(video.getPath());
        startActivity(VideoEditActivity.navigateToVideoEdit(getActivity(), video.getPath()));
        // The host activity is finished so back does not return to the recorder.
        getActivity().finish();
    }

    private File joinParts() throws IOException {
        File video = fileManager.newVideoFile("video");
        MediaMuxer muxer = new MediaMuxer(video.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        MediaExtractor first = new MediaExtractor();
        MediaExtractor extractor = null;
        try {
            first.setDataSource(mParts.get(0).getPath());
            // The first part's track formats define the muxer tracks, and track i of every part is
            // written to tracks[i]. A part's extra tracks beyond that count are skipped.
            int[] tracks = new int[first.getTrackCount()];
            for (int i = 0; i < tracks.length; i++) {
                tracks[i] = muxer.addTrack(first.getTrackFormat(i));
            }
            first.release();
            muxer.start();
            // One 1 MiB buffer and one BufferInfo are reused for every sample.
            ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long offset = 0;
            for (File part : mParts) {
                extractor = new MediaExtractor();
                extractor.setDataSource(part.getPath());
                long end = offset;
                // Tracks are copied one after another: each is selected, drained until
                // readSampleData returns a negative size, then unselected and rewound.
                for (int i = 0; i < extractor.getTrackCount() && i < tracks.length; i++) {
                    extractor.selectTrack(i);
                    while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                        info.offset = 0;
                        // Each sample's time is shifted by the offset where its part starts. For
                        // example, if part one's latest sample is at 4 999 000 µs, part two starts
                        // at 4 999 001, and its sample at 0 µs is written at 4 999 001.
                        info.presentationTimeUs = offset + extractor.getSampleTime();
                        info.flags = extractor.getSampleFlags();
                        muxer.writeSampleData(tracks[i], buffer, info);
                        end = Math.max(end, info.presentationTimeUs);
                        extractor.advance();
                    }
                    extractor.unselectTrack(i);
                    extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                }
                extractor.release();
                // Starting the next part one microsecond after the latest written sample keeps
                // times increasing from part to part.
                offset = end + 1;
            }
            muxer.stop();
        } catch (IOException | RuntimeException e) {
            first.release();
            if (extractor != null) {
                extractor.release();
            }
            muxer.release();
            video.delete();
            throw e;
        }
        muxer.release();
        // The part files are deleted only after the joined video has been written.
        for (File part : mParts) {
            part.delete();
        }
        return video;
    }

    private void showRecordTime() {
        // Whole seconds of the timeline total, formatted as mm:ss. For example, 45 600 ms shows
        // 00:45. The delete button is hidden but keeps its space when there are no parts.
        long seconds = mViewRecordTimeline.getTotalDuration() / 1000;
        mAliyunRecordTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
        mBtnDelete.setVisibility(mParts.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }
}
