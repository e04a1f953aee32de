/*
 * Robolectric tests of the house-search tab cover list titles, the detail activity and the list's
 * filters. The detail is built from the intent the list or the detail started, and it shows the
 * house's fields plus a section with the building's other houses. Each filter is set back to 不限
 * before the next one, so every assertion reflects a single filter. recycler() serves both the
 * list screen and the detail's other-house section, which use different recycler ids.
 */
package com.ellazo.ylt.ui.module.soso;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.soso.activity.HouseSoSoDetailActivity;
import com.ellazo.ylt.ui.module.soso.fragment.HouseSoSoListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseSoSoTest {
    @Rule
    public AppRule app = new AppRule();

    private MainActivity home;
    /**
     * The tab fragment's root view; every find on the list screen starts here.
     */
    private View list;

    @Before
    public void openSoSoTab() {
        app.loginAgent();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        HouseSoSoListFragment fragment = Screens.openTab(home, "找房");
        list = fragment.getView();
    }

    @Test
    public void homeListsTheCitysHousesAndDetailOffersTheBuildingsOtherHouses() {
        assertEquals(Arrays.asList("业主自售 天府新城三房", "锦江壹号 大平层", "天府新城 两房急售"), titles(list));

        AppRule.click(Screens.rows(recycler(list)).get(0));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HouseSoSoDetailActivity.class.getName(), intent.getComponent().getClassName());
        HouseSoSoDetailActivity detail = Robolectric.buildActivity(HouseSoSoDetailActivity.class, intent).setup().get();
        String shown = AppRule.screenText(detail);
        // The detail text runs title, intro line, price, source line and description, joined by
        // newlines.
        assertTrue(shown, shown.contains("业主自售 天府新城三房\n天府新城 | 3室2厅 | 98㎡ | 高新区\n235万\n来源：58同城  发布于 2021-03-06 10:00\n满五唯一，随时看房"));
        View other = detail.findViewById(R.id.frame_other_house);
        assertTrue(AppRule.text(other).startsWith("同楼盘其他房源\n"));
        // The section lists only the building's other house, not the one being shown.
        assertEquals(Arrays.asList("天府新城 两房急售"), titles(other));

        AppRule.click(Screens.rows(other.findViewById(R.id.recycler_view)).get(0));
        Intent next = shadowOf(detail).getNextStartedActivity();
        // Tapping an other-house row opens a new detail for that house, id 2.
        assertEquals(2, next.getIntExtra(HouseSoSoDetailActivity.INTENT_PARAMS_HOUSE_ID, 0));
        HouseSoSoDetailActivity second = Robolectric.buildActivity(HouseSoSoDetailActivity.class, next).setup().get();
        assertTrue(AppRule.screenText(second).contains("天府新城 两房急售\n天府新城 | 2室1厅 | 76㎡ | 高新区\n168万"));

        // 锦江壹号 has no other house: the part hides.
        HouseSoSoDetailActivity alone = Robolectric.buildActivity(HouseSoSoDetailActivity.class,
                HouseSoSoDetailActivity.navigateToHouseDetail(home, 1, 1, 3, false, null, null)).setup().get();
        assertEquals("", AppRule.text(alone.findViewById(R.id.frame_other_house)));
    }

    @Test
    public void typeFiltersSearchAndSortNarrowTheList() {
        AppRule.click(list.findViewById(R.id.lin_filter_type));
        Screens.chooseItem("出租");
        assertEquals(Arrays.asList("天府新城 一居室出租"), titles(list));
        // The rent listing shows a monthly price format. The type is switched back to sale before
        // the region and other filters are tried.
        assertEquals(Arrays.asList("2600元/月"), Screens.column(recycler(list), R.id.tv_house_price));
        AppRule.click(list.findViewById(R.id.lin_filter_type));
        Screens.chooseItem("出售");

        AppRule.click(list.findViewById(R.id.linear_select_region));
        Screens.chooseItem("锦江区");
        assertEquals(Arrays.asList("锦江壹号 大平层"), titles(list));
        AppRule.click(list.findViewById(R.id.linear_select_region));
        Screens.chooseItem("不限");
        AppRule.click(list.findViewById(R.id.linear_select_price));
        Screens.chooseItem("200-300万");
        // 235万 is the only price in 200-300万; 168万 falls below it.
        assertEquals(Arrays.asList("业主自售 天府新城三房"), titles(list));
        AppRule.click(list.findViewById(R.id.linear_select_price));
        Screens.chooseItem("不限");
        AppRule.click(list.findViewById(R.id.linear_select_area));
        Screens.chooseItem("50-90㎡");
        // 76㎡ is in 50-90㎡; the 98㎡ house is outside.
        assertEquals(Arrays.asList("天府新城 两房急售"), titles(list));
        AppRule.click(list.findViewById(R.id.linear_select_area));
        Screens.chooseItem("不限");
        AppRule.click(list.findViewById(R.id.linear_select_more));
        Screens.chooseItem("4室");
        assertEquals(Arrays.asList("锦江壹号 大平层"), titles(list));
        AppRule.click(list.findViewById(R.id.linear_select_more));
        Screens.chooseItem("不限");

        AppRule.click(list.findViewById(R.id.ibtn_more));
        Screens.chooseItem("价格从低到高");
        // Low-to-high puts 168万 before 235万, with the 锦江壹号 house last.
        assertEquals(Arrays.asList("天府新城 两房急售", "业主自售 天府新城三房", "锦江壹号 大平层"), titles(list));

        AppRule.click(list.findViewById(R.id.linear_search_build));
        AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.edit_search_keyword)).setText("天府");
        AppRule.click(search.getButton(AlertDialog.BUTTON_POSITIVE));
        // The keyword keeps the two titles containing 天府, in the sorted order. The delete icon
        // clears the keyword and restores all three.
        assertEquals(Arrays.asList("天府新城 两房急售", "业主自售 天府新城三房"), titles(list));
        AppRule.click(list.findViewById(R.id.img_delete));
        assertEquals(3, titles(list).size());
    }

    /**
     * The list screen has recycler_house_intro. The detail's other-house frame lacks it, so
     * findViewById returns null there and recycler_view is used instead.
     */
    private static RecyclerView recycler(View view) {
        RecyclerView recycler = view.findViewById(R.id.recycler_house_intro);
        return recycler != null ? recycler : view.findViewById(R.id.recycler_view);
    }

    private static List<String> titles(View view) {
        return Screens.column(recycler(view), R.id.tv_house_title);
    }
}
