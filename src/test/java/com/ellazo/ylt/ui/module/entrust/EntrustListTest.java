/*
 * Checks the agent's entrust list and the order settings it exposes, starting each test from the
 * home entry labelled 委托. The before step keeps the built list activity in a field that the tests
 * then tap. The setting helper finds the agent's orderSettings row by archiveId; tests edit that
 * row to freeze the agent and read it back to see what the dialogs saved.
 */
package com.ellazo.ylt.ui.module.entrust;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.entrust.activity.EntrustDetailActivity;
import com.ellazo.ylt.ui.module.entrust.activity.EntrustListActivity;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EntrustListTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Set by openEntrustsFromHome before each test, and every test works on this instance.
     */
    private EntrustListActivity list;

    @Before
    public void openEntrustsFromHome() {
        app.loginAgent();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.click(AppRule.withText(home.findViewById(R.id.layout_entries), "委托"));
        list = Robolectric.buildActivity(EntrustListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listShowsTheAgentsEntrustsAndOpensTheDetail() {
        // Three item views are expected for the logged-in agent, and each customer name carries
        // the kind of request in brackets.
        List<View> rows = Screens.rows(list.findViewById(R.id.recyclerView));
        assertEquals(3, rows.size());
        List<String> names = Screens.column(list.findViewById(R.id.recyclerView), R.id.tv_customer_name);
        assertEquals("周先生 [求租]", names.get(0));
        assertEquals("张女士 [求购]", names.get(1));

        // Row 1 carries entrust id 1, so the detail built from the intent it started shows that
        // entrust's customer, its ¥500 reward, its note and four recommended houses.
        AppRule.click(rows.get(1));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra(EntrustDetailActivity.INTENT_PARAMS_ENTRUST_ID, 0));
        EntrustDetailActivity detail = Robolectric.buildActivity(EntrustDetailActivity.class, intent).setup().get();
        String shown = AppRule.screenText(detail);
        assertTrue(shown, shown.contains("张女士"));
        assertTrue(shown, shown.contains("悬赏 ¥500"));
        assertTrue(shown, shown.contains("学区房，近地铁"));
        ListView houses = detail.findViewById(R.id.list_rec_house);
        assertEquals(4, houses.getAdapter().getCount());
    }

    @Test
    public void orderSettingIsShownAndModified() {
        AppRule.click(list.findViewById(R.id.tv_working_setting));
        Dialog setting = ShadowDialog.getLatestDialog();
        // The stored rentBrokerage of 15 shows as 15天; the same row is read back after the refused
        // edit below.
        assertEquals("15天", ((TextView) setting.findViewById(R.id.tv_rental_fees)).getText().toString());
        assertEquals("1.5%", ((TextView) setting.findViewById(R.id.tv_buying_commission)).getText().toString());

        AppRule.click(setting.findViewById(R.id.btn_modify));
        AlertDialog modify = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) modify.findViewById(R.id.edit_rent_brokerage)).setText("40");
        // 40 days lies outside 1 to 30, so the positive button only toasts and the stored value
        // stays "15".
        AppRule.click(modify.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("租金分佣须在1-30天之间", ShadowToast.getTextOfLatestToast());
        assertEquals("15", setting(1001).get("rentBrokerage").getAsString());

        // The second attempt reopens both the setting dialog and its modify dialog, then saves the
        // in-range values 20 and 2.
        AppRule.click(list.findViewById(R.id.tv_working_setting));
        AppRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_modify));
        modify = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) modify.findViewById(R.id.edit_rent_brokerage)).setText("20");
        ((EditText) modify.findViewById(R.id.edit_buy_brokerage)).setText("2");
        AppRule.click(modify.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("20", setting(1001).get("rentBrokerage").getAsString());
        assertEquals("2", setting(1001).get("buyBrokerage").getAsString());
    }

    @Test
    public void frozenAgentIsToldWhyAndMayApplyForRecovery() {
        // With frozen set on the agent's row, tapping an entrust starts no activity and shows the
        // freeze dialog with its reason and amount instead.
        setting(1001).addProperty("frozen", true);
        AppRule.click(Screens.rows(list.findViewById(R.id.recyclerView)).get(1));
        assertNull(shadowOf(list).getNextStartedActivity());
        Dialog freeze = ShadowDialog.getLatestDialog();
        assertEquals("近30天内有2次客户投诉成立", ((TextView) freeze.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("500元", ((TextView) freeze.findViewById(R.id.tv_money)).getText().toString());
        // Applying for recovery sets recoveryApplied on the same row and confirms with a toast.
        AppRule.click(freeze.findViewById(R.id.rel_apply_for_recovery));
        assertTrue(setting(1001).get("recoveryApplied").getAsBoolean());
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the first orderSettings row with this archiveId; get() throws when there is none,
     * which fails the test.
     */
    private JsonObject setting(int archiveId) {
        return app.backend.table("orderSettings").stream()
                .filter(row -> row.get("archiveId").getAsInt() == archiveId).findFirst().get();
    }
}
