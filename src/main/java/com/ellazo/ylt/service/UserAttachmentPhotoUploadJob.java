/*
 * Compresses a local photo, uploads it through the common repository and then submits the employee
 * file body, carrying the uploaded path, through the organization repository. run() wraps the
 * chain in a Flowable whose emitter is handed to uploadFile, and every UploadProgressInfo emitted
 * through it is forwarded into uploadProgressInfoPublishSubject. The chain's final result goes
 * instead to one shared observer, which reports a finish code through notifyJobFinish and then
 * calls the optional listener. interrupt() disposes that observer, which ends the chain.
 */
package com.ellazo.ylt.service;

import com.ellazo.ylt.data.manager.ImageManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.OrganizationRepository;
import com.ellazo.ylt.model.UploadProgressInfo;
import com.ellazo.ylt.model.body.EmployeeFileBody;
import com.ellazo.ylt.model.entity.EmployeeFileModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

public class UserAttachmentPhotoUploadJob extends UploadJob{

    private OrganizationRepository mOrganizationRepository;

    private ImageManager mImageManager;

    /**
     * Used twice: its file URL is first read as the local path to compress, then overwritten with
     * the path the upload returned, so after a successful upload it no longer points at the local
     * file.
     */
    private EmployeeFileBody mEmployeeFileBody;

    private CommonRepository mCommonRepository;

    /**
     * A PublishSubject replays nothing, so a caller must subscribe through
     * getUploadProgressInfoPublishSubject() before run() to see progress from the start.
     */
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    private OnUploadPhotoResultListener mOnUploadPhotoResultListener;

    /**
     * Receives the final outcome of run(); notifyJobFinish is called before the listener is told,
     * and interrupt() disposes this same instance.
     */
    private DefaultDisposableSingleObserver uploadUserAttachmentPhotoSingleObserver = new DefaultDisposableSingleObserver<EmployeeFileModel>() {
        @Override
        public void onSuccess(EmployeeFileModel employeeFileModel) {
            super.onSuccess(employeeFileModel);
            // 2: upload finished successfully
            notifyJobFinish(2);
            // The listener is optional; with none set, only notifyJobFinish reports the outcome.
            if(null != mOnUploadPhotoResultListener) mOnUploadPhotoResultListener.onUploadSuccess(employeeFileModel);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // 0: upload failed
            notifyJobFinish(0);
            if(null != mOnUploadPhotoResultListener) mOnUploadPhotoResultListener.onUploadError(e);
        }
    };


    public UserAttachmentPhotoUploadJob(String jobId,
                                        OrganizationRepository organizationRepository, ImageManager imageManager,
                                        EmployeeFileBody employeeFileBody,
                                        CommonRepository commonRepository) {
        super(jobId);
        this.mOrganizationRepository = organizationRepository;
        this.mImageManager = imageManager;
        this.mEmployeeFileBody = employeeFileBody;
        mCommonRepository = commonRepository;
    }

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public void setOnUploadPhotoResultListener(OnUploadPhotoResultListener onUploadPhotoResultListener) {
        this.mOnUploadPhotoResultListener = onUploadPhotoResultListener;
    }

    @Override
    protected void interrupt() {
        // Disposing the observer also disposes the Single chain it is subscribed to, so neither
        // onSuccess nor onError runs afterward and notifyJobFinish is not called for an
        // interrupted job.
        uploadUserAttachmentPhotoSingleObserver.dispose();
    }

    @Override
    public void run() {
        // Flowable.create runs this lambda on subscription and fromCallable has no scheduler, so
        // compression runs synchronously on the thread that calls run(). LATEST keeps only the
        // newest progress item if the subject falls behind, and errors reaching the Flowable
        // through e are only printed.
        Flowable.create((FlowableOnSubscribe<UploadProgressInfo>) e ->
                Single.fromCallable(() -> mImageManager.compress(new File(mEmployeeFileBody.getFileUrl())))
                        .flatMap(localFile -> mCommonRepository.uploadFile(localFile, e))
                        .map(uploadFileModel -> {
                            // Replaces the local path with the server path from the upload result
                            // before the body goes to the organization repository.
                            mEmployeeFileBody.setFileUrl(uploadFileModel.getPath());
                            return mEmployeeFileBody;
                        })
                .flatMap(employeeFileBody -> mOrganizationRepository.uploadEmployeeFile(employeeFileBody))
                .subscribe(uploadUserAttachmentPhotoSingleObserver), BackpressureStrategy.LATEST

        ).subscribe(uploadProgressInfoPublishSubject::onNext, Throwable::printStackTrace);
    }

    /**
     * One callback per finished run: onUploadSuccess with the model the organization repository
     * returned, or onUploadError with the failure from any step.
     */
    public interface OnUploadPhotoResultListener{
        void onUploadSuccess(EmployeeFileModel employeeFileModel);

        void onUploadError(Throwable t);
    }

}
