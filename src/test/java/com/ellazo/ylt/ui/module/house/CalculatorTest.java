/*
 * Drives the three pages of the loan and tax calculator tool, each reached from the home screen.
 * Typing fills a page's fields, picker dialogs set rates or house kinds, and a button either opens
 * a result screen or refuses with a toast or field error. Results are checked as screen text. Each
 * expected figure is a worked case of the screen's own sums.
 */
package com.ellazo.ylt.ui.module.house;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.house.activity.HouseToolActivity;
import com.ellazo.ylt.ui.module.house.activity.MortgageCalculatorResultActivity;
import com.ellazo.ylt.ui.module.house.activity.TaxCalculationResultActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ellazo.ylt.ui.module.house.HouseViews.next;
import static com.ellazo.ylt.ui.module.house.HouseViews.openFromHome;
import static com.ellazo.ylt.ui.module.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home's 房贷计算器: provident-fund and combined loans repaid in equal monthly payments, and a
 * new house's taxes, each to its result page.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    @Rule
    public AppRule app = new AppRule();

    private HouseToolActivity calculator;

    @Before
    public void openCalculator() {
        app.loginAgent();
        calculator = openFromHome("房贷计算器", HouseToolActivity.class);
    }

    private View page(int position) {
        // ViewPager creates only pages near the current one. A missing page is brought up by
        // switching to it and idling, then looked up again; this recursion never ends if the
        // position has no page.
        Fragment page = calculator.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_house_tool + ":" + position);
        if (page == null) {
            ((android.support.v4.view.ViewPager) calculator.findViewById(R.id.viewpager_house_tool)).setCurrentItem(position);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            return page(position);
        }
        return page.getView();
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void pick(String choice) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // Clicks the row in the first column of the latest dialog's list whose text equals the
        // choice.
        AppRule.click(row(picker.findViewById(R.id.recycler_select_data), 0, choice));
    }

    @Test
    public void providentFundLoanAtAPickedRateGoesToItsResult() {
        View funds = page(0);
        type(funds, R.id.loan_total_editext, "100");
        type(funds, R.id.loan_year_edittext, "35");
        // A term of 35 years is cut to 30 as it is typed.
        assertEquals("30", text(funds, R.id.loan_year_edittext));
        type(funds, R.id.loan_year_edittext, "5");
        AppRule.click(funds.findViewById(R.id.reserved_funds_rate_view));
        pick("基准利率1.2倍");
        // 1.2 times the base rate shows as 3.30%, so the base here is 2.75%.
        assertEquals("公积金基准利率（3.30%）", text(funds, R.id.tv_show_loan_rate_view));

        AppRule.click(funds.findViewById(R.id.bt_show_loan_rate_view));
        String result = AppRule.screenText(next(calculator, MortgageCalculatorResultActivity.class));
        // An amount of 100 becomes 1000000 yuan, and 5 years become 60 months. 60 × 18102.32 is
        // 1086139.20, so the totals come from the unrounded payment.
        assertTrue(result, result.contains("公积金贷款（等额本息）\n贷款金额：1000000元\n贷款利率：3.30%\n还款月数：60个月\n"
                + "每月月供：18102.32元\n支付利息：86138.98元\n还款总额：1086138.98元"));
    }

    @Test
    public void typedRateIsUsedAndMissingOrUnreadableNumbersRefused() {
        View funds = page(0);
        type(funds, R.id.loan_total_editext, "100");
        AppRule.click(funds.findViewById(R.id.bt_show_loan_rate_view));
        assertEquals("请输入贷款年限", ShadowToast.getTextOfLatestToast());
        type(funds, R.id.loan_year_edittext, "3.5");
        // A non-integer term is refused as soon as it is typed, and the next click still reports
        // the term as missing.
        assertEquals("输入格式不正确！", ShadowToast.getTextOfLatestToast());
        AppRule.click(funds.findViewById(R.id.bt_show_loan_rate_view));
        assertEquals("请输入贷款年限", ShadowToast.getTextOfLatestToast());
        type(funds, R.id.loan_year_edittext, "5");
        // A lone "." counts as no amount.
        type(funds, R.id.loan_total_editext, ".");
        AppRule.click(funds.findViewById(R.id.bt_show_loan_rate_view));
        assertEquals("请输入公积金贷款金额", ShadowToast.getTextOfLatestToast());

        AppRule.click(funds.findViewById(R.id.reserved_funds_rate_view));
        Dialog picker = ShadowDialog.getLatestDialog();
        EditText rate = picker.findViewById(R.id.edit_custom_rate);
        rate.setText(".");
        AppRule.click(picker.findViewById(R.id.tv_custom_sure));
        // The custom rate dialog puts its complaint on the field itself, not in a toast; "."
        // counts as no rate.
        assertEquals("请输入利率", String.valueOf(rate.getError()));
        rate.setText("4.1");
        AppRule.click(picker.findViewById(R.id.tv_custom_sure));
        // A typed rate of 4.1 is shown to two places.
        assertEquals("公积金基准利率（4.10%）", text(funds, R.id.tv_show_loan_rate_view));
    }

    @Test
    public void combinedLoanSplitsTheTotalAndSumsThePayments() {
        View group = page(1);
        type(group, R.id.loan_total_edittext, "100");
        type(group, R.id.funds_loan_total_edittext, "60");
        // The business part follows total minus fund part: 100 − 60 = 40. An unreadable total
        // empties it.
        assertEquals("40", text(group, R.id.business_loan_total_edittext));
        type(group, R.id.loan_total_edittext, ".");
        assertEquals("", text(group, R.id.business_loan_total_edittext));
        type(group, R.id.loan_total_edittext, "100");
        type(group, R.id.loan_year_edittext, "20");
        // Both rates start from their defaults when none is picked.
        assertEquals("公积金利率（3.25%）", text(group, R.id.show_funds_rate_type));
        assertEquals("商贷利率（4.90%）", text(group, R.id.tv_show_business_rate_type));

        AppRule.click(group.findViewById(R.id.bt_show_loan_rate_view));
        String result = AppRule.screenText(next(calculator, MortgageCalculatorResultActivity.class));
        assertTrue(result, result.contains("商业贷款（等额本息）\n贷款金额：400000元\n贷款利率：4.90%\n还款月数：240个月\n每月月供：2617.78元"));
        assertTrue(result, result.contains("公积金贷款（等额本息）\n贷款金额：600000元\n贷款利率：3.25%\n还款月数：240个月\n每月月供：3403.17元"));
        // 2617.78 + 3403.17 = 6020.95. 240 × 6020.95 is 1445028.00, so this total also comes from
        // unrounded payments.
        assertTrue(result, result.contains("合计月供：6020.95元\n还款总额：1445028.18元"));
    }

    @Test
    public void newHouseTaxesFollowItsAreaFirstPurchaseAndKind() {
        View tax = page(2);
        AppRule.click(tax.findViewById(R.id.qucik_tax_calculation));
        // The area is required before any other field.
        assertEquals("请输入房屋面积", ShadowToast.getTextOfLatestToast());

        type(tax, R.id.new_house_area, "100");
        type(tax, R.id.new_house_price, "200");
        AppRule.click(tax.findViewById(R.id.qucik_tax_calculation));
        String result = AppRule.screenText(next(calculator, TaxCalculationResultActivity.class));
        // For a total of 2000000, deed tax is 1.5% (30000), the maintenance fund 2% (40000), stamp
        // duty 0 and registration 80, which sum to 70080.
        assertTrue(result, result.contains("房屋总价：2000000.00元\n契税：30000.00元\n印花税：0.00元\n维修基金：40000.00元\n登记费：80.00元\n税费合计：70080.00元"));

        AppRule.click(tax.findViewById(R.id.new_no_first_buy_house));
        AppRule.click(tax.findViewById(R.id.select_latest_tax_type));
        pick("非住宅");
        assertEquals("非住宅", text(tax, R.id.show_house_type_view));
        AppRule.click(tax.findViewById(R.id.qucik_tax_calculation));
        result = AppRule.screenText(next(calculator, TaxCalculationResultActivity.class));
        // For a non-first, non-residential purchase, deed tax is 3% (60000) and stamp duty 0.05%
        // (1000). The fund stays 40000 and registration rises to 550, for 101550 in all.
        assertTrue(result, result.contains("契税：60000.00元\n印花税：1000.00元\n维修基金：40000.00元\n登记费：550.00元\n税费合计：101550.00元"));
    }
}
