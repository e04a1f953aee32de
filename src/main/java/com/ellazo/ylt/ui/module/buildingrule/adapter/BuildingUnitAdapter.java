package com.ellazo.ylt.ui.module.buildingrule.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofDetailsModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The units of a block in a row. A tap on a unit emits it, so its rooms are shown; an agent who
 * may change the company's rules gets an edit button on each unit.
 */
public class BuildingUnitAdapter extends RecyclerView.Adapter<BuildingUnitAdapter.ViewHolder> {
    private final List<BuildRoofDetailsModel.BuildUnit> mUnits = new ArrayList<>();
    private final PublishSubject<BuildRoofDetailsModel.BuildUnit> mOnItemClick = PublishSubject.create();
    private final PublishSubject<BuildRoofDetailsModel.BuildUnit> mOnEditClick = PublishSubject.create();
    private boolean mEditable;

    @Inject
    public BuildingUnitAdapter() {
    }

    public PublishSubject<BuildRoofDetailsModel.BuildUnit> getOnItemClick() {
        return mOnItemClick;
    }

    public PublishSubject<BuildRoofDetailsModel.BuildUnit> getOnEditClick() {
        return mOnEditClick;
    }

    /**
     * The units of the system's template can't be changed; the company's can, by an agent with
     * the right.
     */
    public void flushData(List<BuildRoofDetailsModel.BuildUnit> units, boolean fromSystem, boolean hasPermission) {
        mUnits.clear();
        mUnits.addAll(units);
        mEditable = hasPermission && !fromSystem;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_unit, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuildRoofDetailsModel.BuildUnit unit = mUnits.get(position);
        holder.mTvUnitName.setText(unit.getBuildUnitName());
        holder.mTvUnitName.setOnClickListener(v -> mOnItemClick.onNext(unit));
        holder.mTvEdit.setVisibility(mEditable ? View.VISIBLE : View.GONE);
        holder.mTvEdit.setOnClickListener(v -> mOnEditClick.onNext(unit));
    }

    @Override
    public int getItemCount() {
        return mUnits.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvUnitName;
        final TextView mTvEdit;

        ViewHolder(View view) {
            super(view);
            mTvUnitName = view.findViewById(R.id.tv_unit_name);
            mTvEdit = view.findViewById(R.id.tv_edit);
        }
    }
}
