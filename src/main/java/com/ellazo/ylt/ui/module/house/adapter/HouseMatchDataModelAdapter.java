/*
 * Shows the compared lines of a house-to-customer match, one item_house_match_data row per
 * HouseMatchDataModel. addDataList only appends, so calling it twice with the same lines shows
 * them twice. Rows take no clicks and emit nothing; the adapter only displays.
 */
package com.ellazo.ylt.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.HouseMatchDataModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The compared lines of a match: what is compared, the house's value, what the customer wants and
 * whether they agree.
 */
public class HouseMatchDataModelAdapter extends RecyclerView.Adapter<HouseMatchDataModelAdapter.ViewHolder> {
    /**
     * Never cleared by this class; it grows with each addDataList call.
     */
    private final List<HouseMatchDataModel> mDataList = new ArrayList<>();

    @Inject
    public HouseMatchDataModelAdapter() {
    }

    public void addDataList(List<HouseMatchDataModel> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_match_data, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseMatchDataModel data = mDataList.get(position);
        holder.mTvName.setText(data.getName());
        holder.mTvHouseData.setText(data.getHouseData());
        holder.mTvCustData.setText(data.getCustData());
        // A single flag drives both the word shown and the view's selected state. A state-based
        // style in the row layout can therefore colour agreeing and disagreeing lines differently.
        holder.mTvMatch.setText(data.isMatch() ? "匹配" : "不匹配");
        holder.mTvMatch.setSelected(data.isMatch());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvHouseData;
        final TextView mTvCustData;
        final TextView mTvMatch;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_match_name);
            mTvHouseData = itemView.findViewById(R.id.tv_match_house_data);
            mTvCustData = itemView.findViewById(R.id.tv_match_cust_data);
            mTvMatch = itemView.findViewById(R.id.tv_match_result);
        }
    }
}
