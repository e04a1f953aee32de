/*
 * Shows the houses registered as rows of title and intro line. setList replaces the rows and
 * redraws them. Each bound row emits its house on mPublishSubject when tapped, so a caller reacts
 * by subscribing to getPublishSubject.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.StatisticsRankDetailHouseAddItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The houses registered: title, building, who and when. A tap emits the row's house.
 */
public class HouseAddFragmentAdapter extends RecyclerView.Adapter<HouseAddFragmentAdapter.ViewHolder> {
    /**
     * Held by the adapter; setList copies the items in, so the caller's list is never kept.
     */
    private final List<StatisticsRankDetailHouseAddItemModel> mHouses = new ArrayList<>();
    /**
     * Emits the tapped row's house to every subscriber.
     */
    private final PublishSubject<StatisticsRankDetailHouseAddItemModel> mPublishSubject = PublishSubject.create();

    @Inject
    public HouseAddFragmentAdapter() {
    }

    public PublishSubject<StatisticsRankDetailHouseAddItemModel> getPublishSubject() {
        return mPublishSubject;
    }

    public void setList(List<StatisticsRankDetailHouseAddItemModel> houses) {
        // Cleared first, so each call replaces the rows; an empty list shows none.
        mHouses.clear();
        mHouses.addAll(houses);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workload_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StatisticsRankDetailHouseAddItemModel house = mHouses.get(position);
        holder.mTvTitle.setText(house.getHouseTitle());
        // The building, user and time are joined with " · " into one line.
        holder.mTvIntro.setText(house.getBuildingName() + " · " + house.getUserName() + " · " + house.getCreateTime());
        // Set again on every bind because holders are reused, so a tap emits the house now shown
        // in that row.
        holder.itemView.setOnClickListener(v -> mPublishSubject.onNext(house));
    }

    @Override
    public int getItemCount() {
        return mHouses.size();
    }

    /**
     * Finds the two text views once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvTitle;
        final TextView mTvIntro;

        ViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_detail_title);
            mTvIntro = view.findViewById(R.id.tv_detail_intro);
        }
    }
}
