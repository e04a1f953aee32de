/*
 * Keeps one list of contract rows that setData either replaces or extends by a page, then rebinds
 * in full. Each row fills three TextViews of item_compact_list from a CompactDetailInfoModel, and
 * a tapped row's model is pushed onto a PublishSubject.
 */
package com.ellazo.ylt.ui.module.workbench.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The rows of the contract list: number, kind and audit status, the house, price, agent and sign
 * date. A tapped row is reported through the click subject.
 */
public class CompactListAdapter extends RecyclerView.Adapter<CompactListAdapter.ViewHolder> {
    private final PublishSubject<CompactDetailInfoModel> mOnClickSubject = PublishSubject.create();
    /**
     * Owned by the adapter. setData copies the given items in, so later changes to the caller's
     * list do not show here.
     */
    private final List<CompactDetailInfoModel> mData = new ArrayList<>();

    @Inject
    public CompactListAdapter() {
    }

    /**
     * With append, earlier rows stay: a page of 20 followed by another page of 20 gives 40 rows.
     * Without it the list is cleared first, so an empty page with append false empties the list.
     */
    public void setData(List<CompactDetailInfoModel> data, boolean append) {
        if (!append) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public PublishSubject<CompactDetailInfoModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compact_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompactDetailInfoModel model = mData.get(position);
        // The middle field is "租赁" when isRent is true and "买卖" otherwise; the three fields are
        // separated by two spaces.
        holder.mTvTitle.setText(String.format("%s  %s  %s", model.getContractNo(), model.isRent() ? "租赁" : "买卖", model.getAuditStatusCn()));
        holder.mTvHouse.setText(String.format("%s %s", model.getBuildName(), model.getHouseAddress()));
        // String.format prints "null" for any null field, so a missing agent name shows as that
        // word.
        holder.mTvInfo.setText(String.format("%s  %s  %s", model.getPrice(), model.getAgentName(), model.getSignTime()));
        // The listener is replaced on each bind so it reports the model now at this position.
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvTitle;
        final TextView mTvHouse;
        final TextView mTvInfo;

        ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvHouse = itemView.findViewById(R.id.tv_house);
            mTvInfo = itemView.findViewById(R.id.tv_info);
        }
    }
}
