/*
 * Holds the entrustment rows and binds each to the customer-list item layout. New pages replace or
 * extend the list. Taps are published on a PublishSubject, so only subscribers present at the time
 * of a tap receive it.
 */
package com.ellazo.ylt.ui.module.entrust.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.EntrustInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The rows of the entrustment list: the consumer, what they want, the reward and when it was
 * posted. A tap emits the row's entrustment.
 */
public class EntrustListAdapter extends RecyclerView.Adapter<EntrustListAdapter.ViewHolder> {
    private final List<EntrustInfoModel> mEntrusts = new ArrayList<>();
    private final PublishSubject<EntrustInfoModel> mOnItemClick = PublishSubject.create();

    @Inject
    public EntrustListAdapter() {
    }

    public PublishSubject<EntrustInfoModel> getOnItemClick() {
        return mOnItemClick;
    }

    /**
     * For example, page 1 passes replace true and clears the old rows, and page 2 passes false and
     * appends.
     */
    public void setEntrusts(List<EntrustInfoModel> entrusts, boolean replace) {
        if (replace) {
            mEntrusts.clear();
        }
        mEntrusts.addAll(entrusts);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EntrustInfoModel entrust = mEntrusts.get(position);
        // Shown as "name [type]".
        holder.mTvName.setText(String.format("%s [%s]", entrust.getUserName(), entrust.getEntrustType()));
        holder.mTvInfo.setText(entrust.getEntrustInfo());
        // %.0f prints the reward without decimals, rounding half up, so 12.5 shows as "¥13".
        holder.mTvTime.setText(String.format("悬赏 ¥%.0f · %s", entrust.getRedMoney(), entrust.getPushTime()));
        // The listener is set again on each bind and captures the bound entrustment, so a recycled
        // view emits the row it now shows.
        holder.itemView.setOnClickListener(v -> mOnItemClick.onNext(entrust));
    }

    @Override
    public int getItemCount() {
        return mEntrusts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvInfo;
        final TextView mTvTime;

        ViewHolder(View view) {
            super(view);
            // The customer-list layout is reused: its name, intention and owner views show the
            // name, the wishes and the reward with posting time.
            mTvName = view.findViewById(R.id.tv_customer_name);
            mTvInfo = view.findViewById(R.id.tv_customer_intention);
            mTvTime = view.findViewById(R.id.tv_customer_owner);
        }
    }
}
