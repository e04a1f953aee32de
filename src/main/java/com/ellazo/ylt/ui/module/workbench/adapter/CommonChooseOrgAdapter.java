/*
 * Binds org rows from item_choose_org. Only rows whose level equals the chooseLevel given to
 * setData show a check box, and the others get a trailing arrow. Check state is read from the id
 * set the caller passes in. Each tap on a row or its box emits that OrgModel on the click subject,
 * and the caller then changes selection or path and calls setData again.
 */
package com.ellazo.ylt.ui.module.workbench.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.workbench.model.OrgModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.subjects.PublishSubject;

/**
 * Organisations to choose from: one of the level to choose has a check box, a higher one opens
 * to show those under it. Taps are reported through the click subject.
 */
public class CommonChooseOrgAdapter extends RecyclerView.Adapter<CommonChooseOrgAdapter.ViewHolder> {
    private final PublishSubject<OrgModel> mOnClickSubject = PublishSubject.create();
    private List<OrgModel> mOrgs = new ArrayList<>();
    /**
     * Held by reference and null until setData runs; bind cannot run earlier because the list
     * starts empty.
     */
    private Set<Integer> mSelectedIds;
    private int mChooseLevel;

    /**
     * All three values are replaced together and every row is rebound against them.
     */
    public void setData(List<OrgModel> orgs, Set<Integer> selectedIds, int chooseLevel) {
        mOrgs = orgs;
        mSelectedIds = selectedIds;
        mChooseLevel = chooseLevel;
        notifyDataSetChanged();
    }

    public PublishSubject<OrgModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_org, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrgModel org = mOrgs.get(position);
        boolean choosable = org.getLevel() == mChooseLevel;
        holder.mCbItem.setVisibility(choosable ? View.VISIBLE : View.GONE);
        // The checked state is set on every row, hidden boxes included, so a recycled box never
        // carries another org's state.
        holder.mCbItem.setChecked(mSelectedIds.contains(org.getOrgId()));
        holder.mTvName.setText(choosable ? org.getOrgName() : org.getOrgName() + "  ›");
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(org));
        // A CheckBox handles its own taps. Without this listener, a tap on the box would toggle it
        // locally and never reach the subject.
        holder.mCbItem.setOnClickListener(v -> mOnClickSubject.onNext(org));
    }

    @Override
    public int getItemCount() {
        return mOrgs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox mCbItem;
        final TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            mCbItem = itemView.findViewById(R.id.cb_org);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
