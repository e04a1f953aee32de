/*
 * Lists a warrant's steps, each numbered from 1 with its name, and highlights the step whose index
 * equals the current step. Each row shows the step's finish time, or a status word when it has
 * none. Rows reuse the fee-line layout item_cost_breakdown_child, with the status in its price
 * view.
 */
package com.ellazo.ylt.ui.module.workbench.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.workbench.model.WarrantModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The steps of a warrant process: each done one with its finish time, the current one marked.
 */
public class WarrantStepAdapter extends RecyclerView.Adapter<WarrantStepAdapter.ViewHolder> {
    private List<WarrantModel.StepModel> mSteps = new ArrayList<>();
    /**
     * A 0-based index compared with the adapter position; a value outside the list highlights no
     * row.
     */
    private int mCurrentStep;

    @Inject
    public WarrantStepAdapter() {
    }

    public void setSteps(List<WarrantModel.StepModel> steps, int currentStep) {
        // A null list becomes an empty one.
        mSteps = steps == null ? new ArrayList<>() : steps;
        mCurrentStep = currentStep;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cost_breakdown_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WarrantModel.StepModel step = mSteps.get(position);
        // Position plus one, so the first row reads "1. " followed by the step name.
        holder.mTvName.setText((position + 1) + ". " + step.getStepName());
        holder.mTvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                position == mCurrentStep ? R.color.colorPrimary : R.color.color_black_333333));
        // A finish time wins even on the current step. Without one, the current step shows "办理中"
        // and every other step shows "未开始"; with steps 0 and 1 finished and current 2, row 3 shows
        // "办理中" and row 4 shows "未开始".
        holder.mTvState.setText(step.getFinishTime() != null ? step.getFinishTime() : position == mCurrentStep ? "办理中" : "未开始");
    }

    @Override
    public int getItemCount() {
        return mSteps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvState;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            // The state goes into tv_price because the layout is shared with the fee lines.
            mTvState = itemView.findViewById(R.id.tv_price);
        }
    }
}
