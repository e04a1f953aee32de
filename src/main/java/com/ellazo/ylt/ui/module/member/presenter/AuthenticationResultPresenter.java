/*
 * Reloads the user's profile on every resume, caches it and hands it to the view with its service
 * region. A photo pick goes from the album to an upload of the first image, then to an update of
 * userPhoto with the uploaded URL, and the view gets the upload only after both succeed. The
 * progress bar closes on success and on error alike. The region chooser opens with the cached
 * section ids or an empty list.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.UploadFileModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


public class AuthenticationResultPresenter extends BasePresenter<AuthenticationResultContract.View>
        implements AuthenticationResultContract.Presenter {
    private final MemberRepository mMemberRepository;
    private final CommonRepository mCommonRepository;
    /**
     * Null until the first resume load succeeds; onChangeRegionSection falls back to an empty list
     * while it is.
     */
    private ArchiveModel mArchiveModel;

    @Inject
    public AuthenticationResultPresenter(MemberRepository memberRepository, CommonRepository commonRepository) {
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
    }

    /**
     * Shows the profile each time the screen comes back, so changes made on the screens it opens
     * appear.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        // Bound to the lifecycle, so an answer arriving after the screen ends is dropped.
        mMemberRepository.getUserInfo()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        mArchiveModel = archiveModel;
                        getView().showArchiveModel(archiveModel, false);
                        getView().setRegionSection(archiveModel.getServiceRegion());
                    }
                });
    }

    @Override
    public void onChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum();
    }

    /**
     * The first photo becomes the agent's avatar: it is uploaded and set on the profile.
     */
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> uris) {
        // An empty pick returns before any progress bar opens, so there is none to close.
        if (uris.isEmpty()) {
            return;
        }
        getView().showProgressBar("正在上传....", false);
        // The profile update starts only after the upload succeeds; map keeps the upload model and
        // drops the updated archive, so the view receives the file's data.
        mCommonRepository.uploadFile(uris.get(0))
                .flatMap(upload -> mMemberRepository.updateUserInfo("userPhoto", upload.getUrl()).map(archive -> upload))
                .compose(getLifecycleProvider().<UploadFileModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                    @Override
                    public void onSuccess(UploadFileModel uploadFileModel) {
                        getView().dismissProgressBar();
                        getView().showHeadPortrait(uploadFileModel);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Closes the bar first, then leaves the error to the default observer.
                        getView().dismissProgressBar();
                        super.onError(throwable);
                    }
                });
    }

    @Override
    public void onChangeRegionSection() {
        ArrayList<Integer> sectionIds = mArchiveModel == null ? null : mArchiveModel.getSectionIds();
        // A null archive and null ids both give a new empty list, so the chooser never receives
        // null.
        getView().jumpToChooseRegionSection(sectionIds == null ? new ArrayList<>() : sectionIds);
    }
}
