/*
 * Keeps the questions from the latest search result and shows each as its title and answer count,
 * reusing IKnownTextAdapter's row. A tap emits the question object itself rather than a position.
 * updateData replaces the list and clear empties it.
 */
package com.ellazo.ylt.ui.module.iknown.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.ui.module.iknown.model.IknownSearchModel;
import com.ellazo.ylt.ui.module.iknown.model.SearchIknownModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The questions like the title being typed, each with its number of answers; a tap emits the
 * question.
 */
public class SearchAskTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SearchIknownModel> mQuestions = new ArrayList<>();
    private final PublishSubject<SearchIknownModel> mOnClickSubject = PublishSubject.create();

    public PublishSubject<SearchIknownModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * Replaces the list rather than appending, so each search shows only its own result.
     */
    public void updateData(IknownSearchModel searchModel) {
        mQuestions.clear();
        mQuestions.addAll(searchModel.getQuestions());
        notifyDataSetChanged();
    }

    public void clear() {
        mQuestions.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same padded, full-width TextView row as IKnownTextAdapter.
        return IKnownTextAdapter.textHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchIknownModel question = mQuestions.get(position);
        ((TextView) holder.itemView).setText(question.getTitle() + "\n" + question.getAnswerCount() + "个回答");
        // Captures the question bound at this moment, so the emitted object is the one that was
        // shown.
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(question));
    }

    @Override
    public int getItemCount() {
        return mQuestions.size();
    }
}
