/*
 * Follows matching between houses and customers: from house 1's detail the test opens the
 * customer-seeking screen, then the match screen for a chosen customer, and drives a cooperation
 * request across companies through its steps. Each test starts on the seeking screen built from
 * the intent the detail queued, and match builds HouseMatchActivity from the intent a row click
 * queues in the same way. The cooperation test switches the logged-in user with ImTests.loginAs
 * and opens chat and detail screens through ImTests, which the @After hook closes. Backend rows
 * from app.backend are read again after each action to see the step the server recorded.
 */
package com.ellazo.ylt.ui.module.house;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.customer.activity.CustomerDetailActivity;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.house.activity.CooperationDetailsActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseMatchActivity;
import com.ellazo.ylt.ui.module.house.fragment.HouseSeekCustomerActivity;
import com.ellazo.ylt.ui.module.im.ImTests;
import com.ellazo.ylt.ui.module.im.activity.P2PMessageActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.ellazo.ylt.ui.module.house.HouseViews.choose;
import static com.ellazo.ylt.ui.module.house.HouseViews.listOf;
import static com.ellazo.ylt.ui.module.Screens.row;
import static com.ellazo.ylt.ui.module.Screens.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Customers sought for a house, and a house matched with a customer: the comparison, the other
 * agent, cooperation across companies.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseMatchTest {
    @Rule
    public AppRule app = new AppRule();

    private HouseSeekCustomerActivity seek;

    /**
     * Closes the screens opened through ImTests so they do not carry over into the next test.
     */
    @After
    public void closeScreens() {
        ImTests.closeAll();
    }

    @Before
    public void seekCustomersOfHouseOne() {
        app.loginAgent();
        HouseDetailActivity detail = HouseDetailTest.open(1, 1);
        AppRule.click(detail.findViewById(R.id.tv_seek_customer));
        // The seeking screen is built from the intent queued by the tv_seek_customer tap, so it
        // carries house 1's extras.
        seek = Robolectric.buildActivity(HouseSeekCustomerActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    private List<String> customers() {
        return column(seek.findViewById(R.id.recycler_seek_customer), R.id.tv_customer_name);
    }

    private HouseMatchActivity match(String customer) {
        AppRule.click(row(seek.findViewById(R.id.recycler_seek_customer), R.id.tv_customer_name, customer));
        Intent intent = shadowOf(seek).getNextStartedActivity();
        return Robolectric.buildActivity(HouseMatchActivity.class, intent).setup().get();
    }

    @Test
    public void companyCustomersAreListedBestMatchFirst() {
        // Customers of the agent's own company come sorted by match degree: 80, then 40, then 20
        // percent.
        assertEquals(listOf("张先生", "刘女士", "赵女士"), customers());
        assertEquals(listOf("匹配度80%", "匹配度40%", "匹配度20%"), column(seek.findViewById(R.id.recycler_seek_customer), R.id.tv_matching_degree));

        AppRule.click(seek.findViewById(R.id.ck_house_building));
        // Requiring the same building leaves no customer of the agent's company.
        assertTrue(AppRule.screenText(seek).contains("暂无数据"));

        AppRule.click(seek.findViewById(R.id.linear_select_scope));
        // Widening the scope to all companies, with the building filter still on, leaves a single
        // customer from another company.
        choose("全部公司");
        assertEquals(listOf("何先生"), customers());

        AppRule.click(seek.findViewById(R.id.ck_house_building));
        AppRule.click(seek.findViewById(R.id.cb_house_floors));
        AppRule.click(seek.findViewById(R.id.linear_select_matchType));
        choose("匹配度80%以上");
        // With building unticked, floors ticked and a minimum of 80%, the 80% company customer
        // comes back after the other company's one.
        assertEquals(listOf("何先生", "张先生"), customers());

        AppRule.click(seek.findViewById(R.id.linear_select_time));
        choose("7天内");
        RecyclerView list = seek.findViewById(R.id.recycler_seek_customer);
        // A 7-day window drops all remaining customers; the list is hidden and the empty text
        // shows.
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(AppRule.screenText(seek).contains("暂无数据"));
    }

    @Test
    public void otherCompanysCustomerIsMatchedAndCooperationApplied() {
        AppRule.click(seek.findViewById(R.id.linear_select_scope));
        choose("全部公司");
        HouseMatchActivity match = match("何先生");

        String shown = AppRule.screenText(match);
        // For another company's customer the screen shows that agent's store and phone, both the
        // house and customer cards, and the operation and cooperation views.
        assertTrue(shown, shown.contains("李强 协作一店\n13900000000"));
        assertTrue(shown, shown.contains("我的房源信息"));
        assertTrue(shown, shown.contains("匹配度\n100%\n楼盘\n阳光花园\n阳光花园,金色家园\n匹配"));
        assertTrue(shown, shown.contains("TA的客户信息"));
        assertTrue(match.findViewById(R.id.layout_operation).isShown());
        assertTrue(match.findViewById(R.id.img_is_cooperation).isShown());

        AppRule.click(match.findViewById(R.id.layout_apply));
        List<JsonObject> cooperations = app.backend.table("cooperations");
        // The newest cooperations row is the one the apply tap added; it names customer 3003 and
        // the applying agent.
        JsonObject cooperation = cooperations.get(cooperations.size() - 1);
        assertEquals(3003, cooperation.get("custId").getAsInt());
        assertEquals("王磊", cooperation.get("applyUserName").getAsString());
        assertEquals("已申请合作，等待对方确认", ShadowToast.getTextOfLatestToast());
        assertEquals("查看合作", ((TextView) match.findViewById(R.id.tv_cooperation_text)).getText().toString());

        // Once applied, the same button reads 查看合作 and opens CooperationDetailsActivity instead of
        // applying again.
        AppRule.click(match.findViewById(R.id.layout_apply));
        Intent intent = shadowOf(match).getNextStartedActivity();
        assertEquals(CooperationDetailsActivity.class.getName(), intent.getComponent().getClassName());
        CooperationDetailsActivity details = Robolectric.buildActivity(CooperationDetailsActivity.class, intent).setup().get();
        shown = AppRule.screenText(details);
        assertTrue(shown, shown.contains("申请人：王磊\n房源维护人：王磊\n状态：待对方确认"));

        // 李强 answers it: the applicant's own card in their chat with him does not.
        MainActivity home = ImTests.open(MainActivity.class, null);
        // The applicant taps agree on their own card in the chat with 2001; the server refuses,
        // and stepStatus on the row read earlier stays 0.
        P2PMessageActivity chat = ImTests.open(P2PMessageActivity.class, P2PMessageActivity.navigateToP2PMessage(home, "2001"));
        AppRule.click(ImTests.withText(ImTests.row(chat.getWindow().getDecorView(), "阳光花园 南北通透三房"), "同意"));
        assertEquals("只有合作对方可以处理合作申请", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cooperation.get("stepStatus").getAsInt());

        // 李强, the customer's agent, agrees, 王磊 scans his code, and 李强 confirms the deal on his card.
        ImTests.loginAs(app, "13900000000");
        details = ImTests.open(CooperationDetailsActivity.class, CooperationDetailsActivity.navigateCooperationDetailsActivity(
                RuntimeEnvironment.getApplication(), cooperation.get("cooperateId").getAsString()));
        // Logged in as the customer's agent, accepting and confirming the dialog moves stepStatus
        // from 0 to 1.
        AppRule.click(details.findViewById(R.id.btn_accept));
        AppRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_publish));
        assertEquals(1, cooperation.get("stepStatus").getAsInt());
        chat = ImTests.open(P2PMessageActivity.class, P2PMessageActivity.navigateToP2PMessage(ImTests.loginAs(app, AppRule.AGENT_MOBILE), "2001"));
        // Back as the applicant, scanning the code for this cooperateId moves the row to step 5.
        ImTests.scan(chat, cooperation.get("cooperateId").getAsString());
        assertEquals(5, cooperation.get("stepStatus").getAsInt());
        chat = ImTests.open(P2PMessageActivity.class, P2PMessageActivity.navigateToP2PMessage(ImTests.loginAs(app, "13900000000"), "1001"));
        // The customer's agent confirms the deal from the chat with 1001, which moves the row to
        // step 7; the test expects 1, 5 and 7 in this order.
        AppRule.click(ImTests.withText(chat.getWindow().getDecorView(), "确认成交"));
        assertEquals(7, cooperation.get("stepStatus").getAsInt());
    }

    @Test
    public void colleaguesCustomerOffersChatAndTheHouseDetail() {
        // A colleague's customer in the same company gets the chat and company badge but no
        // operation bar, so no cooperation is offered.
        HouseMatchActivity match = match("赵女士");
        assertTrue(AppRule.screenText(match).contains("李娜 二店"));
        assertFalse(match.findViewById(R.id.layout_operation).isShown());
        assertTrue(match.findViewById(R.id.ll_iscooperation_chat).isShown());
        assertTrue(match.findViewById(R.id.img_is_company).isShown());

        // Tapping the house card opens house 1's detail.
        AppRule.click(match.findViewById(R.id.layout_house_info));
        Intent intent = shadowOf(match).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra(HouseDetailActivity.INTENT_PARAMS_HOUSE_ID, 0));
    }

    @Test
    public void colleaguesHouseWithMyCustomerShowsMyCustomersCard() {
        // Built straight from navigateHouseMatchActivity with four string ids; this combination
        // shows a colleague's house beside the logged-in agent's own customer card.
        HouseMatchActivity match = Robolectric.buildActivity(HouseMatchActivity.class, HouseMatchActivity.navigateHouseMatchActivity(
                RuntimeEnvironment.getApplication(), "2", "1", "1", "3")).setup().get();
        String shown = AppRule.screenText(match);
        assertTrue(shown, shown.contains("TA的房源"));
        assertTrue(shown, shown.contains("您的客户\n张先生\n求购\n住宅 2-3室 80-100m²\n意向区域：高新区\n意向楼盘：天府新城"));

        // Tapping that customer card opens CustomerDetailActivity.
        AppRule.click(match.findViewById(R.id.layout_customer_info));
        Intent intent = shadowOf(match).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void unknownCustomerShowsTheServersMessage() {
        // With 9999 as the third argument the backend finds no such customer, and its message
        // fills tv_error.
        HouseMatchActivity match = Robolectric.buildActivity(HouseMatchActivity.class, HouseMatchActivity.navigateHouseMatchActivity(
                RuntimeEnvironment.getApplication(), "1", "1", "9999", "3")).setup().get();
        assertEquals("客源不存在", ((TextView) match.findViewById(R.id.tv_error)).getText().toString());
    }
}
