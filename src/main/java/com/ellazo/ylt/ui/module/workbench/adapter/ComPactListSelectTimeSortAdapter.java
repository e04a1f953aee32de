/*
 * Shows FilterCommonBean options as plain TextViews and marks the checked ones by selected state
 * and colour. Each tap pushes its bean onto a PublishSubject that the owner subscribes to. setData
 * replaces the whole list and rebinds it.
 */
package com.ellazo.ylt.ui.module.workbench.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.FilterCommonBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * A list of filter options, the checked ones in the accent colour; a tap is reported through the
 * click subject.
 */
public class ComPactListSelectTimeSortAdapter extends RecyclerView.Adapter<ComPactListSelectTimeSortAdapter.ViewHolder> {
    /**
     * A PublishSubject only delivers to current subscribers, so taps made before anyone subscribes
     * are lost.
     */
    private final PublishSubject<FilterCommonBean> mOnClickSubject = PublishSubject.create();
    private List<FilterCommonBean> mData = new ArrayList<>();

    public void setData(List<FilterCommonBean> data) {
        // Keeps the caller's list itself, so later edits to it show only after another notify.
        mData = data;
        notifyDataSetChanged();
    }

    public PublishSubject<FilterCommonBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // These paddings are in pixels, so the rows look larger or smaller depending on screen
        // density.
        textView.setPadding(32, 24, 32, 24);
        // WRAP_CONTENT makes each option only as wide as its text.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterCommonBean bean = mData.get(position);
        holder.mTextView.setText(bean.getName());
        // Selected state and colour are both set on every bind, so a recycled view never keeps the
        // look of an earlier option.
        holder.mTextView.setSelected(bean.isChecked());
        holder.mTextView.setTextColor(ContextCompat.getColor(holder.mTextView.getContext(),
                bean.isChecked() ? R.color.rb_house_list_sort_type_checked : R.color.color_black_333333));
        // The listener is replaced on each bind so it always emits the bean now at this position.
        holder.mTextView.setOnClickListener(v -> mOnClickSubject.onNext(bean));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTextView;

        ViewHolder(TextView textView) {
            super(textView);
            mTextView = textView;
        }
    }
}
