/*
 * Lists a building's blocks as centred TextViews built in code, with no layout file. The row whose
 * block id equals the checked id is drawn blue and the others dark grey. flushData replaces the
 * list and the checked id together and rebinds all rows. A tap emits the row's block through a
 * PublishSubject.
 */
package com.ellazo.ylt.ui.module.buildingrule.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The blocks of a building to choose from; the one shown now is marked. A tap emits the block.
 */
public class ChooseRidgepoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<BuildRoofModel.BuildRoofNamesModel> mRoofs = new ArrayList<>();
    private final PublishSubject<BuildRoofModel.BuildRoofNamesModel> mOnItemClick = PublishSubject.create();
    /**
     * Compared with each block's getBuildingSetRoofId on bind; if no block matches, every row
     * stays grey.
     */
    private int mCheckedRoofId;

    public PublishSubject<BuildRoofModel.BuildRoofNamesModel> getOnItemClick() {
        return mOnItemClick;
    }

    /**
     * @param checkedRoofId the block shown now
     */
    public void flushData(List<BuildRoofModel.BuildRoofNamesModel> roofs, int checkedRoofId) {
        mRoofs.clear();
        mRoofs.addAll(roofs);
        mCheckedRoofId = checkedRoofId;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        // setPadding takes raw pixels, so the row height varies with screen density.
        view.setPadding(0, 24, 0, 24);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BuildRoofModel.BuildRoofNamesModel roof = mRoofs.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(roof.getRoofName());
        // The mark is only the text colour; the choice itself is emitted through mOnItemClick.
        view.setTextColor(roof.getBuildingSetRoofId() == mCheckedRoofId ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
        // Set on every bind, so a recycled row emits its current block.
        view.setOnClickListener(v -> mOnItemClick.onNext(roof));
    }

    @Override
    public int getItemCount() {
        return mRoofs.size();
    }
}
