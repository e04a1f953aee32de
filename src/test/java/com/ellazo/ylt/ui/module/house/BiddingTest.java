/*
 * Seeds the fake backend's bids and users tables, opens the bidding tool from the home screen and
 * drives its two map pages. Tapping a marker opens a bid dialog, and a slider value plus the offer
 * button lead to a result, refusal or purchase dialog. The asserts check both the dialog texts and
 * the balances left in the backend. The agent's user row is held in me with 1000 house beans, so
 * each balance assertion counts from there.
 */
package com.ellazo.ylt.ui.module.house;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.TextureMapView;
import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.house.activity.ChooseRegionSectionActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseToolActivity;
import com.ellazo.ylt.ui.module.house.widget.BidPriceExceptionDialog;
import com.ellazo.ylt.ui.module.house.widget.BidPriceResultDialog;
import com.ellazo.ylt.ui.module.house.widget.ChangeHouseBeansDialog;
import com.ellazo.ylt.ui.module.house.widget.ExpertVillageDialog;
import com.ellazo.ylt.ui.module.house.widget.GrabSuccessfulDialog;
import com.ellazo.ylt.ui.module.house.widget.NewDishConsultantDialog;
import com.ellazo.ylt.ui.module.member.activity.CoinRechargeActivity;
import com.ellazo.ylt.ui.widget.SeekBarIndicated;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.ellazo.ylt.ui.module.house.HouseViews.listOf;
import static com.ellazo.ylt.ui.module.house.HouseViews.openFromHome;
import static com.ellazo.ylt.ui.module.Screens.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bidding house beans for buildings' seats from the home's 竞价入驻: the community expert and the
 * new-house consultants, their count-down, results and refusals; buying the house beans lacking;
 * the region shown; the animation of grabbing a house.
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingTest {
    /**
     * Pager positions of the two map pages, as taken by page(), map() and markedBuildings().
     */
    private static final int EXPERT_PAGE = 0;
    private static final int CONSULTANT_PAGE = 1;

    @Rule
    public AppRule app = new AppRule();

    private HouseToolActivity bid;
    private JsonObject me;

    @Before
    public void openBidding() {
        app.loginAgent();
        me = app.backend.table("users").get(0);
        // Sets the balance on the backend row itself, so later reads of me see what the screen's
        // bids take or return.
        me.addProperty("coin", 1000);
        bid = openFromHome("竞价入驻", HouseToolActivity.class);
    }

    private Fragment page(int position) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>". Callers
        // use the result directly, so the page must already have been created.
        return bid.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_house_tool + ":" + position);
    }

    private BaiduMap map(int position) {
        // Each page holds its own map view. Any position other than EXPERT_PAGE is read from the
        // consultant page's map.
        return ((TextureMapView) page(position).getView().findViewById(position == EXPERT_PAGE ? R.id.map_expert_village
                : R.id.tm_new_dish_consultant_mapview)).getMap();
    }

    private List<Integer> markedBuildings(int position) {
        List<Integer> buildings = new ArrayList<>();
        for (Marker marker : map(position).getMarkers()) {
            // A marker is known by the buildingId in its extra info, kept in the order the map
            // returns the markers.
            buildings.add(marker.getExtraInfo().getInt("buildingId"));
        }
        return buildings;
    }

    /** Taps the building's marker and answers the bid dialog it opens. */
    private Dialog tapBuilding(int position, int buildingId) {
        for (Marker marker : map(position).getMarkers()) {
            if (marker.getExtraInfo().getInt("buildingId") == buildingId) {
                // Clicking goes through the map itself. Idling afterwards lets the dialog that the
                // marker opens be shown before it is fetched as the latest one.
                map(position).clickMarker(marker);
                shadowOf(Looper.getMainLooper()).idle();
                return ShadowDialog.getLatestDialog();
            }
        }
        throw new AssertionError("no marker of building " + buildingId);
    }

    private Dialog offer(Dialog bidDialog, int sliderId, int offerId, int price) {
        ((SeekBarIndicated) bidDialog.findViewById(sliderId)).setValue(price);
        AppRule.click(bidDialog.findViewById(offerId));
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Adds a bid row straight into the backend. In these tests "current" rows are held seats with
     * a real endTime, and "next" rows are bookings with endTime 0.
     */
    private void seat(int buildingId, int bidType, int archiveId, String userName, int price, String period, long endTime) {
        JsonObject seat = new JsonObject();
        seat.addProperty("buildingId", buildingId);
        seat.addProperty("bidType", bidType);
        seat.addProperty("archiveId", archiveId);
        seat.addProperty("userName", userName);
        seat.addProperty("price", price);
        seat.addProperty("period", period);
        seat.addProperty("endTime", endTime);
        seat.addProperty("createTime", "2026-12-01 10:00:00");
        app.backend.table("bids").add(seat);
    }

    private JsonObject user(int archiveId) {
        // Finds a user row by archiveId; get() fails the test when no row matches.
        return app.backend.table("users").stream().filter(user -> user.get("archiveId").getAsInt() == archiveId).findFirst().get();
    }

    @Test
    public void vacantExpertSeatIsTakenForHouseBeans() {
        // Only buildings 1 and 2 carry expert markers.
        assertEquals(Arrays.asList(1, 2), markedBuildings(EXPERT_PAGE));
        Dialog dialog = tapBuilding(EXPERT_PAGE, 1);
        assertTrue(dialog instanceof ExpertVillageDialog);
        assertEquals("阳光花园", text(dialog, R.id.tv_village_name));
        assertTrue(dialog.findViewById(R.id.tv_no_expert_village_title).isShown());
        assertEquals("入驻本期", text(dialog, R.id.tv_expert_village_statue_change));
        assertEquals("最低100", text(dialog, R.id.tv_show_bid_minprice));
        assertEquals("好房豆余额：1000", text(dialog, R.id.tv_expert_village_show_gold_balance));

        Dialog result = offer(dialog, R.id.si_expert_last_offer_price, R.id.bt_expert_village_offer_price, 300);
        assertTrue(result instanceof BidPriceResultDialog);
        assertEquals("入驻成功", text(result, R.id.tv_bid_price_result_title));
        assertEquals("恭喜您成为本期的小区专家", text(result, R.id.tv_bid_price_result_prompt));
        // 1000 minus the 300 offered leaves 700.
        assertEquals(700, me.get("coin").getAsInt());
        // The only bid row is the new seat, for the current period at the offered price.
        JsonObject seat = app.backend.table("bids").get(0);
        assertEquals("current", seat.get("period").getAsString());
        assertEquals(300, seat.get("price").getAsInt());
    }

    @Test
    public void takenSeatCountsDownAndIsBookedAboveTheOtherBookings() throws InterruptedException {
        // The held seat ends 2 days 10 hours and half a second from now. The half second keeps the
        // hours whole through the 300 ms sleep below.
        seat(2, 19, 2001, "李强", 400, "current", System.currentTimeMillis() + (2 * 24 + 10) * 3600_000L + 500);
        seat(2, 19, 1002, "李娜", 350, "next", 0);
        // The booker's balance starts at 0, so any refund shows up as exactly her booked price.
        user(1002).addProperty("coin", 0);
        Dialog dialog = tapBuilding(EXPERT_PAGE, 2);
        assertEquals("李强", text(dialog, R.id.iv_expert_infor_name));
        assertEquals("预约下期", text(dialog, R.id.tv_expert_village_statue_change));
        assertEquals(listOf("本期  李强  400好房豆", "预约下期  李娜  350好房豆"),
                column((RecyclerView) dialog.findViewById(R.id.rv_consultant_infors), 0));
        // The slider's first child shows its lowest value: 351, one above the 350 booking.
        assertEquals("351", ((TextView) ((ViewGroup) dialog.findViewById(R.id.si_expert_last_offer_price)).getChildAt(0)).getText().toString());
        // 2 days 10:00:00 left; the first second ticks at once, borrowing from the hours' tens.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("02天09时59分59秒", countDown(dialog));

        // An offer of 300 is below the lowest allowed 351, so it fails and the 1000 stay
        // untouched.
        Dialog lost = offer(dialog, R.id.si_expert_last_offer_price, R.id.bt_expert_village_offer_price, 300);
        assertEquals("出价失败！", text(lost, R.id.tv_bid_price_result_title));
        assertEquals(1000, me.get("coin").getAsInt());
        AppRule.click(lost.findViewById(R.id.tv_repetition_offer));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof ExpertVillageDialog);

        // 500 beats the 350 booking, and 1000 minus 500 leaves 500.
        Dialog booked = offer(again, R.id.si_expert_last_offer_price, R.id.bt_expert_village_offer_price, 500);
        assertEquals("预约成功!", text(booked, R.id.tv_bid_price_result_title));
        assertEquals("恭喜您,成功预约下一期小区专家", text(booked, R.id.tv_bid_price_result_prompt));
        assertEquals(500, me.get("coin").getAsInt());
        // 李娜's outbid booking is gone and her house beans are back.
        assertEquals(350, user(1002).get("coin").getAsInt());
        // Two rows remain, the held seat and the agent's new booking, after the outbid booking is
        // removed.
        assertEquals(2, app.backend.table("bids").size());
    }

    private static String countDown(Dialog dialog) {
        // Joins the text of each child view in order, so every digit and unit reads as one string.
        ViewGroup digits = dialog.findViewById(R.id.view_count_down);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < digits.getChildCount(); i++) {
            shown.append(((TextView) digits.getChildAt(i)).getText());
        }
        return shown.toString();
    }

    @Test
    public void aSecondBidOnTheSameBuildingIsRefused() {
        // The agent, archive 1001, already holds a seat on building 1, so the tap that follows is
        // a second bid.
        seat(1, 19, 1001, "王磊", 300, "current", System.currentTimeMillis() + 3600_000L);
        Dialog dialog = tapBuilding(EXPERT_PAGE, 1);
        Dialog refused = offer(dialog, R.id.si_expert_last_offer_price, R.id.bt_expert_village_offer_price, 400);
        assertTrue(refused instanceof BidPriceExceptionDialog);
        assertEquals("您已入驻或预约了该楼盘", text(refused, R.id.tv_show_error_msg));
        assertEquals(1000, me.get("coin").getAsInt());
    }

    @Test
    public void lackingHouseBeansAreOfferedForSaleAtHalfPriceTheFirstTime() {
        // 10 beans against a 300 offer leaves 290 lacking. At half price that costs ¥145.
        me.addProperty("coin", 10);
        Dialog dialog = tapBuilding(EXPERT_PAGE, 1);
        Dialog beans = offer(dialog, R.id.si_expert_last_offer_price, R.id.bt_expert_village_offer_price, 300);
        assertTrue(beans instanceof ChangeHouseBeansDialog);
        assertEquals("您的好房豆余额不足，本次还需消耗290好房豆", text(beans, R.id.tv_consume_room_bean));
        assertEquals("¥145", text(beans, R.id.tv_plus_price));
        // No bid row is written while beans are lacking.
        assertTrue(app.backend.table("bids").isEmpty());

        // A pack of the grid instead: 100 house beans for ¥99, halved.
        AppRule.click(((RecyclerView) beans.findViewById(R.id.recycle_room_bean_prices)).getChildAt(0));
        // ¥99 halved is 49.5, shown as ¥50.
        assertEquals("¥50", text(beans, R.id.tv_plus_price));
        AppRule.click(beans.findViewById(R.id.tv_sure));
        Intent recharge = shadowOf(bid).getNextStartedActivity();
        assertEquals(CoinRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // The same 50 reaches the recharge screen as a double extra, compared with zero tolerance.
        assertEquals(50, recharge.getDoubleExtra(CoinRechargeActivity.INTENT_PARAMS_PAY_MONEY, 0), 0);
    }

    @Test
    public void newHouseConsultantSeatIsTakenAndItsBuildingListed() {
        // Another user holds a consultant seat on building 1, yet only building 6 is marked on the
        // consultant page.
        seat(1, 20, 1002, "李娜", 300, "current", System.currentTimeMillis() + 3600_000L);
        assertEquals(Arrays.asList(6), markedBuildings(CONSULTANT_PAGE));
        Dialog dialog = tapBuilding(CONSULTANT_PAGE, 6);
        assertTrue(dialog instanceof NewDishConsultantDialog);
        // No seat is held on building 6, so all 3 consultant seats are open.
        assertEquals("本期还有3个顾问席位，出价即可入驻", text(dialog, R.id.consultant_bid_state_content));
        Dialog result = offer(dialog, R.id.si_consultant_last_offer_price, R.id.consultant_offer_price, 200);
        assertEquals("入驻成功", text(result, R.id.tv_bid_price_result_title));
        // Taking the first open seat ranks the agent first.
        assertEquals("恭喜您,成功入驻本期新盘顾问第1名", text(result, R.id.tv_bid_price_result_prompt));

        // 我入驻的楼盘: those where the agent holds a seat.
        app.backend.table("buildings").get(0).addProperty("newBuild", true);
        AppRule.click(page(CONSULTANT_PAGE).getView().findViewById(R.id.tv_show_intake_builds));
        assertEquals(Arrays.asList(6), markedBuildings(CONSULTANT_PAGE));
    }

    @Test
    public void fullConsultantSeatsAreBookedByRank() {
        long end = System.currentTimeMillis() + 3600_000L;
        seat(6, 20, 1002, "李娜", 300, "current", end);
        seat(6, 20, 1003, "张伟", 250, "current", end);
        // Three current seats fill building 6, and a booking at 400 already stands for the next
        // period.
        seat(6, 20, 2001, "李强", 220, "current", end);
        seat(6, 20, 1003, "张伟", 400, "next", 0);
        Dialog dialog = tapBuilding(CONSULTANT_PAGE, 6);
        assertEquals("本期顾问已满，出价预约下一期", text(dialog, R.id.consultant_bid_state_content));
        // An offer of 350 ranks under the 400 booking, so second; 1000 minus 350 leaves 650.
        Dialog result = offer(dialog, R.id.si_consultant_last_offer_price, R.id.consultant_offer_price, 350);
        assertEquals("预约成功!", text(result, R.id.tv_bid_price_result_title));
        assertEquals("您的下期新盘顾问预约排名为第2名", text(result, R.id.tv_bid_price_result_prompt));
        assertEquals(650, me.get("coin").getAsInt());
    }

    @Test
    public void aChosenSectionShowsOnlyItsBuildings() {
        AppRule.click(page(EXPERT_PAGE).getView().findViewById(R.id.img_location_current_city));
        // The region picker is started for a result, and its intent is kept so the result can be
        // handed back below.
        Intent choose = shadowOf(bid).getNextStartedActivityForResult().intent;
        ChooseRegionSectionActivity region = Robolectric.buildActivity(ChooseRegionSectionActivity.class, choose).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppRule.screenText(region).contains("选择楼盘区域"));
        ViewGroup sections = (ViewGroup) ((ViewGroup) region.findViewById(R.id.choose_sections)).getChildAt(0);
        AppRule.click(AppRule.withText(sections, "春熙路"));
        AppRule.click(region.findViewById(R.id.tv_confirm));
        assertEquals(Activity.RESULT_OK, shadowOf(region).getResultCode());
        // Hands the picker's result back to the tool activity, then idles so the page can show the
        // chosen section.
        shadowOf(bid).receiveResult(choose, Activity.RESULT_OK, shadowOf(region).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Only building 2 lies in the chosen section.
        assertEquals(Arrays.asList(2), markedBuildings(EXPERT_PAGE));
        assertEquals("已选商圈", ((TextView) page(EXPERT_PAGE).getView().findViewById(R.id.tv_expert_show_location_infor)).getText().toString());
    }

    @Test
    public void grabbingAPublicHousePlaysItsAnimation() {
        HouseDetailActivity detail = HouseDetailTest.open(1, 4);
        AppRule.click(detail.findViewById(R.id.btn_get_house));
        Dialog grab = ShadowDialog.getLatestDialog();
        assertTrue(grab instanceof GrabSuccessfulDialog);
        assertTrue(grab.isShowing());
        // The agent, archive 1001, becomes the house's maintainer while the animation dialog is
        // still showing.
        assertEquals(1001, HouseDetailTest.house(app, 4).get("archiveId").getAsInt());
        // Two seconds of looper time let the animation run out and close its dialog, and the toast
        // is shown after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(grab.isShowing());
        assertEquals("已成为该房源的维护人", ShadowToast.getTextOfLatestToast());
    }
}
