/*
 * Backs a list of search results with one plain text row per choice, built in code. It keeps its
 * own copy of the data, which updateData replaces. setSelectItem names the choice to mark: the row
 * whose text equals it gets the label after its text and a highlight color. Both setters call
 * notifyDataSetChanged, so the list redraws at once.
 */
package com.ellazo.ylt.ui.module.taskreview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellazo.ylt.model.entity.SearchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices a search found; the one chosen before is marked.
 */
public class SearchListAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Copied into this list, so later changes to the caller's list do not show until updateData.
     */
    private final List<SearchModel> mData = new ArrayList<>();
    private final String mSearchLabel;
    /**
     * Null marks no row, since no text equals null.
     */
    private String mSelectItem;

    /**
     * searchLabel: the mark the choice chosen before gets ("当前任务").
     */
    public SearchListAdapter(Context context, List<SearchModel> data, String searchLabel) {
        mContext = context;
        mData.addAll(data);
        mSearchLabel = searchLabel;
    }

    public void setSelectItem(String selectItem) {
        mSelectItem = selectItem;
        notifyDataSetChanged();
    }

    public void updateData(List<SearchModel> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public SearchModel getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids do not follow a choice across updateData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; the cast holds because every row comes from this method as a
        // TextView.
        TextView item = (TextView) convertView;
        if (item == null) {
            item = new TextView(mContext);
            // 12dp in pixels: at density 2 this gives 24.
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            item.setPadding(padding, padding, padding, padding);
        }
        String text = getItem(position).getSearchItem();
        // The match is exact text equality, so a choice differing only in case or spaces is not
        // marked.
        boolean selected = text.equals(mSelectItem);
        item.setText(selected ? text + "（" + mSearchLabel + "）" : text);
        // Both the text and the color are set on every call because a recycled row may still carry
        // the mark of the row it showed before.
        item.setTextColor(selected ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
        return item;
    }
}
