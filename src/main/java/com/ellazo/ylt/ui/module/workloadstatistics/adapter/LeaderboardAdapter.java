/*
 * Row 0 is the logged-in agent's own line, built from mSelfRank and mSelfNum. Each later row maps
 * to mRanks at position minus one. setData replaces the whole board and the self values, and
 * addData appends a further batch of lines. When mRanks is empty there are no rows at all, the
 * self row included.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.AchieveRankModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * A leaderboard: first the logged-in agent's (or store's) place and number, then one line per
 * place. A tap on a line emits it.
 */
public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.ViewHolder> {
    /**
     * Row 0 gets its own view type, though both types inflate the same layout.
     */
    private static final int TYPE_SELF = 0;
    private static final int TYPE_RANK = 1;

    private final List<AchieveRankModel> mRanks = new ArrayList<>();
    private final PublishSubject<AchieveRankModel> mOnClickSubject = PublishSubject.create();
    /**
     * A value of 0 or below is shown as "-".
     */
    private int mSelfRank;
    private int mSelfNum;

    @Inject
    public LeaderboardAdapter() {
    }

    public PublishSubject<AchieveRankModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public void setData(int selfRank, int num, List<AchieveRankModel> list) {
        mSelfRank = selfRank;
        mSelfNum = num;
        mRanks.clear();
        mRanks.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends lines; the self rank and number stay as setData left them.
     */
    public void addData(List<AchieveRankModel> list) {
        mRanks.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_SELF : TYPE_RANK;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leaderboard, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position == 0) {
            // For example a rank of 4 shows "4", and 0 shows "-".
            holder.mTvRank.setText(mSelfRank > 0 ? String.valueOf(mSelfRank) : "-");
            holder.mTvName.setText("我的排名");
            holder.mTvDept.setText(null);
            holder.mTvNum.setText(String.valueOf(mSelfNum));
            // Cleared because holders are reused, so a recycled line would otherwise still emit
            // when the self row is tapped.
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Offset by one for the self row, so position 1 shows mRanks[0].
        AchieveRankModel rank = mRanks.get(position - 1);
        holder.mTvRank.setText(String.valueOf(rank.getRank()));
        holder.mTvName.setText(rank.getName());
        holder.mTvDept.setText(rank.getDeptName());
        holder.mTvNum.setText(String.valueOf(rank.getNum()));
        // Set on each bind, so the tap emits the line now shown in this holder.
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(rank));
    }

    @Override
    public int getItemCount() {
        // Ten lines give 11 rows; no lines give 0, so the self row shows only alongside at least
        // one line.
        return mRanks.isEmpty() ? 0 : mRanks.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvRank;
        final TextView mTvName;
        final TextView mTvDept;
        final TextView mTvNum;

        /**
         * Finds the four text views once per inflated row.
         */
        ViewHolder(View view) {
            super(view);
            mTvRank = view.findViewById(R.id.tv_rank);
            mTvName = view.findViewById(R.id.tv_rank_name);
            mTvDept = view.findViewById(R.id.tv_rank_dept);
            mTvNum = view.findViewById(R.id.tv_rank_num);
        }
    }
}
