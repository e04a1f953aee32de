/*
 * Robolectric tests of the united-sell tab check the owner-phone reveal, picks, the agent's own
 * list, filters, chat and the news bar. Cards are read from the first unitedSellCards row. Both
 * card tests start from 2 cards: revealing a phone costs one, once per house, and each pick costs
 * one. The agent's own house, row 2, shows its phone for free and has no pick toggle. Helpers look
 * up the recycler again on each call, so they always read the current rows.
 */
package com.ellazo.ylt.ui.module.united_sell;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.ylt.ui.module.united_sell.fragment.UnitedSellFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnitedSellTest {
    @Rule
    public AppRule app = new AppRule();

    private MainActivity home;
    private View list;

    @Before
    public void openUnitedSellTab() {
        app.loginAgent();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        UnitedSellFragment fragment = Screens.openTab(home, "联卖");
        list = fragment.getView();
    }

    @Test
    public void ownerPhoneCostsACardOnceAndOwnHouseShowsItFreely() {
        assertEquals(Arrays.asList("天府新城 精装三房", "锦江壹号 两房", "金融城 大平层"), titles());
        // Row 2 is the agent's own listing: its agent label reads as its own, and the pick toggle
        // is hidden.
        assertEquals("我的联卖房源", text(row(2), R.id.tv_house_agent));
        assertEquals(View.GONE, row(2).findViewById(R.id.tv_optional).getVisibility());

        // The tip dialog is confirmed first. That charges one card (2 → 1) and replaces the tip
        // with a dialog showing the phone.
        AppRule.click(row(0).findViewById(R.id.tv_contract_owner));
        AlertDialog tips = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRule.click(tips.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(tips.isShowing());
        assertEquals(1, cards());
        assertEquals("13711112222", message());
        AppRule.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Confirming the phone dialog starts a dial intent with a tel: URI for the number.
        assertEquals("tel:13711112222", dial.getDataString());

        AppRule.click(row(0).findViewById(R.id.tv_contract_owner));
        assertEquals("13711112222", message());
        AppRule.click(row(2).findViewById(R.id.tv_contract_owner));
        assertEquals("13733334444", message());
        // Revealing row 0 again shows the phone without charging. Row 2's phone is free, so cards
        // stay at 1.
        assertEquals(1, cards());
    }

    @Test
    public void picksCostCardsAndShowAsTheAgentsOwnList() {
        AppRule.click(row(1).findViewById(R.id.tv_optional));
        assertEquals("移出自选", text(row(1), R.id.tv_optional));
        // A pick costs a card, 2 → 1. Unpicking does not refund it, so picking row 0 next leaves
        // 0.
        assertEquals(1, cards());
        AppRule.click(row(1).findViewById(R.id.tv_optional));
        assertEquals("加入自选", text(row(1), R.id.tv_optional));
        assertEquals(3, titles().size());
        AppRule.click(row(0).findViewById(R.id.tv_optional));
        assertEquals(0, cards());
        AppRule.click(row(0).findViewById(R.id.tv_contract_owner));
        AppRule.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // With 0 cards, confirming the tip for a new reveal shows the not-enough-cards dialog.
        // Picking the house does not pay for its phone.
        assertEquals("联卖卡不足", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());

        AppRule.click(list.findViewById(R.id.ibtn_mine));
        assertEquals(Arrays.asList("天府新城 精装三房"), titles());
        AppRule.click(row(0).findViewById(R.id.tv_optional));
        // Unpicking the only house in the own-list view empties it, and the status layout shows
        // the no-data text.
        assertEquals("暂无数据", AppRule.text(list.findViewById(R.id.layout_status)).trim());
        AppRule.click(list.findViewById(R.id.ibtn_mine));
        assertEquals(3, titles().size());
    }

    @Test
    public void housesToLetHaveTheirOwnTab() {
        // The rent tab is a separate fragment on the same home, so list is rebound to its view.
        list = Screens.<UnitedSellFragment>openTab(home, "联卖出租").getView();
        assertEquals(Arrays.asList("天府新城 一居室出租"), titles());
        assertEquals("2600元/月", text(row(0), R.id.tv_house_price));
    }

    @Test
    public void filtersSearchAndChatNarrowAndReachTheHousesAgent() {
        AppRule.click(list.findViewById(R.id.linear_select_region));
        Screens.chooseItem("高新区");
        // Region is chosen in two steps: the district, then the area within it.
        Screens.chooseItem("天府软件园");
        assertEquals(Arrays.asList("天府新城 精装三房"), titles());
        AppRule.click(list.findViewById(R.id.linear_select_region));
        Screens.chooseItem("不限");
        AppRule.click(list.findViewById(R.id.linear_select_price));
        Screens.chooseItem("300万以上");
        assertEquals(Arrays.asList("锦江壹号 两房", "金融城 大平层"), titles());
        AppRule.click(list.findViewById(R.id.linear_select_price));
        Screens.chooseItem("不限");
        AppRule.click(list.findViewById(R.id.linear_select_house_type));
        AlertDialog rooms = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the rooms dialog is 2室. It applies only after the positive button is pressed.
        shadowOf(rooms.getListView()).performItemClick(1);
        AppRule.click(rooms.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("2室", text(list, R.id.tv_select_house_type));
        assertEquals(Arrays.asList("锦江壹号 两房"), titles());

        AppRule.click(row(0).findViewById(R.id.tv_chat));
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // Chat opens a P2P message activity with the house agent's account, 2001.
        assertEquals("2001", chat.getStringExtra(P2PMessageActivity.INTENT_PARAMS_ACCOUNT));

        AppRule.click(list.findViewById(R.id.linear_select_house_type));
        // Confirming the rooms dialog again without a pick leaves rooms unfiltered, as the final
        // count of 3 shows.
        AppRule.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        AppRule.click(list.findViewById(R.id.linear_search_build));
        AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.edit_search_keyword)).setText("天府");
        AppRule.click(search.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Arrays.asList("天府新城 精装三房"), titles());
        AppRule.click(list.findViewById(R.id.img_delete));
        assertEquals(3, titles().size());
    }

    @Test
    public void newsOfUnitedSellHousesShowsUntilClosed() {
        // Saving an IM message locally, with notify true, is enough to make the tab show the news
        // bar with the message text.
        IMMessage news = new IMMessage("united_sell", SessionTypeEnum.P2P, "新增2套联卖房源", null);
        NIMClient.getService(MsgService.class).saveMessageToLocal(news, true);
        assertEquals(View.VISIBLE, list.findViewById(R.id.lin_check_notification).getVisibility());
        assertEquals("新增2套联卖房源", text(list, R.id.tv_check_notification));
        AppRule.click(list.findViewById(R.id.lin_close));
        assertEquals(View.GONE, list.findViewById(R.id.lin_check_notification).getVisibility());
    }

    private RecyclerView recycler() {
        return list.findViewById(R.id.recycler_house_intro);
    }

    private View row(int position) {
        return Screens.rows(recycler()).get(position);
    }

    private List<String> titles() {
        return Screens.column(recycler(), R.id.tv_house_title);
    }

    /**
     * Reads the standard message view of the latest dialog. That is the phone dialog after a
     * reveal.
     */
    private String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private int cards() {
        return app.backend.table("unitedSellCards").get(0).get("cardNum").getAsInt();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
