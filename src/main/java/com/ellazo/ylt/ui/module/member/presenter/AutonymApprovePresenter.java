/*
 * Drives the real-name certification screen. On create it loads the logged-in agent's archive.
 * uploadPhoto copies a picked image into the cache and uploads it, and submit checks the form and
 * sends it. The two photo kinds share mPhotoUrls: an upload fills it with the server's file URL
 * and submit reads it, so each required photo must finish uploading before submit gets past its
 * checks. Without the manual flag, FaceDiscernHelper must report a pass before the request goes
 * out; a fail only asks the view to offer manual review.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ellazo.ylt.data.manager.ImageManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.data.repository.OrganizationRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.body.EmployeeFileBody;
import com.ellazo.ylt.model.entity.EmployeeFileModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.service.UserAttachmentPhotoUploadJob;
import com.ellazo.ylt.utils.FaceDiscernHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AutonymApprovePresenter extends BasePresenter<AutonymApproveContract.View> implements AutonymApproveContract.Presenter {
    /**
     * These photo kinds are the keys of mPhotoUrls and part of the cache file name, so the ID card
     * photo is cached as autonym_1.jpg and the hand-held one as autonym_2.jpg.
     */
    public static final int PHOTO_ID_CARD = 1;
    public static final int PHOTO_PERSONAL = 2;

    private final MemberRepository mMemberRepository;
    private final CommonRepository mCommonRepository;
    private final OrganizationRepository mOrganizationRepository;
    private final ImageManager mImageManager;
    private final Context mContext;
    private final FaceDiscernHelper mFaceDiscernHelper;
    /**
     * Holds the server URL of each uploaded photo by kind. A later successful upload of the same
     * kind replaces the entry, and a failed one leaves the earlier URL in place.
     */
    private final Map<Integer, String> mPhotoUrls = new HashMap<>();

    @Inject
    public AutonymApprovePresenter(MemberRepository memberRepository, CommonRepository commonRepository,
                                   OrganizationRepository organizationRepository, ImageManager imageManager,
                                   Context context, FaceDiscernHelper faceDiscernHelper) {
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mOrganizationRepository = organizationRepository;
        mImageManager = imageManager;
        mContext = context;
        mFaceDiscernHelper = faceDiscernHelper;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Errors here are only printed, so if the archive cannot be loaded the view keeps whatever
        // it showed before.
        mMemberRepository.getLoginArchive()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(getView()::showArchive, Throwable::printStackTrace);
    }

    /**
     * The photo goes to the agent's employee file (UserAttachmentPhotoUploadJob); the
     * certification names it by its path there.
     */
    @Override
    public void uploadPhoto(int photoType, Uri uri) {
        getView().showProgressBar("正在上传....", false);
        // There is one fixed file per kind and REPLACE_EXISTING overwrites it, so picking again
        // reuses the same cache file.
        File photo = new File(mContext.getCacheDir(), "autonym_" + photoType + ".jpg");
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            getView().dismissProgressBar();
            getView().toast("照片读取失败");
            return;
        }
        UserAttachmentPhotoUploadJob job = new UserAttachmentPhotoUploadJob("autonym_" + photoType, mOrganizationRepository,
                mImageManager, new EmployeeFileBody(photo.getPath()), mCommonRepository);
        job.setOnUploadPhotoResultListener(new UserAttachmentPhotoUploadJob.OnUploadPhotoResultListener() {
            @Override
            public void onUploadSuccess(EmployeeFileModel employeeFileModel) {
                getView().dismissProgressBar();
                // submit sends the server URL, while the view is shown the local copy's file Uri.
                mPhotoUrls.put(photoType, employeeFileModel.getFileUrl());
                getView().showPhoto(photoType, Uri.fromFile(photo).toString());
            }

            @Override
            public void onUploadError(Throwable t) {
                // Only the progress bar is closed; mPhotoUrls keeps any earlier URL for this kind.
                getView().dismissProgressBar();
            }
        });
        job.run();
    }

    /**
     * Checks what was filled in; by face the check must pass before the server gets it, by hand
     * the photo of the agent with the card goes along for review.
     */
    @Override
    public void submit(Activity activity, String realName, String idNumber, String firmName, boolean manual) {
        if (TextUtils.isEmpty(realName)) {
            getView().toast("请输入真实姓名");
            return;
        }
        // The ID number must be eighteen characters: seventeen digits, then a digit or an X in
        // either case. So 123456789012345678 and 12345678901234567x pass, while a 17-digit number
        // or one with a letter in the middle fails.
        if (!idNumber.matches("\\d{17}[\\dXx]")) {
            getView().toast("请输入正确的身份证号");
            return;
        }
        if (!mPhotoUrls.containsKey(PHOTO_ID_CARD)) {
            getView().toast("请上传身份证照片");
            return;
        }
        // The hand-held photo is required only for manual review. On the face path personalUrl is
        // sent as null when none was uploaded, since HashMap.get returns null for a missing key.
        if (manual && !mPhotoUrls.containsKey(PHOTO_PERSONAL)) {
            getView().toast("请上传手持身份证照片");
            return;
        }
        // The map is built before the branch so the face-check callback can send this same map.
        Map<String, Object> authInfo = new HashMap<>();
        authInfo.put("realName", realName);
        authInfo.put("idNumber", idNumber);
        authInfo.put("compName", firmName);
        authInfo.put("idCardUrl", mPhotoUrls.get(PHOTO_ID_CARD));
        authInfo.put("personalUrl", mPhotoUrls.get(PHOTO_PERSONAL));
        authInfo.put("manual", manual);
        if (manual) {
            send(authInfo);
            return;
        }
        // A pass sends the form. A fail leaves it unsent and prompts for manual review, and an
        // error only shows a toast.
        mFaceDiscernHelper.faceDiscern(activity, realName, idNumber)
                .compose(getLifecycleProvider().<Boolean>bindToLifecycle())
                .subscribe(passed -> {
                    if (passed) {
                        send(authInfo);
                    } else {
                        getView().showManualReviewHint();
                    }
                }, t -> getView().toast("人脸识别失败"));
    }

    /**
     * Both paths use this method. On success the view gets the archive the server returns; errors
     * go to the default handling of DefaultDisposableSingleObserver.
     */
    private void send(Map<String, Object> authInfo) {
        mMemberRepository.submitRealNameAuth(authInfo)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        getView().authSubmitted(archiveModel);
                    }
                });
    }
}
