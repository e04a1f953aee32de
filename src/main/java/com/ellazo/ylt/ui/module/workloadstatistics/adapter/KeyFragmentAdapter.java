/*
 * Shows the keys submitted, using the same row layout as the house list: the house title, then the
 * key's number, who submitted it and when. setList replaces the rows and redraws them. Unlike the
 * house list, rows here have no tap handling.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.StatisticsRankDetailKeyItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The keys submitted: the house, the key's number, who and when.
 */
public class KeyFragmentAdapter extends RecyclerView.Adapter<KeyFragmentAdapter.ViewHolder> {
    /**
     * Held by the adapter; setList copies the items in.
     */
    private final List<StatisticsRankDetailKeyItemModel> mKeys = new ArrayList<>();

    @Inject
    public KeyFragmentAdapter() {
    }

    public void setList(List<StatisticsRankDetailKeyItemModel> keys) {
        // Cleared first, so each call replaces the rows rather than adding to them.
        mKeys.clear();
        mKeys.addAll(keys);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workload_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StatisticsRankDetailKeyItemModel key = mKeys.get(position);
        holder.mTvTitle.setText(key.getHouseTitle());
        // For example key number 12 gives "钥匙 12 · ", then the user name, " · " and the key time.
        holder.mTvIntro.setText("钥匙 " + key.getKeyNo() + " · " + key.getUserName() + " · " + key.getKeyTime());
    }

    @Override
    public int getItemCount() {
        return mKeys.size();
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
