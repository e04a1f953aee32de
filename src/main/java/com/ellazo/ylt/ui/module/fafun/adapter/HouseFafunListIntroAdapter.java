/*
 * Shows a paged list of houses as rows. A row tap emits that house on a PublishSubject for the
 * owner to act on. setHouses either replaces the list for a first page or appends a further page,
 * then redraws all rows.
 */
package com.ellazo.ylt.ui.module.fafun.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * Houses to publish: title, what and where, price, and whether it is published; a tap opens it
 * for editing.
 */
public class HouseFafunListIntroAdapter extends RecyclerView.Adapter<HouseFafunListIntroAdapter.ViewHolder> {
    private final List<HouseInfoModel> mHouses = new ArrayList<>();
    private final PublishSubject<HouseInfoModel> mOnItemClick = PublishSubject.create();

    @Inject
    public HouseFafunListIntroAdapter() {
    }

    /**
     * Pages are appended in the order they are given, and duplicates are not removed. The caller
     * must pass pages in sequence and mark the first with firstPage.
     */
    public void setHouses(List<HouseInfoModel> houses, boolean firstPage) {
        if (firstPage) {
            mHouses.clear();
        }
        mHouses.addAll(houses);
        notifyDataSetChanged();
    }

    public PublishSubject<HouseInfoModel> getOnItemClick() {
        return mOnItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_fafun_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseInfoModel house = mHouses.get(position);
        holder.mTvTitle.setText(house.getHouseTitle());
        // Joins building, rooms and halls, formatted area and region with dots. The %d
        // placeholders require the room and hall getters to return integer types.
        holder.mTvInfo.setText(String.format("%s · %d室%d厅 · %s㎡ · %s", house.getBuildingName(), house.getHouseRoom(),
                house.getHouseHall(), NumberUtil.formatData(house.getHouseAcreage()), house.getRegionName()));
        // Case type 1 shows the sale total price. Any other case type shows the lease total price,
        // followed by the house's own price unit text.
        double price = house.getCaseType() == 1 ? house.getSaleTotalPrice() : house.getLeaseTotalPrice();
        holder.mTvPrice.setText(NumberUtil.formatData(price) + house.getHousePriceUnitCn());
        holder.mTvPublish.setText(house.isPublishFlag() ? "已发布" : "未发布");
        // The listener captures this row's house, and rebinding the holder replaces it.
        holder.itemView.setOnClickListener(v -> mOnItemClick.onNext(house));
    }

    @Override
    public int getItemCount() {
        return mHouses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvTitle;
        final TextView mTvInfo;
        final TextView mTvPrice;
        final TextView mTvPublish;

        ViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_house_title);
            mTvInfo = view.findViewById(R.id.tv_house_info);
            mTvPrice = view.findViewById(R.id.tv_house_price);
            mTvPublish = view.findViewById(R.id.tv_publish_state);
        }
    }
}
