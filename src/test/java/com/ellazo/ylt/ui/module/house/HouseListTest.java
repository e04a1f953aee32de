/*
 * Checks the house list tabs of the home screen against the backend's houses: order, sorting,
 * estate search, the mine toggle and the more-filters dialog. Each test logs in, builds
 * MainActivity and opens the sale tab, then compares the column of titles shown in the list after
 * each change. The four title constants name the sale houses, so each expected order reads as a
 * selection or reordering of them.
 */
package com.ellazo.ylt.ui.module.house;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.ellazo.ylt.ui.module.house.HouseViews.choose;
import static com.ellazo.ylt.ui.module.house.HouseViews.listOf;
import static com.ellazo.ylt.ui.module.Screens.row;
import static com.ellazo.ylt.ui.module.Screens.column;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The house lists on the home: browse, sort, search, only mine, the more-filters dialog with its
 * employee picker and select windows.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseListTest {
    /**
     * Titles of the four sale houses, declared in their default newest-first order.
     */
    private static final String SUN_BIG = "阳光花园 大四房";
    private static final String CUI_TWO = "翠湖苑 精装两房";
    private static final String SUN_THREE = "阳光花园 南北通透三房";
    private static final String GOLD_SHOP = "金色家园 临街商铺";

    @Rule
    public AppRule app = new AppRule();

    private MainActivity home;
    private View tab;

    @Before
    public void openSaleTab() {
        app.loginAgent();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab = Screens.openTab(home, HouseViews.SALE_TAB).getView();
    }

    /**
     * Reads the tv_title text of every row in the tab's house list, in display order.
     */
    private List<String> titles() {
        return column(tab.findViewById(R.id.recycler_house_intro), R.id.tv_title);
    }

    @Test
    public void saleTabListsCompanyHousesNewestFirstAndOpensDetail() {
        assertEquals(listOf(SUN_BIG, CUI_TWO, SUN_THREE, GOLD_SHOP), titles());

        // Opening a row starts HouseDetailActivity with that house's id, 2 for this title, and
        // case type 1 on this sale tab as extras.
        AppRule.click(row(tab.findViewById(R.id.recycler_house_intro), R.id.tv_title, CUI_TWO));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra(HouseDetailActivity.INTENT_PARAMS_HOUSE_ID, 0));
        assertEquals(1, detail.getIntExtra(HouseDetailActivity.INTENT_PARAMS_CASE_TYPE, 0));
    }

    @Test
    public void leaseTabListsHousesToLet() {
        tab = Screens.openTab(home, HouseViews.LEASE_TAB).getView();
        assertEquals(listOf("翠湖苑 三房整租", "阳光花园 一房出租"), titles());
        // The lease tab shows monthly prices in tv_price, one per row in the same order as the
        // titles.
        assertEquals(listOf("5200元/月", "2500元/月"), column(tab.findViewById(R.id.recycler_house_intro), R.id.tv_price));
    }

    @Test
    public void sortSearchBuildingAndMineNarrowTheList() {
        AppRule.click(tab.findViewById(R.id.linear_select_price_sort));
        choose("价格从低到高");
        assertEquals("价格从低到高", ((TextView) tab.findViewById(R.id.tv_select_price_sort)).getText().toString());
        // The chosen sort's label replaces the header text, and the list reorders by price from
        // low to high.
        assertEquals(listOf(CUI_TWO, SUN_THREE, GOLD_SHOP, SUN_BIG), titles());

        AppRule.click(tab.findViewById(R.id.linear_select_area_sort));
        choose("面积从大到小");
        assertEquals(listOf(SUN_BIG, SUN_THREE, CUI_TWO, GOLD_SHOP), titles());

        AppRule.click(tab.findViewById(R.id.linear_search_build));
        choose("阳光花园");
        assertEquals("阳光花园", ((TextView) tab.findViewById(R.id.tv_search_text)).getText().toString());
        // Picking an estate shows its name in the search box and keeps only its two houses.
        assertEquals(listOf(SUN_BIG, SUN_THREE), titles());

        // img_delete clears the estate filter before mine is toggled, so mine alone narrows the
        // list.
        AppRule.click(tab.findViewById(R.id.img_delete));
        AppRule.click(tab.findViewById(R.id.ibtn_mine));
        // 王磊 keeps the two houses of 阳光花园; 李娜 keeps 翠湖苑's and nobody the shop.
        assertEquals(listOf(SUN_BIG, SUN_THREE), titles());
        // A second tap on mine turns it off and all four houses return.
        AppRule.click(tab.findViewById(R.id.ibtn_mine));
        assertEquals(4, titles().size());
    }

    @Test
    public void moreFiltersNarrowByRoomsEmployeeUsageAndTrueHouse() {
        AppRule.click(tab.findViewById(R.id.linear_select_more));
        Dialog more = ShadowDialog.getLatestDialog();
        AppRule.click(row(more.findViewById(R.id.recycler_house_type), 0, "3室"));
        assertEquals("3室", ((TextView) more.findViewById(R.id.tv_house_type)).getText().toString());
        AppRule.click(more.findViewById(R.id.tv_confirm));
        assertEquals(listOf(SUN_THREE), titles());

        AppRule.click(tab.findViewById(R.id.linear_select_more));
        more = ShadowDialog.getLatestDialog();
        // tv_reset clears the previous round's choice, so each round tests one criterion on its
        // own.
        AppRule.click(more.findViewById(R.id.tv_reset));
        AppRule.click(more.findViewById(R.id.rela_employee));
        Dialog employees = ShadowDialog.getLatestDialog();
        // The picked employee's name is written back into the more dialog, which is still the one
        // the test confirms.
        AppRule.click(row(employees.findViewById(R.id.recyclerView), 0, "李娜  二店"));
        assertEquals("李娜", ((TextView) more.findViewById(R.id.tv_employee)).getText().toString());
        AppRule.click(more.findViewById(R.id.tv_confirm));
        assertEquals(listOf(CUI_TWO), titles());

        AppRule.click(tab.findViewById(R.id.linear_select_more));
        more = ShadowDialog.getLatestDialog();
        AppRule.click(more.findViewById(R.id.tv_reset));
        AppRule.click(more.findViewById(R.id.rela_house_use));
        choose("商铺");
        AppRule.click(more.findViewById(R.id.tv_confirm));
        assertEquals(listOf(GOLD_SHOP), titles());

        AppRule.click(tab.findViewById(R.id.linear_select_more));
        more = ShadowDialog.getLatestDialog();
        AppRule.click(more.findViewById(R.id.tv_reset));
        AppRule.click(more.findViewById(R.id.switch_true_flag));
        AppRule.click(more.findViewById(R.id.tv_confirm));
        // Only one of the four sale houses passes the true-house switch.
        assertEquals(listOf(SUN_THREE), titles());
    }

    @Test
    public void typedPriceRangeAndEmptyResultShowEmptyView() {
        AppRule.click(tab.findViewById(R.id.linear_select_more));
        Dialog more = ShadowDialog.getLatestDialog();
        ((TextView) more.findViewById(R.id.edit_min_price)).setText("200");
        ((TextView) more.findViewById(R.id.edit_max_price)).setText("300");
        // The range 200 to 300 keeps the house priced 230 and the shop.
        AppRule.click(more.findViewById(R.id.tv_confirm));
        assertEquals(listOf(SUN_THREE, GOLD_SHOP), titles());

        AppRule.click(tab.findViewById(R.id.linear_select_more));
        more = ShadowDialog.getLatestDialog();
        ((TextView) more.findViewById(R.id.edit_min_price)).setText("500");
        AppRule.click(more.findViewById(R.id.tv_confirm));
        RecyclerView list = tab.findViewById(R.id.recycler_house_intro);
        // With no house at a minimum of 500, the list's parent is hidden and the empty text shows
        // in its place.
        assertEquals(View.GONE, ((View) list.getParent()).getVisibility());
        assertEquals(true, AppRule.screenText(home).contains("暂无数据"));
    }
}
