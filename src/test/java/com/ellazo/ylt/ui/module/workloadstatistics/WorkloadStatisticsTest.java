/*
 * Drives the leaderboard tab of the home screen under Robolectric against the backend tables that
 * AppRule holds, and checks the ranking pages, the OperationActivity a line opens, and where that
 * screen's buttons lead. Before each test, four houses created this month are added to the houses
 * table, and the first row's key is stamped with the current time. Each test then calls openBoard
 * before it touches any view. Pages are reached through the pager adapters, and rows and cells
 * through the Screens helpers. Started activities are read back from Robolectric's shadows and
 * then built by hand from the captured intent.
 */
package com.ellazo.ylt.ui.module.workloadstatistics;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseListActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseRegistrationActivity;
import com.ellazo.ylt.ui.module.workloadstatistics.activity.OperationActivity;
import com.ellazo.ylt.ui.module.workloadstatistics.fragment.LeaderboardFragment;
import com.ellazo.ylt.ui.widget.BottomMenuFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkloadStatisticsTest {
    /**
     * NOW is formatted the way the backend rows hold createTime and keyTime, so a row stamped with
     * it falls in the current month. MONTH is the suffix the operation title is expected to carry.
     * Both values are fixed once, when the class loads.
     */
    private static final String NOW = new DateTime().toString("yyyy-MM-dd HH:mm:ss");
    private static final String MONTH = new DateTime().toString("yyyy-MM");

    @Rule
    public AppRule app = new AppRule();

    private MainActivity home;
    private LeaderboardFragment board;

    @Before
    public void addThisMonthsWork() {
        // Archive 1001 gets two caseType 1 houses and one caseType 2 house, and archive 1003 gets
        // one caseType 1 house. The assertions below expect these to count as 王磊's three (出售 2 /
        // 出租 1) and 张伟's one.
        app.backend.table("houses").add(house(101, 1, 1001, "本月新录 一号"));
        app.backend.table("houses").add(house(102, 1, 1001, "本月新录 二号"));
        app.backend.table("houses").add(house(103, 2, 1001, "本月新录 出租"));
        app.backend.table("houses").add(house(104, 1, 1003, "张伟的新房源"));
        // Row 0 is whichever house the table already held first, not one added above; the keys
        // page later lists it as 阳光花园 南北通透三房. The call needs that row to carry a houseKey object
        // already. Giving the key archive 1001 and the current time makes it the one sale key
        // counted this month.
        JsonObject key = app.backend.table("houses").get(0).getAsJsonObject("houseKey");
        key.addProperty("archiveId", 1001);
        key.addProperty("keyTime", NOW);
    }

    /**
     * Logs in first, so that MainActivity, taken through its lifecycle by setup(), loads the board
     * as that agent. Any backend change a test needs must come before this call.
     */
    private void openBoard() {
        app.loginAgent();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        board = Screens.openTab(home, "排行");
    }

    @Test
    public void boardRanksTheMonthsHousesAndOwnLineOpensTheHousesRegistered() {
        openBoard();
        // Page 1 of the board's pager is the ranking whose counts match the houses added in setup.
        View houses = page(1);
        assertEquals(Arrays.asList("我的排名", "王磊", "张伟", "李娜"), names(houses));
        assertEquals(Arrays.asList("1", "1", "2", "3"), Screens.column(list(houses), R.id.tv_rank));
        assertEquals(Arrays.asList("3", "3", "1", "0"), Screens.column(list(houses), R.id.tv_rank_num));

        // Row 1 is 王磊's line. getNextStartedActivity returns and removes the intent the click
        // queued. Robolectric does not start that activity, so the test builds it from the intent.
        AppRule.click(Screens.rows(list(houses)).get(1));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(OperationActivity.class.getName(), intent.getComponent().getClassName());
        OperationActivity operation = Robolectric.buildActivity(OperationActivity.class, intent).setup().get();
        // Page 0 of the operation pager lists the houses recorded. The list starts on sale houses,
        // so the two caseType 1 titles show and the caseType 2 title does not.
        View added = operationPage(operation, 0);
        assertEquals("王磊 · " + MONTH, operation.getTitle().toString());
        // The counts come from the caseType split of archive 1001's houses (2 sale, 1 rent), and
        // the top text gives their total of 3.
        assertEquals("出售 2 套 / 出租 1 套", text(added, R.id.tv_number));
        assertEquals("共录入3套房源，继续录入", text(added, R.id.tv_top_text));
        assertEquals(Arrays.asList("本月新录 一号", "本月新录 二号"), Screens.column(detailList(added), R.id.tv_detail_title));

        // Switching the type to 出租 refilters the same list to the single caseType 2 house. That
        // house's row opens its detail page with id 103.
        AppRule.click(added.findViewById(R.id.lin_house_type));
        assertEquals("出租", text(added, R.id.tv_type));
        assertEquals(Arrays.asList("本月新录 出租"), Screens.column(detailList(added), R.id.tv_detail_title));
        AppRule.click(Screens.rows(detailList(added)).get(0));
        Intent detail = shadowOf(operation).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(103, detail.getIntExtra(HouseDetailActivity.INTENT_PARAMS_HOUSE_ID, 0));

        // On this line the add-new button starts HouseRegistrationActivity. Compare the store line
        // in the third test, where the button is GONE.
        AppRule.click(added.findViewById(R.id.linear_add_new));
        assertEquals(HouseRegistrationActivity.class.getName(), shadowOf(operation).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keysSubmittedListByTypeAndOwnEmptyListOffersToSubmitOne() {
        openBoard();
        // Page 5 ranks keys; 王磊 leads with the one sale key stamped in setup.
        View keys = page(5);
        assertEquals(Arrays.asList("我的排名", "王磊", "李娜", "张伟"), names(keys));
        AppRule.click(Screens.rows(list(keys)).get(1));
        OperationActivity operation = Robolectric.buildActivity(OperationActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Page 1 of the operation pager lists submitted keys, and the stamped key shows as the
        // only sale key.
        View submitted = operationPage(operation, 1);
        assertEquals("出售 1 把 / 出租 0 把", text(submitted, R.id.tv_number));
        assertEquals(Arrays.asList("阳光花园 南北通透三房"), Screens.column(detailList(submitted), R.id.tv_detail_title));

        // Here the type is chosen from a BottomMenuFragment dialog, found by its class-name tag.
        // The 出租 entry is clicked inside the dialog's window.
        AppRule.click(submitted.findViewById(R.id.lin_house_type));
        DialogFragment menu = (DialogFragment) operation.getSupportFragmentManager().findFragmentByTag(BottomMenuFragment.class.getName());
        AppRule.click(AppRule.withText(menu.getDialog().getWindow().getDecorView(), "出租"));
        assertEquals("出租", text(submitted, R.id.tv_type));
        // With no rent key, the list gives way to the empty message, and that message's add button
        // starts HouseListActivity.
        assertEquals("暂无提交的出租房源钥匙", text(submitted, R.id.tv_no_content));
        AppRule.click(submitted.findViewById(R.id.tv_add_new_data));
        Intent houseList = shadowOf(operation).getNextStartedActivity();
        assertEquals(HouseListActivity.class.getName(), houseList.getComponent().getClassName());
    }

    @Test
    public void storesRankAndOtherAgentsWorkOffersNoRegistration() throws Exception {
        openBoard();
        // The range label starts on 按员工.
        assertEquals("按员工", text(board.getView(), R.id.tv_staff));
        AppRule.click(board.getView().findViewById(R.id.tv_staff));
        // The fragment keeps the range popup in a private field, so reflection reaches its content
        // view and the list of ranges inside it. Row 1 of that list switches the board to 按门店.
        Field window = LeaderboardFragment.class.getDeclaredField("targetSelectWindow");
        window.setAccessible(true);
        RecyclerView ranges = ((PopupWindow) window.get(board)).getContentView().findViewById(R.id.recyclerView);
        AppRule.click(Screens.rows(ranges).get(1));
        assertEquals("按门店", text(board.getView(), R.id.tv_staff));
        // By store, the lines after the own line become 一店 and 二店.
        assertEquals(Arrays.asList("我的排名", "一店", "二店"), names(page(1)));

        // Row 2 is 二店. Its added page is expected to hold only house 104 of archive 1003. With the
        // rent type empty, tv_add_new_data is GONE, unlike the own list in the keys test.
        AppRule.click(Screens.rows(list(page(1))).get(2));
        OperationActivity operation = Robolectric.buildActivity(OperationActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View added = operationPage(operation, 0);
        assertEquals("二店 · " + MONTH, operation.getTitle().toString());
        assertEquals(Arrays.asList("张伟的新房源"), Screens.column(detailList(added), R.id.tv_detail_title));
        AppRule.click(added.findViewById(R.id.lin_house_type));
        assertEquals("暂无录入的出租房源", text(added, R.id.tv_no_content));
        assertEquals(View.GONE, added.findViewById(R.id.tv_add_new_data).getVisibility());
    }

    @Test
    public void anotherMonthShowsItsShowingsAndPerformanceLinesOpenNothing() {
        openBoard();
        // Tapping the time label opens a date dialog. The DatePicker is found in that dialog's
        // window, and the dialog's positive button confirms the choice.
        AppRule.click(board.getView().findViewById(R.id.tv_time));
        DatePicker picker = AppRule.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DatePicker.class);
        // DatePicker months count from 0, so 4 is the fifth month, and the label shows it as 05.
        picker.updateDate(2026, 4, 1);
        AppRule.click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertEquals("2026.05", text(board.getView(), R.id.tv_time));
        // Pages 3 and 0 then show that month's figures: 2, 1, 0 on page 3 and 38400, 25600, 0 on
        // page 0. On each page the own line repeats the leader's figure.
        assertEquals(Arrays.asList("我的排名", "王磊", "李娜", "张伟"), names(page(3)));
        assertEquals(Arrays.asList("2", "2", "1", "0"), Screens.column(list(page(3)), R.id.tv_rank_num));
        assertEquals(Arrays.asList("38400", "38400", "25600", "0"), Screens.column(list(page(0)), R.id.tv_rank_num));

        // A page-0 line starts nothing, so no intent is queued and getNextStartedActivity returns
        // null.
        AppRule.click(Screens.rows(list(page(0))).get(1));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void agentWithoutStoresSeesOnlyTheMonthAndNewHouseProjectRegistersNothing() {
        // Row 0 of users is changed before openBoard, so that the board loads with an AGENT role
        // in a new-house project.
        JsonObject me = app.backend.table("users").get(0);
        me.addProperty("roleId", "AGENT");
        me.addProperty("newHouseProject", true);
        openBoard();
        // For this role the range label is hidden and tv_time2 is shown instead.
        assertEquals(View.GONE, board.getView().findViewById(R.id.tv_staff).getVisibility());
        assertEquals(View.VISIBLE, board.getView().findViewById(R.id.tv_time2).getVisibility());

        AppRule.click(Screens.rows(list(page(1))).get(1));
        OperationActivity operation = Robolectric.buildActivity(OperationActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The add button is refused with a toast and starts no activity.
        AppRule.click(operationPage(operation, 0).findViewById(R.id.linear_add_new));
        assertEquals("新房项目暂不能使用此功能", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(operation).getNextStartedActivity());
    }

    /**
     * getView is only non-null for an attached fragment, so the adapter's getItem must return the
     * fragment already shown, not a fresh one.
     */
    private View page(int position) {
        ViewPager pager = board.getView().findViewById(R.id.viewpage);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /**
     * Does the same lookup as page, but on the operation screen's pager.
     */
    private static View operationPage(OperationActivity operation, int position) {
        ViewPager pager = operation.findViewById(R.id.viewpager_operation);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        return fragment.getView();
    }

    /**
     * Board pages hold their lines in recycler_list, while operation pages hold houses or keys in
     * recycler_view.
     */
    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recycler_list);
    }

    private static RecyclerView detailList(View page) {
        return page.findViewById(R.id.recycler_view);
    }

    private static List<String> names(View page) {
        return Screens.column(list(page), R.id.tv_rank_name);
    }

    /**
     * Throws if the id is missing or the view is not a TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Each house belongs to compId 1 and building 阳光花园 and is created at NOW, so it counts in the
     * current month. caseType 1 counts as sale and 2 as rent, as the 出售 and 出租 figures above show.
     */
    private static JsonObject house(int houseId, int caseType, int archiveId, String title) {
        return new JsonParser().parse("{\"houseId\": " + houseId + ", \"caseType\": " + caseType + ", \"archiveId\": " + archiveId
                + ", \"compId\": 1, \"houseTitle\": \"" + title + "\", \"buildingName\": \"阳光花园\", \"createTime\": \"" + NOW + "\"}")
                .getAsJsonObject();
    }
}
