/*
 * Lists the customers found for a house. setData replaces the HouseMatchDetailModel list and
 * redraws it. Each bind reads the nested customer, broker and store models to build the name,
 * match degree, wanted-house summary and agent line. A tapped row emits its match on the click
 * subject.
 */
package com.ellazo.ylt.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.model.entity.HouseMatchDetailModel;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The customers found for a house: name, what they want, their agent and how well they match. A
 * tapped customer is emitted on the click subject.
 */
public class HouseSeekCustomerAdapter extends RecyclerView.Adapter<HouseSeekCustomerAdapter.ViewHolder> {
    private final List<HouseMatchDetailModel> mCustomers = new ArrayList<>();
    private final PublishSubject<HouseMatchDetailModel> mOnClickSubject = PublishSubject.create();

    @Inject
    public HouseSeekCustomerAdapter() {
    }

    public void setData(List<HouseMatchDetailModel> customers) {
        mCustomers.clear();
        mCustomers.addAll(customers);
        notifyDataSetChanged();
    }

    public PublishSubject<HouseMatchDetailModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_seek_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseMatchDetailModel match = mCustomers.get(position);
        // The nested customer model is read without a null check, so every match must carry one.
        CustomerInfoModel customer = match.getCustomerInfoModel();
        holder.mTvName.setText(customer.getCustomerName());
        // The degree is shown as a percentage; for example, 85 gives "匹配度85%".
        holder.mTvDegree.setText("匹配度" + match.getMatchingDegree() + "%");
        // The room range runs from houseRoom to the larger of houseRoom and houseRoom1, so the
        // upper bound is never below the lower one. For example, 2 and 0 give "2-2室". Area and
        // price bounds pass through rvZeroAndDot. The price unit is "万" only for CASE_TYPE_BUY and
        // "元" otherwise.
        holder.mTvWant.setText(String.format("%s %d-%d室 %s-%sm² %s-%s%s", TextUtils.join(" ", customer.getHouseUsageCns()),
                customer.getHouseRoom(), Math.max(customer.getHouseRoom(), customer.getHouseRoom1()),
                NumberUtil.rvZeroAndDot(String.valueOf(customer.getHouseAreaLow())), NumberUtil.rvZeroAndDot(String.valueOf(customer.getHouseAreaHigh())),
                NumberUtil.rvZeroAndDot(String.valueOf(customer.getTotalPriceLow())), NumberUtil.rvZeroAndDot(String.valueOf(customer.getTotalPriceHigh())),
                customer.getCaseType() == CustomerInfoModel.CASE_TYPE_BUY ? "万" : "元"));
        // Both the broker info and its store info are dereferenced without checks, so each must be
        // present.
        holder.mTvAgent.setText(match.getBrokerInfo().getUserName() + " · " + match.getBrokerInfo().getStoreInfo().getDeptCname());
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(match));
    }

    @Override
    public int getItemCount() {
        return mCustomers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvDegree;
        final TextView mTvWant;
        final TextView mTvAgent;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_customer_name);
            mTvDegree = itemView.findViewById(R.id.tv_matching_degree);
            mTvWant = itemView.findViewById(R.id.tv_customer_want);
            mTvAgent = itemView.findViewById(R.id.tv_customer_agent);
        }
    }
}
