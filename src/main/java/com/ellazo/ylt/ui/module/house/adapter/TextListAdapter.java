/*
 * Base adapter for lists of one-line text rows. Subclasses supply only text(), which turns an item
 * into the row's words. setData replaces the items, and a null list clears them. setSelectedIndex
 * marks one position as selected and redraws everything. A tapped item is emitted on
 * getOnItemClick, and the selection is left to the caller.
 */
package com.ellazo.ylt.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * A list whose rows are the words of each item (text() says which); a tapped item is emitted on
 * the click subject, and the item at the selected index is shown selected.
 */
public abstract class TextListAdapter<T> extends RecyclerView.Adapter<TextListAdapter.ViewHolder> {
    private final List<T> mItems = new ArrayList<>();
    private final PublishSubject<T> mOnItemClick = PublishSubject.create();
    /**
     * -1 matches no position, so nothing is drawn as selected until setSelectedIndex is called.
     */
    private int mSelectedIndex = -1;

    protected abstract CharSequence text(T item);

    public void setData(List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy; changes made through it are not reported to the
     * RecyclerView.
     */
    public List<T> getData() {
        return mItems;
    }

    public PublishSubject<T> getOnItemClick() {
        return mOnItemClick;
    }

    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = mItems.get(position);
        holder.mTvText.setText(text(item));
        // The selected state goes on the whole row and is reset on each bind, so recycled rows do
        // not keep an old selection.
        holder.itemView.setSelected(position == mSelectedIndex);
        holder.itemView.setOnClickListener(v -> mOnItemClick.onNext(item));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvText;

        ViewHolder(View itemView) {
            super(itemView);
            // The item_house_text root must be a TextView, or this cast throws.
            mTvText = (TextView) itemView;
        }
    }
}
