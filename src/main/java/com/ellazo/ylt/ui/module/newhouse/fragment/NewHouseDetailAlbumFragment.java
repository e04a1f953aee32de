/*
 * Fills the album part of the detail screen. The host activity hands it the loaded detail, which
 * it forwards to its presenter. showAlbum, showPhotoIndex and showOffers then fill the pager, the
 * index text and the offer lines. The pager uses the injected adapter, attached once the view
 * exists.
 */
package com.ellazo.ylt.ui.module.newhouse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.newhouse.activity.OnNewHouseDetailLoadedListener;
import com.ellazo.ylt.ui.module.newhouse.adapter.NewHouseDetailAlbumAdapter;
import com.ellazo.ylt.ui.module.newhouse.model.NewBuildDetailModel;
import com.ellazo.ylt.ui.module.newhouse.presenter.NewHouseDetailAlbumContract;
import com.ellazo.ylt.ui.module.newhouse.presenter.NewHouseDetailAlbumPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 新盘详情-相册: the building's photos, which one shows, and its offers.
 */
public class NewHouseDetailAlbumFragment extends FrameFragment implements NewHouseDetailAlbumContract.View, OnNewHouseDetailLoadedListener {
    @Inject
    @Presenter
    NewHouseDetailAlbumPresenter mAlbumPresenter;
    @Inject
    NewHouseDetailAlbumAdapter mDetailAlbumAdapter;

    @BindView(R.id.pager_house_album)
    ViewPager mPageHouseAlbum;
    @BindView(R.id.tv_photo_index)
    TextView mTvPhotoIndex;
    @BindView(R.id.tv_bulk_purchasing)
    TextView mTvBulkPurchasing;
    @BindView(R.id.tv_exclusive_preferential)
    TextView mTvExclusivePreferential;
    @BindView(R.id.liner_des)
    LinearLayout mLinerDes;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_house_detail_album, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached here, once; showAlbum only changes its photos.
        mPageHouseAlbum.setAdapter(mDetailAlbumAdapter);
    }

    @Override
    public void onHouseDetailLoaded(NewBuildDetailModel model) {
        // The model goes straight to the presenter; the fragment keeps none of it.
        mAlbumPresenter.onHouseDetailLoaded(model);
    }

    /**
     * Forwards the selected page position to the presenter.
     */
    void changedPagerIndicator(int position) {
        mAlbumPresenter.onPageSelected(position);
    }

    @Override
    public void showAlbum(List<String> photos) {
        mDetailAlbumAdapter.setPhotos(photos);
    }

    @Override
    public void showPhotoIndex(String index) {
        mTvPhotoIndex.setText(index);
    }

    @Override
    public void showOffers(String bulkPurchasing, String exclusivePreferential) {
        // Each offer line hides when its text is empty, and the container hides only when both are
        // empty: bulk "" and exclusive "9折" hide just the bulk line.
        mTvBulkPurchasing.setVisibility(TextUtils.isEmpty(bulkPurchasing) ? View.GONE : View.VISIBLE);
        // The text is set even while the line is hidden, so a null offer reads 团购：null out of
        // sight.
        mTvBulkPurchasing.setText("团购：" + bulkPurchasing);
        mTvExclusivePreferential.setVisibility(TextUtils.isEmpty(exclusivePreferential) ? View.GONE : View.VISIBLE);
        mTvExclusivePreferential.setText("独家优惠：" + exclusivePreferential);
        mLinerDes.setVisibility(TextUtils.isEmpty(bulkPurchasing) && TextUtils.isEmpty(exclusivePreferential) ? View.GONE : View.VISIBLE);
    }
}
