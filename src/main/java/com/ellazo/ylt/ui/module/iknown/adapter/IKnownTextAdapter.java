/*
 * Holds a list of strings, shows each in a plain padded TextView, and emits the tapped row's
 * current position on a PublishSubject. setTexts replaces the whole list and redraws it, and
 * textHolder is shared with SearchAskTitleAdapter.
 */
package com.ellazo.ylt.ui.module.iknown.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * A list of lines of text (answers, questions, names); a tap emits the line's position.
 */
public class IKnownTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> mTexts = new ArrayList<>();
    /**
     * Subscribers receive only taps made after they subscribe.
     */
    private final PublishSubject<Integer> mOnClickSubject = PublishSubject.create();

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * The contents are copied, so later changes to the caller's list are not seen.
     */
    public void setTexts(List<String> texts) {
        mTexts.clear();
        mTexts.addAll(texts);
        notifyDataSetChanged();
    }

    static RecyclerView.ViewHolder textHolder(ViewGroup parent) {
        TextView item = new TextView(parent.getContext());
        // Padding is 12 dp: at density 2.0 that is 24 px, with any fraction cut off.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty subclass is needed because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return textHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mTexts.get(position));
        // The position is read at tap time, not bind time. It is -1 (NO_POSITION) if the row has
        // left the adapter.
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mTexts.size();
    }
}
