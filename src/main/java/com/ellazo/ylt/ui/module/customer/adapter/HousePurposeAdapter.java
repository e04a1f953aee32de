/*
 * A multiple-choice list of house usages built from dictionary entries, shown by their Chinese
 * text and tracked by their values. A tap toggles one value in the selection, and setSelected
 * replaces the selection. Both emit a fresh copy of the selected values through a PublishSubject,
 * so a list a subscriber already holds does not change afterwards.
 */
package com.ellazo.ylt.ui.module.customer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.DicDefinitionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The house usages a customer may want (住宅, 别墅, ...), several at once; each change emits the
 * chosen usages' values.
 */
public class HousePurposeAdapter extends RecyclerView.Adapter<HousePurposeAdapter.ViewHolder> {
    private final List<DicDefinitionModel> mUsages = new ArrayList<>();
    /**
     * Selected dictionary values, in the order they were chosen. It is matched by value, so it can
     * hold values that no loaded row shows.
     */
    private final List<String> mSelected = new ArrayList<>();
    private final PublishSubject<List<String>> mPublishSubject = PublishSubject.create();

    @Inject
    public HousePurposeAdapter() {
    }

    public PublishSubject<List<String>> getPublishSubject() {
        return mPublishSubject;
    }

    public void setData(List<DicDefinitionModel> usages) {
        mUsages.clear();
        mUsages.addAll(usages);
        notifyDataSetChanged();
    }

    public void setSelected(List<String> selected) {
        mSelected.clear();
        mSelected.addAll(selected);
        notifyDataSetChanged();
        // Emits even when the selection is set from outside, so subscribers follow presets as well
        // as taps.
        mPublishSubject.onNext(new ArrayList<>(mSelected));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String value = mUsages.get(position).getDicValue();
        holder.mTvChoice.setText(mUsages.get(position).getDicCnMsg());
        holder.mTvChoice.setSelected(mSelected.contains(value));
        holder.mTvChoice.setOnClickListener(v -> {
            // remove returns false when the value was not selected, and the tap then adds it. So
            // one tap selects a usage and the next tap deselects it.
            if (!mSelected.remove(value)) {
                mSelected.add(value);
            }
            // Only the tapped row's state changed, so only that row is redrawn.
            notifyItemChanged(holder.getAdapterPosition());
            mPublishSubject.onNext(new ArrayList<>(mSelected));
        });
    }

    @Override
    public int getItemCount() {
        return mUsages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvChoice;

        ViewHolder(View view) {
            super(view);
            mTvChoice = (TextView) view;
        }
    }
}
