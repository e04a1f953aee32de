/*
 * Keeps a unit's rooms and colours each one by which of its lease and sale id lists count under
 * the current show status. flushData and setShowStatus both rebind every row. shownIds is public,
 * so callers can get the same pair the colour is based on. Taps go out through a PublishSubject
 * that the owner subscribes to.
 */
package com.ellazo.ylt.ui.module.buildingrule.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofDetailsModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The rooms of a unit, a row per floor from the top; a room with houses of the type shown (for
 * sale, for lease, or both) is coloured. A tap emits the room.
 */
public class BuildingRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Show statuses, also set by BuildingStatusTopFragment; 3 takes in both lists.
     */
    public static final int SHOW_SALE = 1;
    public static final int SHOW_RENT = 2;
    public static final int SHOW_RENT_SALE = 3;

    private final List<BuildRoofDetailsModel.BuildRoom> mRooms = new ArrayList<>();
    private final PublishSubject<BuildRoofDetailsModel.BuildRoom> mOnItemClick = PublishSubject.create();
    /**
     * Starts on sale, the same status the top fragment selects when it is created.
     */
    private int mShowStatus = SHOW_SALE;

    public PublishSubject<BuildRoofDetailsModel.BuildRoom> getOnItemClick() {
        return mOnItemClick;
    }

    public void flushData(List<BuildRoofDetailsModel.BuildRoom> rooms) {
        mRooms.clear();
        if (rooms != null) {
            mRooms.addAll(rooms);
        }
        notifyDataSetChanged();
    }

    public void setShowStatus(int showStatus) {
        mShowStatus = showStatus;
        notifyDataSetChanged();
    }

    public int getShowStatus() {
        return mShowStatus;
    }

    /**
     * The houses of a room that the type shown takes in: [lease ids, sale ids].
     */
    public String[] shownIds(BuildRoofDetailsModel.BuildRoom room) {
        // A side is blanked unless the status takes it in: SHOW_SALE gives ["", saleIds],
        // SHOW_RENT gives [leaseIds, ""], and SHOW_RENT_SALE gives both.
        return new String[]{mShowStatus == SHOW_SALE ? "" : room.getLeaseIds(), mShowStatus == SHOW_RENT ? "" : room.getSaleIds()};
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_room, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BuildRoofDetailsModel.BuildRoom room = mRooms.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(room.getRoomName());
        String[] ids = shownIds(room);
        // TextUtils.isEmpty treats null like "", so a room with no ids on a side counts as having
        // none.
        boolean lease = !TextUtils.isEmpty(ids[0]);
        boolean sale = !TextUtils.isEmpty(ids[1]);
        // Example: under SHOW_SALE, a room with lease ids only has both flags false and is
        // coloured room_empty.
        int color = sale && lease ? R.color.room_rent_sale : sale ? R.color.room_sale : lease ? R.color.room_rent : R.color.room_empty;
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), color));
        // The listener is set again on every bind, so a recycled view emits the room it shows now.
        view.setOnClickListener(v -> mOnItemClick.onNext(room));
    }

    @Override
    public int getItemCount() {
        return mRooms.size();
    }
}
