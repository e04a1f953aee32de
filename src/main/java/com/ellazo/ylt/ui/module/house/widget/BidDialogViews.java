package com.ellazo.ylt.ui.module.house.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;
import com.ellazo.ylt.model.entity.ConsultantInfoModel;
import com.ellazo.ylt.ui.module.house.adapter.TextListAdapter;
import com.ellazo.ylt.ui.widget.SeekBarIndicated;

import java.util.ArrayList;
import java.util.List;

/**
 * What the two bid dialogs show alike: who holds the seats and who booked the next period, and
 * the bid's bounds.
 */
final class BidDialogViews {

    private BidDialogViews() {
    }

    /** Whether the seats of this period are all taken, so that a bid books the next period. */
    static boolean full(BuildingBidInfoResultModel bidInfo) {
        return bidInfo.getOccupants().size() >= bidInfo.getSeats();
    }

    static void showConsultants(RecyclerView list, BuildingBidInfoResultModel bidInfo) {
        List<String> rows = new ArrayList<>();
        for (ConsultantInfoModel occupant : bidInfo.getOccupants()) {
            rows.add("本期  " + occupant.getUserName() + "  " + occupant.getPrice() + "好房豆");
        }
        for (ConsultantInfoModel reservation : bidInfo.getReservations()) {
            rows.add("预约下期  " + reservation.getUserName() + "  " + reservation.getPrice() + "好房豆");
        }
        TextListAdapter<String> adapter = new TextListAdapter<String>() {
            @Override
            protected CharSequence text(String row) {
                return row;
            }
        };
        adapter.setData(rows);
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }

    /**
     * The bid starts at the lowest price, or above the lowest booking that would still be
     * outbid when the next period's seats are all booked.
     */
    static void showPrice(SeekBarIndicated price, BuildingBidInfoResultModel bidInfo) {
        price.setRange(bidInfo.getMinPrice(), bidInfo.getMaxPrice());
        int start = bidInfo.getMinPrice();
        List<ConsultantInfoModel> reservations = bidInfo.getReservations();
        if (full(bidInfo) && reservations.size() >= bidInfo.getSeats()) {
            start = Math.min(bidInfo.getMaxPrice(), reservations.get(reservations.size() - 1).getPrice() + 1);
        }
        price.setValue(start);
    }
}
