/*
 * Robolectric tests cover the promotion poster screen, opened before each test from the home's
 * 推广海报 entry. Picking a template reloads the WebView with that template's page, and a members-only
 * template reveals an offer that opens a transparent web screen. On the share tab a photo is
 * chosen, then sharing uploads a screenshot and wraps a send intent in a chooser. Items are found
 * by their visible name label and clicked through the label's parent.
 */
package com.ellazo.ylt.ui.module.common;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.common.activity.PromotoWebActivity;
import com.ellazo.ylt.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PromotoWebTest {
    @Rule
    public AppRule app = new AppRule();

    private PromotoWebActivity promoto;

    @Before
    public void openFromHome() {
        app.loginAgent();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.click(AppRule.withText(home.findViewById(R.id.layout_entries), "推广海报"));
        promoto = Robolectric.buildActivity(PromotoWebActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Idling the main looper runs work posted during setup, such as the first page load.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void templatesDrawThePosterAndPlusOnesOfferTheMembership() {
        // The first template's page loads by default.
        assertTrue(loadedUrl(), loadedUrl().endsWith("/poster/1.html"));

        AppRule.click(item("温馨"));
        assertTrue(loadedUrl(), loadedUrl().endsWith("/poster/2.html"));
        assertTrue(item("温馨").isSelected());

        AppRule.click(item("尊享"));
        // 尊享 leaves the page on template 2 and shows the membership bar.
        assertTrue(loadedUrl(), loadedUrl().endsWith("/poster/2.html"));
        assertEquals(View.VISIBLE, promoto.findViewById(R.id.ll_plus).getVisibility());
        AppRule.click(promoto.findViewById(R.id.tv_goto_plus));
        Intent plus = shadowOf(promoto).getNextStartedActivity();
        assertEquals(WebFullTransparentActivity.class.getName(), plus.getComponent().getClassName());

        // Reset goes back to template 1 and hides the bar.
        AppRule.click(promoto.findViewById(R.id.tv_reset));
        assertTrue(loadedUrl(), loadedUrl().endsWith("/poster/1.html"));
        assertEquals(View.GONE, promoto.findViewById(R.id.ll_plus).getVisibility());
    }

    @Test
    public void photoIsChosenAndThePosterSharedAsAPicture() {
        BottomNavigationView navigation = promoto.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.menu_share_photo);
        // The tab switch posts its page change, so the looper is idled before items are searched.
        shadowOf(Looper.getMainLooper()).idle();
        AppRule.click(item("卧室"));
        assertTrue(item("卧室").isSelected());

        AppRule.click(promoto.findViewById(R.id.tv_share));
        assertEquals(View.VISIBLE, promoto.findViewById(R.id.iv_screenshot).getVisibility());
        // Sharing uploads the screenshot as the only row of the files table.
        assertEquals(1, app.backend.table("files").size());
        Intent chooser = shadowOf(promoto).getNextStartedActivity();
        // The chooser wraps the send intent under EXTRA_INTENT, as Intent.createChooser does.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the uploaded file's URL, /files/1.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/files/1"));
    }

    private String loadedUrl() {
        return shadowOf((WebView) promoto.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /**
     * The shown item of the template or photo pages with that name.
     */
    private View item(String name) {
        // The search starts at the decor view, so every page that is shown is covered.
        View found = find(promoto.getWindow().getDecorView(), name);
        if (found == null) {
            throw new AssertionError(name);
        }
        // The label's parent is returned, the cell that is clicked and marked selected.
        return (View) found.getParent();
    }

    private static View find(View view, String name) {
        // Only shown labels with this id match, so a name repeated on a hidden page is skipped;
        // the first depth-first match wins.
        if (view instanceof TextView && view.getId() == R.id.tv_share_name && view.isShown()
                && name.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
