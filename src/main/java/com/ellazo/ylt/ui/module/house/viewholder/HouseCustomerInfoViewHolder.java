package com.ellazo.ylt.ui.module.house.viewholder;

import android.view.View;

/**
 * The customer card of a match when the customer is the other agent's: it shows no details of
 * that customer.
 */
public class HouseCustomerInfoViewHolder {
    public final View mLayoutCustomerInfo;

    public HouseCustomerInfoViewHolder(View view) {
        mLayoutCustomerInfo = view;
    }
}
