/*
 * Binds a list of united-sell houses to rows and turns taps on a row's owner, pick and chat
 * buttons into (action, house) pairs on a subject that the screen subscribes to. setHouses
 * replaces the list and also fixes the case type and the signed-in agent's archive. addHouses
 * extends the list, and updateHouse and removeHouse edit it in place by finding a row by house id.
 * A row counts as the agent's own when the archive ids match; that decides the agent label and
 * hides the pick and chat buttons.
 */
package com.ellazo.ylt.ui.module.united_sell.adapter;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The united-sell houses: what and where, the price, whose house; on others' houses the owner's
 * phone, picking (自选) and a chat with the house's agent. A tap on one of those emits it with the
 * house.
 */
public class UnitedHouseListAdapter extends RecyclerView.Adapter<UnitedHouseListAdapter.ViewHolder> {
    /**
     * Action codes are sent as the pair's first value; whether a tap sends ACTION_OPTIONAL or
     * ACTION_REMOVE_OPTIONAL depends on the house's picked flag at the moment of the tap.
     */
    public static final int ACTION_OWNER = 1;
    public static final int ACTION_OPTIONAL = 2;
    public static final int ACTION_REMOVE_OPTIONAL = 3;
    public static final int ACTION_CHAT = 4;

    private final List<HouseInfoModel> mHouses = new ArrayList<>();
    private final PublishSubject<Pair<Integer, HouseInfoModel>> mOnActionSubject = PublishSubject.create();
    /**
     * Null until setHouses supplies it; while it is null, no row counts as the agent's own.
     */
    private ArchiveModel mMe;
    /**
     * 2 shows the monthly rent price; any other value shows the sale total.
     */
    private int mCaseType = 1;

    @Inject
    public UnitedHouseListAdapter() {
    }

    public PublishSubject<Pair<Integer, HouseInfoModel>> getOnActionSubject() {
        return mOnActionSubject;
    }

    /**
     * The first page: the houses, of the case type, seen by the agent.
     */
    public void setHouses(List<HouseInfoModel> houses, int caseType, ArchiveModel me) {
        mHouses.clear();
        mHouses.addAll(houses);
        mCaseType = caseType;
        mMe = me;
        notifyDataSetChanged();
    }

    public void addHouses(List<HouseInfoModel> houses) {
        mHouses.addAll(houses);
        notifyDataSetChanged();
    }

    /**
     * The house as the agent now sees it takes its place in the list.
     */
    public void updateHouse(HouseInfoModel house) {
        int position = indexOf(house);
        if (position >= 0) {
            mHouses.set(position, house);
            notifyItemChanged(position);
        }
    }

    public void removeHouse(HouseInfoModel house) {
        int position = indexOf(house);
        if (position >= 0) {
            mHouses.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Linear search by house id, so a changed copy of a house still finds its row; it returns -1
     * when the house is absent, which makes update and remove do nothing.
     */
    private int indexOf(HouseInfoModel house) {
        for (int i = 0; i < mHouses.size(); i++) {
            if (mHouses.get(i).getHouseId() == house.getHouseId()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_united_sell_house, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseInfoModel house = mHouses.get(position);
        boolean own = mMe != null && mMe.getArchiveId() == house.getArchiveId();
        holder.mTvTitle.setText(house.getHouseTitle());
        holder.mTvIntro.setText(house.getBuildingName() + " | " + house.getHouseRoom() + "室" + house.getHouseHall() + "厅 | "
                + number(house.getHouseAcreage()) + "㎡ | " + house.getRegionName());
        holder.mTvPrice.setText(mCaseType == 2 ? number(house.getLeaseTotalPrice()) + "元/月" : number(house.getSaleTotalPrice()) + "万");
        holder.mTvAgent.setText(own ? "我的联卖房源" : house.getUserName() + " · " + house.getCompName());
        // The owner button is set up on every row, own ones included; the presenter decides what a
        // tap does.
        holder.mTvOwner.setOnClickListener(v -> mOnActionSubject.onNext(Pair.create(ACTION_OWNER, house)));
        holder.mTvOptional.setVisibility(own ? View.GONE : View.VISIBLE);
        holder.mTvOptional.setText(house.isOptional() ? "移出自选" : "加入自选");
        // The listener reads the bound house's picked flag when tapped; updateHouse rebinds the
        // row with the new house, so the label and the action stay in step.
        holder.mTvOptional.setOnClickListener(v -> mOnActionSubject.onNext(Pair.create(
                house.isOptional() ? ACTION_REMOVE_OPTIONAL : ACTION_OPTIONAL, house)));
        holder.mTvChat.setVisibility(own ? View.GONE : View.VISIBLE);
        holder.mTvChat.setOnClickListener(v -> mOnActionSubject.onNext(Pair.create(ACTION_CHAT, house)));
    }

    /**
     * Drops the fraction from whole values: 85.0 gives "85", while 85.5 stays "85.5".
     */
    private static String number(double value) {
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
        final TextView mTvAgent;
        final TextView mTvOwner;
        final TextView mTvOptional;
        final TextView mTvChat;

        ViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_house_title);
            mTvIntro = view.findViewById(R.id.tv_house_intro);
            mTvPrice = view.findViewById(R.id.tv_house_price);
            mTvAgent = view.findViewById(R.id.tv_house_agent);
            mTvOwner = view.findViewById(R.id.tv_contract_owner);
            mTvOptional = view.findViewById(R.id.tv_optional);
            mTvChat = view.findViewById(R.id.tv_chat);
        }
    }
}
