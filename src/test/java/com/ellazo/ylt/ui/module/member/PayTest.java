/*
 * Checks that recharges and the distribution payment either move money in the backend tables or
 * leave an unpaid order behind. Each test logs in and keeps the agent's users row, then edits it
 * before the home screen is built. The helper home() builds MainActivity and drains the main
 * looper. Paying through Alipay only writes an order with paid false and toasts that payment did
 * not complete, so the agent's balance stays at its starting 200.
 */
package com.ellazo.ylt.ui.module.member;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.member.activity.CashRechargeActivity;
import com.ellazo.ylt.ui.module.member.activity.DistributionPayActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recharges and the distribution payment: the agent's balances pay for real, the pay channels
 * (stand-ins) leave every order unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * The backend's own row object, so edits here change what the app reads, and later reads show
     * what the app wrote.
     */
    private JsonObject agent;

    @Before
    public void logIn() {
        app.loginAgent();
        agent = app.backend.table("users").get(0);
    }

    private MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void cashRechargeOpensOrderThatAlipayLeavesUnpaid() {
        MainActivity home = home();
        AppRule.click(home.findViewById(R.id.ll_show_cash));
        Intent intent = shadowOf(home).getNextStartedActivity();
        CashRechargeActivity recharge = Robolectric.buildActivity(CashRechargeActivity.class, intent).setup().get();
        ((EditText) recharge.findViewById(R.id.edit_recharge_amount)).setText("100");
        // The typed 100 is what the order row records as its amount.
        AppRule.click(recharge.findViewById(R.id.button_cash_recharge));

        JsonObject order = app.backend.table("orders").get(0);
        assertEquals(100.0, order.get("amount").getAsDouble(), 0.001);
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // The screen stays open after the unfinished payment.
        assertFalse(recharge.isFinishing());
        assertEquals(200.0, agent.get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void emptyRechargeAmountIsRefused() {
        // Built with no intent and no amount typed; the empty amount is refused before any order
        // row is written.
        CashRechargeActivity recharge = Robolectric.setupActivity(CashRechargeActivity.class);
        AppRule.click(recharge.findViewById(R.id.button_cash_recharge));
        assertEquals("充值金额不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(app.backend.table("orders").isEmpty());
    }

    @Test
    public void certifiedAgentPaysDistributionFromBalance() {
        // userHonest set to true counts as certified, so the recommend tap opens the payment
        // screen instead of the certification dialog.
        agent.addProperty("userHonest", true);
        agent.addProperty("balance", 400.0);
        MainActivity home = home();
        AppRule.click(home.findViewById(R.id.tv_one_recommend_friend));
        Intent intent = shadowOf(home).getNextStartedActivity();
        DistributionPayActivity pay = Robolectric.buildActivity(DistributionPayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking the balance alone enables paying, because 400 covers the price.
        AppRule.click(pay.findViewById(R.id.balanceView));
        assertTrue(pay.findViewById(R.id.buttonPay).isEnabled());
        AppRule.click(pay.findViewById(R.id.buttonPay));

        // 400 falls to 35, so the distribution price taken from the balance is 365.
        assertEquals(35.0, agent.get("balance").getAsDouble(), 0.001);
        assertTrue(agent.get("distributionOpened").getAsBoolean());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The payment screen finishes with result code 5 for its caller.
        assertEquals(5, shadowOf(pay).getResultCode());
    }

    @Test
    public void balancesShortOfPriceKeepPayButtonOff() {
        agent.addProperty("userHonest", true);
        MainActivity home = home();
        AppRule.click(home.findViewById(R.id.tv_one_recommend_friend));
        DistributionPayActivity pay = Robolectric.buildActivity(DistributionPayActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With the default balance of 200, picking balance and cash still leaves the pay button
        // off.
        AppRule.click(pay.findViewById(R.id.balanceView));
        AppRule.click(pay.findViewById(R.id.cashView));
        assertFalse(pay.findViewById(R.id.buttonPay).isEnabled());

        AppRule.click(pay.findViewById(R.id.aliPayView));
        // Only choosing Alipay enables paying.
        assertTrue(pay.findViewById(R.id.buttonPay).isEnabled());
        AppRule.click(pay.findViewById(R.id.buttonPay));
        // Alipay writes an order of 115, and because it stays unpaid the balance is untouched at
        // 200.
        assertEquals(115.0, app.backend.table("orders").get(0).get("amount").getAsDouble(), 0.001);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals(200.0, agent.get("balance").getAsDouble(), 0.001);
    }
}
