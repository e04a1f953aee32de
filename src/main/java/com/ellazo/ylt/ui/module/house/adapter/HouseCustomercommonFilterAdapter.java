/*
 * Copies the given FilterCommonBeans into its own list and binds each to a single TextView row
 * whose selected state mirrors isChecked. A tap only emits the bean; the adapter never changes
 * isChecked itself. To show a new choice, a subscriber has to update the beans and call setData
 * again.
 */
package com.ellazo.ylt.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.FilterCommonBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The choices of a select window or filter list, one line each, the checked ones marked. A tapped
 * choice is emitted on the click subject.
 */
public class HouseCustomercommonFilterAdapter extends RecyclerView.Adapter<HouseCustomercommonFilterAdapter.ViewHolder> {
    private final List<FilterCommonBean> mBeans = new ArrayList<>();
    private final PublishSubject<FilterCommonBean> mOnClickSubject = PublishSubject.create();
    /**
     * Rows are start-aligned and vertically centred until setCenter is called.
     */
    private int mGravity = Gravity.START | Gravity.CENTER_VERTICAL;

    public void setData(List<FilterCommonBean> beans) {
        mBeans.clear();
        // A null list clears the adapter, so no rows are shown.
        if (beans != null) {
            mBeans.addAll(beans);
        }
        notifyDataSetChanged();
    }

    /** Centres the words of each line. */
    public void setCenter() {
        // Takes effect only on rows bound afterwards; calling it before setData, which refreshes
        // every row, makes all lines centred.
        mGravity = Gravity.CENTER;
    }

    public PublishSubject<FilterCommonBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_filter_common, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterCommonBean bean = mBeans.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mTvName.setGravity(mGravity);
        // The selected state lets the row layout mark checked choices; it changes only when the
        // bean's isChecked does and the row is bound again.
        holder.mTvName.setSelected(bean.isChecked());
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(bean));
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            // The root of item_house_filter_common must itself be a TextView, or this cast throws.
            mTvName = (TextView) itemView;
        }
    }
}
