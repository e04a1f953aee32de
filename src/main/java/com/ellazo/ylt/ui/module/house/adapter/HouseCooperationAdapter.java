/*
 * Keeps its own list of cooperations, which setData replaces as a whole, and binds each one to an
 * item_house_cooperation row. A row shows the title, the status, and an info line with the
 * applicant, the house maintainer and the creation time. Taps on a row and on its chat view go to
 * two separate PublishSubjects, each carrying the bound model; subscribers see only taps made
 * after they subscribe.
 */
package com.ellazo.ylt.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.CooperateDetailModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * Cooperations: the house, who applied and whose house it is, the status and when. A tapped row
 * and a tapped chat are emitted on their subjects.
 */
public class HouseCooperationAdapter extends RecyclerView.Adapter<HouseCooperationAdapter.ViewHolder> {
    /**
     * setData copies into this list, so later changes to the caller's list do not show until
     * setData is called again.
     */
    private final List<CooperateDetailModel> mCooperations = new ArrayList<>();
    private final PublishSubject<CooperateDetailModel> mOnItemClick = PublishSubject.create();
    private final PublishSubject<CooperateDetailModel> mOnChatClick = PublishSubject.create();

    @Inject
    public HouseCooperationAdapter() {
    }

    public void setData(List<CooperateDetailModel> cooperations) {
        // cooperations must not be null, because addAll throws on a null list.
        mCooperations.clear();
        mCooperations.addAll(cooperations);
        // Refreshes every row at once, so no per-item change animations run.
        notifyDataSetChanged();
    }

    public PublishSubject<CooperateDetailModel> getOnItemClick() {
        return mOnItemClick;
    }

    public PublishSubject<CooperateDetailModel> getOnChatClick() {
        return mOnChatClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_cooperation, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CooperateDetailModel cooperation = mCooperations.get(position);
        holder.mTvTitle.setText(cooperation.getHouseTitle());
        holder.mTvStatus.setText(cooperation.getCooperateStatus());
        holder.mTvInfo.setText("申请人：" + cooperation.getApplyUserName() + "  房源维护人：" + cooperation.getHouseUserName()
                + "\n" + cooperation.getCreateTime());
        // The listeners are set again on every bind, so a recycled holder emits the model at its
        // current position and not the one it showed before.
        holder.itemView.setOnClickListener(v -> mOnItemClick.onNext(cooperation));
        // The chat view takes its own taps, so tapping it fires only mOnChatClick and not the row
        // subject.
        holder.mTvChat.setOnClickListener(v -> mOnChatClick.onNext(cooperation));
    }

    @Override
    public int getItemCount() {
        return mCooperations.size();
    }

    /**
     * Looks up the four text views once per inflated row, so later binds of that row don't search
     * the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvTitle;
        final TextView mTvStatus;
        final TextView mTvInfo;
        final TextView mTvChat;

        ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_cooperation_title);
            mTvStatus = itemView.findViewById(R.id.tv_cooperation_status);
            mTvInfo = itemView.findViewById(R.id.tv_cooperation_info);
            mTvChat = itemView.findViewById(R.id.tv_cooperation_chat);
        }
    }
}
