package com.ellazo.ylt.ui.module;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests of the list screens do often: open a home tab, read a list's rows, choose in a
 * list dialog.
 */
public final class Screens {
    private Screens() {
    }

    /** Selects the home tab with this title, as a tap on it does, and returns its screen. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openTab(MainActivity home, String title) {
        TabLayout tabs = home.findViewById(R.id.tab_main);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                android.support.v4.view.ViewPager pager = home.findViewById(R.id.viewpager_main);
                return (T) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            }
        }
        fail("no tab " + title);
        return null;
    }

    /** The rows a list shows, laid out on a tall screen. */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The text of the view with this id in each row (id 0: the row's own text). */
    public static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(((TextView) (id == 0 ? row : row.findViewById(id))).getText().toString());
        }
        return texts;
    }

    /** The row whose view with this id (id 0: the row itself) shows exactly this text. */
    public static View row(RecyclerView list, int id, String text) {
        List<String> texts = column(list, id);
        if (!texts.contains(text)) {
            throw new AssertionError("no row " + text + " in " + texts);
        }
        return list.getChildAt(texts.indexOf(text));
    }

    /** Taps the item with these words in the list dialog that shows now. */
    public static void chooseItem(String item) {
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                shadowOf(items).performItemClick(i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no item " + item);
    }
}
