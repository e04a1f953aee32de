package com.ellazo.ylt.ui.module.discount.model;

/**
 * The agent's discounts on sale (buy) and rent deals; created tells whether the agent has saved
 * them before.
 */
public class DiscountModel {
    private boolean created;
    private DiscountSettingModel buy = new DiscountSettingModel();
    private DiscountSettingModel rent = new DiscountSettingModel();

    public boolean isCreated() {
        return created;
    }

    public DiscountSettingModel getBuy() {
        return buy;
    }

    public DiscountSettingModel getRent() {
        return rent;
    }
}
