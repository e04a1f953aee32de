/*
 * Shows each index item as one padded TextView reading its name, a space and its score; flushData
 * swaps in a whole new list and redraws every row.
 */
package com.ellazo.ylt.ui.module.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.model.entity.AgentIndexModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of the agent's index, each with its score.
 */
public class ExponentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list: flushData copies the caller's items into it, so later changes to the
     * caller's list don't reach the rows until the next flushData.
     */
    private final List<AgentIndexModel.IndexItem> mData = new ArrayList<>();

    public void flushData(List<AgentIndexModel.IndexItem> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView item = new TextView(parent.getContext());
        // 8dp converted to pixels: at a density of 2.0 that is 16px on each side.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and this row
        // needs no extra view lookups.
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AgentIndexModel.IndexItem item = mData.get(position);
        ((TextView) holder.itemView).setText(item.getName() + " " + item.getScore());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
