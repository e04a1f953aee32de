/*
 * Shows a list of photo addresses as tiles, plus one add tile while the count is below a maximum.
 * The maximum defaults to ten, and subclasses pass their own. A tap on the add tile is pushed to
 * subscribers of a PublishSubject, so the owner can pick a photo and hand it back through
 * addPhoto. A tile's delete view removes that photo at once, and getPhotos reads the final list
 * back as a copy.
 */
package com.ellazo.ylt.ui.module.fafun.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ellazo.ylt.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The indoor photos of a house to publish, up to ten, and a tile to add one; a photo's cross
 * takes it away.
 */
public class HouseFafunIndoorAdapter extends RecyclerView.Adapter<HouseFafunIndoorAdapter.ViewHolder> {
    /**
     * The maximum only decides whether the add tile is shown. addPhoto and setPhotos accept any
     * number of photos.
     */
    private final int mMaxCount;
    private final List<String> mPhotos = new ArrayList<>();
    /**
     * Each tap on the add tile emits the tapped view to every current subscriber.
     */
    private final PublishSubject<Object> mOnAddClick = PublishSubject.create();

    @Inject
    public HouseFafunIndoorAdapter() {
        this(10);
    }

    protected HouseFafunIndoorAdapter(int maxCount) {
        mMaxCount = maxCount;
    }

    /**
     * Replaces the whole list rather than appending to it.
     */
    public void setPhotos(List<String> photos) {
        mPhotos.clear();
        mPhotos.addAll(photos);
        notifyDataSetChanged();
    }

    public void addPhoto(String photo) {
        mPhotos.add(photo);
        notifyDataSetChanged();
    }

    public List<String> getPhotos() {
        // Returns a copy, so a caller that changes the list does not change what the adapter
        // shows.
        return new ArrayList<>(mPhotos);
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    public PublishSubject<Object> getOnAddClick() {
        return mOnAddClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fafun_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The add tile sits just past the last photo. With 3 photos, positions 0 to 2 are photos
        // and position 3 is the add tile, which exists only when getItemCount counted it.
        boolean addTile = position == mPhotos.size();
        holder.mTvAdd.setVisibility(addTile ? View.VISIBLE : View.GONE);
        holder.mTvDelete.setVisibility(addTile ? View.GONE : View.VISIBLE);
        if (addTile) {
            // The image is cleared so a recycled holder does not keep showing an earlier photo on
            // the add tile.
            holder.mImgPhoto.setImageDrawable(null);
            holder.itemView.setOnClickListener(v -> mOnAddClick.onNext(v));
        } else {
            Glide.with(holder.mImgPhoto).load(mPhotos.get(position)).into(holder.mImgPhoto);
            // The item listener is removed because a holder that was once the add tile would
            // otherwise keep sending add events.
            holder.itemView.setOnClickListener(null);
            holder.mTvDelete.setOnClickListener(v -> {
                // The position is read at tap time, not the bound one, because earlier removals
                // shift the items. NO_POSITION during a layout change is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                mPhotos.remove(adapterPosition);
                // A full refresh also brings the add tile back once the count drops below the
                // maximum.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        // With a maximum of 10: 9 photos give 10 items (9 plus the add tile), 10 photos give 10
        // items with no add tile, and 0 photos give 1 item, the add tile alone.
        return mPhotos.size() < mMaxCount ? mPhotos.size() + 1 : mPhotos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImgPhoto;
        final View mTvAdd;
        final View mTvDelete;

        ViewHolder(View view) {
            super(view);
            mImgPhoto = view.findViewById(R.id.img_photo);
            mTvAdd = view.findViewById(R.id.tv_add_photo);
            mTvDelete = view.findViewById(R.id.tv_delete_photo);
        }
    }
}
