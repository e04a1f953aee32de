package com.ellazo.ylt.ui.module.common.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.common.model.SharePhotoModel;
import com.ellazo.ylt.ui.module.common.model.ShareTemplateModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Making a promotion poster: a template drawn by a web page, a photo under it, shared as a
 * picture.
 */
public interface PromotoWebContract {

    interface View extends BaseView {
        /**
         * The templates and photos, a page of each list at a time, for the pages of that type.
         */
        void showMaterials(int type, List<ArrayList<ShareTemplateModel>> templates, List<ArrayList<SharePhotoModel>> photos);

        void showTemplate(ShareTemplateModel template);

        void showPlusTips();

        void sharePoster(String pictureUrl);
    }

    interface Presenter extends IPresenter<View> {
        void loadMaterials(int type);

        void chooseTemplate(ShareTemplateModel template);

        void resetTemplate();

        void uploadPoster(File picture);
    }
}
