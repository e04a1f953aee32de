package com.ellazo.ylt.ui.module.newhouse.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.newhouse.model.NewBuildDetailModel;

import java.util.List;

/**
 * The album part of a new building's detail: its photos page by page, and its offers.
 */
public interface NewHouseDetailAlbumContract {

    interface View extends BaseView {

        void showAlbum(List<String> photos);

        /**
         * Which photo shows, e.g. "2/5"; empty without photos.
         */
        void showPhotoIndex(String index);

        /**
         * The group-purchase and exclusive offers; the offers' part hides when there is neither.
         */
        void showOffers(String bulkPurchasing, String exclusivePreferential);
    }

    interface Presenter extends IPresenter<View> {

        void onHouseDetailLoaded(NewBuildDetailModel model);

        void onPageSelected(int position);
    }
}
