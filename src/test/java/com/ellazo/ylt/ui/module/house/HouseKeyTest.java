/*
 * Exercises the key panel of a house detail through its life: hand in, lend to a colleague, take
 * back, note a remark and remove. State is read from the house's houseKey object, where keyStatus
 * moves between 0 with no key, 1 in the shop and 2 lent, and the house's keyFlag follows whether a
 * key exists. Text prompts share one input dialog, which input fills and submits.
 */
package com.ellazo.ylt.ui.module.house;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ellazo.ylt.ui.module.house.HouseDetailTest.house;
import static com.ellazo.ylt.ui.module.house.HouseDetailTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The key of a house on its detail: hand one in, lend it, take it back, note a remark, remove it.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseKeyTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void login() {
        app.loginAgent();
    }

    /**
     * Returns the houseKey object nested in the backend record of the given house, so each call
     * sees the latest state.
     */
    private JsonObject key(int houseId) {
        return house(app, houseId).getAsJsonObject("houseKey");
    }

    /**
     * Works on the latest dialog, so it must be called right after the click that opens the input;
     * it returns the dialog so a caller can check that it stayed open on bad input.
     */
    private static Dialog input(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edit_case_input)).setText(text);
        AppRule.click(dialog.findViewById(R.id.btn_submit));
        return dialog;
    }

    @Test
    public void keyIsHandedIn() {
        HouseDetailActivity detail = open(1, 3);
        assertTrue(AppRule.screenText(detail).contains("暂无钥匙"));
        AppRule.click(detail.findViewById(R.id.tv_commit_house_key));
        // An empty key number keeps the dialog open and toasts a prompt; the same dialog then
        // accepts K009.
        assertTrue(input("").isShowing());
        assertEquals("请输入钥匙编号", ShadowToast.getTextOfLatestToast());
        input("K009");

        assertEquals(1, key(3).get("keyStatus").getAsInt());
        assertEquals("K009", key(3).get("keyNo").getAsString());
        assertTrue(house(app, 3).get("keyFlag").getAsBoolean());
        String shown = AppRule.screenText(detail);
        assertTrue(shown, shown.contains("钥匙编号：K009\n在店\n提交人\n王磊\n一店"));
    }

    @Test
    public void keyIsLentTakenBackNotedAndRemoved() {
        HouseDetailActivity detail = open(1, 1);
        AppRule.click(detail.findViewById(R.id.tv_rent_house_key));
        Dialog employees = ShadowDialog.getLatestDialog();
        AppRule.click(Screens.row(employees.findViewById(R.id.recyclerView), 0, "李娜  二店"));
        assertEquals(2, key(1).get("keyStatus").getAsInt());
        assertEquals("李娜", key(1).get("rentUserName").getAsString());
        assertTrue(AppRule.screenText(detail).contains("借出\n提交人\n王磊\n一店\n借用人\n李娜"));
        // While the key is lent, the remove button is hidden.
        assertFalse(detail.findViewById(R.id.tv_remove_house_key).isShown());

        AppRule.click(detail.findViewById(R.id.tv_back_house_key));
        assertEquals(1, key(1).get("keyStatus").getAsInt());
        // Taking the key back sets status 1 and hides the borrower row.
        assertEquals(View.GONE, detail.findViewById(R.id.linear_rent).getVisibility());

        AppRule.click(detail.findViewById(R.id.tv_add_remark));
        input("钥匙放在前台抽屉");
        assertEquals("钥匙放在前台抽屉", key(1).get("remark").getAsString());
        assertTrue(AppRule.screenText(detail).contains("备注：钥匙放在前台抽屉\n修改备注"));

        AppRule.click(detail.findViewById(R.id.tv_remove_house_key));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除该钥匙？", ((TextView) confirm.findViewById(R.id.tv_sub_title)).getText().toString());
        AppRule.click(confirm.findViewById(R.id.tv_confirm));
        // Deleting sets keyStatus to 0 and clears keyFlag, and the panel returns to its empty
        // state with the hand-in button.
        assertEquals(0, key(1).get("keyStatus").getAsInt());
        assertFalse(house(app, 1).get("keyFlag").getAsBoolean());
        assertTrue(AppRule.screenText(detail).contains("暂无钥匙\n提交钥匙"));
    }

    @Test
    public void serverRefusesAKeyTwice() {
        // Two detail screens of the same house are open at once, so the second still offers
        // hand-in after the first succeeded; the backend refuses the second key and keeps K010.
        HouseDetailActivity first = open(1, 3);
        HouseDetailActivity second = open(1, 3);
        AppRule.click(first.findViewById(R.id.tv_commit_house_key));
        input("K010");
        AppRule.click(second.findViewById(R.id.tv_commit_house_key));
        input("K011");
        assertEquals("钥匙已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("K010", key(3).get("keyNo").getAsString());
    }
}
