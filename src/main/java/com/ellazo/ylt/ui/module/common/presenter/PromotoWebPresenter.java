/*
 * Loads the poster materials once and shares that one result with every later request. From it the
 * presenter pages the template and photo lists six at a time, picks the starting template and
 * holds plus-only templates back from non-members. A finished poster picture is uploaded, and its
 * server address goes to the view for sharing. onCreate must run before loadMaterials or
 * resetTemplate, since both subscribe to the cached request it builds.
 */
package com.ellazo.ylt.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.UploadFileModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.common.model.ShareMaterialModel;
import com.ellazo.ylt.ui.module.common.model.SharePhotoModel;
import com.ellazo.ylt.ui.module.common.model.ShareTemplateModel;
import com.ellazo.ylt.utils.CompanyParameterUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

public class PromotoWebPresenter extends BasePresenter<PromotoWebContract.View> implements PromotoWebContract.Presenter {
    /**
     * Items per page handed to showMaterials.
     */
    private static final int PAGE_SIZE = 6;

    private final CommonRepository mCommonRepository;
    private final CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Built in onCreate with cache(). The request runs on the first subscription, and later
     * subscribers get the same result, an error included, without asking again. It is null before
     * onCreate.
     */
    private Single<ShareMaterialModel> mMaterials;

    @Inject
    public PromotoWebPresenter(CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils) {
        mCommonRepository = commonRepository;
        mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * The poster starts from the first template.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // resetTemplate is the first subscriber, so it is what starts the request.
        mMaterials = mCommonRepository.getShareMaterials().cache();
        resetTemplate();
    }

    @Override
    public void loadMaterials(int type) {
        mMaterials.compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareMaterialModel>() {
                    @Override
                    public void onSuccess(ShareMaterialModel materials) {
                        // Both lists are cut into pages before the view gets them, and type is
                        // passed back unchanged.
                        getView().showMaterials(type, pages(materials.getTemplates()), pages(materials.getPhotos()));
                    }
                });
    }

    /**
     * A template for plus members only is not drawn for others: they are offered the membership.
     */
    @Override
    public void chooseTemplate(ShareTemplateModel template) {
        if (template.isPlusOnly() && !mCompanyParameterUtils.isPlusVip()) {
            getView().showPlusTips();
        } else {
            getView().showTemplate(template);
        }
    }

    @Override
    public void resetTemplate() {
        mMaterials.compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareMaterialModel>() {
                    @Override
                    public void onSuccess(ShareMaterialModel materials) {
                        // With no templates nothing is shown, and whatever template the view has
                        // stays.
                        if (!materials.getTemplates().isEmpty()) {
                            getView().showTemplate(materials.getTemplates().get(0));
                        }
                    }
                });
    }

    /**
     * Puts the picture of the poster on the server, to be shared from there.
     */
    @Override
    public void uploadPoster(File picture) {
        // Each outcome below dismisses this bar: on success before sharing, on error before the
        // default handling.
        getView().showProgressBar("正在生成海报");
        mCommonRepository.uploadFile(Uri.fromFile(picture))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                    @Override
                    public void onSuccess(UploadFileModel uploadFileModel) {
                        getView().dismissProgressBar();
                        getView().sharePoster(uploadFileModel.getUrl());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getView().dismissProgressBar();
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Cuts a list into runs of PAGE_SIZE in order, with the last run shorter: 14 items give pages
     * of 6, 6 and 2, and an empty list gives no pages. Each page is copied into a new ArrayList
     * rather than kept as a subList view of the source.
     */
    private static <T> List<ArrayList<T>> pages(List<T> items) {
        List<ArrayList<T>> pages = new ArrayList<>();
        for (int i = 0; i < items.size(); i += PAGE_SIZE) {
            pages.add(new ArrayList<>(items.subList(i, Math.min(items.size(), i + PAGE_SIZE))));
        }
        return pages;
    }
}
