/*
 * Holds the small store's houses for a RecyclerView, binds each one to a row, and pushes the row's
 * house into a subject on tap. Its introOf and priceOf text is shared with the detail screen, so
 * both show a house the same way. Pages are either replaced or appended through setHouses.
 */
package com.ellazo.ylt.ui.module.smallstore.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.WeiDianInforModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The rows of the small store's house list: title, what the house is, price, whether it is lit
 * as a real house, and the agent's declaration. A tap emits the row's house.
 */
public class SmallStoreListAdapter extends RecyclerView.Adapter<SmallStoreListAdapter.ViewHolder> {
    private final List<WeiDianInforModel> mHouses = new ArrayList<>();
    /**
     * A PublishSubject reaches only observers subscribed at the time, so taps made before the
     * fragment subscribes are lost.
     */
    private final PublishSubject<WeiDianInforModel> mOnClickSubject = PublishSubject.create();

    @Inject
    public SmallStoreListAdapter() {
    }

    public PublishSubject<WeiDianInforModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * replace clears the list first, for a first page; otherwise the houses are appended. The
     * whole list is redrawn either way.
     */
    public void setHouses(List<WeiDianInforModel> houses, boolean replace) {
        if (replace) {
            mHouses.clear();
        }
        mHouses.addAll(houses);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_store_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WeiDianInforModel house = mHouses.get(position);
        holder.mTvTitle.setText(house.getHouseTitle());
        holder.mTvIntro.setText(introOf(house));
        holder.mTvPrice.setText(priceOf(house));
        holder.mTvLightUp.setText(house.isLightUp() ? "已点亮" : "未点亮");
        holder.mTvLightUp.setSelected(house.isLightUp());
        // Both visibility and text are set on every bind, since rows are recycled and would
        // otherwise keep the last house's state.
        holder.mTvDeclaration.setVisibility(TextUtils.isEmpty(house.getDeclaration()) ? View.GONE : View.VISIBLE);
        holder.mTvDeclaration.setText(house.getDeclaration());
        // The listener captures this house; rebinding the row replaces it.
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(house));
    }

    /**
     * What the house is in one line, e.g. "阳光花园 | 3室 | 98.5㎡ | 南北 | 精装"; an orientation or
     * fitment the house lacks is left out.
     */
    public static String introOf(WeiDianInforModel house) {
        // %d needs getHouseRoom to return an integer type; the area goes through number(), so 98.0
        // prints as 98.
        String intro = String.format("%s | %d室 | %s㎡", house.getBuildingName(), house.getHouseRoom(), number(house.getHouseAcreage()));
        for (String part : new String[]{house.getHouseOrientation(), house.getHouseFitment()}) {
            if (!TextUtils.isEmpty(part)) {
                intro += " | " + part;
            }
        }
        return intro;
    }

    public static String priceOf(WeiDianInforModel house) {
        // Case type 2 prints a monthly rent, e.g. 3500.0 gives "3500元/月"; any other case type
        // prints 万, e.g. 350.5 gives "350.5万".
        return number(house.getTotalPrice()) + (house.getCaseType() == 2 ? "元/月" : "万");
    }

    private static String number(double value) {
        // Whole numbers lose their decimal part by going through long: 98.0 gives "98", while 98.5
        // stays "98.5".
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
        final TextView mTvLightUp;
        final TextView mTvDeclaration;

        ViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_house_title);
            mTvIntro = view.findViewById(R.id.tv_house_intro);
            mTvPrice = view.findViewById(R.id.tv_house_price);
            mTvLightUp = view.findViewById(R.id.tv_light_up);
            mTvDeclaration = view.findViewById(R.id.tv_declaration);
        }
    }
}
