/*
 * Exercises the recommended-house list on the detail screen of entrust 1: withdrawing,
 * recommending again, deleting, inviting evaluation, setting broker money and opening a house,
 * plus the gate on recommending new houses. Each test calls openEntrust, which logs in and builds
 * the detail activity straight from navigateToEntrustDetail instead of going through home. Rows
 * are read through list(), which lays the ListView out by hand so that getChildAt returns views.
 * Results are checked in the entrustRecommends rows, found by recomInfoId.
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
import com.ellazo.ylt.ui.module.entrust.activity.EntrustDetailActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.member.activity.AutonymApproveActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EntrustRecommendHouseTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Set by openEntrust and null until a test calls it.
     */
    private EntrustDetailActivity detail;

    @Test
    public void withdrawnHouseLeavesAndUnsuitableOneIsRecommendedAgain() {
        openEntrust();
        // Withdrawing opens a tips dialog, and nothing changes until its confirm is tapped.
        AppRule.click(row(0).findViewById(R.id.btn_withdraw_house));
        confirmTips();
        assertEquals("撤回成功", ShadowToast.getTextOfLatestToast());
        // The withdrawn recommend row (recomInfoId 1) is removed outright, and the list shrinks
        // from four rows to three.
        assertFalse(app.backend.table("entrustRecommends").stream().anyMatch(row -> row.get("recomInfoId").getAsInt() == 1));
        assertEquals(3, list().getAdapter().getCount());

        // After the removal, row 2 is the house with recomInfoId 4; recommending it again sets its
        // delStatus to "0" and brings back its withdraw button.
        AppRule.click(row(2).findViewById(R.id.btn_again));
        assertEquals("0", recommend(4).get("delStatus").getAsString());
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.btn_withdraw_house).getVisibility());
    }

    @Test
    public void evaluationIsInvitedAndBrokerMoneySet() {
        openEntrust();
        // Inviting evaluation on row 1, once confirmed, sets seeStatus "2" on recomInfoId 2.
        AppRule.click(row(1).findViewById(R.id.btn_house_evaluation));
        confirmTips();
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", recommend(2).get("seeStatus").getAsString());

        AppRule.click(row(2).findViewById(R.id.btn_gather));
        Dialog gathering = ShadowDialog.getLatestDialog();
        // Submitting with both fields empty is refused.
        AppRule.click(gathering.findViewById(R.id.btn_submit));
        assertEquals("请填写佣金金额和收款账户", ShadowToast.getTextOfLatestToast());
        ((EditText) gathering.findViewById(R.id.edit_payee_account)).setText("6222000011112222");
        ((EditText) gathering.findViewById(R.id.edit_broker_money)).setText(".");
        // A lone "." is no amount, so this submit is refused with the same toast; the toast count
        // tells it apart from the earlier refusal.
        AppRule.click(gathering.findViewById(R.id.btn_submit));
        // 邀请成功, then a refusal for each submit.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("请填写佣金金额和收款账户", ShadowToast.getTextOfLatestToast());
        ((EditText) gathering.findViewById(R.id.edit_broker_money)).setText("45000");
        AppRule.click(gathering.findViewById(R.id.btn_submit));
        // The amount is stored as a double, so 45000 reads back as "45000.0"; payeeName is filled
        // without any typing in this test.
        assertEquals("45000.0", recommend(3).get("brokerMoney").getAsString());
        assertEquals("王磊", recommend(3).get("payeeName").getAsString());
        String shown = AppRule.text(row(2));
        assertTrue(shown, shown.contains("已设置收款，等待客户付款"));
        // Once collection is set, the row's 设置收款 button label no longer shows.
        assertFalse(shown, shown.contains("设置收款\n"));
    }

    @Test
    public void tappedHouseOpensItsDetail() {
        openEntrust();
        // The house info area of row 0 opens the house detail with houseId 3.
        AppRule.click(row(0).findViewById(R.id.linear_house_info));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra(HouseDetailActivity.INTENT_PARAMS_HOUSE_ID, 0));
    }

    @Test
    public void unsuitableHouseIsDeletedByLongPress() {
        openEntrust();
        // A long press on row 3 opens a menu whose item 0 deletes; entrust 1 then keeps three of
        // its four recommends.
        row(3).findViewById(R.id.linear_house_info).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(menu.getListView()).performItemClick(0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, app.backend.table("entrustRecommends").stream().filter(row -> row.get("entrustId").getAsInt() == 1).count());
    }

    @Test
    public void recommendingNeedsAVerifiedPlusAgent() {
        openEntrust();
        // Here the seeded agent is neither verified nor plus, so the button shows the dialog that
        // offers both steps.
        AppRule.click(detail.findViewById(R.id.rl_recommend));
        Dialog authAndVip = ShadowDialog.getLatestDialog();
        assertEquals("去认证", ((TextView) authAndVip.findViewById(R.id.tv_ac)).getText().toString());
        assertEquals("去开通", ((TextView) authAndVip.findViewById(R.id.tv_vip)).getText().toString());
        // 去认证 starts the verification screen through the application context, which is why the
        // application's shadow is checked and not the activity's.
        AppRule.click(authAndVip.findViewById(R.id.tv_ac));
        assertEquals(AutonymApproveActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void verifiedPlusAgentRecommendsChosenHousesUpToFive() {
        JsonObject me = app.backend.table("users").get(0);
        // userRight 1 and plusVip true pass the gate, so tapping opens a list of the agent's
        // houses to choose from.
        me.addProperty("userRight", 1);
        me.addProperty("plusVip", true);
        openEntrust();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_recommend).getVisibility());
        AppRule.click(detail.findViewById(R.id.rl_recommend));
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is chosen and confirmed; below, the test expects it to be the agent's first house
        // with caseType 1, written with seeStatus "0".
        shadowOf(choose.getListView()).performItemClick(0);
        AppRule.click(choose.getButton(AlertDialog.BUTTON_POSITIVE));

        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());
        // The first of the agent's houses for sale is offered first.
        int houseId = app.backend.table("houses").stream().filter(house -> house.get("archiveId").getAsInt() == 1001
                && house.get("caseType").getAsInt() == 1).findFirst().get().get("houseId").getAsInt();
        assertTrue(app.backend.table("entrustRecommends").stream().anyMatch(row -> row.get("houseId").getAsInt() == houseId
                && row.get("entrustId").getAsInt() == 1 && "0".equals(row.get("seeStatus").getAsString())));
        // This recommend makes five, and the recommend button is then hidden.
        assertEquals(5, list().getAdapter().getCount());
        assertEquals(View.GONE, detail.findViewById(R.id.rl_recommend).getVisibility());
    }

    private void openEntrust() {
        app.loginAgent();
        // Login comes first, so that the screen loads entrust 1 as the agent.
        detail = Robolectric.buildActivity(EntrustDetailActivity.class,
                EntrustDetailActivity.navigateToEntrustDetail(RuntimeEnvironment.getApplication(), 1)).setup().get();
    }

    private void confirmTips() {
        // Taps confirm on the latest dialog, which must be the tips dialog just opened.
        AppRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    /**
     * A ListView creates child views only during layout. Measuring it and laying it out at 1000 by
     * 5000 makes room for every row, so getChildAt reaches each item. Each call lays it out again,
     * so rows match the latest data.
     */
    private ListView list() {
        ListView list = detail.findViewById(R.id.list_rec_house);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    private View row(int position) {
        // Returns null when position is beyond the laid-out children.
        return list().getChildAt(position);
    }

    /**
     * Returns the first recommend row with this recomInfoId, and throws when there is none.
     */
    private JsonObject recommend(int recomInfoId) {
        return app.backend.table("entrustRecommends").stream()
                .filter(row -> row.get("recomInfoId").getAsInt() == recomInfoId).findFirst().get();
    }
}
