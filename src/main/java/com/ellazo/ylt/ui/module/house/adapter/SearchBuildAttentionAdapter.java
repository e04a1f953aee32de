/*
 * Lists buildings with a follow label. setBuildModelList replaces the list and sets a flag; a flag
 * of 1 hides the label on every row. A tap only emits the tapped building on getOnItemClick. The
 * label shows each building's isAttention value, so the caller must update the model and pass the
 * list again for a follow or unfollow to appear.
 */
package com.ellazo.ylt.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.BuildingModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * Buildings to follow: name, where it is, and whether it is followed (not shown in the list of
 * nearby buildings, flag 1); a tap follows it or lets it go.
 */
public class SearchBuildAttentionAdapter extends RecyclerView.Adapter<SearchBuildAttentionAdapter.ViewHolder> {
    private final List<BuildingModel> mBuildings = new ArrayList<>();
    private final PublishSubject<BuildingModel> mOnItemClick = PublishSubject.create();
    /**
     * Applies to every row; the only value that is tested is 1.
     */
    private int mFlag;

    @Inject
    public SearchBuildAttentionAdapter() {
    }

    public void setBuildModelList(List<BuildingModel> buildings, int flag) {
        mBuildings.clear();
        mBuildings.addAll(buildings);
        mFlag = flag;
        notifyDataSetChanged();
    }

    public PublishSubject<BuildingModel> getOnItemClick() {
        return mOnItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_build_attention, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuildingModel building = mBuildings.get(position);
        holder.mTvName.setText(building.getBuildingName());
        // Region and section are joined by one space.
        holder.mTvPlace.setText(building.getRegionName() + " " + building.getSectionName());
        // Visibility is set on every bind, so a recycled row does not keep the state left by
        // another flag.
        holder.mTvAttention.setVisibility(mFlag == 1 ? View.GONE : View.VISIBLE);
        holder.mTvAttention.setText(building.isAttention() ? "已关注" : "+ 关注");
        holder.itemView.setOnClickListener(v -> mOnItemClick.onNext(building));
    }

    @Override
    public int getItemCount() {
        return mBuildings.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvPlace;
        final TextView mTvAttention;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_build_name);
            mTvPlace = view.findViewById(R.id.tv_build_place);
            mTvAttention = view.findViewById(R.id.tv_build_attention);
        }
    }
}
