/*
 * Shows photo addresses as a row of square 80 dp ImageViews loaded by Glide, with the house
 * placeholder shown while loading and on error.
 */
package com.ellazo.ylt.ui.module.workbench.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of one party of a contract, in a row.
 */
public class CompactPhotoAdapter extends RecyclerView.Adapter<CompactPhotoAdapter.ViewHolder> {
    private List<String> mPhotos = new ArrayList<>();

    public void setPhotos(List<String> photos) {
        // A null list becomes an empty one, so getItemCount never reads null.
        mPhotos = photos == null ? new ArrayList<>() : photos;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Converts 80 dp to pixels and truncates: density 2.0 gives 160 px and a right margin of
        // 16 px, and density 1.5 gives 120 px and 12 px.
        int size = (int) (80 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = size / 10;
        imageView.setLayoutParams(params);
        // CENTER_CROP fills the square, cropping whatever does not fit.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide ties the load to this view, so binding a recycled view replaces its earlier
        // request.
        Glide.with(holder.itemView).load(mPhotos.get(position))
                .apply(new RequestOptions().placeholder(R.drawable.default_house_list_pic).error(R.drawable.default_house_list_pic))
                .into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return mPhotos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
