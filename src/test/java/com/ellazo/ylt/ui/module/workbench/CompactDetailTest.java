/*
 * Drives the contract detail screen under Robolectric against the backend held by AppRule, with an
 * agent logged in before each test. Each test opens the screen for a deal id with open, taps
 * buttons, section titles or tabs, and then checks both the text on screen and the rows in the
 * backend's compacts or warrants tables. A click therefore goes through the server request and
 * back to the redrawn screen before anything is asserted. open and selectTab are static so that
 * the other test classes in this package can reuse them to reach the finance and performance tabs.
 */
package com.ellazo.ylt.ui.module.workbench;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.workbench.activity.CompactDetailActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CompactDetailTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void login() {
        // This runs before every test, so the session exists before open builds any activity; the
        // tests read loaded contract data right after setup.
        app.loginAgent();
    }

    /**
     * setup() runs create, start and resume on an intent made by the activity's own
     * navigateToCompactDetail factory. Callers read the screen straight afterwards, so the
     * contract must already be loaded when this returns.
     */
    static CompactDetailActivity open(int dealId) {
        return Robolectric.buildActivity(CompactDetailActivity.class,
                CompactDetailActivity.navigateToCompactDetail(RuntimeEnvironment.getApplication(), dealId)).setup().get();
    }

    /**
     * Selects every tab whose text equals the title. A title that matches no tab selects nothing,
     * and the test only fails later, on missing text. Idling the main looper afterwards runs the
     * work the selection posted, before the caller reads the screen.
     */
    static void selectTab(CompactDetailActivity detail, String title) {
        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.equals(tabs.getTabAt(i).getText().toString())) {
                tabs.getTabAt(i).select();
            }
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private JsonObject compact(int dealId) {
        // get() throws NoSuchElementException when no row has this dealId. The row is the live
        // table entry: a later test changes it with addProperty and the next request sees the
        // change.
        return app.backend.table("compacts").stream().filter(row -> row.get("dealId").getAsInt() == dealId).findFirst().get();
    }

    @Test
    public void showsSaleContractAndPassesFirstAudit() {
        CompactDetailActivity detail = open(1);
        String screen = AppRule.screenText(detail);
        // The screen text is passed as the message, so a failed assertion prints everything the
        // screen showed.
        assertTrue(screen, screen.contains("HT00001"));
        assertTrue(screen, screen.contains("320万"));
        assertTrue(screen, screen.contains("陈东 13900000001"));
        assertTrue(screen, screen.contains("刘洋 13900000002"));
        assertTrue(screen, screen.contains("首付30%，余款贷款"));
        // The payment term that deal 2 shows must not appear on deal 1's screen.
        assertFalse(screen, screen.contains("押二付三"));

        // After a successful first audit, auditStatus becomes 1, the first-audit button hides and
        // the repeat-audit button shows.
        AppRule.click(detail.findViewById(R.id.tv_auditor_frist));

        assertEquals(1, compact(1).get("auditStatus").getAsInt());
        assertEquals("初审成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_auditor_repetition).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_auditor_frist).getVisibility());
    }

    @Test
    public void auditStepsFollowStatus() {
        CompactDetailActivity detail = open(2);
        assertTrue(AppRule.screenText(detail).contains("押二付三"));
        // At deal 2's starting status the cancellation button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_auditor_cancellation).getVisibility());
        AppRule.click(detail.findViewById(R.id.tv_auditor_repetition));
        // Repeat audit followed by deal takes the status to 3. Reversing the deal and then the
        // audit brings it back to 0, and cancellation then sets 4, which hides the whole button
        // bar.
        AppRule.click(detail.findViewById(R.id.tv_deal));
        assertEquals(3, compact(2).get("auditStatus").getAsInt());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_deal_reverse).getVisibility());
        AppRule.click(detail.findViewById(R.id.tv_deal_reverse));
        AppRule.click(detail.findViewById(R.id.tv_auditor_reverse));
        assertEquals(0, compact(2).get("auditStatus").getAsInt());
        AppRule.click(detail.findViewById(R.id.tv_auditor_cancellation));
        assertEquals(4, compact(2).get("auditStatus").getAsInt());
        assertEquals(View.GONE, detail.findViewById(R.id.liear_button).getVisibility());
    }

    @Test
    public void serverRefusesAuditStepTheStatusDoesNotAllow() {
        CompactDetailActivity detail = open(3);
        // The row is changed only after the screen has loaded, so the screen still shows its
        // earlier state while the request meets status 0. The toast and the unchanged status show
        // that the step was refused.
        compact(3).addProperty("auditStatus", 0);
        AppRule.click(detail.findViewById(R.id.tv_deal_reverse));
        assertEquals("合同未审核，不能进行该操作", ShadowToast.getTextOfLatestToast());
        assertEquals(0, compact(3).get("auditStatus").getAsInt());
    }

    @Test
    public void sectionTitleClosesAndOpensItsSection() {
        CompactDetailActivity detail = open(1);
        // The first click on the seller section title hides the seller line and the second click
        // shows it again.
        AppRule.click(detail.findViewById(R.id.tv_sell_info));
        assertFalse(AppRule.screenText(detail).contains("陈东 13900000001"));
        AppRule.click(detail.findViewById(R.id.tv_sell_info));
        assertTrue(AppRule.screenText(detail).contains("陈东 13900000001"));
    }

    @Test
    public void buyerAndSellerTaxTabsShowContractAndFees() {
        CompactDetailActivity detail = open(1);
        selectTab(detail, "买方税费");
        String buyer = AppRule.screenText(detail);
        // The expected strings put a newline between the texts of separate views. This fixes their
        // order and grouping: category, item name, amount.
        assertTrue(buyer, buyer.contains("买方：\n刘洋-13900000002"));
        assertTrue(buyer, buyer.contains("契税\n契税\n30000元"));
        assertTrue(buyer, buyer.contains("交易费用\n交易手续费\n500元\n登记费\n80元"));
        // The income tax item belongs to the seller tab only and must not leak into the buyer tab.
        assertFalse(buyer, buyer.contains("个税"));

        selectTab(detail, "卖方税费");
        String seller = AppRule.screenText(detail);
        assertTrue(seller, seller.contains("卖方：\n陈东-13900000001"));
        assertTrue(seller, seller.contains("个人所得税\n个税\n20000元"));
    }

    @Test
    public void contractWithoutFeesHidesFeeBreakdown() {
        CompactDetailActivity detail = open(2);
        selectTab(detail, "买方税费");
        String screen = AppRule.screenText(detail);
        assertTrue(screen, screen.contains("买方："));
        // Deal 2 has no fee rows, so the breakdown heading is left out while the party line still
        // shows.
        assertFalse(screen, screen.contains("费用明细"));
    }

    @Test
    public void taxSectionTitleClosesIt() {
        CompactDetailActivity detail = open(1);
        selectTab(detail, "买方税费");
        View buyer = AppRule.withText(detail.getWindow().getDecorView(), "合同信息");
        assertNotNull(buyer);
        // The header containing the title is clicked rather than the title text, and this hides
        // the buyer line.
        AppRule.click((View) buyer.getParent());
        assertFalse(AppRule.screenText(detail).contains("刘洋-13900000002"));
    }

    @Test
    public void warrantFlowIsPickedAndWalkedStepByStep() {
        CompactDetailActivity detail = open(1);
        selectTab(detail, "权证");
        // Until a flow is chosen the tab shows a prompt. Picking the second-hand transfer flow
        // starts at its first step.
        assertTrue(AppRule.screenText(detail).contains("请选择权证流程"));
        AppRule.click(AppRule.withText(detail.getWindow().getDecorView(), "二手房过户"));
        assertTrue(AppRule.screenText(detail).contains("当前步骤：网签"));

        AppRule.click(detail.findViewById(R.id.tv_warrant_complete));
        assertTrue(AppRule.screenText(detail).contains("当前步骤：缴税"));
        assertTrue(AppRule.screenText(detail).contains("上一步：网签"));
        AppRule.click(detail.findViewById(R.id.tv_warrant_return));
        assertTrue(AppRule.screenText(detail).contains("当前步骤：网签"));
        assertEquals("办理中", compact(1).get("flowStatus").getAsString());

        // From the first step, four completions finish the flow: the done text shows, the
        // operation buttons hide and flowStatus changes from 办理中 to 已完成.
        for (int i = 0; i < 4; i++) {
            AppRule.click(detail.findViewById(R.id.tv_warrant_complete));
        }
        assertTrue(AppRule.screenText(detail).contains("权证已完成"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_operation_button).getVisibility());
        assertEquals("已完成", compact(1).get("flowStatus").getAsString());
    }

    @Test
    public void warrantHandlerChangesAndProcessIsCancelledAfterConfirm() {
        CompactDetailActivity detail = open(1);
        selectTab(detail, "权证");
        AppRule.click(AppRule.withText(detail.getWindow().getDecorView(), "租赁备案"));
        // The handler of the chosen flow is shown in the rl_head block. Picking another name from
        // the change dialog replaces it.
        assertEquals("王磊", ((TextView) detail.findViewById(R.id.rl_head).findViewById(R.id.tv_name)).getText().toString());

        AppRule.click(detail.findViewById(R.id.tv_warrant_change));
        AppRule.click(AppRule.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "张伟"));
        assertEquals("张伟", ((TextView) detail.findViewById(R.id.rl_head).findViewById(R.id.tv_name)).getText().toString());

        AppRule.click(detail.findViewById(R.id.tv_cancel_process));
        // Cancelling needs the confirm button in the follow-up dialog. Only then does the tab go
        // back to the prompt.
        AppRule.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(AppRule.screenText(detail).contains("请选择权证流程"));
        // JsonObject.get returns null only when the property is absent, so cancelling removes
        // flowType from the row instead of setting it to JSON null.
        assertNull(app.backend.table("warrants").get(0).get("flowType"));
    }
}
