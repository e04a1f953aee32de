/*
 * Renders each CostBreakdownModel as one item_cost_breakdown_parent block. The block's title comes
 * from the model, and its fee lines are inflated from item_cost_breakdown_child into a
 * LinearLayout each time it is bound.
 */
package com.ellazo.ylt.ui.module.workbench.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.CostBreakdownModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The fee breakdown: one block per group, its title over one line per fee (name, then price in
 * yuan).
 */
public class CostBreakdownParentAdapter extends RecyclerView.Adapter<CostBreakdownParentAdapter.ViewHolder> {
    private List<CostBreakdownModel> mTaxesinfoModels = new ArrayList<>();

    @Inject
    public CostBreakdownParentAdapter() {
    }

    /**
     * Keeps the caller's list and rebinds every block.
     */
    public void setTaxesinfoModels(List<CostBreakdownModel> taxesinfoModels) {
        mTaxesinfoModels = taxesinfoModels;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cost_breakdown_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CostBreakdownModel model = mTaxesinfoModels.get(position);
        holder.mTvTitle.setText(model.getParentTitle());
        // A recycled holder still holds the previous group's lines. Without clearing, a view that
        // showed 3 fees and is rebound to a group of 2 would show 5.
        holder.mLinChild.removeAllViews();
        for (CostBreakdownModel.CostBreakdownChildItemModel child : model.getChildItemModels()) {
            // Inflating against the LinearLayout without attaching gives the line that layout's
            // params, and addView then attaches it once.
            View line = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_cost_breakdown_child, holder.mLinChild, false);
            ((TextView) line.findViewById(R.id.tv_name)).setText(child.getName());
            ((TextView) line.findViewById(R.id.tv_price)).setText(child.getPrice() + "元");
            holder.mLinChild.addView(line);
        }
    }

    @Override
    public int getItemCount() {
        return mTaxesinfoModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvTitle;
        final LinearLayout mLinChild;

        ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mLinChild = itemView.findViewById(R.id.lin_child);
        }
    }
}
