package com.ellazo.ylt.ui.module.house;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Finding the house screens' views as a person sees them: the house tabs of the home, the rows of
 * a list, the choices of a select window.
 */
final class HouseViews {
    static final String SALE_TAB = "出售房源";
    static final String LEASE_TAB = "出租房源";

    private HouseViews() {
    }

    /** Shows the tab of the home with this title and answers its page. */
    static View openTab(MainActivity home, String title) {
        ViewPager pager = home.findViewById(R.id.viewpager_main);
        int position = 0;
        while (!title.contentEquals(pager.getAdapter().getPageTitle(position))) {
            position++;
        }
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager_main + ":" + position).getView();
    }

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 6000);
        return list;
    }

    /** The words of one view in each row of a list. */
    static List<String> texts(RecyclerView list, int viewId) {
        laidOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(((TextView) (viewId == 0 ? row : row.findViewById(viewId))).getText().toString());
        }
        return texts;
    }

    /** The row of a list whose words (or those of its view viewId) are these. */
    static View row(RecyclerView list, int viewId, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.contentEquals(((TextView) (viewId == 0 ? row : row.findViewById(viewId))).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list, viewId));
    }

    /** Taps a choice of the select window on screen. */
    static void choose(String choice) {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        com.ellazo.ylt.AppRule.click(row(window.getContentView().findViewById(R.id.recyclerView), 0, choice));
    }

    /** Taps an entry of the bottom menu the activity shows. */
    static void chooseInMenu(android.support.v4.app.FragmentActivity activity, String entry) {
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup menu = (android.view.ViewGroup) activity.getSupportFragmentManager()
                .findFragmentByTag(com.ellazo.ylt.ui.module.common.widget.BottomMenuForDicDefinitionFragment.class.getName()).getView();
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof TextView && entry.contentEquals(((TextView) menu.getChildAt(i)).getText())) {
                com.ellazo.ylt.AppRule.click(menu.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** Taps the home's entry with this title and answers the screen it starts, set up. */
    static <T extends android.app.Activity> T openFromHome(String entry, Class<T> screen) {
        MainActivity home = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        android.view.ViewGroup entries = home.findViewById(R.id.layout_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (entry.contentEquals(((TextView) entries.getChildAt(i)).getText())) {
                com.ellazo.ylt.AppRule.click(entries.getChildAt(i));
            }
        }
        android.content.Intent intent = shadowOf(home).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        T started = org.robolectric.Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    /** Sets up the screen the activity started last. */
    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> screen) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        T started = org.robolectric.Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    static List<String> listOf(String... texts) {
        List<String> list = new ArrayList<>();
        java.util.Collections.addAll(list, texts);
        return list;
    }
}
