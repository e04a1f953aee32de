/*
 * Holds the rented houses for the list and shows each one as a plain TextView built in code rather
 * than inflated from a layout. setHouses either replaces the rows (a first page) or appends to
 * them (a later page), then redraws all of them.
 */
package com.ellazo.ylt.ui.module.rent.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.ui.module.rent.model.RentHouseModel;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the rented-house list: building, rooms, area, monthly rent and when it was rented.
 */
public class HouseRentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<RentHouseModel> mHouses = new ArrayList<>();

    /**
     * With replace true the old rows are dropped first, as on a refresh; with false the new rows
     * follow the old ones, as on loading more. An empty list with replace true leaves the list
     * empty.
     */
    public void setHouses(List<RentHouseModel> houses, boolean replace) {
        if (replace) {
            mHouses.clear();
        }
        mHouses.addAll(houses);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView item = new TextView(parent.getContext());
        // This turns 12 dp into whole pixels. At density 2.0 it gives 24 px; at 1.33 it gives 15,
        // because the cast drops the .96.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the TextView.
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each row has two lines, building, rooms and halls, and area over monthly rent and
        // creation time; the %d slots take the int room and hall counts.
        RentHouseModel house = mHouses.get(position);
        ((TextView) holder.itemView).setText(String.format("%s  %d室%d厅  %s㎡\n%s元/月  %s", house.getBuildingName(),
                house.getHouseRoom(), house.getHouseHall(), NumberUtil.formatData(house.getHouseArea()),
                NumberUtil.formatData(house.getRentPrice()), house.getCreationTime()));
    }

    @Override
    public int getItemCount() {
        return mHouses.size();
    }
}
