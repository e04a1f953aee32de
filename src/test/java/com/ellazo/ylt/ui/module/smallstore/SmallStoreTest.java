/*
 * Robolectric tests drive the store tab of MainActivity against the rule's backend tables, reading
 * back row titles, toasts, dialogs, started intents and backend rows after each tap. The tab's
 * ViewPager holds three pages: sale, rent and new buildings. page() fetches a page's fragment view
 * through the pager adapter. selectPage() moves the pager and drains the main looper so the page
 * is filled before anything is read. storeRow() returns the row object held in the backend table,
 * so changing it changes what the next load reads.
 */
package com.ellazo.ylt.ui.module.smallstore;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.smallstore.activity.SmallStoreDetailActivity;
import com.ellazo.ylt.ui.module.smallstore.fragment.ShareMakeCustFragment;
import com.ellazo.ylt.ui.module.smallstore.widget.DeclarationChangeDialog;
import com.ellazo.ylt.ui.module.smallstore.widget.LightRealHouseDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmallStoreTest {
    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own AppRule.
     */
    @Rule
    public AppRule app = new AppRule();

    private MainActivity home;
    private ShareMakeCustFragment store;

    /**
     * Login runs before MainActivity is built. The tab is opened only after setup() has taken the
     * activity through create, start and resume.
     */
    @Before
    public void openStoreTab() {
        app.loginAgent();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        store = Screens.openTab(home, "微店");
    }

    /**
     * The second sale row's text joins the lit badge, the intro line, the price and the
     * declaration with newlines, in that order. The new-buildings page uses recycler_house_intro
     * rather than the store list, so it is counted with Screens.column and not with titles().
     */
    @Test
    public void storeTabsListSaleRentAndNewBuildings() {
        assertEquals(Arrays.asList("锦江壹号 精装两房", "天府新城 南北通透三房", "金融城 大平层"), titles(page(0)));
        String firstRow = AppRule.text(Screens.rows(list(page(0))).get(1));
        assertTrue(firstRow, firstRow.contains("已点亮\n天府新城 | 3室 | 98.5㎡ | 南北 | 精装\n230万\n业主急售，价格可谈"));

        selectPage(1);
        assertEquals(Arrays.asList("天府新城 一居室出租"), titles(page(1)));
        assertTrue(AppRule.text(page(1)).contains("2800元/月"));

        selectPage(2);
        assertEquals(4, Screens.column(page(2).findViewById(R.id.recycler_house_intro), R.id.tv_build_name).size());
    }

    /**
     * The price sort toggles. The first tap reverses the seed order, so seed order is ascending
     * price (168万 then 230万, as the detail and row texts show). The second tap restores it.
     */
    @Test
    public void sortAndMoreFiltersNarrowTheStoreList() {
        View sale = page(0);
        AppRule.click(sale.findViewById(R.id.linear_select_price_sort));
        assertEquals("价格↓", ((TextView) sale.findViewById(R.id.tv_select_price_sort)).getText().toString());
        assertEquals(Arrays.asList("金融城 大平层", "天府新城 南北通透三房", "锦江壹号 精装两房"), titles(sale));
        AppRule.click(sale.findViewById(R.id.linear_select_price_sort));
        assertEquals(Arrays.asList("锦江壹号 精装两房", "天府新城 南北通透三房", "金融城 大平层"), titles(sale));

        AppRule.click(sale.findViewById(R.id.linear_select_more));
        // The same dialog object is reused after later taps on the more button; the test does not
        // fetch it again. Each reset clears the earlier choices, so every assertion sees only that
        // round's filter.
        Dialog more = ShadowDialog.getLatestDialog();
        AppRule.click(more.findViewById(R.id.rela_house_region));
        Screens.chooseItem("高新区");
        AppRule.click(more.findViewById(R.id.rela_house_other));
        AppRule.click(Screens.rows(more.findViewById(R.id.recycler_house_other)).get(1));
        ((EditText) more.findViewById(R.id.edit_min_price)).setText("300");
        AppRule.click(more.findViewById(R.id.tv_confirm));
        // Region 高新区, the second "other" tag and a minimum price of 300 together leave only the
        // top-priced house.
        assertEquals(Arrays.asList("金融城 大平层"), titles(sale));

        AppRule.click(sale.findViewById(R.id.linear_select_more));
        AppRule.click(more.findViewById(R.id.tv_reset));
        AppRule.click(more.findViewById(R.id.rela_house_type));
        AppRule.click(Screens.rows(more.findViewById(R.id.recycler_house_type)).get(2));
        AppRule.click(more.findViewById(R.id.tv_confirm));
        assertEquals(Arrays.asList("锦江壹号 精装两房"), titles(sale));

        AppRule.click(sale.findViewById(R.id.linear_select_more));
        AppRule.click(more.findViewById(R.id.tv_reset));
        ((EditText) more.findViewById(R.id.edit_house_number)).setText("1202");
        AppRule.click(more.findViewById(R.id.tv_confirm));
        assertEquals(Arrays.asList("锦江壹号 精装两房"), titles(sale));
    }

    @Test
    public void shiftMovesTheAgentsOwnHousesInOnce() {
        // Only these houses: the seed's own houses (the house module's) are left out.
        app.backend.table("houses").clear();
        // Of the three houses, only houseId 7 has archiveId 1001 (the id that ends the shared
        // store link) and caseType 1 (sale), so exactly one is moved in. This house lacks
        // orientation and fitment.
        JsonObject bare = house(7, 1001, 1);
        bare.remove("houseOrientation");
        bare.remove("houseFitment");
        app.backend.table("houses").add(bare);
        app.backend.table("houses").add(house(8, 1002, 1));
        app.backend.table("houses").add(house(9, 1001, 2));
        View sale = page(0);
        AppRule.click(sale.findViewById(R.id.button_shift_house));
        assertEquals("已转入1套房源", ShadowToast.getTextOfLatestToast());
        assertEquals("南湖花园 两房", titles(sale).get(0));
        // Missing orientation and fitment are dropped from the intro line rather than shown empty.
        assertEquals("南湖花园 | 2室 | 80㎡", Screens.column(list(sale), R.id.tv_house_intro).get(0));
        AppRule.click(sale.findViewById(R.id.button_shift_house));
        assertEquals("没有可转入的房源", ShadowToast.getTextOfLatestToast());
        // Three seed sale houses plus the one moved in; the second tap adds nothing.
        assertEquals(4, titles(sale).size());
    }

    @Test
    public void unlitHouseIsLitFromItsDetailAndItsDeclarationChanged() {
        View sale = page(0);
        AppRule.click(Screens.rows(list(sale)).get(0));
        LightRealHouseDialog offer = (LightRealHouseDialog) ShadowDialog.getLatestDialog();
        // Confirming the offer closes the dialog and starts the detail. Robolectric does not
        // launch started activities, so the test builds the detail from the recorded intent.
        AppRule.click(offer.findViewById(R.id.tv_go_light_house));
        assertFalse(offer.isShowing());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SmallStoreDetailActivity.class.getName(), intent.getComponent().getClassName());
        SmallStoreDetailActivity detail = Robolectric.buildActivity(SmallStoreDetailActivity.class, intent).setup().get();
        assertTrue(AppRule.screenText(detail).contains("锦江壹号 精装两房\n锦江壹号 | 2室 | 76㎡ | 朝南 | 简装\n168万 | 12/18层 | 锦江区"));

        AppRule.click(detail.findViewById(R.id.tv_light_up));
        // Lighting writes lightUp to the store row of house 102. A second tap only toasts that the
        // house is already lit.
        assertTrue(storeRow(102).get("lightUp").getAsBoolean());
        assertEquals("已点亮为真房源", ((TextView) detail.findViewById(R.id.tv_light_up)).getText().toString());
        AppRule.click(detail.findViewById(R.id.tv_light_up));
        assertEquals("该房源已点亮", ShadowToast.getTextOfLatestToast());

        AppRule.click(detail.findViewById(R.id.tv_change_declaration));
        DeclarationChangeDialog change = (DeclarationChangeDialog) ShadowDialog.getLatestDialog();
        AppRule.click(change.findViewById(R.id.tv_submit_declaration));
        assertEquals("请输入宣言", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.edit_declaration_content)).setText("近地铁 满五唯一");
        // The counter counts characters including the space: 3 + 1 + 4 = 8, out of 20.
        assertEquals("8/20", ((TextView) change.findViewById(R.id.tv_show_number)).getText().toString());
        AppRule.click(change.findViewById(R.id.tv_submit_declaration));
        assertFalse(change.isShowing());
        assertEquals("近地铁 满五唯一", storeRow(102).get("declaration").getAsString());
        assertTrue(AppRule.screenText(detail).contains("宣言\n近地铁 满五唯一"));
    }

    @Test
    public void lightUpButtonOffersTheFirstUnlitHouseAndVisitorButtonSharesTheStore() {
        View sale = page(0);
        AppRule.click(sale.findViewById(R.id.button_light_up_house));
        AppRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_light_house));
        // House 102 is the first unlit sale house, so the light-up button offers it.
        assertEquals(102, shadowOf(home).getNextStartedActivity().getIntExtra(SmallStoreDetailActivity.INTENT_PARAMS_HOUSE_ID, 0));

        selectPage(1);
        // The rent page's only house is marked lit directly in the backend. The refresh reloads
        // the page so the button sees that no unlit house is left.
        storeRow(201).addProperty("lightUp", true);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) page(1).findViewById(R.id.layout_small_store_refresh)).autoRefresh();
        AppRule.click(page(1).findViewById(R.id.button_light_up_house));
        assertEquals("房源已全部点亮", ShadowToast.getTextOfLatestToast());

        AppRule.click(sale.findViewById(R.id.img_visitor));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The share goes through a chooser wrapping a text intent. The link's host part is not
        // fixed, so only its start and its /weidian/1001 ending are checked.
        assertTrue(shared, shared.startsWith("王磊的微店 http://127.0.0.1:") && shared.endsWith("/weidian/1001"));
    }

    /**
     * Returns the view of the fragment the adapter gives for the position. The cast assumes
     * support-library fragments, and the view exists only once that page has been created.
     */
    private View page(int position) {
        return ((android.support.v4.app.Fragment) ((ViewPager) store.getView().findViewById(R.id.vp_small_store_fragment))
                .getAdapter().instantiateItem(store.getView().findViewById(R.id.vp_small_store_fragment), position)).getView();
    }

    private void selectPage(int position) {
        ((ViewPager) store.getView().findViewById(R.id.vp_small_store_fragment)).setCurrentItem(position);
        // Idling runs the work posted by the page change, so the newly selected page has loaded
        // before assertions run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recycler_small_store_list);
    }

    /**
     * Titles are read from the store list's tv_house_title column in row order.
     */
    private static List<String> titles(View page) {
        return Screens.column(list(page), R.id.tv_house_title);
    }

    /**
     * Takes the first row whose houseId matches. get() throws NoSuchElementException when none
     * matches, which fails the test.
     */
    private JsonObject storeRow(int houseId) {
        return app.backend.table("smallStoreHouses").stream()
                .filter(row -> row.get("houseId").getAsInt() == houseId).findFirst().get();
    }

    /**
     * Builds a row in the houses table's shape. Only houseId, archiveId and caseType vary; every
     * other field is fixed: building 南湖花园, 2 rooms, 80㎡, sale price 150.
     */
    private static JsonObject house(int houseId, int archiveId, int caseType) {
        return new JsonParser().parse("{\"houseId\": " + houseId + ", \"archiveId\": " + archiveId + ", \"caseType\": " + caseType
                + ", \"buildingId\": 5, \"buildingName\": \"南湖花园\", \"houseTitle\": \"南湖花园 两房\", \"houseUsage\": \"住宅\","
                + " \"houseRoom\": 2, \"houseAcreage\": 80, \"saleTotalPrice\": 150, \"leaseTotalPrice\": 0, \"regionName\": \"高新区\","
                + " \"houseOrientation\": \"南北\", \"houseFitment\": \"精装\", \"currentFloor\": 3, \"totalFloors\": 6,"
                + " \"buildingBlock\": \"2\", \"houseUnit\": \"1\", \"houseNumber\": \"301\"}").getAsJsonObject();
    }
}
