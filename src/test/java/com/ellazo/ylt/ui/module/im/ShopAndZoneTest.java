/*
 * Robolectric UI tests that add and edit organisation nodes through the home screen's organisation
 * tab, then check the rows the in-memory backend holds. Each test logs in as the agent through the
 * AppRule, opens MainActivity on the "组织架构" tab and keeps that window's decor view in `tree`. The
 * `open` helper expands the tree one level per click. The zone and shop edit screens are then
 * driven field by field, and the results are read back from the "orgs" table through `node`.
 * Expanded levels stay expanded within a test, so later `open` calls continue from where earlier
 * ones stopped.
 */
package com.ellazo.ylt.ui.module.im;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.im.activity.AddAndEditShopActivity;
import com.ellazo.ylt.ui.module.im.activity.AddAndEditZoneActivity;
import com.ellazo.ylt.ui.module.im.activity.OrganizationSelectUserActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test starts from the state built in openOrganizationTab, with the agent logged in and the
 * organisation tab laid out.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopAndZoneTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Runs after every test, so the screens opened with ImTests do not carry over into the next
     * test.
     */
    @After
    public void closeScreens() {
        ImTests.closeAll();
    }

    private MainActivity home;
    /**
     * Decor view of the home window; the row and text lookups search it, so it shows the tree as
     * last laid out.
     */
    private View tree;

    @Before
    public void openOrganizationTab() {
        app.loginAgent();
        home = ImTests.open(MainActivity.class, null);
        ImTests.showTab(home, "组织架构");
        ImTests.layout(home);
        tree = home.getWindow().getDecorView();
    }

    /**
     * Clicks the named rows top-down and lays the home screen out after each click, so the rows of
     * the newly expanded level exist before the next lookup. A name that is not on screen yet,
     * such as a store whose parents are still collapsed, cannot be found.
     */
    private void open(String... levels) {
        for (String level : levels) {
            AppRule.click(ImTests.row(tree, level));
            ImTests.layout(home);
        }
    }

    /**
     * Returns the first "orgs" row whose orgName matches; with no match, Optional.get throws
     * NoSuchElementException and the test fails there.
     */
    private JsonObject node(String name) {
        return app.backend.table("orgs").stream()
                .filter(row -> name.equals(row.get("orgName").getAsString())).findFirst().get();
    }

    @Test
    public void newRegionWithItsManagerThenAStoreMovesIntoIt() {
        open("华东大区");
        AppRule.click(ImTests.withText(tree, "添加片区"));
        // The zone screen opens in add mode, as the "新增片区" title shows.
        AddAndEditZoneActivity zone = ImTests.next(home, AddAndEditZoneActivity.class);
        assertTrue(AppRule.screenText(zone).contains("新增片区"));
        ((EditText) zone.findViewById(R.id.zone_name)).setText("东二片区");
        ((EditText) zone.findViewById(R.id.num)).setText("2");
        ((EditText) zone.findViewById(R.id.mobile_phone)).setText("021-55550009");
        // The manager picker is started for a result, but Robolectric neither opens it nor routes
        // its answer back. The test therefore builds the picker from the captured intent, picks a
        // user and hands the picker's result intent to the zone screen itself.
        AppRule.click(zone.findViewById(R.id.manager_selector));
        ShadowActivity.IntentForResult pick = shadowOf(zone).getNextStartedActivityForResult();
        OrganizationSelectUserActivity select = ImTests.open(OrganizationSelectUserActivity.class, pick.intent);
        ((EditText) select.findViewById(R.id.edt_search)).setText("李");
        ImTests.layout(select);
        AppRule.click(ImTests.row(select.getWindow().getDecorView(), "李娜"));
        shadowOf(zone).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        AppRule.click(zone.findViewById(R.id.commit));

        JsonObject region = node("东二片区");
        // The new node is checked by its level, its parent's id and the picked manager's id, 1002.
        assertEquals(3, region.get("level").getAsInt());
        assertEquals(2, region.get("parentId").getAsInt());
        assertEquals(1002, region.get("managerId").getAsInt());
        assertTrue(zone.isFinishing());
        // The tree is laid out again so the new node's row can be found among the children of the
        // expanded level.
        ImTests.layout(home);
        ImTests.withText(tree, "东二片区");

        // "华东大区" is already expanded from the first step, so only the two deeper levels are
        // clicked here.
        open("浦东片区", "一店");
        AppRule.click(ImTests.withText(tree, "编辑门店"));
        AddAndEditShopActivity shop = ImTests.next(home, AddAndEditShopActivity.class);
        String shown = AppRule.screenText(shop);
        // The shown text is passed as the assertion message, so a failure prints the whole screen.
        assertTrue(shown, shown.contains("一店") && shown.contains("华东大区") && shown.contains("浦东片区") && shown.contains("王磊"));
        AppRule.click(shop.findViewById(R.id.block_selector));
        // The block choices appear in a dialog; its decor view is searched for the zone created
        // above.
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRule.click(ImTests.withText(menu, "东二片区"));
        ((EditText) shop.findViewById(R.id.describe)).setText("临街门店");
        AppRule.click(shop.findViewById(R.id.commit));

        JsonObject store = node("一店");
        // Moving the store means its parentId becomes the new zone's orgId.
        assertEquals(region.get("orgId").getAsInt(), store.get("parentId").getAsInt());
        assertEquals("临街门店", store.get("desc").getAsString());
        assertTrue(shop.isFinishing());
    }

    @Test
    public void aStoreMovedToAnotherBigRegionNeedsOneOfItsRegions() {
        // Adding from the root, with no level expanded, puts the new node under parent id 1.
        AppRule.click(ImTests.withText(tree, "添加大区"));
        AddAndEditZoneActivity zone = ImTests.next(home, AddAndEditZoneActivity.class);
        ((EditText) zone.findViewById(R.id.zone_name)).setText("西区");
        AppRule.click(zone.findViewById(R.id.commit));
        assertEquals(1, node("西区").get("parentId").getAsInt());
        ImTests.layout(home);

        open("华东大区", "浦东片区", "二店");
        AppRule.click(ImTests.withText(tree, "编辑门店"));
        AddAndEditShopActivity shop = ImTests.next(home, AddAndEditShopActivity.class);
        // Picking another zone has to clear the block field; the empty text is asserted before
        // commit.
        AppRule.click(shop.findViewById(R.id.zone_selector));
        AppRule.click(ImTests.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "西区"));
        assertEquals("", ((EditText) shop.findViewById(R.id.block_selector)).getText().toString());
        AppRule.click(shop.findViewById(R.id.commit));

        // With no block chosen, commit is refused with a toast, the store keeps parent 3 and the
        // screen stays open.
        assertEquals("请选择片区", ShadowToast.getTextOfLatestToast());
        assertEquals(3, node("二店").get("parentId").getAsInt());
        assertFalse(shop.isFinishing());
    }

    @Test
    public void bigRegionIsRenamedAndANamelessOneIsRefused() {
        open("华东大区");
        AppRule.click(ImTests.withText(tree, "编辑大区"));
        AddAndEditZoneActivity zone = ImTests.next(home, AddAndEditZoneActivity.class);
        String shown = AppRule.screenText(zone);
        // In edit mode the form is prefilled with the node's name, manager and phone.
        assertTrue(shown, shown.contains("编辑大区") && shown.contains("华东大区") && shown.contains("王磊") && shown.contains("021-55550000"));
        EditText name = zone.findViewById(R.id.zone_name);
        // An empty name is refused by toast, and the screen stays open.
        name.setText("");
        AppRule.click(zone.findViewById(R.id.commit));
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertFalse(zone.isFinishing());

        name.setText("东部大区");
        AppRule.click(zone.findViewById(R.id.commit));
        // The rename keeps the node at level 2.
        assertEquals(2, node("东部大区").get("level").getAsInt());
        assertTrue(zone.isFinishing());
    }
}
