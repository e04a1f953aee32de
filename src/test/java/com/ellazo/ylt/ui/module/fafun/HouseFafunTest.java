/*
 * Tests house publishing: the sale list reached from the home entry 房源发布 with its sort and
 * filters, the edit screen that publishes a house, and the result dialogs the list shows after it
 * resumes. The before step keeps the list's ActivityController so tests can pause and resume the
 * same instance; with main-looper time added, this makes the list show each website's result in
 * turn. Helpers find and change backend rows (houses, websiteAccounts, fafaConfig) by id, and the
 * sale list is taken to be the list activity's first fragment.
 */
package com.ellazo.ylt.ui.module.fafun;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.fafun.activity.HouseFafunEditActivity;
import com.ellazo.ylt.ui.module.fafun.activity.HouseFafunListActivity;
import com.ellazo.ylt.ui.module.fafun.activity.MobileFaFaActivity;
import com.ellazo.ylt.ui.module.fafun.fragment.HouseFafunListFragment;
import com.ellazo.ylt.ui.module.fafun.model.HandleLogModel;
import com.ellazo.ylt.ui.module.fafun.widget.BaseDialogFragment;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseFafunTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Kept so tests can pause and resume this list; resultsOlderThanTheConfiguredTimeAreNotShown
     * swaps in a new one after changing the config.
     */
    private ActivityController<HouseFafunListActivity> controller;
    private HouseFafunListActivity list;

    @Before
    public void openFromHome() {
        app.loginAgent();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.click(AppRule.withText(home.findViewById(R.id.layout_entries), "房源发布"));
        controller = Robolectric.buildActivity(HouseFafunListActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        list = controller.get();
        idle();
    }

    @Test
    public void saleHousesAreSortedFilteredAndTheSettingsOpen() {
        // Order as loaded; the price sort below reorders the same four titles.
        assertEquals(Arrays.asList("阳光花园 大四房", "翠湖苑 精装两房", "阳光花园 南北通透三房", "金色家园 临街商铺"), titles());

        // One tap sorts by price, descending, and the label gains ↓.
        AppRule.click(view(R.id.linear_select_price_sort));
        assertEquals("价格↓", ((TextView) view(R.id.tv_select_price_sort)).getText().toString());
        assertEquals(Arrays.asList("阳光花园 大四房", "金色家园 临街商铺", "阳光花园 南北通透三房", "翠湖苑 精装两房"), titles());

        AppRule.click(view(R.id.lin_filter_type));
        // Filtering to published leaves no rows, since none of the four is published yet;
        // releasing the filter brings all four back.
        AppRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_publish));
        assertEquals("已发布", ((TextView) view(R.id.tv_type)).getText().toString());
        assertEquals(new ArrayList<String>(), titles());

        AppRule.click(view(R.id.btn_release_filter));
        assertEquals("全部", ((TextView) view(R.id.tv_type)).getText().toString());
        assertEquals(4, titles().size());

        AppRule.click(view(R.id.linear_select_more));
        android.app.Dialog more = ShadowDialog.getLatestDialog();
        AppRule.click(more.findViewById(R.id.rela_house_other));
        // In the more dialog, the second option of the other-house section narrows the list to one
        // house.
        AppRule.click(Screens.rows(more.findViewById(R.id.recycler_house_other)).get(1));
        AppRule.click(more.findViewById(R.id.tv_confirm));
        assertEquals(Arrays.asList("阳光花园 南北通透三房"), titles());

        shadowOf(list).clickMenuItem(R.id.action_setting);
        assertEquals(MobileFaFaActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editedHouseIsPublishedAndEachWebsitesResultShowsInTurn() {
        // Only site 1 is made usable here.
        usableAccount(1, "1");
        HouseFafunEditActivity edit = openEdit("阳光花园 南北通透三房");
        // The edit form is filled from the house: orientation, area 98.5, and price 230 with the
        // sale unit 万.
        assertEquals("南北", text(edit, R.id.tv_house_direct));
        assertEquals("98.5", text(edit, R.id.edit_house_area));
        assertEquals("230", text(edit, R.id.edit_house_price));
        assertEquals("万", text(edit, R.id.tv_house_price_unit));

        AppRule.click(edit.findViewById(R.id.tv_get_title_info));
        // The generated title joins community, layout, area and decoration.
        assertEquals("阳光花园 3室2厅 98.5㎡ 精装", text(edit, R.id.edit_house_title));
        AppRule.click(edit.findViewById(R.id.btn_save));
        // Saving without a description is refused: the left-desc label turns colorAccent and the
        // house stays unpublished.
        assertEquals("请填写描述", ShadowToast.getTextOfLatestToast());
        assertEquals(ContextCompat.getColor(edit, R.color.colorAccent), ((TextView) edit.findViewById(R.id.tv_left_desc)).getCurrentTextColor());
        assertFalse(house(1).get("publishFlag").getAsBoolean());

        AppRule.click(edit.findViewById(R.id.tv_get_desc_info));
        AppRule.click(edit.findViewById(R.id.btn_save));
        // Once the description is filled, save sets publishFlag, stores the title, returns
        // RESULT_OK and finishes.
        assertTrue(house(1).get("publishFlag").getAsBoolean());
        assertEquals("阳光花园 3室2厅 98.5㎡ 精装", house(1).get("houseTitle").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(edit.isFinishing());

        // Pausing and resuming the list, then adding three seconds of looper time, makes it show
        // the publish results one dialog at a time. Each OK brings up the next result, and after
        // the last one no result dialog is left.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // 房天下 shows a maintenance failure first, then 58同城 shows success.
        assertEquals("房天下\n阳光花园 3室2厅 98.5㎡ 精装 网站维护中，发布失败", shownResult());
        AppRule.click(resultDialog().getDialog().findViewById(R.id.btn_ok));
        assertEquals("58同城\n阳光花园 3室2厅 98.5㎡ 精装 发布成功", shownResult());
        AppRule.click(resultDialog().getDialog().findViewById(R.id.btn_ok));
        assertNull(resultDialog());
        assertEquals("0", account(3).get("canUse").getAsString());

        MobileFaFaActivity settings = Robolectric.buildActivity(MobileFaFaActivity.class).setup().get();
        idle();
        // The settings ListView's adapter is a HeaderViewListAdapter, so its wrapped adapter is
        // the one that yields HandleLogModel items.
        ListAdapter logs = ((HeaderViewListAdapter) ((ListView) settings.findViewById(R.id.listview)).getAdapter()).getWrappedAdapter();
        List<String> results = new ArrayList<>();
        for (int i = 0; i < logs.getCount(); i++) {
            HandleLogModel log = (HandleLogModel) logs.getItem(i);
            results.add(log.getHouseTitle() + " " + log.getSiteName() + " " + log.getResult());
        }
        // containsAll ignores order and any other log rows.
        assertTrue(results.toString(), results.containsAll(Arrays.asList("阳光花园 3室2厅 98.5㎡ 精装 58同城 发布成功",
                "阳光花园 3室2厅 98.5㎡ 精装 房天下 网站维护中，发布失败")));
    }

    @Test
    public void publishingNeedsAWebsiteAccountThatWorksAndNumbers() {
        // Site 3's account exists but is unusable, so save is refused with 请先在发房设置中开通网站 and the
        // screen stays open.
        usableAccount(3, "0");
        HouseFafunEditActivity edit = openEdit("翠湖苑 精装两房");
        AppRule.click(edit.findViewById(R.id.tv_get_title_info));
        AppRule.click(edit.findViewById(R.id.tv_get_desc_info));
        AppRule.click(edit.findViewById(R.id.btn_save));
        assertEquals("请先在发房设置中开通网站", ShadowToast.getTextOfLatestToast());
        assertFalse(house(2).get("publishFlag").getAsBoolean());
        assertFalse(edit.isFinishing());

        usableAccount(3, "1");
        ((EditText) edit.findViewById(R.id.edit_house_area)).setText(".");
        AppRule.click(edit.findViewById(R.id.btn_save));
        assertEquals("请输入正确的数字", ShadowToast.getTextOfLatestToast());
        assertFalse(house(2).get("publishFlag").getAsBoolean());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void resultsOlderThanTheConfiguredTimeAreNotShown() {
        // outTime "0" in the first fafaConfig row is expected to make results too old by the time
        // the list resumes, so no dialog shows.
        app.backend.table("fafaConfig").get(0).addProperty("outTime", "0");
        // The list is rebuilt after the config change, and without the home intent.
        controller = Robolectric.buildActivity(HouseFafunListActivity.class).setup();
        list = controller.get();
        idle();
        HouseFafunEditActivity edit = openEdit("阳光花园 大四房");
        AppRule.click(edit.findViewById(R.id.tv_get_title_info));
        AppRule.click(edit.findViewById(R.id.tv_get_desc_info));
        AppRule.click(edit.findViewById(R.id.btn_save));
        assertTrue(house(3).get("publishFlag").getAsBoolean());

        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(resultDialog());
    }

    /**
     * Clicks the row with this title in the sale fragment's recycler, takes the activity started
     * for result, and builds the edit screen from its intent. Idling before and after lets the
     * list and the edit form finish loading.
     */
    private HouseFafunEditActivity openEdit(String title) {
        idle();
        AppRule.click(Screens.row(saleList().getView().findViewById(R.id.recycler_house_intro), R.id.tv_house_title, title));
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(HouseFafunEditActivity.class.getName(), started.intent.getComponent().getClassName());
        HouseFafunEditActivity edit = Robolectric.buildActivity(HouseFafunEditActivity.class, started.intent).setup().get();
        idle();
        return edit;
    }

    /**
     * Creates an account row for this site under archiveId 1001 when none exists, then sets
     * canUse. A later call changes that same row, which is how the tests switch site 3 from "0" to
     * "1".
     */
    private void usableAccount(int siteId, String canUse) {
        JsonObject account = account(siteId);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("archiveId", 1001);
            account.addProperty("siteId", siteId);
            account.addProperty("accountName", "wanglei" + siteId);
            account.addProperty("password", "secret1");
            app.backend.table("websiteAccounts").add(account);
        }
        account.addProperty("canUse", canUse);
    }

    private JsonObject account(int siteId) {
        // Returns null when no account exists for the site; usableAccount relies on this.
        return app.backend.table("websiteAccounts").stream()
                .filter(row -> row.get("siteId").getAsInt() == siteId).findFirst().orElse(null);
    }

    private JsonObject house(int houseId) {
        // Throws when no house has this houseId.
        return app.backend.table("houses").stream()
                .filter(row -> row.get("houseId").getAsInt() == houseId).findFirst().get();
    }

    /**
     * Idles first so that a pending dialog gets attached, then returns the first
     * BaseDialogFragment among the list's fragments, or null when none is there.
     */
    private BaseDialogFragment resultDialog() {
        idle();
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseDialogFragment) {
                return (BaseDialogFragment) fragment;
            }
        }
        return null;
    }

    private String shownResult() {
        // Joins the dialog's title and content with a newline, giving the site-then-message
        // strings the tests expect.
        BaseDialogFragment dialog = resultDialog();
        return ((TextView) dialog.getDialog().findViewById(R.id.tv_title)).getText() + "\n"
                + ((TextView) dialog.getDialog().findViewById(R.id.tv_content)).getText();
    }

    private HouseFafunListFragment saleList() {
        // Index 0 of the list activity's fragments is taken to be the sale list.
        return (HouseFafunListFragment) list.getSupportFragmentManager().getFragments().get(0);
    }

    private View view(int id) {
        // Finds ids inside the sale fragment's view instead of the whole activity.
        return saleList().getView().findViewById(id);
    }

    private List<String> titles() {
        // Idles first so that sort and filter changes have reached the recycler.
        idle();
        return Screens.column(saleList().getView().findViewById(R.id.recycler_house_intro), R.id.tv_house_title);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
