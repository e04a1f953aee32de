/*
 * Holds the new building list for a RecyclerView and binds each row's name, region/type/status
 * line and price. Taps go out through a PublishSubject, so subscribers such as the list screen
 * receive the tapped building. A PublishSubject keeps nothing, so a tap made while no one is
 * subscribed is lost.
 */
package com.ellazo.ylt.ui.module.newhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.newhouse.model.NewBuildDetailModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The rows of the new building list: name, where and what, and the average price. A tap emits
 * the row's building.
 */
public class NewHouseListAdapter extends RecyclerView.Adapter<NewHouseListAdapter.ViewHolder> {
    private final List<NewBuildDetailModel> mBuilds = new ArrayList<>();
    /**
     * Emits only to the subscribers present at the tap.
     */
    private final PublishSubject<NewBuildDetailModel> mOnClickSubject = PublishSubject.create();

    @Inject
    public NewHouseListAdapter() {
    }

    public PublishSubject<NewBuildDetailModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * replace true starts over, as for a first page; false appends, as for the next page. Either
     * way the whole list is redrawn.
     */
    public void setBuilds(List<NewBuildDetailModel> builds, boolean replace) {
        if (replace) {
            mBuilds.clear();
        }
        mBuilds.addAll(builds);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_house_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewBuildDetailModel build = mBuilds.get(position);
        holder.mTvName.setText(build.getBuildName());
        holder.mTvIntro.setText(build.getRegionName() + " | " + build.getBuildType() + " | " + build.getSaleStatus());
        // A non-positive price reads 价格待定; e.g. 18000 shows 均价 18000 元/㎡.
        holder.mTvPrice.setText(build.getAveragePrice() > 0 ? "均价 " + build.getAveragePrice() + " 元/㎡" : "价格待定");
        // The listener is set again on each bind and captures this row's building, so a recycled
        // view emits the model it now shows.
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(build));
    }

    @Override
    public int getItemCount() {
        return mBuilds.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvIntro;
        final TextView mTvPrice;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_build_name);
            mTvIntro = view.findViewById(R.id.tv_build_intro);
            mTvPrice = view.findViewById(R.id.tv_build_price);
        }
    }
}
