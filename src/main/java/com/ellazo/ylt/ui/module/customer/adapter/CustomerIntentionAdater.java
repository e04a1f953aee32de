/*
 * Holds the building names a customer wants, each shown once with a trailing "×". addBuildName
 * appends new names and a tap removes the tapped one. getBuildNames returns the list the rows are
 * drawn from.
 */
package com.ellazo.ylt.ui.module.customer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The buildings a customer wants, as added on registration; a tap takes one away.
 */
public class CustomerIntentionAdater extends RecyclerView.Adapter<CustomerIntentionAdater.ViewHolder> {
    private final List<String> mBuildNames = new ArrayList<>();

    @Inject
    public CustomerIntentionAdater() {
    }

    public void addBuildName(String buildName) {
        // Skips a name that is already listed, so adding the same building twice leaves one row.
        if (!mBuildNames.contains(buildName)) {
            mBuildNames.add(buildName);
            notifyDataSetChanged();
        }
    }

    public List<String> getBuildNames() {
        return mBuildNames;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvBuildName.setText(mBuildNames.get(position) + " ×");
        holder.mTvBuildName.setOnClickListener(v -> {
            // Reads the position at tap time rather than the bound one, because earlier removals
            // shift the rows. NO_POSITION means the row is leaving the list, so the tap is
            // ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // pos is an int, so this removes by index, not by name.
            mBuildNames.remove(pos);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mBuildNames.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvBuildName;

        ViewHolder(View view) {
            super(view);
            mTvBuildName = (TextView) view;
        }
    }
}
