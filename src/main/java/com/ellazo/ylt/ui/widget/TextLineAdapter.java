package com.ellazo.ylt.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of plain text lines, one an item; a tap on a line hands its item to onItemClick.
 */
public abstract class TextLineAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final List<T> mData = new ArrayList<>();

    protected void replaceData(List<T> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    protected abstract String text(T item);

    protected abstract void onItemClick(T item);

    /**
     * What a line shows of its item beside the text; nothing unless a list says so.
     */
    protected void decorate(TextView line, T item) {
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
        T model = mData.get(position);
        TextView item = (TextView) holder.itemView;
        item.setText(text(model));
        decorate(item, model);
        item.setOnClickListener(v -> onItemClick(model));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
