/*
 * Drives the home screen's member tab under Robolectric with an agent logged in before each test,
 * and checks what it shows and where its taps lead. Setup builds MainActivity and drains the main
 * looper, so work posted to the main thread has run before any view is read. Tests that edit a
 * backend row then build a fresh MainActivity and drain again, so the assertions see the changed
 * row. Navigation is checked through the next started intent and dialogs through the latest dialog
 * recorded, so each click must come before the lookup that reads its outcome.
 */
package com.ellazo.ylt.ui.module.member;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.member.activity.PersonalCenterActivity;
import com.ellazo.ylt.ui.module.member.activity.SettingActivity;
import com.ellazo.ylt.ui.module.workloadstatistics.activity.OperationActivity;
import com.ellazo.ylt.ui.widget.SpiderView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member tab on the home: the agent's index, the personal center and the settings it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTabTest {
    /**
     * The rule's backend tables are read and edited directly by the tests, both to set up data and
     * to check what the app wrote.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * Reassigned inside tests after data changes, so assertions after a rebuild read the new
     * screen, not the one from setup.
     */
    private MainActivity home;

    @Before
    public void openHome() {
        // Logging in comes first so the activity built next starts with an agent.
        app.loginAgent();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs everything queued on the main looper during setup before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void memberTabShowsAgentAndMoneyAndOpensPersonalCenter() {
        String screen = AppRule.screenText(home);
        assertTrue(screen, screen.contains("王磊"));
        // The default agent's cash of 200 is the starting point other tests count from, such as
        // the deposit refund that ends at 700.
        assertEquals("200", ((TextView) home.findViewById(R.id.tv_member_cash_money)).getText().toString());
        assertEquals("成都 天府软件园", ((TextView) home.findViewById(R.id.tv_member_service_location)).getText().toString());
        assertEquals("本月剩余5次", ((TextView) home.findViewById(R.id.tv_didi_car)).getText().toString());

        AppRule.click(home.findViewById(R.id.rl_show_personal_center));
        // The recorded intent is taken off the queue, so a second call without a new click would
        // return null.
        Intent center = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), center.getComponent().getClassName());
        // Built from the captured intent so the center receives the same extras the home screen
        // sent.
        PersonalCenterActivity centerScreen = Robolectric.buildActivity(PersonalCenterActivity.class, center).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未认证", ((TextView) centerScreen.findViewById(R.id.tv_autonym_approve_mark)).getText().toString());

        // Money rounds half up to two decimals.
        app.backend.table("users").get(0).addProperty("balance", 1.005);
        // Rebuilt so the edited balance of 1.005 is read again for display.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.01", ((TextView) home.findViewById(R.id.tv_member_cash_money)).getText().toString());
    }

    @Test
    public void agentWhoMaySeeCompanyAccountSwitchesToCompanysMoney() {
        AppRule.click(home.findViewById(R.id.tv_company_money));
        String screen = AppRule.screenText(home);
        // Company figures appear as label and value on adjacent lines: cash 8000, beans 300,
        // promotion cashback 600, and the personal cash label must be absent while the company
        // view is active.
        assertTrue(screen, screen.contains("公司现金余额\n8000\n公司好房豆\n300\n公司推广返现\n600"));
        assertFalse(screen, screen.contains("现金余额(充值)"));
        AppRule.click(home.findViewById(R.id.tv_presion_money));
        screen = AppRule.screenText(home);
        assertTrue(screen, screen.contains("现金余额(充值)\n200"));
        assertFalse(screen, screen.contains("公司现金余额"));

        // Removing only the permission row and rebuilding shows that the company account switch
        // depends on that permission alone.
        app.backend.table("userPermissions").removeIf(row -> "COMPANY_ACCOUNT".equals(row.get("permission").getAsString()));
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppRule.screenText(home).contains("公司账户"));
    }

    @Test
    public void recommendFriendSharesLinkOnServerSetting() {
        AppRule.click(home.findViewById(R.id.tv_two_recommend_friend));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text ends with the register page on the test backend's own port, so the link
        // follows the server address the app is set to use.
        assertTrue(shared, shared.endsWith("http://127.0.0.1:" + app.backend.port() + "/member/register.html"));
    }

    @Test
    public void memberTabShowsIndexOfAgentsWorkAndOpensTheirWork() {
        // Three showings with workType 4 for archive 1003 give it a 带客 count of 3, the company
        // best that the comment below divides by.
        for (int i = 0; i < 3; i++) {
            JsonObject showing = new JsonObject();
            showing.addProperty("archiveId", 1003);
            showing.addProperty("workType", 4);
            showing.addProperty("workTime", "2026-05-15 10:00");
            app.backend.table("workRecords").add(showing);
        }
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // 王磊 against the company's best: 业绩 38400 of 38400, 房增 3 of 3, 客增 2 of 2, 带客 2 of
        // 张伟's 3, 房勘 1 of 1, 钥匙 none: (100 * 4 + 67) / 6; first of the city's four agents.
        assertEquals("78", ((TextView) home.findViewById(R.id.tv_exponent)).getText().toString());
        // The index works out as 467 / 6 ≈ 77.8, displayed as 78, and 2 of 3 ≈ 66.7 gives the 带客
        // 67 checked below.
        assertEquals("38400", ((TextView) home.findViewById(R.id.tv_performance_value)).getText().toString());
        // With the index of 78 the agent ranks first of the city's four agents.
        assertEquals("第1名", ((TextView) home.findViewById(R.id.tv_all_city_rank)).getText().toString());
        assertTrue(AppRule.screenText(home).contains("带客 67"));
        // 一店 against 二店 (李娜 and 张伟): 带客 2 of 4.
        assertArrayEquals(new float[]{100, 100, 100, 50, 100, 0},
                ((SpiderView) home.findViewById(R.id.sv_dept_index)).getValues(), 0);

        // The more link opens the work screen for id 1001, not for archive 1003 whose records were
        // added.
        AppRule.click(home.findViewById(R.id.tv_exponent_more));
        Intent work = shadowOf(home).getNextStartedActivity();
        assertEquals(OperationActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(1001, work.getIntExtra(OperationActivity.INTENT_PARAMS_LOOK_TYPE_ID, 0));
    }

    @Test
    public void settingsLogOutForgetsAgent() {
        // The settings screen is built from the captured intent, and later clicks go to its own
        // views.
        AppRule.click(home.findViewById(R.id.ll_ibtn_setting));
        Intent intent = shadowOf(home).getNextStartedActivity();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        AppRule.click(setting.findViewById(R.id.btn_no_disturbing));
        // Tapping the row button toggles the checkbox; the checkbox itself is never clicked.
        assertTrue(((android.widget.CheckBox) setting.findViewById(R.id.switch_no_disturbing)).isChecked());
        // The update check toasts that the app is already current.
        AppRule.click(setting.findViewById(R.id.rela_check_update));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        AppRule.click(setting.findViewById(R.id.btn_login_out));
        assertEquals(com.ellazo.ylt.ui.module.member.activity.LoginActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // A new PrefManager over the same context reads what logout left behind: no stored login
        // archive.
        assertEquals(null, new com.ellazo.ylt.data.manager.PrefManager(home, new com.google.gson.Gson()).getLoginArchive());
    }

    @Test
    public void depositRefundReturnsDepositToBalance() {
        // The margin layout opens a DepositRefundDialog; the first deposit-type row is picked,
        // confirm opens a second dialog, and its button carries out the refund.
        AppRule.click(home.findViewById(R.id.layout_margin));
        com.ellazo.ylt.ui.module.member.widget.DepositRefundDialog dialog =
                (com.ellazo.ylt.ui.module.member.widget.DepositRefundDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppRule.click(Screens.rows(dialog.findViewById(R.id.layout_deposit_type)).get(0));
        AppRule.click(dialog.findViewById(R.id.tv_confirm));
        android.app.Dialog result = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppRule.click(result.findViewById(R.id.tv_secure_deposit));

        assertTrue(app.backend.table("deposits").get(0).get("refunded").getAsBoolean());
        // The balance goes from 200 to 700, so the refunded deposit is 500.
        assertEquals(700.0, app.backend.table("users").get(0).get("balance").getAsDouble(), 0.001);
        assertEquals("押金已退回", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawWithoutFundAccountAsksToBindOne() {
        AppRule.click(home.findViewById(R.id.layout_return_money));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // With no fund account bound, withdrawing shows a dialog instead of the withdraw screen,
        // and its bind button leads to FundAccountModifyActivity.
        AppRule.click(dialog.findViewById(R.id.tv_bind_fund_account));
        assertEquals(com.ellazo.ylt.ui.module.member.activity.FundAccountModifyActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uncertifiedAgentIsOfferedCertificationBeforeCooperationAward() {
        // For a certified agent this same view opens the payment screen (see PayTest); here the
        // default agent is uncertified, as the center's 未认证 mark shows, so a dialog asks for
        // real-name certification first.
        AppRule.click(home.findViewById(R.id.tv_one_recommend_friend));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("开通合作赏需先完成实名认证", ((TextView) dialog.findViewById(R.id.tv_verify_realname_content)).getText().toString());
        AppRule.click(dialog.findViewById(R.id.tv_goto_certification));
        assertEquals(com.ellazo.ylt.ui.module.member.activity.AutonymApproveActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
