/*
 * Checks the house list when another screen opens it to pick a house, and when it opens with a
 * preset filter. Each test builds HouseListActivity from the intent its navigate method makes. It
 * then reads the titles of the list rows, or clicks one and inspects the result the screen sets
 * before finishing.
 */
package com.ellazo.ylt.ui.module.house;

import android.app.Activity;
import android.content.Intent;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.house.activity.HouseListActivity;
import com.ellazo.ylt.ui.module.house.fragment.ChooseHouseListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ellazo.ylt.ui.module.house.HouseViews.listOf;
import static com.ellazo.ylt.ui.module.Screens.row;
import static com.ellazo.ylt.ui.module.Screens.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The house list on a screen of its own: to choose a house for a screen that asks for one, and
 * with the filters another screen opens it with.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseHouseTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void login() {
        app.loginAgent();
    }

    @Test
    public void chosenHouseIsHandedBack() {
        // The case type 2 passed here comes back unchanged as RESULT_CASE_TYPE. With that type,
        // the list holds just the two titles asserted next.
        HouseListActivity choose = Robolectric.buildActivity(HouseListActivity.class,
                HouseListActivity.navigateToChooseHouse(RuntimeEnvironment.getApplication(), 2)).setup().get();
        assertEquals(listOf("翠湖苑 三房整租", "阳光花园 一房出租"), column(choose.findViewById(R.id.recycler_house_intro), R.id.tv_title));

        // Picking a row sets RESULT_OK, puts the house's case type, id and title in the result
        // intent, and finishes the screen, so the screen that asked gets them back. Here 5 is the
        // id of the picked row.
        AppRule.click(row(choose.findViewById(R.id.recycler_house_intro), R.id.tv_title, "阳光花园 一房出租"));
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        Intent result = shadowOf(choose).getResultIntent();
        assertEquals(2, result.getIntExtra(ChooseHouseListFragment.RESULT_CASE_TYPE, 0));
        assertEquals(5, result.getIntExtra(ChooseHouseListFragment.RESULT_HOUSE_ID, 0));
        assertEquals("阳光花园 一房出租", result.getStringExtra(ChooseHouseListFragment.RESULT_HOUSE_TITLE));
        assertTrue(choose.isFinishing());
    }

    @Test
    public void listOpenedForTheAgentsOwnHousesShowsOnlyThose() {
        // With the first of the four flags true and the rest false, the list opens with the mine
        // button selected and lists only the agent's own houses.
        HouseListActivity list = Robolectric.buildActivity(HouseListActivity.class, HouseListActivity.navigateToHouseList(
                RuntimeEnvironment.getApplication(), 1, true, false, false, false)).setup().get();
        assertTrue(list.findViewById(R.id.ibtn_mine).isSelected());
        assertEquals(listOf("阳光花园 大四房", "阳光花园 南北通透三房"), column(list.findViewById(R.id.recycler_house_intro), R.id.tv_title));
    }
}
