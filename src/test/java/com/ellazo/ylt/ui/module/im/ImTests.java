package com.ellazo.ylt.ui.module.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.im.activity.P2PMessageActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the im tests share: the view that must show a text, a home tab laid out, following a
 * screen's intent, and another agent logging in and writing.
 */
public final class ImTests {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private ImTests() {
    }

    /** The visible view under root that shows exactly this text. */
    public static TextView withText(View root, String text) {
        TextView found = AppRule.withText(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    /** The list row that shows this text (the view a tap on the row reaches). */
    public static View row(View root, String text) {
        View view = withText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Shows the home's tab with this title. */
    static void showTab(MainActivity home, String title) {
        Screens.openTab(home, title);
        layout(home);
    }

    /** Lays the screen out so its lists bind their rows. */
    static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            // Lets the lists finish what they posted for the next frames (their change animations).
            ShadowSystemClock.advanceBy(Duration.ofMillis(500));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the screen that the given one asked for, checking it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /**
     * Starts a screen with an intent, laid out. The screens a test opens are closed after it (see
     * closeAll), so none of them still hears the app's events in the next test.
     */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        layout(controller.get());
        return controller.get();
    }

    /** The seeded agent with this mobile logs in and reaches the home, which logs them in to IM. */
    public static MainActivity loginAs(AppRule app, String mobile) {
        app.loginAgent(mobile);
        return open(MainActivity.class, null);
    }

    /** The seeded agent with this mobile logs in and sends a text to an IM account from their chat. */
    static void sendText(AppRule app, String mobile, String account, String text) {
        P2PMessageActivity chat = open(P2PMessageActivity.class, P2PMessageActivity.navigateToP2PMessage(loginAs(app, mobile), account));
        AppRule.first(chat.findViewById(R.id.message_container), EditText.class).setText(text);
        AppRule.click(withText(chat.getWindow().getDecorView(), "发送"));
    }

    /** The house's agent taps 扫码确认 on the card in a chat and enters the customer's agent's code. */
    public static void scan(P2PMessageActivity chat, String code) {
        AppRule.click(withText(chat.getWindow().getDecorView(), "扫码确认"));
        AlertDialog scan = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRule.first(scan.getWindow().getDecorView(), EditText.class).setText(code);
        AppRule.click(scan.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    public static void closeAll() {
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            OPEN.get(i).pause().stop().destroy();
        }
        OPEN.clear();
    }
}
