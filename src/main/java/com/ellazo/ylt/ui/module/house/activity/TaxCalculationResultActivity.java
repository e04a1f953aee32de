/*
 * Formats the single TaxHouseResultModel from the intent into six lines in R.id.tv_content, each
 * amount with two decimals. The total is printed as getTotal returns it and is not summed from the
 * items here.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.TaxHouseResultModel;

import java.util.Locale;

/**
 * What buying the house costs in taxes and fees, item by item and in all.
 */
public class TaxCalculationResultActivity extends FrameActivity {
    private static final String INTENT_PARAMS_RESULT = "intent_params_result";

    public static Intent navigateToTaxCalculatorResult(Context context, TaxHouseResultModel result) {
        return new Intent(context, TaxCalculationResultActivity.class).putExtra(INTENT_PARAMS_RESULT, result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_text);
        getActionBarToolbar();
        setTitle("税费计算结果");
        // Every getter of this result is read by the format call below, so the extra has to be
        // present.
        TaxHouseResultModel result = (TaxHouseResultModel) getIntent().getSerializableExtra(INTENT_PARAMS_RESULT);
        ((TextView) findViewById(R.id.tv_content)).setText(String.format(Locale.getDefault(),
                "房屋总价：%.2f元\n契税：%.2f元\n印花税：%.2f元\n维修基金：%.2f元\n登记费：%.2f元\n税费合计：%.2f元",
                result.getHousePrice(), result.getDeedTax(), result.getStampDuty(), result.getMaintenanceFund(),
                result.getRegistrationFee(), result.getTotal()));
    }
}
