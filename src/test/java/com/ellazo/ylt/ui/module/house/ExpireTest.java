/*
 * Lists houses and customers whose last follow-up falls in the window before they leave the agent.
 * Tests set trackTime on backend rows to a chosen number of days back, then open the expiry tool
 * from home. They read the list on each ViewPager page and toggle sale and lease, or the customer
 * type. Rows are changed before the tool opens, so they are already in place when the tool lists
 * them.
 */
package com.ellazo.ylt.ui.module.house;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.customer.activity.CustomerDetailActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseToolActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;

import static com.ellazo.ylt.ui.module.house.HouseViews.listOf;
import static com.ellazo.ylt.ui.module.house.HouseViews.openFromHome;
import static com.ellazo.ylt.ui.module.Screens.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The agent's houses and customers about to go to the public pool (not followed up for 23 of the
 * 30 days they stay private), from the home's 即将过期.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpireTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void logIn() {
        app.loginAgent();
    }

    /**
     * Formats a time that many days back in the pattern trackTime uses. The 24L makes the product
     * a long: 25 days is 2,160,000,000 ms, which is past the int limit of 2,147,483,647.
     */
    private static String daysAgo(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(System.currentTimeMillis() - days * 24L * 3600 * 1000);
    }

    /**
     * Finds the backend row whose id field equals id; findFirst().get() throws
     * NoSuchElementException if none matches.
     */
    private JsonObject row(String table, String idField, int id) {
        return app.backend.table(table).stream().filter(row -> row.get(idField).getAsInt() == id).findFirst().get();
    }

    /**
     * Finds a page by the tag FragmentPagerAdapter gives its fragments: android:switcher:, then
     * the pager id, then the position. Page 1 already has a view because a ViewPager keeps the
     * page beside the shown one.
     */
    private static View page(HouseToolActivity expire, int position) {
        Fragment page = expire.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_house_tool + ":" + position);
        return page.getView();
    }

    @Test
    public void housesAboutToExpireAreListedBySaleAndLease() {
        // At 25 and 29 days without follow-up, houses 1 and 5 fall in the window from 23 to 30
        // days; house 3, at 2 days, does not. So the sale page lists one house, and opening it
        // passes id 1.
        row("houses", "houseId", 1).addProperty("trackTime", daysAgo(25));
        row("houses", "houseId", 3).addProperty("trackTime", daysAgo(2));
        row("houses", "houseId", 5).addProperty("trackTime", daysAgo(29));
        HouseToolActivity expire = openFromHome("即将过期", HouseToolActivity.class);
        View houses = page(expire, 0);
        assertEquals("出售", ((TextView) houses.findViewById(R.id.tv_type)).getText().toString());
        RecyclerView list = houses.findViewById(R.id.recycler_house_intro);
        assertEquals(listOf("阳光花园 高新区 天府软件园\n3室2厅 98.5m² 230万"), column(list, 0));
        AppRule.click(list.getChildAt(0));
        Intent detail = shadowOf(expire).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra(HouseDetailActivity.INTENT_PARAMS_HOUSE_ID, 0));

        // Toggling the type switches the same RecyclerView to the lease houses.
        AppRule.click(houses.findViewById(R.id.lin_house_type));
        assertEquals("出租", ((TextView) houses.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(listOf("阳光花园 高新区 天府软件园\n1室1厅 45m² 2500元/月"), column(list, 0));
    }

    @Test
    public void customersAboutToExpireAreListedAndNoneShowsTheEmptyView() {
        // Customer 1, at 24 days, is listed; customer 2, at 31 days, is past 30 and is not.
        row("customers", "customerId", 1).addProperty("trackTime", daysAgo(24));
        row("customers", "customerId", 2).addProperty("trackTime", daysAgo(31));
        HouseToolActivity expire = openFromHome("即将过期", HouseToolActivity.class);
        View customers = page(expire, 1);
        RecyclerView list = customers.findViewById(R.id.recycler_customer_intro);
        assertEquals(listOf("张先生\n高新区 天府软件园 200-300万"), column(list, 0));
        AppRule.click(list.getChildAt(0));
        assertEquals(CustomerDetailActivity.class.getName(), shadowOf(expire).getNextStartedActivity().getComponent().getClassName());

        // With no lease-seeking customer in the window, the page shows its empty text.
        AppRule.click(customers.findViewById(R.id.lin_customer_type));
        assertEquals("求租", ((TextView) customers.findViewById(R.id.tv_type)).getText().toString());
        assertTrue(AppRule.screenText(expire).contains("暂无即将过期的数据"));
    }
}
