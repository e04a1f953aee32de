/*
 * Tests the purchase-intention sheet of customer 1 under case type 3. Setup opens the detail, taps
 * edit intention, idles the main looper so the fragment commits, and keeps the sheet's view. One
 * test changes usage, the upper budget and the fitment, then checks the stored record, the toast
 * and the detail summary. The other test clears the only usage and expects a refusal with the
 * stored record unchanged.
 */
package com.ellazo.ylt.ui.module.customer;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.customer.activity.CustomerDetailActivity;
import com.ellazo.ylt.ui.module.customer.fragment.CustomerPurchaseIntentionEditeFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerIntentionEditTest {
    @Rule
    public AppRule app = new AppRule();

    private CustomerDetailActivity detail;
    private View sheet;

    @Before
    public void openIntentionOfCustomer() {
        app.loginAgent();
        detail = Robolectric.buildActivity(CustomerDetailActivity.class,
                CustomerDetailActivity.navigateToCustomerDetail(RuntimeEnvironment.getApplication(), 3, 1)).setup().get();
        AppRule.click(detail.findViewById(R.id.btn_edit_intention));
        shadowOf(Looper.getMainLooper()).idle();
        sheet = ((CustomerPurchaseIntentionEditeFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(CustomerPurchaseIntentionEditeFragment.class.getName())).getView();
    }

    @Test
    public void editedIntentionIsStoredAndShownOnTheDetail() {
        assertEquals("求购意向", ((android.widget.TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView usages = laidOut(R.id.recycle_use_age);
        // Usage 0 is already selected, so clicking row 1 adds a second usage, and the store is
        // expected to read ["1","2"].
        assertTrue(usages.getChildAt(0).isSelected());
        AppRule.click(usages.getChildAt(1));
        Spinner budgetHigh = sheet.findViewById(R.id.rsv_range_budget).findViewById(R.id.spinner_high);
        // The upper-budget spinner starts at "300", and moving it to position 6 is expected to
        // store totalPriceHigh 400.
        assertEquals("300", budgetHigh.getSelectedItem());
        budgetHigh.setSelection(6);
        RecyclerView others = laidOut(R.id.recycle_view);
        // The customer wants 精装, now 简装.
        assertTrue(Screens.row(others, 0, "精装").isSelected());
        // Clicking 简装 replaces 精装 in the same group, stored as houseFitment "2".
        AppRule.click(Screens.row(others, 0, "简装"));
        AppRule.click(sheet.findViewById(R.id.btn_save));

        JsonObject stored = app.backend.table("customers").get(0);
        assertEquals("[\"1\",\"2\"]", stored.get("houseUseage").toString());
        assertEquals(400, stored.get("totalPriceHigh").getAsInt());
        assertEquals("2", stored.get("houseFitment").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        String shown = AppRule.screenText(detail);
        // The summary line reflects all three changes at once: both usages and the new upper bound
        // of 400.
        assertTrue(shown, shown.contains("住宅 别墅 | 2-3室 | 80-100㎡ | 200-400万"));
    }

    @Test
    public void intentionWithoutUsageIsNotSaved() {
        // Deselecting the preselected usage leaves none, and the check on save blocks the request.
        AppRule.click(laidOut(R.id.recycle_use_age).getChildAt(0));
        AppRule.click(sheet.findViewById(R.id.btn_save));
        assertEquals("请选择用途", ShadowToast.getTextOfLatestToast());
        assertEquals("[\"1\"]", app.backend.table("customers").get(0).get("houseUseage").toString());
    }

    /**
     * Screens.rows is called on the list before callers read its children with getChildAt; the
     * rows it returns are not used here.
     */
    private RecyclerView laidOut(int id) {
        RecyclerView list = sheet.findViewById(id);
        Screens.rows(list);
        return list;
    }
}
