/*
 * Lists text choices as check boxes and keeps the checked positions in mChecked. A click toggles
 * its position; in single mode the list is emptied first, so at most one position stays. setList
 * replaces the choices and clears the checks, because positions point into the old list.
 */
package com.ellazo.ylt.ui.module.entrust.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * Choices as check boxes: one at a time when single, else any number.
 */
public class CheckBoxAndEditAdapter extends BaseAdapter {
    private final Context mContext;
    private final int mLayoutRes;
    private final boolean mSingle;
    private final List<String> mItems = new ArrayList<>();
    /**
     * Positions, in the order they were checked. getCheckedItemString maps them back to texts in
     * that order.
     */
    private final ArrayList<Integer> mChecked = new ArrayList<>();

    public CheckBoxAndEditAdapter(Context context, int layoutRes, boolean single) {
        mContext = context;
        mLayoutRes = layoutRes;
        mSingle = single;
    }

    public void setList(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        mChecked.clear();
        notifyDataSetChanged();
    }

    public ArrayList<Integer> getCheckedItem() {
        // Returns the adapter's own list, so later clicks change what the caller holds.
        return mChecked;
    }

    public ArrayList<String> getCheckedItemString() {
        ArrayList<String> checked = new ArrayList<>();
        for (int position : mChecked) {
            checked.add(mItems.get(position));
        }
        return checked;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckBox box = (CheckBox) (convertView != null ? convertView : LayoutInflater.from(mContext).inflate(mLayoutRes, parent, false));
        box.setText(mItems.get(position));
        box.setChecked(mChecked.contains(position));
        box.setOnClickListener(v -> {
            // The cast makes remove match by value, not by index. A true result means the box was
            // checked and is now unchecked. For example, in single mode with [2], a tap on 4 gives
            // [4], and a second tap on 4 gives [].
            if (!mChecked.remove((Integer) position)) {
                if (mSingle) {
                    mChecked.clear();
                }
                mChecked.add(position);
            }
            // Redraws every row so a box unchecked by single mode updates as well.
            notifyDataSetChanged();
        });
        return box;
    }
}
