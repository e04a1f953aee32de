/*
 * Robolectric tests of the rent module against AppRule's fake backend, whose tables the tests read
 * and edit directly. One test drives the rent tab's sort and room filter. The others open the
 * instalment order list from the home entry and create an order through its dialog. They also walk
 * the owner authorisation screen, either with owner data written into the order by the test or
 * with a bank card typed in. Each of these checks what is saved back into the rentOrders table.
 * openOrders and openOwnerAuth do the navigation: openOwnerAuth taps an order row to start the
 * authorisation screen.
 */
package com.ellazo.ylt.ui.module.rent;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.rent.activity.IndentListActivity;
import com.ellazo.ylt.ui.module.rent.activity.ScanCodeAuthActivity;
import com.ellazo.ylt.ui.module.rent.fragment.HouseRentListFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rent module: rented houses on the home's tab, the rent instalment orders and an owner's
 * authorisation of an order.
 */
@RunWith(RobolectricTestRunner.class)
public class RentTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void login() {
        app.loginAgent();
    }

    @Test
    public void rentTabListsHousesSortedByRentAndFilteredByRooms() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = Screens.<HouseRentListFragment>openTab(home, "租房").getView();
        // Row names come from buildings(), which keeps the text before the first double space of
        // each row.
        assertEquals(Arrays.asList("红牌楼广场", "天府新城", "锦江国际"), buildings(tab));

        // The first tap on the price sort switches to descending rent with the ↓ label. The
        // fixture's default order is exactly the reverse of that descending order.
        AppRule.click(tab.findViewById(R.id.linear_select_price_sort));
        assertEquals("租金↓", ((TextView) tab.findViewById(R.id.tv_select_price_sort)).getText().toString());
        assertEquals(Arrays.asList("锦江国际", "天府新城", "红牌楼广场"), buildings(tab));

        AppRule.click(tab.findViewById(R.id.linear_select_more));
        AlertDialog rooms = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 of the rooms dialog is the two-room choice, as the label 2室 confirms. Only one
        // fixture house matches it.
        shadowOf(rooms.getListView()).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2室", ((TextView) tab.findViewById(R.id.tv_select_more)).getText().toString());
        assertEquals(Arrays.asList("天府新城"), buildings(tab));
    }

    @Test
    public void homeOpensOrdersAndNewOrderGoesOnToOwnerScanCode() {
        IndentListActivity orders = openOrders();
        // A row shows the address and the monthly rent separated by two spaces, with the status on
        // the next line.
        assertTrue(AppRule.screenText(orders).contains("天府新城3栋1单元502  3200元/月\n待房东认证"));

        AppRule.click(orders.findViewById(R.id.tv_creat_order));
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.edit_rent_house_address)).setText("X");
        ((EditText) form.findViewById(R.id.edit_rent_month_rent)).setText(".");
        // An address of X with a rent of "." is refused. The toast asks for both fields and the
        // dialog stays open, so a rent that is not a number counts as missing.
        AppRule.click(form.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("请填写房屋地址和月租金", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
        ((EditText) form.findViewById(R.id.edit_rent_house_address)).setText("锦江国际8栋1203");
        ((EditText) form.findViewById(R.id.edit_rent_month_rent)).setText("5800");
        AppRule.click(form.getButton(AlertDialog.BUTTON_POSITIVE));

        // The new order is appended after the single fixture row, at index 1. It gets archiveId
        // 1001, the same value SignCommitTest expects on sign records.
        JsonObject created = app.backend.table("rentOrders").get(1);
        assertEquals("锦江国际8栋1203", created.get("houseAddress").getAsString());
        assertEquals(1001, created.get("archiveId").getAsInt());
        // The refreshed list shows the new order as its first row.
        assertEquals("锦江国际8栋1203  5800元/月", firstRow(orders).split("\n")[0]);

        // Saving also starts ScanCodeAuthActivity, which shows the scan prompt and a code image
        // once the main looper has idled.
        Intent auth = shadowOf(orders).getNextStartedActivity();
        assertEquals(ScanCodeAuthActivity.class.getName(), auth.getComponent().getClassName());
        ScanCodeAuthActivity scan = Robolectric.buildActivity(ScanCodeAuthActivity.class, auth).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppRule.screenText(scan).contains("请房东使用支付宝扫码授权身份认证"));
        assertNotNull(((ImageView) scan.findViewById(R.id.iv_code)).getDrawable());
    }

    @Test
    public void emptyOrdersOfferNewOrderAndServiceLineIsDialled() {
        // Emptying the table before the list is opened leaves it with no rows, so the empty-state
        // layout becomes visible.
        app.backend.table("rentOrders").clear();
        IndentListActivity orders = openOrders();
        assertEquals(View.VISIBLE, orders.findViewById(R.id.lin_data_empty).getVisibility());

        AppRule.click(orders.findViewById(R.id.btn_customer_phone));
        Intent dial = shadowOf(orders).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The service line is opened in the dialler with ACTION_DIAL rather than being called
        // directly.
        assertEquals("tel:400-800-5678", dial.getDataString());
    }

    @Test
    public void ownerScansCodeThenOrderIsAuthorisedToAlipayAccount() {
        ActivityController<ScanCodeAuthActivity> controller = openOwnerAuth(1);
        ScanCodeAuthActivity scan = controller.get();
        // Alipay tells the server of the owner who scanned the order's code.
        JsonObject owner = new JsonObject();
        owner.addProperty("name", "周建国");
        owner.addProperty("idCard", "510104197001011234");
        owner.addProperty("zhimaCredit", "720");
        owner.addProperty("zhimaCreditDesc", "信用优秀");
        owner.addProperty("account", "zhou@example.com");
        // The owner data is written into the first order after the screen is open. Advancing the
        // main looper by three seconds lets delayed work the screen posted run and read it.
        app.backend.table("rentOrders").get(0).add("aliPayOwner", owner);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        String shown = AppRule.screenText(scan);
        // The credit score and its description are shown together, separated by one space. The
        // owner name is filled in and the account section becomes visible.
        assertTrue(shown, shown.contains("720 信用优秀"));
        assertEquals("周建国", ((EditText) scan.findViewById(R.id.edit_owner_name)).getText().toString());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.layout_zhifubao_account).getVisibility());

        AppRule.click(scan.findViewById(R.id.btn_next));
        JsonObject order = app.backend.table("rentOrders").get(0);
        // Next marks the order as authorised and stores the owner's account as receiveAccount,
        // then shows the success toast and finishes the screen.
        assertTrue(order.get("ownerAuthed").getAsBoolean());
        assertEquals("zhou@example.com", order.get("receiveAccount").getAsString());
        assertEquals("房东认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void ownerWithoutAlipayAuthorisesWithBankCardChecked() {
        ScanCodeAuthActivity scan = openOwnerAuth(1).get();
        // Switching to the bank-card form hides the credit section.
        AppRule.click(scan.findViewById(R.id.tv_change_bank));
        assertEquals(View.GONE, scan.findViewById(R.id.linear_zmxy).getVisibility());
        ((EditText) scan.findViewById(R.id.edit_owner_name)).setText("周建国");
        ((EditText) scan.findViewById(R.id.edit_owner_id_card)).setText("510104197001011234");
        AppRule.click(scan.findViewById(R.id.tv_bank));
        // The bank picked at list item 5 is saved by name ahead of the card number, as the last
        // assert shows.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(5);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) scan.findViewById(R.id.edit_owner_bank_num)).setText("6225881234");
        // viewCode groups the typed digits in fours, so 6225881234 becomes 6225 8812 34.
        assertEquals("6225 8812 34", ((TextView) scan.findViewById(R.id.viewCode)).getText().toString());

        AppRule.click(scan.findViewById(R.id.btn_next));
        // A ten-digit card number is refused with an error line, and ownerAuthed stays false. A
        // sixteen-digit number then passes and is saved as bank name, space, number.
        assertEquals(View.VISIBLE, scan.findViewById(R.id.tv_bank_err).getVisibility());
        assertFalse(app.backend.table("rentOrders").get(0).get("ownerAuthed").getAsBoolean());

        ((EditText) scan.findViewById(R.id.edit_owner_bank_num)).setText("6225881234567890");
        AppRule.click(scan.findViewById(R.id.btn_next));
        assertEquals("招商银行 6225881234567890", app.backend.table("rentOrders").get(0).get("receiveAccount").getAsString());
    }

    @Test
    public void ownerNotTheOneAlipayNamedIsToldAboveTheForm() {
        JsonObject owner = new JsonObject();
        owner.addProperty("name", "周建国");
        owner.addProperty("idCard", "510104197001011234");
        owner.addProperty("account", "zhou@example.com");
        // The owner data is present before the screen opens, and the name typed next differs from
        // it, so Next shows the mismatch banner instead of authorising.
        app.backend.table("rentOrders").get(0).add("aliPayOwner", owner);
        ScanCodeAuthActivity scan = openOwnerAuth(1).get();
        ((EditText) scan.findViewById(R.id.edit_owner_name)).setText("周国");

        AppRule.click(scan.findViewById(R.id.btn_next));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.linear_err_phone).getVisibility());
        assertEquals("房东姓名或身份证号与支付宝实名信息不一致", ((TextView) scan.findViewById(R.id.tv_err_phone_msg)).getText().toString());
        assertFalse(app.backend.table("rentOrders").get(0).get("ownerAuthed").getAsBoolean());
        // Tapping iv_close hides the banner again.
        AppRule.click(scan.findViewById(R.id.iv_close));
        assertEquals(View.GONE, scan.findViewById(R.id.linear_err_phone).getVisibility());
    }

    /**
     * Follows the intent started by the home entry into IndentListActivity. It then idles the main
     * looper so the list has loaded before any assert.
     */
    private IndentListActivity openOrders() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.click(entry(home, "租金分期订单"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        IndentListActivity orders = Robolectric.buildActivity(IndentListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return orders;
    }

    /**
     * The order list's tap on an order the owner has not authorised.
     */
    private ActivityController<ScanCodeAuthActivity> openOwnerAuth(int row) {
        // row is 1-based while performItemClick takes a 0-based position, so row 1 taps the first
        // order.
        IndentListActivity orders = openOrders();
        ListView list = orders.findViewById(R.id.listview);
        shadowOf(list).performItemClick(row - 1);
        Intent intent = shadowOf(orders).getNextStartedActivity();
        // Returns the controller rather than only the activity, so callers can still drive its
        // lifecycle.
        ActivityController<ScanCodeAuthActivity> controller = Robolectric.buildActivity(ScanCodeAuthActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static View entry(MainActivity home, String title) {
        View entry = AppRule.withText(home.findViewById(R.id.layout_entries), title);
        // withText yields null when no view shows the title. The AssertionError then names the
        // missing entry.
        if (entry == null) {
            throw new AssertionError("no entry " + title);
        }
        return entry;
    }

    private static String firstRow(IndentListActivity orders) {
        ListView list = orders.findViewById(R.id.listview);
        // Binds position 0 without a recycled view and casts the row view to TextView to read its
        // text.
        return ((TextView) list.getAdapter().getView(0, null, list)).getText().toString();
    }

    private static List<String> buildings(View tab) {
        List<String> names = new ArrayList<>();
        // Screens.column gives column 0's text for each row. The part before the first double
        // space is taken as the building name.
        for (String row : Screens.column(tab.findViewById(R.id.recycler_house_intro), 0)) {
            names.add(row.split("  ")[0]);
        }
        return names;
    }
}
