/*
 * Walks house cooperations end to end. It covers the list opened from home with its filters,
 * answering an application, and finding another company's shared house. From there it contacts
 * that house's agent and applies through a customer. Last, it opens the agent's own house with an
 * application pending. Tests act through clicks and check both the screens and the cooperations
 * table in the rule's backend. The apply test keeps the detail's controller so it can drive the
 * lifecycle after applying.
 */
package com.ellazo.ylt.ui.module.house;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.house.activity.CooperationDetailsActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseCooperationDetailActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseCooperationListActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseMatchActivity;
import com.ellazo.ylt.ui.module.house.fragment.HouseSeekCustomerActivity;
import com.ellazo.ylt.ui.module.house.widget.CooperationDialog;
import com.ellazo.ylt.ui.module.house.widget.HouseCooperationDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.ellazo.ylt.ui.module.house.HouseViews.listOf;
import static com.ellazo.ylt.ui.module.house.HouseViews.next;
import static com.ellazo.ylt.ui.module.house.HouseViews.openFromHome;
import static com.ellazo.ylt.ui.module.Screens.row;
import static com.ellazo.ylt.ui.module.Screens.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * House cooperations: the list from the home with the applications waiting for an answer,
 * answering one with the partner's share, and another company's shared house found in the house
 * list, seen for a cooperation, its agent contacted and a cooperation applied for; the agent's own
 * house seen for a cooperation another agent applied for.
 */
@RunWith(RobolectricTestRunner.class)
public class CooperationTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void logIn() {
        app.loginAgent();
    }

    /**
     * Reads the cooperation titles of the list rows in order; an empty list gives an empty result,
     * which the check after the source filter expects.
     */
    private static List<String> titles(HouseCooperationListActivity list) {
        return column(list.findViewById(R.id.rv_list), R.id.tv_cooperation_title);
    }

    @Test
    public void applicationsAreListedFilteredAndAnsweredWithTheShare() {
        // Before any filter, the list holds one cooperation, and the notice counts one application
        // waiting for this agent's answer.
        HouseCooperationListActivity list = openFromHome("房源合作", HouseCooperationListActivity.class);
        assertEquals("有1条合作申请等待您确认，点击查看", ((TextView) list.findViewById(R.id.tv_check_notification)).getText().toString());
        assertEquals(listOf("阳光花园 大四房"), titles(list));

        // Tapping the source sort shows the cooperations this agent started, of which there are
        // none. Tapping the notice then sets the filters to received and pending, which brings the
        // application back.
        AppRule.click(list.findViewById(R.id.linear_select_source_sort));
        CheckedTextView source = list.findViewById(R.id.rb_select_source_sort);
        assertEquals("我发起的", source.getText().toString());
        assertTrue(source.isChecked());
        assertTrue(titles(list).isEmpty());
        AppRule.click(list.findViewById(R.id.lin_check_notification));
        assertEquals("我收到的", source.getText().toString());
        assertEquals("待确认", ((TextView) list.findViewById(R.id.rb_select_status_sort)).getText().toString());
        assertEquals(listOf("阳光花园 大四房"), titles(list));

        AppRule.click(row(list.findViewById(R.id.rv_list), R.id.tv_cooperation_title, "阳光花园 大四房"));
        CooperationDetailsActivity details = next(list, CooperationDetailsActivity.class);
        // Accepting asks for the partner's share first. The dialog opens at 20, and one tap on add
        // makes it 25. Publishing then writes the agreed status and rate 25 to row 0 of the
        // cooperations table.
        AppRule.click(details.findViewById(R.id.btn_accept));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof CooperationDialog);
        assertEquals("20", ((TextView) share.findViewById(R.id.tv_proportion)).getText().toString());
        AppRule.click(share.findViewById(R.id.img_add));
        AppRule.click(share.findViewById(R.id.btn_publish));

        JsonObject cooperation = app.backend.table("cooperations").get(0);
        assertEquals("已同意，待认筹", cooperation.get("cooperateStatus").getAsString());
        assertEquals(25, cooperation.get("cooperateRate").getAsInt());
        // The details screen shows the new status and share straight away and hides the answer
        // area, so it offers no second answer.
        String shown = AppRule.screenText(details);
        assertTrue(shown, shown.contains("状态：已同意，待认筹\n合作方分佣：25%"));
        assertFalse(details.findViewById(R.id.layout_answer).isShown());
    }

    @Test
    public void applicationIsRefused() {
        // Refusing cooperation "1" from its details sets the refused status on the first backend
        // row and shows it on screen.
        CooperationDetailsActivity details = Robolectric.buildActivity(CooperationDetailsActivity.class,
                CooperationDetailsActivity.navigateCooperationDetailsActivity(RuntimeEnvironment.getApplication(), "1")).setup().get();
        AppRule.click(details.findViewById(R.id.btn_refuse));
        assertEquals("对方不同意", app.backend.table("cooperations").get(0).get("cooperateStatus").getAsString());
        assertTrue(AppRule.screenText(details).contains("状态：对方不同意"));
    }

    @Test
    public void otherCompanysSharedHouseIsListedItsAgentCalledAndACooperationApplied() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = Screens.openTab(home, HouseViews.SALE_TAB).getView();
        // Confirming the more-filter dialog with the cooperation switch on adds houses shared by
        // other companies to the sale list; here the shared house comes first.
        AppRule.click(tab.findViewById(R.id.linear_select_more));
        Dialog more = ShadowDialog.getLatestDialog();
        AppRule.click(more.findViewById(R.id.switch_cooperation));
        AppRule.click(more.findViewById(R.id.tv_confirm));
        assertEquals(listOf("翠湖苑 南向三房", "阳光花园 大四房"), column(tab.findViewById(R.id.recycler_house_intro), R.id.tv_title));
        AppRule.click(row(tab.findViewById(R.id.recycler_house_intro), R.id.tv_title, "翠湖苑 南向三房"));
        // Robolectric records a started intent without launching it, so the detail is built from
        // that intent. The controller is kept so the same detail can be stopped and resumed after
        // applying.
        ActivityController<HouseCooperationDetailActivity> controller = Robolectric.buildActivity(HouseCooperationDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        HouseCooperationDetailActivity house = controller.get();
        String shown = AppRule.screenText(house);
        // The partner's name, store and 30% share come from the shared house, and the bottom
        // cooperation bar is shown.
        assertTrue(shown, shown.contains("翠湖苑 南向三房\n翠湖苑 锦江区\n3室2厅 120m² 低/26层\n360万"));
        assertTrue(shown, shown.contains("李强\n协作一店\n合作成交，您可获得30%的佣金"));
        assertTrue(house.findViewById(R.id.view_bottom_cooperation).isShown());

        AppRule.click(house.findViewById(R.id.ll_connection_cooperation));
        Dialog contact = ShadowDialog.getLatestDialog();
        assertTrue(contact instanceof HouseCooperationDialog);
        // The contact dialog groups the phone with spaces, but the dial intent carries the bare
        // digits after tel:. It uses ACTION_DIAL, which opens the dialer without placing the call.
        assertEquals("30%", ((TextView) contact.findViewById(R.id.tv_commission)).getText().toString());
        assertEquals("139 0000 0000", ((TextView) contact.findViewById(R.id.tv_call_phone)).getText().toString());
        AppRule.click(contact.findViewById(R.id.tv_call_phone));
        Intent dial = shadowOf(house).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());

        // Applying goes through a customer. The dialog's bottom button opens the seek-customer
        // list, picking a customer opens the match screen, and applying there appends a
        // cooperation for house 601 answered by archive 2001. That row is read from the end of the
        // table.
        AppRule.click(house.findViewById(R.id.ll_cooperation));
        AppRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_bottom));
        HouseSeekCustomerActivity seek = next(house, HouseSeekCustomerActivity.class);
        RecyclerView customers = seek.findViewById(R.id.recycler_seek_customer);
        AppRule.click(row(customers, R.id.tv_customer_name, "张先生"));
        HouseMatchActivity match = next(seek, HouseMatchActivity.class);
        AppRule.click(match.findViewById(R.id.layout_apply));
        List<JsonObject> cooperations = app.backend.table("cooperations");
        JsonObject applied = cooperations.get(cooperations.size() - 1);
        assertEquals(601, applied.get("houseId").getAsInt());
        assertEquals(2001, applied.get("answerArchiveId").getAsInt());

        // Driving the kept detail through stop, restart and resume is what brings up the pending
        // state naming the agent who must confirm.
        controller.pause().stop().restart().resume();
        assertTrue(house.findViewById(R.id.ll_processing_state).isShown());
        assertEquals("合作申请已提交，等待李强确认", ((TextView) house.findViewById(R.id.tv_processing_share_sale)).getText().toString());

        // The new application now shows among the cooperations this agent started.
        HouseCooperationListActivity list = openFromHome("房源合作", HouseCooperationListActivity.class);
        AppRule.click(list.findViewById(R.id.linear_select_source_sort));
        assertEquals(listOf("翠湖苑 南向三房"), titles(list));
    }

    @Test
    public void ownHouseNamesTheApplicantOfItsCooperation() {
        // The match screen opened with these four string arguments leads to one of the agent's own
        // houses, whose detail names the applicant and waits for this agent's answer.
        HouseMatchActivity match = Robolectric.buildActivity(HouseMatchActivity.class, HouseMatchActivity.navigateHouseMatchActivity(
                RuntimeEnvironment.getApplication(), "3", "1", "3003", "3")).setup().get();
        AppRule.click(match.findViewById(R.id.layout_house_info));
        HouseCooperationDetailActivity house = next(match, HouseCooperationDetailActivity.class);
        assertTrue(house.findViewById(R.id.ll_processing_state).isShown());
        assertEquals("李强申请合作，等待您确认", ((TextView) house.findViewById(R.id.tv_processing_share_sale)).getText().toString());
    }
}
