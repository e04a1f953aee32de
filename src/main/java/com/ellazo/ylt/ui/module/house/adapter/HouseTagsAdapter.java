/*
 * Shows the company's dictionary tags as toggle rows. setTagList stores the dictionary list and
 * seeds the checked set with the ids of the house's own tags. A tap flips one id and redraws only
 * that row. getCheckedHouseTags then returns the dictionary tags whose ids are checked, in
 * dictionary order. A house tag whose id is not in the dictionary stays in the set but is never
 * returned.
 */
package com.ellazo.ylt.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.DicFunTagModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The company's house tags, the house's own ones checked; a tap checks or unchecks a tag.
 */
public class HouseTagsAdapter extends RecyclerView.Adapter<HouseTagsAdapter.ViewHolder> {
    private final List<DicFunTagModel> mTags = new ArrayList<>();
    /**
     * Checked state is kept by tag id, not by position or object, so duplicate ids collapse into
     * one entry.
     */
    private final Set<Integer> mCheckedIds = new HashSet<>();

    @Inject
    public HouseTagsAdapter() {
    }

    public void setTagList(List<DicFunTagModel> dicTags, List<DicFunTagModel> houseTags) {
        mTags.clear();
        mTags.addAll(dicTags);
        mCheckedIds.clear();
        for (DicFunTagModel tag : houseTags) {
            mCheckedIds.add(tag.getTagId());
        }
        notifyDataSetChanged();
    }

    public List<DicFunTagModel> getCheckedHouseTags() {
        List<DicFunTagModel> checked = new ArrayList<>();
        for (DicFunTagModel tag : mTags) {
            if (mCheckedIds.contains(tag.getTagId())) {
                checked.add(tag);
            }
        }
        return checked;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_filter_common, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DicFunTagModel tag = mTags.get(position);
        holder.mTvName.setText(tag.getTagName());
        holder.mTvName.setSelected(mCheckedIds.contains(tag.getTagId()));
        holder.itemView.setOnClickListener(v -> {
            // remove returns false when the id was not checked; the id is then added, so one tap
            // toggles either way.
            if (!mCheckedIds.remove(tag.getTagId())) {
                mCheckedIds.add(tag.getTagId());
            }
            // The position is read at tap time, not captured at bind time, so that the right row
            // is redrawn if rows have moved since binding.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mTags.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView;
        }
    }
}
