/*
 * Gives each customer two lines of text: the name, then region, section and the budget range. The
 * range unit depends on the case type.
 */
package com.ellazo.ylt.ui.module.house.adapter;

import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Customers about to expire: name, where they want to live and their budget.
 */
public class ExpireCustomerAdapter extends TextListAdapter<CustomerInfoModel> {

    @Inject
    public ExpireCustomerAdapter() {
    }

    public void setCustomerInfoModels(List<CustomerInfoModel> customers) {
        setData(customers);
    }

    @Override
    protected CharSequence text(CustomerInfoModel customer) {
        // The low and high bounds each pass through NumberUtil.rvZeroAndDot as strings;
        // CASE_TYPE_BUY gets the 万 unit, and every other case type gets the monthly rent unit 元/月.
        return customer.getCustomerName() + "\n" + customer.getRegionName() + " " + customer.getSectionName() + " "
                + NumberUtil.rvZeroAndDot(String.valueOf(customer.getTotalPriceLow())) + "-"
                + NumberUtil.rvZeroAndDot(String.valueOf(customer.getTotalPriceHigh()))
                + (customer.getCaseType() == CustomerInfoModel.CASE_TYPE_BUY ? "万" : "元/月");
    }
}
