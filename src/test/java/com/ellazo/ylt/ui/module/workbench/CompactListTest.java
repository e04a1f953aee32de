/*
 * Tests the contract list that sits in a tab of the home screen. Each test logs in as an agent,
 * selects the 合同 tab and keeps that list fragment's view. listed reduces the list to contract
 * numbers in display order, so ordering, filtering and search are all checked as one
 * space-separated string. Filters are chosen in a popup window or dialogs opened from the tab
 * header, and the tests check both the resulting list and what the header shows afterwards.
 */
package com.ellazo.ylt.ui.module.workbench;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.workbench.activity.CompactDetailActivity;
import com.ellazo.ylt.ui.module.workbench.fragment.CompactListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompactListTest {
    @Rule
    public AppRule app = new AppRule();

    private MainActivity home;
    /** The contract list tab of the home. */
    private View tab;

    @Before
    public void openHome() {
        app.loginAgent();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tab_main);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a tab with null text into "null" instead of throwing on
            // toString.
            if ("合同".equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        // The tab switch posts fragment work to the main looper, and idling it lets that work run
        // before the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CompactListFragment) {
                // If several fragments match, the last one wins. If none match, tab stays null and
                // every test fails on its first lookup.
                tab = fragment.getView();
            }
        }
    }

    /** The contract numbers the list shows, top to bottom. */
    private String listed() {
        StringBuilder numbers = new StringBuilder();
        for (String title : Screens.column(tab.findViewById(R.id.recycler_house_intro), R.id.tv_title)) {
            // Keeps the text before the first space of each title, so a title beginning "HT00002 "
            // contributes HT00002. The final trim drops the trailing space, and an empty list
            // yields "".
            numbers.append(title.split(" ")[0]).append(' ');
        }
        return numbers.toString().trim();
    }

    @Test
    public void homeTabListsCompanyContractsNewestFirstAndOpensDetail() {
        // The default order is newest first. Row index 1 is HT00001, so clicking it must start the
        // detail screen with deal id 1. getIntExtra defaults to 0, so a missing extra fails the
        // test.
        assertEquals("HT00002 HT00001 HT00003", listed());
        RecyclerView list = tab.findViewById(R.id.recycler_house_intro);
        AppRule.click(list.getChildAt(1));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(CompactDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra(CompactDetailActivity.INTENT_PARAMS_DEAL_ID, 0));
    }

    @Test
    public void timeSortWindowReordersAndShowsChoice() {
        AppRule.click(tab.findViewById(R.id.linear_select_time_sort));
        PopupWindow window = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Option row 1 in the popup is the oldest-first order. Picking it reverses the list, puts
        // the choice's label in the header and dismisses the popup.
        AppRule.click(Screens.rows(window.getContentView().findViewById(R.id.recyclerView)).get(1));

        assertEquals("HT00003 HT00001 HT00002", listed());
        assertEquals("签约时间从远到近", ((TextView) tab.findViewById(R.id.tv_select_time_sort)).getText().toString());
        assertTrue(!window.isShowing());
    }

    @Test
    public void moreDialogFiltersByKindAndResetClears() {
        AppRule.click(tab.findViewById(R.id.linear_select_more));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking the second type row hides the lending-bank row in the dialog, and confirming
        // leaves only HT00002.
        AppRule.click(Screens.rows(dialog.findViewById(R.id.recycler_compact_type)).get(1));
        assertEquals(View.GONE, dialog.findViewById(R.id.linear_lending_bank).getVisibility());
        AppRule.click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("HT00002", listed());

        AppRule.click(tab.findViewById(R.id.linear_select_more));
        // The latest dialog is read again after reopening, in case a new instance is shown. Reset
        // and then confirm restores the full default order.
        dialog = ShadowDialog.getLatestDialog();
        AppRule.click(dialog.findViewById(R.id.tv_reset));
        AppRule.click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("HT00002 HT00001 HT00003", listed());
    }

    @Test
    public void moreDialogFiltersByAgentChosenFromCompany() {
        AppRule.click(tab.findViewById(R.id.linear_select_more));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        AppRule.click(dialog.findViewById(R.id.rela_employee));
        // The employee row opens a second dialog, so getLatestDialog now returns the picker. The
        // chosen name is then read back from the first dialog, which is still held in dialog.
        AppRule.click(AppRule.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "张伟"));
        assertEquals("张伟", ((TextView) dialog.findViewById(R.id.tv_employee)).getText().toString());
        AppRule.click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("HT00003", listed());
    }

    @Test
    public void searchByBuildingAndClear() {
        AppRule.click(tab.findViewById(R.id.linear_search_build));
        android.app.AlertDialog search = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) AppRule.first(search.getWindow().getDecorView(), android.widget.EditText.class)).setText("滨江");
        // The search term goes into the alert's first EditText and is applied with the positive
        // button. The header then shows the term, and img_delete clears it, bringing back all
        // three contracts.
        AppRule.click(search.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals("HT00002", listed());
        assertEquals("滨江", ((TextView) tab.findViewById(R.id.tv_search_text)).getText().toString());

        AppRule.click(tab.findViewById(R.id.img_delete));
        assertEquals("HT00002 HT00001 HT00003", listed());
    }
}
