/*
 * Shows bitmaps in a RecyclerView row, each as a center-cropped ImageView. Each view's width is
 * the parent's width divided by the number of thumbnails, so a full set fills the row. setThumbs
 * replaces the bitmaps and rebinds every item.
 */
package com.ellazo.ylt.ui.module.common.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A video's thumbnails in a row, sharing the row's width.
 */
public class VideoThumbAdapter extends RecyclerView.Adapter<VideoThumbAdapter.ViewHolder> {
    private final List<Bitmap> mThumbs = new ArrayList<>();

    @Inject
    public VideoThumbAdapter() {
    }

    /**
     * The bitmaps are copied into the adapter's own list; the caller's list is not kept.
     */
    public void setThumbs(List<Bitmap> thumbs) {
        mThumbs.clear();
        mThumbs.addAll(thumbs);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The width is fixed when a holder is created. For example, a 1080 px parent with 10
        // thumbnails gives 108 px per item. Math.max keeps an empty list from dividing by zero. A
        // holder made for an earlier count keeps its old width.
        image.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() / Math.max(1, mThumbs.size()), ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(mThumbs.get(position));
    }

    @Override
    public int getItemCount() {
        return mThumbs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
