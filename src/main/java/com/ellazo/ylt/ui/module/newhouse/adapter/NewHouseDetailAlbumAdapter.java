/*
 * Pages a new building's photo URLs in a ViewPager, making one center-cropped ImageView per page
 * and loading it with Glide.
 */
package com.ellazo.ylt.ui.module.newhouse.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The pages of a new building's album, one photo each.
 */
public class NewHouseDetailAlbumAdapter extends PagerAdapter {
    /**
     * setPhotos clears and refills this list, so later changes to the caller's list do not reach
     * the pager.
     */
    private final List<String> mPhotos = new ArrayList<>();

    @Inject
    public NewHouseDetailAlbumAdapter() {
    }

    public void setPhotos(List<String> photos) {
        mPhotos.clear();
        mPhotos.addAll(photos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPhotos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its ImageView itself, so pages match by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView photo = new ImageView(container.getContext());
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The same default picture shows while loading and on failure.
        Glide.with(container.getContext())
                .load(mPhotos.get(position))
                .apply(new RequestOptions().placeholder(R.drawable.default_house_list_pic).error(R.drawable.default_house_list_pic))
                .into(photo);
        container.addView(photo);
        return photo;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
