/*
 * Covers the discount create-and-edit screen reached from the home entries grid. Switches turn the
 * sale (buy) and rent parts on, spinners inside each range view set the low and high bounds, and a
 * list dialog sets the period. Commit writes one discounts row that holds a buy object and a rent
 * object; a row seeded beforehand instead opens the screen in edit mode with its controls filled.
 * Login runs before every test because each test builds its own home activity.
 */
package com.ellazo.ylt.ui.module.discount;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.discount.activity.DiscountCreateOrEditActivity;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 优惠设置: creating the agent's discounts on sale and rent deals, and editing them.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void login() {
        app.loginAgent();
    }

    @Test
    public void homeEntryCreatesSaleRebateAndRentCashDiscounts() {
        DiscountCreateOrEditActivity discount = openDiscount();
        assertEquals("创建优惠", ((Toolbar) discount.findViewById(R.id.toolbar_actionbar)).getTitle().toString());

        // Buy is switched on and left on its default rate type, which is saved as discountType 1.
        AppRule.click(discount.findViewById(R.id.switch_no_disturbing_buy));
        // In the rate range, spinner positions 2 and 4 are saved as lowNum 7 and highNum 9.
        choose(discount, R.id.rsv_range_discount_buy, 2, 4);
        // Period choice 1 is saved as an endDate three months after today, as asserted below.
        choosePeriod(discount, R.id.tv_period_buy, 1);
        AppRule.click(discount.findViewById(R.id.switch_no_disturbing_rent));
        // Choosing cash for rent swaps which range view is visible, so the spinners must be set
        // inside rsv_range_cash_rent.
        AppRule.click(discount.findViewById(R.id.rbtn_cash_rent));
        assertEquals(View.VISIBLE, discount.findViewById(R.id.rsv_range_cash_rent).getVisibility());
        assertEquals(View.GONE, discount.findViewById(R.id.rsv_range_discount_rent).getVisibility());
        // Low position 3 and high position 1 end up saved as lowNum 1000 and highNum 3000, with
        // discountType 2 for cash.
        choose(discount, R.id.rsv_range_cash_rent, 3, 1);
        choosePeriod(discount, R.id.tv_period_rent, 0);
        AppRule.click(discount.findViewById(R.id.btn_commit));

        JsonObject saved = app.backend.table("discounts").get(0);
        JsonObject buy = saved.getAsJsonObject("buy");
        assertEquals(1, buy.get("discountType").getAsInt());
        assertEquals(7, buy.get("lowNum").getAsInt());
        assertEquals(9, buy.get("highNum").getAsInt());
        assertEquals(LocalDate.now().plusMonths(3).toString(), buy.get("endDate").getAsString());
        JsonObject rent = saved.getAsJsonObject("rent");
        assertEquals(2, rent.get("discountType").getAsInt());
        assertEquals(1000, rent.get("lowNum").getAsInt());
        assertEquals(3000, rent.get("highNum").getAsInt());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save toasts and finishes the screen.
        assertTrue(discount.isFinishing());
    }

    @Test
    public void savedDiscountIsShownForEditing() {
        // A row seeded with created true for archiveId 1001 makes the screen open in edit mode.
        // Its buy discountType 2 shows as the cash radio button, and its bounds show as spinner
        // items.
        app.backend.table("discounts").add(new JsonParser().parse("{\"archiveId\": 1001, \"created\": true,"
                + " \"buy\": {\"open\": true, \"discountType\": 2, \"lowNum\": 2000, \"highNum\": 5000, \"startDate\": \"2026-01-01\", \"endDate\": \"2026-07-01\"},"
                + " \"rent\": {\"open\": false, \"discountType\": 1}}").getAsJsonObject());
        DiscountCreateOrEditActivity discount = openDiscount();
        assertEquals("编辑优惠", ((Toolbar) discount.findViewById(R.id.toolbar_actionbar)).getTitle().toString());
        assertTrue(((CheckBox) discount.findViewById(R.id.switch_no_disturbing_buy)).isChecked());
        assertTrue(((android.widget.RadioButton) discount.findViewById(R.id.rbtn_cash_buy)).isChecked());
        // The period label joins the start date and the end date with " 至 ".
        assertEquals("2026-01-01 至 2026-07-01", ((TextView) discount.findViewById(R.id.tv_period_buy)).getText().toString());
        ViewGroup cash = discount.findViewById(R.id.rsv_range_cash_buy);
        // The selected items are compared with Strings, so the cash spinners hold their amounts as
        // text.
        assertEquals("2000", ((Spinner) cash.findViewById(R.id.spinner_low)).getSelectedItem());
        assertEquals("5000", ((Spinner) cash.findViewById(R.id.spinner_high)).getSelectedItem());
    }

    @Test
    public void discountSwitchedOnNeedsItsPeriod() {
        // Buy is switched on but no period is chosen, so commit must fail with a toast and write
        // nothing.
        DiscountCreateOrEditActivity discount = openDiscount();
        AppRule.click(discount.findViewById(R.id.switch_no_disturbing_buy));
        AppRule.click(discount.findViewById(R.id.btn_commit));
        assertEquals("请选择买卖优惠期限", ShadowToast.getTextOfLatestToast());
        assertTrue(app.backend.table("discounts").isEmpty());
    }

    /**
     * Taps the 优惠设置 entry in the home grid and builds the activity from the intent it started, so
     * any extras home set reach the screen.
     */
    private DiscountCreateOrEditActivity openDiscount() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.click(AppRule.withText(home.findViewById(R.id.layout_entries), "优惠设置"));
        return Robolectric.buildActivity(DiscountCreateOrEditActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Sets spinner positions directly, without clicks; the positions are adapter indexes, not
     * amounts.
     */
    private static void choose(DiscountCreateOrEditActivity discount, int rangeId, int low, int high) {
        ViewGroup range = discount.findViewById(rangeId);
        ((Spinner) range.findViewById(R.id.spinner_low)).setSelection(low);
        ((Spinner) range.findViewById(R.id.spinner_high)).setSelection(high);
    }

    /**
     * Taps the period label to open its list dialog, clicks the item at index choice, then idles
     * so the label and state are updated before the next step.
     */
    private static void choosePeriod(DiscountCreateOrEditActivity discount, int periodId, int choice) {
        AppRule.click(discount.findViewById(periodId));
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(choice);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
