/*
 * Holds a list of houses and binds each one to an item_house_list row. setData replaces the list
 * and addData appends to it; either call redraws the whole list. onBindViewHolder reads the
 * HouseInfoModel at the row's position, loads its thumbnail with Glide and fills the views that
 * ViewHolder looks up once per row. A tap on a row pushes that row's house to the subject from
 * getOnClickSubject. Because it is a PublishSubject, only observers that subscribed before the tap
 * receive it.
 */
package com.ellazo.ylt.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The houses of a list: photo, title, usage / rooms / area / floor, building, price and marks
 * (true house, key, cooperation). A tapped house is emitted on the click subject.
 */
public class HouseListIntroAdapter extends RecyclerView.Adapter<HouseListIntroAdapter.ViewHolder> {
    private final List<HouseInfoModel> mHouses = new ArrayList<>();
    private final PublishSubject<HouseInfoModel> mOnClickSubject = PublishSubject.create();

    @Inject
    public HouseListIntroAdapter() {
    }

    /**
     * Copies the given houses into the adapter's own list, so later changes to the caller's list
     * are not shown until setData or addData is called again.
     */
    public void setData(List<HouseInfoModel> houses) {
        mHouses.clear();
        mHouses.addAll(houses);
        notifyDataSetChanged();
    }

    /**
     * Keeps the rows already shown and adds the new houses after them, in the order given.
     */
    public void addData(List<HouseInfoModel> houses) {
        mHouses.addAll(houses);
        notifyDataSetChanged();
    }

    public PublishSubject<HouseInfoModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseInfoModel house = mHouses.get(position);
        // The same default picture serves as both placeholder and error image, so a row with a
        // missing or failing thumbnail URL still shows a picture.
        Glide.with(holder.itemView).load(house.getThumbnailUrl())
                .apply(new RequestOptions().placeholder(R.drawable.default_house_list_pic).error(R.drawable.default_house_list_pic))
                .into(holder.mImgHouse);
        holder.mTvTitle.setText(house.getHouseTitle());
        // Fills usage, rooms, halls, toilets, area and floor in one format. For example, usage
        // "住宅", 3 rooms, 2 halls, 1 toilet and floor 5 of 18 give "住宅 | 3室2厅1卫 | …m² | 5/18层". The
        // area is formatted by NumberUtil.rvZeroAndDot.
        holder.mTvDetail.setText(String.format("%s | %d室%d厅%d卫 | %sm² | %d/%d层", house.getHouseUsage(), house.getHouseRoom(),
                house.getHouseHall(), house.getHouseToilet(), NumberUtil.rvZeroAndDot(String.valueOf(house.getHouseAcreage())),
                house.getCurrentFloor(), house.getTotalFloors()));
        // A null or empty user name shows "公盘" after the building name, so the text never ends in
        // a bare separator.
        holder.mTvBuildName.setText(house.getBuildingName() + " · " + (house.getUserName() == null || house.getUserName().isEmpty() ? "公盘" : house.getUserName()));
        // Only case type 1 counts as a sale, priced by the sale total with "万". Any other value
        // uses the lease total followed by the house's own unit text.
        boolean sale = house.getCaseType() == 1;
        holder.mTvPrice.setText(NumberUtil.rvZeroAndDot(String.valueOf(sale ? house.getSaleTotalPrice() : house.getLeaseTotalPrice()))
                + (sale ? "万" : house.getHousePriceUnitCn()));
        StringBuilder marks = new StringBuilder();
        // Each flag that is set adds its word plus a space. For example, true and key give "真房源
        // 有钥匙 ", which trim shortens to "真房源 有钥匙".
        marks.append(house.isTrueFlag() ? "真房源 " : "").append(house.isKeyFlag() ? "有钥匙 " : "").append(house.isShareFlag() ? "合作 " : "");
        holder.mTvMarks.setText(marks.toString().trim());
        // The untrimmed builder is empty only when no flag is set, so the marks view is hidden
        // exactly when there is no mark.
        holder.mTvMarks.setVisibility(marks.length() > 0 ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind, so a recycled row emits the house it currently
        // shows rather than the one it was first bound to.
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(house));
    }

    @Override
    public int getItemCount() {
        return mHouses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImgHouse;
        final TextView mTvTitle;
        final TextView mTvDetail;
        final TextView mTvBuildName;
        final TextView mTvPrice;
        final TextView mTvMarks;

        ViewHolder(View itemView) {
            super(itemView);
            mImgHouse = itemView.findViewById(R.id.img_house);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvDetail = itemView.findViewById(R.id.tv_detail);
            mTvBuildName = itemView.findViewById(R.id.tv_build_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvMarks = itemView.findViewById(R.id.tv_marks);
        }
    }
}
