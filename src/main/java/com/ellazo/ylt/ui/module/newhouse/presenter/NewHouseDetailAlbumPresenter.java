/*
 * Turns a loaded building into the album, the photo counter and the offers for the album view.
 * onHouseDetailLoaded stores the photos that onPageSelected later counts, and it sets the counter
 * to the first photo itself.
 */
package com.ellazo.ylt.ui.module.newhouse.presenter;

import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.ui.module.newhouse.model.NewBuildDetailModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewHouseDetailAlbumPresenter extends BasePresenter<NewHouseDetailAlbumContract.View> implements NewHouseDetailAlbumContract.Presenter {
    /**
     * Starts empty, so an onPageSelected call before any load shows a blank counter instead of
     * failing.
     */
    private List<String> mPhotos = new ArrayList<>();

    @Inject
    public NewHouseDetailAlbumPresenter() {
    }

    @Override
    public void onHouseDetailLoaded(NewBuildDetailModel model) {
        // A null photo list becomes an empty list, so neither the view nor the counter ever sees
        // null.
        mPhotos = model.getPhotoList() == null ? new ArrayList<>() : model.getPhotoList();
        getView().showAlbum(mPhotos);
        onPageSelected(0);
        getView().showOffers(model.getBulkPurchasing(), model.getExclusivePreferential());
    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based but shown one-based: position 1 of 5 photos gives "2/5".
        getView().showPhotoIndex(mPhotos.isEmpty() ? "" : (position + 1) + "/" + mPhotos.size());
    }
}
