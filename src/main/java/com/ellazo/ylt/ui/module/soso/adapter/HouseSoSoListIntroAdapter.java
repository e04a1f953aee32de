/*
 * Holds the houses a soso list shows and binds each row from them; the static helpers introOf and
 * priceOf also build the detail screen's summary. Taps go out through a PublishSubject, which
 * reaches only the subscribers present at the moment of the tap. The case type decides whether a
 * row shows the sale price or the rent.
 */
package com.ellazo.ylt.ui.module.soso.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.HouseInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The rows of the soso house lists: title, what the house is, its price for the case type, and
 * where and when it was posted. A tap emits the row's house.
 */
public class HouseSoSoListIntroAdapter extends RecyclerView.Adapter<HouseSoSoListIntroAdapter.ViewHolder> {
    private final List<HouseInfoModel> mHouses = new ArrayList<>();
    private final PublishSubject<HouseInfoModel> mOnClickSubject = PublishSubject.create();
    /**
     * Sale by default until setCaseType is called; rows already on screen keep their price until
     * rebound, since no refresh is triggered there.
     */
    private int mCaseType = 1;

    @Inject
    public HouseSoSoListIntroAdapter() {
    }

    public PublishSubject<HouseInfoModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * 1 sale (prices in 万), 2 rent (元/月).
     */
    public void setCaseType(int caseType) {
        mCaseType = caseType;
    }

    /**
     * setHouseList replaces the rows and addHouseList appends to them; both redraw the whole list.
     */
    public void setHouseList(List<HouseInfoModel> houses) {
        mHouses.clear();
        mHouses.addAll(houses);
        notifyDataSetChanged();
    }

    public void addHouseList(List<HouseInfoModel> houses) {
        mHouses.addAll(houses);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_soso_house, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseInfoModel house = mHouses.get(position);
        holder.mTvTitle.setText(house.getHouseTitle());
        holder.mTvIntro.setText(introOf(house));
        holder.mTvPrice.setText(priceOf(mCaseType, house));
        holder.mTvSource.setText(house.getSourceName() + " · " + house.getCreateTime());
        // The lambda captures this row's house, so a tap emits the house bound at that time.
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(house));
    }

    /**
     * What the house is in one line, e.g. "天府新城 | 3室2厅 | 98㎡ | 高新区".
     */
    public static String introOf(HouseInfoModel house) {
        return house.getBuildingName() + " | " + house.getHouseRoom() + "室" + house.getHouseHall() + "厅 | "
                + number(house.getHouseAcreage()) + "㎡ | " + house.getRegionName();
    }

    public static String priceOf(int caseType, HouseInfoModel house) {
        // Only 2 shows the monthly rent; any other case type shows the sale price in 万.
        return caseType == 2 ? number(house.getLeaseTotalPrice()) + "元/月" : number(house.getSaleTotalPrice()) + "万";
    }

    private static String number(double value) {
        // Whole values drop the decimal: 98.0 gives 98, while 98.5 stays 98.5.
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    @Override
    public int getItemCount() {
        return mHouses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvTitle;
        final TextView mTvIntro;
        final TextView mTvPrice;
        final TextView mTvSource;

        ViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_house_title);
            mTvIntro = view.findViewById(R.id.tv_house_intro);
            mTvPrice = view.findViewById(R.id.tv_house_price);
            mTvSource = view.findViewById(R.id.tv_house_source);
        }
    }
}
