package com.ellazo.ylt.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.model.entity.OrganizationalStructureBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The entries of the company's organisation; a tap emits the entry.
 */
public class AssessScopeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final PublishSubject<OrganizationalStructureBean> onClickSubject = PublishSubject.create();
    private final List<OrganizationalStructureBean> mData = new ArrayList<>();

    public void setData(List<OrganizationalStructureBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public PublishSubject<OrganizationalStructureBean> getOnClickSubject() {
        return onClickSubject;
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
        OrganizationalStructureBean model = mData.get(position);
        TextView item = (TextView) holder.itemView;
        item.setText(model.getName());
        item.setOnClickListener(v -> {
            onClickSubject.onNext(model);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
