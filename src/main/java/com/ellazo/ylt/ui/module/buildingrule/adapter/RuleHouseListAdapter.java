/*
 * Shows house rows in the order they are added. flushData replaces the list and addData appends to
 * it, and both rebind every row. Each row shows the building and address as a title, plus a line
 * of layout, area, price and agent. A tap emits the row's house through a PublishSubject.
 */
package com.ellazo.ylt.ui.module.buildingrule.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.buildingrule.model.HouseModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The rows of a room's houses: where, what and how much, and whose. A tap emits the row's house.
 */
public class RuleHouseListAdapter extends RecyclerView.Adapter<RuleHouseListAdapter.ViewHolder> {
    private final List<HouseModel> mHouses = new ArrayList<>();
    private final PublishSubject<HouseModel> mOnItemClick = PublishSubject.create();

    @Inject
    public RuleHouseListAdapter() {
    }

    public PublishSubject<HouseModel> getOnItemClick() {
        return mOnItemClick;
    }

    /**
     * Clears the list and then reuses addData, so the list is refreshed with a single notify.
     */
    public void flushData(List<HouseModel> houses) {
        mHouses.clear();
        addData(houses);
    }

    /**
     * Appends after the current rows; a null list makes addAll throw NullPointerException.
     */
    public void addData(List<HouseModel> houses) {
        mHouses.addAll(houses);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rule_house, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseModel house = mHouses.get(position);
        holder.mTvTitle.setText(house.getBuildName() + " " + house.getHouseAddress());
        // %.0f rounds half up: 3 rooms, 2 halls, area 89.5, price 120 for sale gives "3室2厅 | 90㎡ |
        // 120万 | name". Every case type other than sale is shown in 元/月.
        holder.mTvInfo.setText(String.format("%d室%d厅 | %.0f㎡ | %.0f%s | %s", house.getHouseRoom(), house.getHouseHall(),
                house.getHouseArea(), house.getTotalPrice(), house.getCaseType() == HouseModel.CASE_TYPE_SALE ? "万" : "元/月",
                house.getUserName()));
        holder.itemView.setOnClickListener(v -> mOnItemClick.onNext(house));
    }

    @Override
    public int getItemCount() {
        return mHouses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvTitle;
        final TextView mTvInfo;

        ViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_house_title);
            mTvInfo = view.findViewById(R.id.tv_house_info);
        }
    }
}
