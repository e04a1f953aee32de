/*
 * Uploads each chosen photo at once, streaming its progress to the view, and commits a sign-in
 * with the place's name, address and coordinates, the remark and the uploaded photo's URL. Photo
 * choice, deletion and commit share uploadPhotoInfo: a commit sent before the upload ends, or
 * after a deletion, carries an empty URL.
 */
package com.ellazo.ylt.ui.module.sign.presenter;

import com.baidu.mapapi.search.core.PoiInfo;
import com.ellazo.ylt.data.repository.AttendanceRepository;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.UploadProgressInfo;
import com.ellazo.ylt.model.entity.UploadFileModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Sends the photo taken to the server as soon as it is taken, showing how far the upload has
 * come, and signs the agent in at the place with the remark and the photo sent.
 */
public class SignCommitPresenter extends BasePresenter<SignCommitContract.View> implements SignCommitContract.Presenter {
    private final AttendanceRepository mAttendanceRepository;
    private final CommonRepository mCommonRepository;
    /**
     * The photo on the server, once its upload is done; null without a photo.
     */
    public UploadFileModel uploadPhotoInfo;
    /**
     * The running upload, kept so that a new photo or a deletion can cancel it.
     */
    private Disposable mUploadDisposable;

    @Inject
    public SignCommitPresenter(AttendanceRepository attendanceRepository, CommonRepository commonRepository) {
        mAttendanceRepository = attendanceRepository;
        mCommonRepository = commonRepository;
    }

    @Override
    public void onSelectPhotoFromAlbum(String photoPath) {
        // The previous upload is cancelled first, so its result cannot set uploadPhotoInfo for a
        // photo no longer shown.
        if (mUploadDisposable != null) {
            mUploadDisposable.dispose();
        }
        uploadPhotoInfo = null;
        getView().showSelectedPhoto(photoPath);
        // The emitter is handed to uploadFile along with the file, and the upload's subscription
        // becomes the emitter's disposable, so disposing this chain cancels the upload too. LATEST
        // keeps only the newest progress value when the main thread lags behind.
        mUploadDisposable = Flowable.<UploadProgressInfo>create(progress -> progress.setDisposable(mCommonRepository.uploadFile(new File(photoPath), progress)
                .subscribe(uploaded -> {
                    // Stored before completing, so by the time hideUploadProgress runs the photo
                    // is ready to commit.
                    uploadPhotoInfo = uploaded;
                    progress.onComplete();
                }, progress::onError)), BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(getView()::showPhotoUploadProgress, throwable -> {
                    getView().hideUploadProgress();
                    getView().toast("图片上传失败");
                }, getView()::hideUploadProgress);
    }

    @Override
    public void onClickdeletePhote() {
        // Progress is hidden only when an upload was actually cut short.
        if (mUploadDisposable != null && !mUploadDisposable.isDisposed()) {
            mUploadDisposable.dispose();
            getView().hideUploadProgress();
        }
        uploadPhotoInfo = null;
    }

    @Override
    public void commitSign(String remark, String signTime, PoiInfo poiInfo) {
        // poiInfo and its location must be non-null.
        mAttendanceRepository.commitSign(signTime, poiInfo.name, poiInfo.address, poiInfo.location.latitude,
                poiInfo.location.longitude, remark, uploadPhotoInfo == null ? "" : uploadPhotoInfo.getUrl())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().commitSucess();
                    }
                });
    }
}
