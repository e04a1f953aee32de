package com.ellazo.ylt.ui.module.member.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.UploadFileModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.utils.FaceDiscernHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AutonymApprovePresenter extends BasePresenter<AutonymApproveContract.View> implements AutonymApproveContract.Presenter {
    public static final int PHOTO_ID_CARD = 1;
    public static final int PHOTO_PERSONAL = 2;

    private final MemberRepository mMemberRepository;
    private final CommonRepository mCommonRepository;
    private final FaceDiscernHelper mFaceDiscernHelper;
    private final Map<Integer, String> mPhotoUrls = new HashMap<>();

    @Inject
    public AutonymApprovePresenter(MemberRepository memberRepository, CommonRepository commonRepository, FaceDiscernHelper faceDiscernHelper) {
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mFaceDiscernHelper = faceDiscernHelper;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mMemberRepository.getLoginArchive().subscribe(getView()::showArchive);
    }

    @Override
    public void uploadPhoto(int photoType, Uri uri) {
        getView().showProgressBar("正在上传....", false);
        mCommonRepository.uploadFile(uri)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                    @Override
                    public void onSuccess(UploadFileModel upload) {
                        getView().dismissProgressBar();
                        mPhotoUrls.put(photoType, upload.getUrl());
                        getView().showPhoto(photoType, upload.getUrl());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getView().dismissProgressBar();
                        super.onError(throwable);
                    }
                });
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
        if (!idNumber.matches("\\d{17}[\\dXx]")) {
            getView().toast("请输入正确的身份证号");
            return;
        }
        if (!mPhotoUrls.containsKey(PHOTO_ID_CARD)) {
            getView().toast("请上传身份证照片");
            return;
        }
        if (manual && !mPhotoUrls.containsKey(PHOTO_PERSONAL)) {
            getView().toast("请上传手持身份证照片");
            return;
        }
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
        mFaceDiscernHelper.faceDiscern(activity, realName, idNumber)
                .compose(getLifecycleProvider().<Boolean>bindToLifecycle())
                .subscribe(passed -> {
                    if (passed) {
                        send(authInfo);
                    } else {
                        getView().showManualReviewHint();
                    }
                });
    }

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
