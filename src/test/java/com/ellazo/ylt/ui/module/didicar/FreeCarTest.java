/*
 * Drives the free car screen end to end under Robolectric: each test logs in as an agent, opens
 * the screen from the home activity, picks an origin and a destination from list dialogs, then
 * taps call. The backend's carOrders and users rows, reached through the rule, are both input and
 * evidence: tests edit them to steer the screen and read them back to see what the screen wrote.
 * The main looper is idled after each dialog choice and after a row change, so that queued work
 * runs before anything is asserted.
 */
package com.ellazo.ylt.ui.module.didicar;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.didicar.activity.FreeCarActivity;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 免费专车, reached from the member tab: choosing the ride, calling the car, waiting for a driver.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeCarTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets a new rule and its own
     * tables.
     */
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void memberTabOpensFreeCarWhichWaitsUntilADriverTakesTheRide() {
        FreeCarActivity car = openFreeCar();
        assertEquals("本月剩余免费次数：5", text(car, R.id.text_price_car));
        chooseRide(car);
        // The pattern leaves the fare's tenths digit open, so only the distance, the integer part
        // of the fare and the free note are pinned.
        assertTrue(text(car, R.id.text_price_car), text(car, R.id.text_price_car).matches("约9\\.5公里，预估31\\.\\d元，本次免费"));
        assertEquals("锦江国际", text(car, R.id.text_aim_build));
        assertEquals(2, ((MapView) car.findViewById(R.id.mapview_baidu)).getMap().getOverlays().size());

        AppRule.click(car.findViewById(R.id.btn_call_car));
        // Calling writes the first carOrders row; status 0 is the waiting state, set against 1
        // once a driver takes the ride and 2 after a cancel.
        JsonObject order = app.backend.table("carOrders").get(0);
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(3, order.get("terminalId").getAsInt());
        assertEquals(View.VISIBLE, car.findViewById(R.id.layout_wait_call_car).getVisibility());
        assertEquals(View.GONE, car.findViewById(R.id.layout_selecter_site).getVisibility());

        // The car service's driver takes the ride.
        order.addProperty("status", 1);
        order.addProperty("driverName", "张师傅");
        order.addProperty("carType", "白色大众朗逸");
        order.addProperty("carNumber", "川A12345");
        order.addProperty("driverPhone", "13700001111");
        // The driver details appear only after main-looper time moves forward, so the screen must
        // pick up the edited order row from delayed work rather than at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String shown = AppRule.screenText(car);
        assertTrue(shown, shown.contains("张师傅 已接单\n白色大众朗逸  川A12345"));
        assertEquals(View.GONE, car.findViewById(R.id.layout_wait_call_car).getVisibility());

        // Tapping the driver panel opens a list dialog, and its item 0 starts a tel: intent.
        AppRule.click(car.findViewById(R.id.drag_view2));
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        Intent dial = shadowOf(car).getNextStartedActivity();
        assertEquals("tel:110", dial.getDataString());
    }

    @Test
    public void waitingRideIsCancelled() {
        FreeCarActivity car = openFreeCar();
        chooseRide(car);
        AppRule.click(car.findViewById(R.id.btn_call_car));
        AppRule.click(car.findViewById(R.id.btn_call_car_detail));
        // Cancelling keeps the order row and sets its status to 2, and the screen goes back to
        // choosing sites.
        assertEquals(2, app.backend.table("carOrders").get(0).get("status").getAsInt());
        assertEquals("已取消叫车", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, car.findViewById(R.id.layout_selecter_site).getVisibility());
    }

    @Test
    public void agentWithoutFreeRidesCannotCallACar() {
        // With realVip cleared on the logged-in user, the agent has zero free rides this month, so
        // the call is refused before any order row is written.
        app.backend.table("users").get(0).addProperty("realVip", false);
        FreeCarActivity car = openFreeCar();
        assertEquals("本月剩余免费次数：0", text(car, R.id.text_price_car));
        chooseRide(car);
        AppRule.click(car.findViewById(R.id.btn_call_car));
        assertEquals("本月免费次数已用完", ShadowToast.getTextOfLatestToast());
        assertTrue(app.backend.table("carOrders").isEmpty());
    }

    /**
     * Logs in before building home, idles so home's startup work finishes, then builds
     * FreeCarActivity from the very intent the member entry started, so the screen gets the same
     * extras as in the app.
     */
    private FreeCarActivity openFreeCar() {
        app.loginAgent();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppRule.click(home.findViewById(R.id.layout_didi_car));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FreeCarActivity.class.getName(), intent.getComponent().getClassName());
        FreeCarActivity car = Robolectric.buildActivity(FreeCarActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return car;
    }

    /**
     * Origin item 0 and destination item 2 give the 9.5 km route and the 锦江国际 destination that the
     * first test asserts. Idling after each pick lets the route work finish before the next tap.
     */
    private static void chooseRide(FreeCarActivity car) {
        AppRule.click(car.findViewById(R.id.text_selecter_origin));
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        AppRule.click(car.findViewById(R.id.text_aim_build));
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a TextView's text as a String for equality checks.
     */
    private static String text(FreeCarActivity car, int id) {
        return ((TextView) car.findViewById(id)).getText().toString();
    }
}
