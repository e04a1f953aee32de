/*
 * Covers the finance tab of deal 1's detail screen and the two editors it launches, one for
 * receivables and one for receipts. Each test reaches the tab through CompactDetailTest's helpers,
 * taps an entry or an add link, and builds the editor from the intent the detail screen started,
 * because Robolectric only records that intent. Saves and deletes are checked in the backend's
 * finances table, looked up by pfId; after the two seeded rows, an added row gets id "3". When an
 * editor loads an existing entry, slowServer holds RxJava io work on a TestScheduler, so server
 * answers are released only after the screen is up.
 */
package com.ellazo.ylt.ui.module.workbench;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.workbench.activity.AddUpdateActualGatheringActivity;
import com.ellazo.ylt.ui.module.workbench.activity.AddUpdateShouldGatheringActivity;
import com.ellazo.ylt.ui.module.workbench.activity.CompactDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GatheringTest {
    @Rule
    public AppRule app = new AppRule();

    private CompactDetailActivity detail;

    @Before
    public void openFinanceTab() {
        app.loginAgent();
        detail = CompactDetailTest.open(1);
        CompactDetailTest.selectTab(detail, "财务");
    }

    private View shown(Activity activity, String text) {
        // Searches only the activity's own window, so views inside dialogs are not found here.
        return AppRule.withText(activity.getWindow().getDecorView(), text);
    }

    private void pickFromMenu(String text) {
        // The newest dialog is the menu that the preceding click opened.
        AppRule.click(AppRule.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    private void pickToday(Activity activity, int timeViewId) {
        AppRule.click(activity.findViewById(timeViewId));
        // The date picker is confirmed without changing it, so the picked date is today. The
        // receivable test expects today at midnight in pfTime.
        AppRule.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private JsonObject finance(String pfId) {
        // Returns null instead of throwing when no row has that pfId, so the delete test can
        // assert that the row is gone.
        return app.backend.table("finances").stream().filter(row -> row.get("pfId").getAsString().equals(pfId)).findFirst().orElse(null);
    }

    /** Answers from the server come only when released, as on a phone they come after the screen is up. */
    private TestScheduler slowServer() {
        TestScheduler server = new TestScheduler();
        // Every io-scheduled action now waits until triggerActions. It is installed after @Before
        // has loaded the tab and before the editor is built, so only the editor's requests are
        // held.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> server);
        return server;
    }

    private static void showScreen() {
        // Advances the main looper by one second, so delayed posts from setup run before held
        // answers are released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static boolean deleteShown(Activity activity) {
        // Reads whether the delete item is visible in the editor's toolbar menu.
        return ((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getMenu().findItem(R.id.action_cancel).isVisible();
    }

    @Test
    public void financeTabListsEntriesAndAddsReceivable() {
        String screen = AppRule.screenText(detail);
        // Receivables are listed above receipts, each block with its add link, item, payer and
        // amount.
        assertTrue(screen, screen.contains("应收\n添加应收\n买方佣金  客户\n32000元\n实收\n添加实收\n买方佣金  客户\n10000元"));

        AppRule.click(shown(detail, "添加应收"));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        AddUpdateShouldGatheringActivity should = Robolectric.buildActivity(AddUpdateShouldGatheringActivity.class, intent).setup().get();
        assertEquals("添加应收", should.getTitle().toString());
        AppRule.click(should.findViewById(R.id.tv_commission));
        pickFromMenu("卖方佣金");
        // Choosing the seller commission fills the results field by itself.
        assertEquals("买卖业绩", ((TextView) should.findViewById(R.id.tv_results)).getText().toString());
        ((EditText) should.findViewById(R.id.edite_gathering_price)).setText("5000.555");
        // The price field drops digits past the second decimal: 5000.555 reads back as 5000.55,
        // and that value is what gets saved.
        assertEquals("5000.55", ((EditText) should.findViewById(R.id.edite_gathering_price)).getText().toString());
        pickToday(should, R.id.tv_gathering_time);
        AppRule.click(should.findViewById(R.id.rbtn_woner));
        ((EditText) should.findViewById(R.id.edite_inventory)).setText("过户后付");
        // The counter shows the typed length over a limit of 200; the four characters give 4/200.
        assertEquals("4/200", ((TextView) should.findViewById(R.id.tv_number)).getText().toString());
        AppRule.click(should.findViewById(R.id.bn_sure));

        JsonObject added = finance("3");
        // financeType is "1" here and "2" for the receipt in the last test, and pfPayer "2"
        // follows from the rbtn_woner button.
        assertEquals("1", added.get("financeType").getAsString());
        assertEquals("卖方佣金", added.get("paymentName").getAsString());
        assertEquals("2", added.get("pfPayer").getAsString());
        assertEquals(5000.55, added.get("payAmount").getAsDouble(), 0.001);
        assertEquals(new org.joda.time.DateTime().toString("yyyy-MM-dd") + " 00:00:00", added.get("pfTime").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(should).getResultCode());
        assertTrue(should.isFinishing());
    }

    @Test
    public void receivableWithoutPaymentIsRefused() {
        AppRule.click(shown(detail, "添加应收"));
        AddUpdateShouldGatheringActivity should = Robolectric.buildActivity(AddUpdateShouldGatheringActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) should.findViewById(R.id.edite_gathering_price)).setText("100");
        AppRule.click(should.findViewById(R.id.bn_sure));
        assertEquals("请选择款项", ShadowToast.getTextOfLatestToast());
        // Without a chosen payment item the save is refused with a toast, and the table still
        // holds only its two seeded rows.
        assertEquals(2, app.backend.table("finances").size());
    }

    @Test
    public void receivableOpensForChangeAndIsDeleted() {
        // The row holding the amount text is clicked to open that entry for change.
        AppRule.click((View) shown(detail, "32000元").getParent());
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // The scheduler is swapped after the intent is taken and before the editor is built, so
        // the entry load waits for triggerActions.
        TestScheduler server = slowServer();
        AddUpdateShouldGatheringActivity should = Robolectric.buildActivity(AddUpdateShouldGatheringActivity.class, intent).setup().get();
        showScreen();
        server.triggerActions();
        assertEquals("修改应收", should.getTitle().toString());
        assertEquals("32000", ((EditText) should.findViewById(R.id.edite_gathering_price)).getText().toString());
        assertEquals("2026-05-10", ((TextView) should.findViewById(R.id.tv_gathering_time)).getText().toString());
        assertTrue(deleteShown(should));

        ((EditText) should.findViewById(R.id.edite_gathering_price)).setText("30000");
        AppRule.click(should.findViewById(R.id.bn_sure));
        // Each save queues a new request, so triggerActions must run again before the backend
        // shows the change. The same applies to the delete below.
        server.triggerActions();
        assertEquals(30000, finance("1").get("payAmount").getAsDouble(), 0.001);

        // Deleting goes through the toolbar's action_cancel item, after which no row has pfId "1".
        shadowOf(should).clickMenuItem(R.id.action_cancel);
        server.triggerActions();
        assertNull(finance("1"));
    }

    @Test
    public void confirmedReceiptOpensReadOnly() {
        AppRule.click((View) shown(detail, "10000元").getParent());
        TestScheduler server = slowServer();
        AddUpdateActualGatheringActivity actual = Robolectric.buildActivity(AddUpdateActualGatheringActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        showScreen();
        server.triggerActions();
        assertEquals("修改实收", actual.getTitle().toString());
        assertEquals("SJ00002", ((TextView) actual.findViewById(R.id.tv_paper_number)).getText().toString());
        // This entry opens with its paper number shown, the save button gone and no delete item.
        assertEquals(View.GONE, actual.findViewById(R.id.bn_sure).getVisibility());
        assertFalse(deleteShown(actual));
    }

    @Test
    public void receiptIsAddedWithPhotoAndSettlesContract() throws IOException {
        AppRule.click(shown(detail, "添加实收"));
        AddUpdateActualGatheringActivity actual = Robolectric.buildActivity(AddUpdateActualGatheringActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        AppRule.click(actual.findViewById(R.id.tv_commission));
        pickFromMenu("买方佣金");
        ((EditText) actual.findViewById(R.id.edite_gathering_price)).setText("22000");
        pickToday(actual, R.id.tv_gathering_time);
        AppRule.click(actual.findViewById(R.id.tv_gathering_type));
        pickFromMenu("POS刷卡");
        AppRule.click(actual.findViewById(R.id.tv_gathering_number));
        AlertDialog number = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRule.first(number.getWindow().getDecorView(), EditText.class).setText("R0002");
        AppRule.click(number.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRule.click(actual.findViewById(R.id.tv_gathering_people));
        pickFromMenu("李娜");

        // Camera permission is granted first, so tapping the photo view starts an image capture
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppRule.click(actual.findViewById(R.id.img_pic));
        Intent camera = shadowOf(actual).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Three bytes are written under the cache directory's photos folder, at the name the
        // output Uri ends with. The backend later records a file of size 3.
        try (FileOutputStream photo = new FileOutputStream(new File(new File(actual.getCacheDir(), "photos"), output.getLastPathSegment()))) {
            photo.write(new byte[]{1, 2, 3});
        }
        // Delivering RESULT_OK for the capture shows the photo and its delete icon.
        shadowOf(actual).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, actual.findViewById(R.id.img_delete).getVisibility());
        AppRule.click(actual.findViewById(R.id.bn_sure));

        JsonObject added = finance("3");
        assertEquals("2", added.get("financeType").getAsString());
        assertEquals("POS刷卡", added.get("gatheringType").getAsString());
        assertEquals("R0002", added.get("gatheringNumber").getAsString());
        assertEquals("李娜", added.get("gatheringPeople").getAsString());
        assertEquals("SJ00003", added.get("paperNumber").getAsString());
        // The photo URL points at the backend's first stored file on its local port.
        assertEquals("http://127.0.0.1:" + app.backend.port() + "/files/1", added.get("photoUrl").getAsString());
        assertEquals(3, app.backend.table("files").get(0).get("size").getAsInt());
        JsonObject compact = app.backend.table("compacts").get(0);
        // The 10000 already received plus this 22000 equals the 32000 receivable, and the
        // contract's financeStatus becomes 已结清.
        assertEquals("已结清", compact.get("financeStatus").getAsString());
    }
}
