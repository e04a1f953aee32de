/*
 * A single-choice list of string choices. The caller supplies the choices and a listener, and may
 * preset or read the chosen index. A tap marks the tapped choice and reports its index, and
 * getChoice turns an index back into its text.
 */
package com.ellazo.ylt.ui.module.customer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;

import java.util.Arrays;
import java.util.List;

/**
 * One choice of a filter of the more-filters dialog: the choices in a row, the chosen one
 * marked; a tap chooses.
 */
public class FilterChoiceAdapter extends RecyclerView.Adapter<FilterChoiceAdapter.ViewHolder> {

    public interface OnChoiceListener {
        void onChoice(int position);
    }

    private final List<String> mChoices;
    private final OnChoiceListener mListener;
    /**
     * Index of the chosen choice, where -1 means none. -1 matches no row, so nothing is marked.
     */
    private int mChosen = -1;

    public FilterChoiceAdapter(String[] choices, OnChoiceListener listener) {
        mChoices = Arrays.asList(choices);
        mListener = listener;
    }

    /**
     * Redraws every row, so the old mark is cleared as well as the new one set.
     */
    public void setChosen(int position) {
        mChosen = position;
        notifyDataSetChanged();
    }

    public int getChosen() {
        return mChosen;
    }

    public String getChoice(int position) {
        return mChoices.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvChoice.setText(mChoices.get(position));
        holder.mTvChoice.setSelected(position == mChosen);
        holder.mTvChoice.setOnClickListener(v -> {
            // Reads the position at tap time. NO_POSITION means the row is no longer laid out, so
            // the tap is ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // The choice is stored before the listener runs, so a listener that calls getChosen
            // sees the new index. Tapping the chosen row again keeps it chosen and reports it
            // again.
            setChosen(pos);
            mListener.onChoice(mChosen);
        });
    }

    @Override
    public int getItemCount() {
        return mChoices.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvChoice;

        ViewHolder(View view) {
            super(view);
            mTvChoice = (TextView) view;
        }
    }
}
