/*
 * Shows title rows and choice rows in one flat list and keeps one chosen value per category, so
 * several single-choice groups share one list. A caller loads the rows with
 * setCustomerDetailInfoEditModels and may preset choices with putCheckedCategory. A tap on a
 * choice row goes through putCheckedCategory as well. getCheckedCategory returns the same map that
 * both paths fill.
 */
package com.ellazo.ylt.ui.module.customer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.CustomerDetailInfoEditModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A customer's other wishes (fitment, orientation, ...): each category's title and its choices,
 * one choice per category.
 */
public class CustomerDetailInfoEditAdapter extends RecyclerView.Adapter<CustomerDetailInfoEditAdapter.ViewHolder> {
    /**
     * Rows in display order. A row's item type picks its layout and decides whether the row takes
     * taps.
     */
    private final List<CustomerDetailInfoEditModel> mModels = new ArrayList<>();
    /**
     * Maps a category to its chosen value. Putting the same category again overwrites the old
     * value, which is what keeps each category to one choice.
     */
    private final Map<String, Integer> mCheckedCategory = new HashMap<>();

    @Inject
    public CustomerDetailInfoEditAdapter() {
    }

    public void setCustomerDetailInfoEditModels(List<CustomerDetailInfoEditModel> models) {
        mModels.clear();
        mModels.addAll(models);
        notifyDataSetChanged();
    }

    /**
     * Redraws the whole list, because the row losing its mark can sit anywhere in the same
     * category.
     */
    public void putCheckedCategory(String category, int checkItem) {
        mCheckedCategory.put(category, checkItem);
        notifyDataSetChanged();
    }

    /**
     * The chosen value of each category that has one.
     */
    public Map<String, Integer> getCheckedCategory() {
        return mCheckedCategory;
    }

    @Override
    public int getItemViewType(int position) {
        return mModels.get(position).getItemType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_TITLE gets the title layout and every other type gets the choice layout. Both
        // layouts are cast to a TextView by the holder.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == CustomerDetailInfoEditModel.TYPE_TITLE
                ? R.layout.item_customer_list_title : R.layout.item_filter_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomerDetailInfoEditModel model = mModels.get(position);
        holder.mTvText.setText(model.getText());
        if (model.getItemType() == CustomerDetailInfoEditModel.TYPE_CHOICE) {
            // A choice row is marked only when its category has an entry equal to the row's value.
            // A category with no entry marks none of its rows.
            Integer checked = mCheckedCategory.get(model.getCategory());
            holder.mTvText.setSelected(checked != null && checked == model.getValue());
            holder.mTvText.setOnClickListener(v -> putCheckedCategory(model.getCategory(), model.getValue()));
        }
    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvText;

        ViewHolder(View view) {
            super(view);
            mTvText = (TextView) view;
        }
    }
}
