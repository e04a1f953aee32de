package com.ellazo.ylt.ui.module.house;

import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Finding the house screens' views as a person sees them: the house tabs of the home, the choices
 * of a select window or bottom menu (the tabs and list rows themselves: see Screens).
 */
final class HouseViews {
    static final String SALE_TAB = "出售房源";
    static final String LEASE_TAB = "出租房源";

    private HouseViews() {
    }

    /** Taps a choice of the select window on screen. */
    static void choose(String choice) {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRule.click(Screens.row(window.getContentView().findViewById(R.id.recyclerView), 0, choice));
    }

    /** Taps an entry of the bottom menu the activity shows. */
    static void chooseInMenu(android.support.v4.app.FragmentActivity activity, String entry) {
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup menu = (android.view.ViewGroup) activity.getSupportFragmentManager()
                .findFragmentByTag(com.ellazo.ylt.ui.module.common.widget.BottomMenuForDicDefinitionFragment.class.getName()).getView();
        TextView shown = AppRule.withText(menu, entry);
        if (shown == null) {
            throw new AssertionError("no entry " + entry);
        }
        AppRule.click(shown);
    }

    /** Taps the home's entry with this title and answers the screen it starts, set up. */
    static <T extends android.app.Activity> T openFromHome(String entry, Class<T> screen) {
        MainActivity home = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.click(AppRule.withText(home.findViewById(R.id.layout_entries), entry));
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
