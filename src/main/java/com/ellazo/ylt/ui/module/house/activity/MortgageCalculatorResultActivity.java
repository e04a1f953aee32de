/*
 * Reads the two optional loan results from the intent and builds one block of text for
 * R.id.tv_content. Each loan present gets its own section from append. Only when both are present
 * does a combined monthly payment and total repayment follow. A null loan adds nothing, so passing
 * one result shows one section and no totals.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.MortgageResultModel;

import java.util.Locale;

/**
 * What a loan calculation came to: for the commercial and the provident-fund part (each where
 * asked), the monthly payment, the interest and the whole repaid; for both together, their sum.
 */
public class MortgageCalculatorResultActivity extends FrameActivity {
    private static final String INTENT_PARAMS_BUSINESS = "intent_params_business";
    private static final String INTENT_PARAMS_RESERVED = "intent_params_reserved";

    public static Intent navigateToCalculatorResult(Context context, MortgageResultModel businessLoanModel,
                                                    MortgageResultModel reservedLoanModel) {
        return new Intent(context, MortgageCalculatorResultActivity.class)
                .putExtra(INTENT_PARAMS_BUSINESS, businessLoanModel)
                .putExtra(INTENT_PARAMS_RESERVED, reservedLoanModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_text);
        getActionBarToolbar();
        setTitle("计算结果");
        // Both are read back as Serializable extras; either may be null when the caller passed no
        // loan of that kind.
        MortgageResultModel business = (MortgageResultModel) getIntent().getSerializableExtra(INTENT_PARAMS_BUSINESS);
        MortgageResultModel reserved = (MortgageResultModel) getIntent().getSerializableExtra(INTENT_PARAMS_RESERVED);
        StringBuilder text = new StringBuilder();
        append(text, "商业贷款", business);
        append(text, "公积金贷款", reserved);
        // The totals are plain sums of the two parts: monthly payments of 3000.00 and 1200.50
        // print as 4200.50.
        if (business != null && reserved != null) {
            text.append(String.format(Locale.getDefault(), "合计月供：%.2f元\n还款总额：%.2f元",
                    business.getMonthlyPayment() + reserved.getMonthlyPayment(),
                    business.getTotalRepayment() + reserved.getTotalRepayment()));
        }
        ((TextView) findViewById(R.id.tv_content)).setText(text.toString().trim());
    }

    /**
     * Adds nothing for a null loan; otherwise adds a seven-line section followed by a blank line
     * that separates it from the next section.
     */
    private static void append(StringBuilder text, String title, MortgageResultModel loan) {
        if (loan == null) {
            return;
        }
        // %.0f rounds the loan amount to whole units, and %.2f%% prints the rate with a literal
        // percent sign, so 4.9 becomes 4.90%. getMonths must return an integer type, or %d throws;
        // the decimal separator follows the device locale.
        text.append(String.format(Locale.getDefault(),
                "%s（等额本息）\n贷款金额：%.0f元\n贷款利率：%.2f%%\n还款月数：%d个月\n每月月供：%.2f元\n支付利息：%.2f元\n还款总额：%.2f元\n\n",
                title, loan.getLoanTotal(), loan.getRate(), loan.getMonths(), loan.getMonthlyPayment(),
                loan.getTotalInterest(), loan.getTotalRepayment()));
    }
}
