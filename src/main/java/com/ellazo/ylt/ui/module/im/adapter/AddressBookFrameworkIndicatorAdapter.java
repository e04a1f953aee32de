/*
 * Shows a path of address book levels as a horizontal trail, where every entry except the last is
 * drawn in the checked colour with a divider and can be clicked. setDataList replaces the whole
 * path, and goBack drops its last entry. A click on an earlier entry is pushed to the subject from
 * getOnClickSubject for the caller to handle. The last entry stands for the current level, so
 * tapping it emits nothing.
 */
package com.ellazo.ylt.ui.module.im.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.AddressBookListModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddressBookFrameworkIndicatorAdapter extends RecyclerView.Adapter<AddressBookFrameworkIndicatorAdapter.ViewHolder> {
    /**
     * Stays null until the first setDataList; getItemCount treats null as zero rows.
     */
    private List<AddressBookListModel> dataList;
    private PublishSubject<AddressBookListModel> mOnClickSubject = PublishSubject.create();

    @Inject
    public AddressBookFrameworkIndicatorAdapter() {
    }

    public void setDataList(List<AddressBookListModel> indicatorList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        // indicatorList must not be null, because addAll throws on null.
        dataList.addAll(indicatorList);
        notifyDataSetChanged();
    }

    public void goBack() {
        // At least one entry is kept: the path [root, A, B] becomes [root, A], but a one-entry
        // path stays as it is.
        if (dataList != null && dataList.size() > 1) {
            dataList.remove(dataList.size() - 1);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<AddressBookListModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_address_book_framework_indicator, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressBookListModel listModel = dataList.get(position);
        holder.mTvItemName.setText(listModel.getItemName());
        if (position != dataList.size() - 1) {
            holder.mTvItemName.setTextColor(ContextCompat.getColor(
                    holder.mTvItemName.getContext(), R.color.rb_house_list_sort_type_checked));
            holder.mImageDivder.setVisibility(View.VISIBLE);
        } else {
            holder.mTvItemName.setTextColor(ContextCompat.getColor(
                    holder.mTvItemName.getContext(), R.color.auxiliaryTextColor));
            holder.mImageDivder.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // dataList.size() is read at tap time, so the check uses the list as it is when the
            // row is tapped.
            if (position != dataList.size() - 1) {
                mOnClickSubject.onNext(listModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView mTvItemName;
        @BindView(R.id.image_divder)
        ImageView mImageDivder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
