/*
 * Shows one row per customer and turns what the customer wants into a single summary line.
 * setCustomers either replaces the list or appends a page to it. A tap on a row pushes its
 * customer into a PublishSubject, so only subscribers present at the moment of the tap receive it.
 * intentionOf is static and reads only the model, so it can build the same line outside the list.
 */
package com.ellazo.ylt.ui.module.customer.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.CustomerInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The rows of the customer list: name and case type, what the customer wants, and whose customer
 * they are. A tap emits the row's customer.
 */
public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.ViewHolder> {
    private final List<CustomerInfoModel> mCustomers = new ArrayList<>();
    private final PublishSubject<CustomerInfoModel> mOnItemClick = PublishSubject.create();

    @Inject
    public CustomerListAdapter() {
    }

    public PublishSubject<CustomerInfoModel> getOnItemClick() {
        return mOnItemClick;
    }

    /**
     * With replace true the list is cleared first, as for a first page. With false the customers
     * are appended, as for a further page. Either way the whole list is redrawn.
     */
    public void setCustomers(List<CustomerInfoModel> customers, boolean replace) {
        if (replace) {
            mCustomers.clear();
        }
        mCustomers.addAll(customers);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomerInfoModel customer = mCustomers.get(position);
        // The bracket shows 求租 for a rent case and 求购 for any other case type.
        holder.mTvName.setText(String.format("%s [%s]", customer.getCustomerName(),
                customer.getCaseType() == CustomerInfoModel.CASE_TYPE_RENT ? "求租" : "求购"));
        holder.mTvIntention.setText(intentionOf(customer));
        holder.mTvOwner.setText(customer.getUserName() + " · " + customer.getCreationTime());
        // The listener holds the customer bound at this position. Any list change rebinds the
        // rows, so the listener stays in step with the data.
        holder.itemView.setOnClickListener(v -> mOnItemClick.onNext(customer));
    }

    /**
     * What the customer wants in one line, e.g. "住宅 | 2-3室 | 80-100㎡ | 200-300万 | 高新区".
     */
    public static String intentionOf(CustomerInfoModel customer) {
        // Each part is added only when its data is set, and the parts are joined with " | ". A
        // customer with nothing set gives an empty string.
        List<String> parts = new ArrayList<>();
        if (!customer.getHouseUsageCns().isEmpty()) {
            parts.add(TextUtils.join(" ", customer.getHouseUsageCns()));
        }
        if (customer.getHouseRoom() > 0) {
            // The upper room count is shown only when it exceeds the lower one. Rooms 2 and 3 give
            // "2-3室", while 3 and 3, or 3 and 0, give "3室".
            parts.add(customer.getHouseRoom() + (customer.getHouseRoom1() > customer.getHouseRoom() ? "-" + customer.getHouseRoom1() : "") + "室");
        }
        if (customer.getHouseAreaHigh() > 0) {
            // Added only when the upper area is above zero. Both values are rounded to whole
            // numbers, so 79.6 and 100 give "80-100㎡".
            parts.add(String.format("%.0f-%.0f㎡", customer.getHouseAreaLow(), customer.getHouseAreaHigh()));
        }
        if (customer.getTotalPriceHigh() > 0) {
            // Rent prices read as 元/月 and other cases as 万. For example, a purchase with low 200
            // and high 300 gives "200-300万".
            parts.add(String.format("%.0f-%.0f%s", customer.getTotalPriceLow(), customer.getTotalPriceHigh(),
                    customer.getCaseType() == CustomerInfoModel.CASE_TYPE_RENT ? "元/月" : "万"));
        }
        if (!TextUtils.isEmpty(customer.getRegionName())) {
            parts.add(customer.getRegionName());
        }
        return TextUtils.join(" | ", parts);
    }

    @Override
    public int getItemCount() {
        return mCustomers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvIntention;
        final TextView mTvOwner;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_customer_name);
            mTvIntention = view.findViewById(R.id.tv_customer_intention);
            mTvOwner = view.findViewById(R.id.tv_customer_owner);
        }
    }
}
