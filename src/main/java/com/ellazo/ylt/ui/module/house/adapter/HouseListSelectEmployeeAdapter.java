/*
 * Shows agents as single text rows in the employee picker, with one row drawn as selected. setData
 * replaces the list and sets the index of the selected row in the same call. A tap only emits the
 * tapped agent on the click subject; the selection does not move until the caller passes a new
 * index through setData.
 */
package com.ellazo.ylt.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The agents of the employee picker: name and department, the preselected one marked. A tapped
 * agent is emitted on the click subject.
 */
public class HouseListSelectEmployeeAdapter extends RecyclerView.Adapter<HouseListSelectEmployeeAdapter.ViewHolder> {
    private final List<UsersListModel> mUsers = new ArrayList<>();
    private final PublishSubject<UsersListModel> mOnClickSubject = PublishSubject.create();
    /**
     * Starts at -1, which matches no position, so no row is selected until setData gives an index.
     */
    private int mIndex = -1;

    public void setData(List<UsersListModel> users, int index) {
        mUsers.clear();
        mUsers.addAll(users);
        mIndex = index;
        notifyDataSetChanged();
    }

    public PublishSubject<UsersListModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_filter_common, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UsersListModel user = mUsers.get(position);
        // Name and department are joined by two spaces in the one text view.
        holder.mTvName.setText(user.getUserName() + "  " + user.getDeptName());
        // The flag must be set on every bind, so that a recycled view does not keep the selection
        // of its previous row.
        holder.mTvName.setSelected(position == mIndex);
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(user));
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            // The row layout's root must itself be a TextView, or this cast throws.
            mTvName = (TextView) itemView;
        }
    }
}
