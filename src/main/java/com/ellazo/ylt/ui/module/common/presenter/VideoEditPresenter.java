/*
 * Reads the screen's video through one MediaMetadataRetriever, which serves thumbnails, covers and
 * the location sent after upload, and is released on destroy. onCreate turns the path into a uri
 * and fills mDuration on a background thread, and thumbnail and cover times are taken from that
 * duration. The upload reports progress through a Flowable. Its completion hands the view the
 * uploaded address, the location metadata and the agent's name. Uploading or deleting clears the
 * stored recorded-video path when it points to this video.
 */
package com.ellazo.ylt.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.UploadProgressInfo;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.UploadFileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import static com.ellazo.ylt.ui.module.common.activity.VideoEditActivity.INTENT_PARAMS_VIDEO_PATH;

public class VideoEditPresenter extends BasePresenter<VideoEditContract.View> implements VideoEditContract.Presenter {
    /**
     * Thumbnails are spread evenly from the start: with 8, frames are taken at 0, 1/8 up to 7/8 of
     * the duration, never at the very end.
     */
    private static final int THUMB_COUNT = 8;

    private final Context mContext;
    private final CommonRepository mCommonRepository;
    private final PrefManager mPrefManager;
    private final MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
    private Uri mVideoUri;
    /**
     * Length in milliseconds from the metadata, or 0 when it is missing, which puts every
     * thumbnail and cover at time zero.
     */
    private long mDuration;
    /**
     * Held so cancelUpload can dispose the running upload.
     */
    private Disposable mUpload;
    /**
     * Set by the inner upload just before completion and read in the completion handler.
     */
    private UploadFileModel mUploaded;

    @Inject
    public VideoEditPresenter(Context context, CommonRepository commonRepository, PrefManager prefManager) {
        mContext = context;
        mCommonRepository = commonRepository;
        mPrefManager = prefManager;
    }

    /**
     * Takes the thumbnails along the video, telling how far it got, and shows its first moment as
     * the cover.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        String path = getView().getIntent().getStringExtra(INTENT_PARAMS_VIDEO_PATH);
        Uri uri = Uri.parse(path);
        // A path with no scheme is taken as a local file and given a file uri; a content or other
        // uri is kept as parsed.
        mVideoUri = uri.getScheme() == null ? Uri.fromFile(new File(path)) : uri;
        List<Bitmap> thumbs = new ArrayList<>();
        // A one-element array lets the lambda keep a count, since a captured local must be
        // effectively final.
        int[] taken = {0};
        getView().showThumbProgress(0);
        Observable.fromCallable(() -> {
            mRetriever.setDataSource(mContext, mVideoUri);
            String duration = mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mDuration = duration == null ? 0 : Long.parseLong(duration);
            return mDuration;
        }).flatMap(duration -> Observable.range(0, THUMB_COUNT)
                .map(i -> {
                    // The time is in microseconds, as getFrameAtTime expects: for 10000 ms and i =
                    // 3, 10000 * 1000 * 3 / 8 = 3750000.
                    Bitmap frame = mRetriever.getFrameAtTime(duration * 1000 * i / THUMB_COUNT);
                    // A null frame becomes a placeholder, since RxJava does not allow null items;
                    // the subscriber leaves it out.
                    return frame == null ? new Object() : frame;
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(frame -> {
                    // A moment the video can't show is left out of the row.
                    if (frame instanceof Bitmap) {
                        thumbs.add((Bitmap) frame);
                    }
                    // Every attempt counts, shown or not: after 3 of 8 frames, 3 * 100 / 8 = 37
                    // percent.
                    getView().showThumbProgress(++taken[0] * 100 / THUMB_COUNT);
                }, throwable -> getView().toast("视频无法读取"), () -> {
                    getView().showThumbs(thumbs);
                    selectCover(0);
                });
    }

    @Override
    public void selectCover(float fraction) {
        // For a 10000 ms video at 0.25 this gives 2500 ms, requested at 2500000 microseconds, and
        // the closest sync frame is shown.
        long time = (long) (mDuration * fraction);
        getView().showCover(mRetriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC), time);
    }

    /**
     * Sends the video to the server, telling how much is sent (a file the app recorded; a picked
     * video goes in one piece); it is then no longer kept to be recovered.
     */
    @Override
    public void uploadVideo() {
        getView().showUploadProgress(0, 100);
        mUpload = Flowable.create((FlowableOnSubscribe<UploadProgressInfo>) progress -> {
            // Only a file uri uses the overload given the emitter for progress; other uris emit no
            // progress, just completion or an error.
            Single<UploadFileModel> upload = "file".equals(mVideoUri.getScheme())
                    ? mCommonRepository.uploadFile(new File(mVideoUri.getPath()), progress)
                    : mCommonRepository.uploadFile(mVideoUri);
            // Disposing the Flowable, through cancelUpload or the lifecycle, also disposes this
            // inner upload through the emitter.
            progress.setDisposable(upload.subscribe(uploadFileModel -> {
                mUploaded = uploadFileModel;
                progress.onComplete();
            }, progress::onError));
        }, BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<UploadProgressInfo>bindToLifecycle())
                .subscribe(info -> getView().showUploadProgress(info.current, info.total),
                        throwable -> getView().showUploadFailed(), () -> {
                            forgetRecording();
                            ArchiveModel agent = mPrefManager.getLoginArchive();
                            getView().onVideoUploaded(mUploaded.getUrl(),
                                    mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION),
                                    agent == null ? null : agent.getUserName());
                        });
    }

    @Override
    public void cancelUpload() {
        if (mUpload != null) {
            mUpload.dispose();
        }
    }

    /**
     * A video the app recorded is deleted from the phone; one picked from the album is only let go.
     */
    @Override
    public void deleteVideo() {
        if ("file".equals(mVideoUri.getScheme())) {
            new File(mVideoUri.getPath()).delete();
        }
        forgetRecording();
        getView().onVideoDeleted();
    }

    private void forgetRecording() {
        // Clears the stored path only when it equals this uri's path; a uri without a path leaves
        // it untouched.
        if (mVideoUri.getPath() != null && mVideoUri.getPath().equals(mPrefManager.getRecordedVideo())) {
            mPrefManager.setRecordedVideo(null);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        try {
            // Any exception from release is ignored so that destruction goes on.
            mRetriever.release();
        } catch (Exception e) {
            // Nothing is left to let go.
        }
    }
}
