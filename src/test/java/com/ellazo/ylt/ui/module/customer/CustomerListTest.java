/*
 * Checks the home customer list: default order, opening a detail, the price-sort toggle, keyword
 * search, the own-customers filter and the more-filters dialog. shownNames reads each row's name
 * label and keeps the text before the first space. Filters build up within one test, so each
 * assertion reflects every setting still active at that point.
 */
package com.ellazo.ylt.ui.module.customer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.customer.activity.CustomerDetailActivity;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerListTest {
    @Rule
    public AppRule app = new AppRule();

    private MainActivity home;

    @Before
    public void openHome() {
        app.loginAgent();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeListsCompanyCustomersNewestFirstAndOpensDetail() {
        // Default order; row 1 is 张先生, whose detail is checked next.
        assertEquals(listOf("陈先生", "张先生", "刘女士", "赵女士"), shownNames());

        AppRule.click(Screens.rows(list()).get(1));
        Intent detailIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, detailIntent).setup().get();
        String shown = AppRule.screenText(detail);
        assertTrue(shown, shown.contains("张先生 [求购]"));
        assertTrue(shown, shown.contains("住宅 | 2-3室 | 80-100㎡ | 200-300万 | 高新区"));
        assertTrue(shown, shown.contains("意向楼盘：天府新城"));
        assertTrue(shown, shown.contains("置业顾问：王磊"));
    }

    @Test
    public void sortSearchAndMineNarrowTheList() {
        // The first tap sorts by price with the label "价格↓", and the second tap reverses the
        // order.
        AppRule.click(home.findViewById(R.id.linear_select_price_sort));
        assertEquals("价格↓", text(R.id.tv_select_price_sort));
        assertEquals(listOf("陈先生", "刘女士", "张先生", "赵女士"), shownNames());
        AppRule.click(home.findViewById(R.id.linear_select_price_sort));
        assertEquals(listOf("赵女士", "张先生", "刘女士", "陈先生"), shownNames());

        AppRule.click(home.findViewById(R.id.linear_search_build));
        AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.edit_search_keyword)).setText("锦江");
        AppRule.click(search.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(listOf("刘女士"), shownNames());

        // The keyword is cleared first, so the own-customers filter is checked against the whole
        // list and leaves two names.
        AppRule.click(home.findViewById(R.id.img_delete));
        AppRule.click(home.findViewById(R.id.ibtn_customer_mine));
        assertEquals(listOf("张先生", "刘女士"), shownNames());
    }

    @Test
    public void moreFiltersDialogFiltersByChoicesAndResets() {
        AppRule.click(home.findViewById(R.id.linear_select_more));
        Dialog more = ShadowDialog.getLatestDialog();
        AppRule.click(more.findViewById(R.id.rela_house_region));
        Screens.chooseItem("武侯区");
        assertEquals("武侯区", ((TextView) more.findViewById(R.id.tv_region)).getText().toString());
        AppRule.click(more.findViewById(R.id.tv_confirm));
        assertEquals(listOf("陈先生"), shownNames());

        AppRule.click(home.findViewById(R.id.linear_select_more));
        // The dialog reference from the first opening is reused. Reset clears the region before
        // the minimum price is typed.
        AppRule.click(more.findViewById(R.id.tv_reset));
        AppRule.click(more.findViewById(R.id.rela_house_price));
        ((EditText) more.findViewById(R.id.edit_min_price)).setText("350");
        AppRule.click(more.findViewById(R.id.real_not_dept));
        AppRule.click(more.findViewById(R.id.tv_confirm));
        // From 350 up, leaving out the agent's own department: only the rent customer of 二店.
        assertEquals(listOf("陈先生"), shownNames());

        AppRule.click(home.findViewById(R.id.linear_select_more));
        // A second tap turns the department exclusion off again, while the minimum of 350 is kept.
        AppRule.click(more.findViewById(R.id.real_not_dept));
        AppRule.click(more.findViewById(R.id.rela_house_type));
        RecyclerView rooms = more.findViewById(R.id.recycler_house_type);
        // Picks the room-count row at index 3 in the house-type list.
        AppRule.click(Screens.rows(rooms).get(3));
        AppRule.click(more.findViewById(R.id.tv_confirm));
        // Still from 350 up, now with the own department, wanting three rooms.
        assertEquals(listOf("刘女士"), shownNames());
    }

    private RecyclerView list() {
        return home.findViewById(R.id.recycler_customer_intro);
    }

    private List<String> shownNames() {
        List<String> names = new ArrayList<>();
        for (String name : Screens.column(list(), R.id.tv_customer_name)) {
            // Each label needs a space. Without one, indexOf returns -1 and substring throws.
            names.add(name.substring(0, name.indexOf(' ')));
        }
        return names;
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Builds an ArrayList so that assertEquals compares it element by element, in order, with the
     * list from shownNames.
     */
    private static List<String> listOf(String... names) {
        List<String> list = new ArrayList<>();
        java.util.Collections.addAll(list, names);
        return list;
    }
}
