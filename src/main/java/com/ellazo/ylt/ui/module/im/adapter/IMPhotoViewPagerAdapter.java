/*
 * Pager adapter that builds one ImageView per photo, loads it with Glide from the photo's local
 * path, and reports taps and long presses to one listener. setPhotoList copies the given list in
 * and refreshes the pager. Each page's view is also its key object: it is added in instantiateItem
 * and removed in destroyItem.
 */
package com.ellazo.ylt.ui.module.im.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ellazo.ylt.model.entity.PhotoImgPathModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One page per picture; a tap and a long press on it are handed to the listener.
 */
public class IMPhotoViewPagerAdapter extends PagerAdapter {
    /**
     * Copied into rather than shared, so later changes to the caller's list do not change the page
     * count.
     */
    private final List<PhotoImgPathModel> mPhotos = new ArrayList<>();
    /**
     * May be null; it is checked at each event, so it can be set after pages exist.
     */
    private OnTouchListener mListener;

    public interface OnTouchListener {
        void onLongClickListener(PhotoImgPathModel model);

        void OnPhotoTapListener();
    }

    @Inject
    public IMPhotoViewPagerAdapter() {
    }

    /**
     * A null list makes addAll throw NullPointerException after the old photos are already
     * cleared.
     */
    public void setPhotoList(List<PhotoImgPathModel> photos) {
        mPhotos.clear();
        mPhotos.addAll(photos);
        notifyDataSetChanged();
    }

    public void setOnTouchListener(OnTouchListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mPhotos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoImgPathModel photo = mPhotos.get(position);
        ImageView image = new ImageView(container.getContext());
        Glide.with(image).load(photo.getLocalImgPath()).into(image);
        image.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.OnPhotoTapListener();
            }
        });
        image.setOnLongClickListener(v -> {
            if (mListener != null) {
                mListener.onLongClickListener(photo);
            }
            // Returning true consumes the long press, so the tap callback does not also fire.
            return true;
        });
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
