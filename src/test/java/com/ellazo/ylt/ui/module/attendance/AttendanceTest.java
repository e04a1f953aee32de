/*
 * Robolectric tests drive the attendance screens against the backend that AppRule exposes as named
 * tables of JSON rows. They cover the statistics pager's daily, monthly and personal pages,
 * clock-in on the map screen with its location, remark and watermarked photo, and the movements
 * page at the end of the home pager. Location is faked by granting the fine-location permission
 * and setting the GPS provider's last known fix before the map activity is built. Dates are
 * entered through the most recent DatePickerDialog, which a click on a date view opens. Static
 * helpers read texts, list rows and pager pages back as strings for the assertions.
 */
package com.ellazo.ylt.ui.module.attendance;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.attendance.activity.AttendanceMapActivity;
import com.ellazo.ylt.ui.module.attendance.activity.AttendanceStatisticsActivity;
import com.ellazo.ylt.ui.module.attendance.activity.WatermarkCameraActivity;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void login() {
        // Runs before each test and before any activity is built, so every screen below opens with
        // an agent's session.
        app.loginAgent();
    }

    @Test
    public void statisticsByDayMonthAndMine() {
        // setup() takes the activity through create, start, resume and visible, so the entry grid
        // is laid out and can be clicked before entry() searches it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the target class of the intent from the home is checked; the screen itself is then
        // built from its own navigate helper.
        Intent fromHome = entry(home, "考勤统计");
        assertEquals(AttendanceStatisticsActivity.class.getName(), fromHome.getComponent().getClassName());
        // The statistics are opened for the fixed day 2021-03-01, so the counts and rows asserted
        // below belong to that day and not to today.
        AttendanceStatisticsActivity statistics = Robolectric.buildActivity(AttendanceStatisticsActivity.class,
                AttendanceStatisticsActivity.navigateToAttendanceStatisticsActivity(RuntimeEnvironment.getApplication(), "2021-03-01"))
                .setup().get();
        // Page 0 is the daily page; page() fetches the fragment behind that position without
        // changing the pager's selection.
        View daily = page(statistics, 0);
        // The summary adds up with the rows below: of 3 expected, 2 clocked in and 1 did not, and
        // 1 of those 2 was late.
        assertEquals("应到3人  已打卡2人  迟到1人  外勤0人  未打卡1人", text(daily, R.id.tv_summary));
        assertEquals(list("王磊  08:55 正常", "李娜  09:20 迟到", "张伟  未打卡"), rows(daily));

        // A day picked on the daily page goes through the screen to the daily statistics.
        AppRule.click(daily.findViewById(R.id.tv_date));
        // The month is given 1-based: pickDate turns 3 into the 0-based 2 that DatePickerDialog
        // expects, so this is March 2.
        pickDate(2021, 3, 2);
        // The rows are read again from the same page view, so the picked day must refresh that
        // page's adapter in place.
        assertEquals(list("王磊  09:05 迟到", "李娜  未打卡", "张伟  未打卡"), rows(daily));

        // Page 1 is the monthly page, which is already created because ViewPager keeps the
        // neighbour of the current page alive.
        View month = page(statistics, 1);
        assertEquals("2021-03", text(month, R.id.tv_date));
        // Each person gets one row with days present, times late and times out of office for
        // March.
        assertEquals(list("王磊  出勤3天  迟到1次  外勤1次", "李娜  出勤1天  迟到1次  外勤0次", "张伟  出勤0天  迟到0次  外勤0次"), rows(month));

        ((ViewPager) statistics.findViewById(R.id.vp_FindFragment_pager)).setCurrentItem(2);
        // ViewPager by default creates only the current page and its neighbours, so page 2 has a
        // view only after the pager has been moved to it.
        View mine = page(statistics, 2);
        AppRule.click(mine.findViewById(R.id.tv_date));
        // Any day in the month serves here, since the personal page sums up the month: the 15th
        // still yields March's totals.
        pickDate(2021, 3, 15);
        assertEquals("出勤3天  迟到1次  外勤1次", text(mine, R.id.tv_summary));
        // Index 2 is the third record of the month, the out-of-office clock-in on March 3.
        assertEquals("03-03 08:50 外勤  金融城", rows(mine).get(2));
    }

    @Test
    public void clockInWithRemarkAndWatermarkedPhoto() {
        // The fix must be set before the activity is built, because setup() is when the map screen
        // reads the location.
        locateAt(30.5729, 104.0668);
        // Moving the first rule's work time to 24:00 puts the clock-in before it at any hour, so
        // the record should be 正常 and not 迟到.
        app.backend.table("attendanceRules").get(0).addProperty("workTime", "24:00");
        AttendanceMapActivity map = Robolectric.buildActivity(AttendanceMapActivity.class,
                AttendanceMapActivity.navigateToAttendanceMapActivity(RuntimeEnvironment.getApplication())).setup().get();
        // The address falls back to the coordinates, each padded to five decimals: 30.5729 becomes
        // 30.57290.
        assertEquals("距考勤点11米", text(map, R.id.tv_distance));
        assertEquals("已进入考勤范围", text(map, R.id.tv_attendance_status));
        assertEquals("30.57290, 104.06680", text(map, R.id.tv_address));
        ((EditText) map.findViewById(R.id.edit_remark)).setText("早会");

        // The photo button starts the camera for a result; the remark typed above has to survive
        // that round trip to reach the record.
        AppRule.click(map.findViewById(R.id.image_take_photo));
        Intent cameraCall = shadowOf(map).getNextStartedActivityForResult().intent;
        Intent photo = takePhoto(cameraCall);
        // Feeding the camera's result intent back to the map is what attaches the photo before the
        // clock-in.
        shadowOf(map).receiveResult(cameraCall, android.app.Activity.RESULT_OK, photo);

        AppRule.click(map.findViewById(R.id.btn_clock_in));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        // last() takes the newest row, since a clock-in appends to the attendanceRecords table.
        JsonObject record = last(app.backend.table("attendanceRecords"));
        assertEquals("正常", record.get("status").getAsString());
        assertEquals("早会", record.get("remark").getAsString());
        // The uploaded photo is stored as a file URL and not inline in the record.
        assertTrue(record.get("photoUrl").getAsString().contains("/files/"));
        // The status line ends with the saved status once the clock-in succeeds.
        assertTrue(text(map, R.id.tv_attendance_status).endsWith("正常"));
    }

    @Test
    public void clockInFarAwayIsOutOfOfficeAndLateAfterWorkTime() {
        // A work time of 00:00 lies behind every clock-in of the day, so the first clock-in must
        // be recorded late.
        app.backend.table("attendanceRules").get(0).addProperty("workTime", "00:00");
        locateAt(30.5729, 104.0668);
        // setupActivity builds the map screen from a default intent, not from its navigate helper.
        AttendanceMapActivity map = Robolectric.setupActivity(AttendanceMapActivity.class);
        AppRule.click(map.findViewById(R.id.btn_clock_in));
        assertEquals("迟到", last(app.backend.table("attendanceRecords")).get("status").getAsString());

        // The new fix is picked up only after a tap on reposition; the screen does not watch for
        // location changes on its own.
        locateAt(30.6570, 104.0810);
        AppRule.click(map.findViewById(R.id.tv_reposition));
        // Outside the attendance range the screen warns in advance that the clock-in will count as
        // out of office.
        assertEquals("不在考勤范围内，将记为外勤", text(map, R.id.tv_attendance_status));
        AppRule.click(map.findViewById(R.id.btn_clock_in));
        // Out of office takes the place of late here, although the work time is still 00:00.
        assertEquals("外勤", last(app.backend.table("attendanceRecords")).get("status").getAsString());
    }

    @Test
    public void clockInWaitsForALocation() {
        // No permission and no last known fix are set, so locating fails on setup.
        AttendanceMapActivity map = Robolectric.setupActivity(AttendanceMapActivity.class);
        assertEquals("定位失败，请重新定位", text(map, R.id.tv_address));
        AppRule.click(map.findViewById(R.id.btn_clock_in));
        assertEquals("还未定位成功，请重新定位", ShadowToast.getTextOfLatestToast());
        // 4 is the number of seeded records; an unchanged count shows the refused clock-in posted
        // nothing.
        assertEquals(4, app.backend.table("attendanceRecords").size());
    }

    @Test
    public void movementsOfADayOnTheHomeAndTheirRecording() {
        // The controller is kept so the home can be taken through pause, stop and destroy at the
        // end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        ViewPager pager = home.findViewById(R.id.viewpager_main);
        // The movements page is the last tab, reached through the adapter's count.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        // instantiateItem hands back the fragment already created for the current position, whose
        // view then holds the page.
        View sport = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        // The empty layout shows until a day is picked.
        assertEquals(View.VISIBLE, sport.findViewById(R.id.layout_empty).getVisibility());

        AppRule.click(sport.findViewById(R.id.tv_date));
        pickDate(2021, 3, 1);
        // The rank, totals and track below all come from the picked day, March 1.
        assertEquals("当日排名第2", text(sport, R.id.tv_rank_number));
        assertEquals("5.2公里 8000步 1小时35分", text(sport, R.id.tv_total_distance) + " " + text(sport, R.id.tv_total_step)
                + " " + text(sport, R.id.tv_total_time));
        TextureMapView map = sport.findViewById(R.id.map_view);
        // The day's track is the first overlay, a polyline with 3 points.
        assertEquals(3, ((PolylineOptions) map.getMap().getOverlays().get(0)).getPoints().size());

        // Turning the switch on writes open=true to the first sportSettings row as well as
        // changing the label.
        AppRule.click(sport.findViewById(R.id.switch_btn));
        assertEquals("轨迹记录已开启", text(sport, R.id.tv_switch));
        assertTrue(app.backend.table("sportSettings").get(0).get("open").getAsBoolean());
        // The last tab's neighbours (the organisation tree) listen for events while they live:
        // the home closes, as the app's would, so they don't outlive this test.
        controller.pause().stop().destroy();
    }

    /** Takes a photo through the watermark camera, as the system's camera would answer it. */
    public static Intent takePhoto(Intent cameraCall) {
        // The map screen asks the app's watermark camera and not the system camera directly.
        assertEquals(WatermarkCameraActivity.class.getName(), cameraCall.getComponent().getClassName());
        // The watermark camera is built from the map's own call, so it receives that intent's
        // extras.
        WatermarkCameraActivity camera = Robolectric.buildActivity(WatermarkCameraActivity.class, cameraCall).setup().get();
        Intent system = shadowOf(camera).getNextStartedActivityForResult().intent;
        // The reply carries a 160x120 bitmap under "data", the extra in which Android's
        // image-capture action returns a thumbnail.
        shadowOf(camera).receiveResult(system, android.app.Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)));
        // The camera finishes once the watermarked photo is ready; its result intent is what the
        // caller receives.
        assertTrue(camera.isFinishing());
        return shadowOf(camera).getResultIntent();
    }

    public static void locateAt(double lat, double lng) {
        // Without this grant the location lookup would fail, as clockInWaitsForALocation shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider gets a fix; the map screen reads it as the last known location.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * Example: pickDate(2021, 3, 2) calls updateDate(2021, 2, 2), which the picker reads as March
     * 2, then presses OK so the screen's date listener runs.
     */
    private static void pickDate(int year, int month, int day) {
        // The latest dialog must be the picker that the preceding click opened, or the cast fails.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        AppRule.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Finds the entry by its title inside the home's entry grid and returns the intent its click
     * started.
     */
    private static Intent entry(MainActivity home, String title) {
        AppRule.click(AppRule.withText(home.findViewById(R.id.layout_entries), title));
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * getView() returns null for a fragment whose view has not been created yet, so the position
     * must be the current page or its neighbour.
     */
    private static View page(AttendanceStatisticsActivity statistics, int position) {
        ViewPager pager = statistics.findViewById(R.id.vp_FindFragment_pager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    /**
     * Each row is its adapter item's toString(), so the expected strings match that text and not
     * the drawn views.
     */
    private static List<String> rows(View page) {
        ListView list = page.findViewById(R.id.list_records);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are taken from the adapter and not from child views, so rows scrolled out of
            // sight are counted too.
            rows.add(list.getAdapter().getItem(i).toString());
        }
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The newest row is the last one because rows are appended; an empty list throws.
     */
    private static JsonObject last(List<JsonObject> rows) {
        return rows.get(rows.size() - 1);
    }

    /**
     * Builds an ArrayList so the expected rows compare by List equality with rows().
     */
    private static List<String> list(String... rows) {
        List<String> list = new ArrayList<>();
        java.util.Collections.addAll(list, rows);
        return list;
    }
}
