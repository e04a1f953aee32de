package com.ellazo.ylt.ui.module.member.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.model.entity.DepositInfoModel;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The deposits that can be taken back; tapping one makes it the only one chosen and emits it.
 */
public class DepositRefundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final PublishSubject<DepositInfoModel> publishSubject = PublishSubject.create();
    private final List<DepositInfoModel> mData = new ArrayList<>();

    public void flushData(List<DepositInfoModel> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public PublishSubject<DepositInfoModel> getPublishSubject() {
        return publishSubject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView item = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DepositInfoModel model = mData.get(position);
        TextView item = (TextView) holder.itemView;
        item.setText(model.getDepositName() + "  ¥" + NumberUtil.formatData(model.getAmount()));
        item.setBackgroundColor(model.isSelect() ? Color.parseColor("#E3F2FD") : Color.TRANSPARENT);
        item.setOnClickListener(v -> {
            for (DepositInfoModel other : mData) {
                other.setSelect(other == model);
            }
            notifyDataSetChanged();
            publishSubject.onNext(model);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
