package com.ellazo.ylt.ui.module.house.viewholder;

import android.view.View;
import android.widget.TextView;

import com.ellazo.ylt.R;

/**
 * The customer card of a match when the customer is the logged-in agent's: name, buy or rent,
 * what they want, the region and buildings they want.
 */
public class CustCustomerInfoViewHolder {
    public final View mLayoutCustomerInfo;
    public final TextView mTvCustomerName;
    public final TextView mTvCustomerType;
    public final TextView mTvCustomerDetail;
    public final TextView mTvCustHintWantArea;
    public final TextView mHintCustWantBuild;

    public CustCustomerInfoViewHolder(View view) {
        mLayoutCustomerInfo = view.findViewById(R.id.layout_customer_info);
        mTvCustomerName = view.findViewById(R.id.tv_customer_name);
        mTvCustomerType = view.findViewById(R.id.tv_customer_type);
        mTvCustomerDetail = view.findViewById(R.id.tv_customer_detail);
        mTvCustHintWantArea = view.findViewById(R.id.tv_cust_hint_want_area);
        mHintCustWantBuild = view.findViewById(R.id.tv_hint_cust_want_build);
    }
}
