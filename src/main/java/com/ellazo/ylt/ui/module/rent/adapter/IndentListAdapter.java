/*
 * Backs a ListView of rent instalment orders with one TextView per order, and reuses the view the
 * list hands back when it has one. setOrders keeps the same replace-or-append rule used for
 * paging.
 */
package com.ellazo.ylt.ui.module.rent.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellazo.ylt.ui.module.rent.model.IndentModel;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the order list: the house, its monthly rent, and whether the owner has authorised
 * the order.
 */
public class IndentListAdapter extends BaseAdapter {
    private final List<IndentModel> mOrders = new ArrayList<>();

    public void setOrders(List<IndentModel> orders, boolean replace) {
        if (replace) {
            mOrders.clear();
        }
        mOrders.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mOrders.size();
    }

    @Override
    public IndentModel getItem(int position) {
        return mOrders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The order's rentStageId is the row id, so a ListView item-click listener receives that
        // order's id as its id argument.
        return mOrders.get(position).getRentStageId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView item = (TextView) convertView;
        // Only a newly made view needs its padding set; a recycled convertView already has it, and
        // its text is overwritten below either way.
        if (item == null) {
            item = new TextView(parent.getContext());
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            item.setPadding(padding, padding, padding, padding);
        }
        IndentModel order = getItem(position);
        // The second line shows the owner's name once the order is authorised, and a waiting label
        // before that.
        item.setText(String.format("%s  %s元/月\n%s  %s", order.getHouseAddress(), NumberUtil.formatData(order.getMonthRent()),
                order.isOwnerAuthed() ? "房东已认证：" + order.getOwnerName() : "待房东认证", order.getCreationTime()));
        return item;
    }
}
