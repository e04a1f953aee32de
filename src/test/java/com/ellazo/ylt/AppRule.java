package com.ellazo.ylt;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.backend.Backend;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.utils.PhoneCompat;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the server stand-in in-process on a free loopback port, points the app's server setting at
 * it, and runs requests and their answers on the test's thread.
 */
public class AppRule extends ExternalResource {
    public static final String AGENT_MOBILE = "13800000000";
    public static final String AGENT_PASSWORD = "123456";

    public Backend backend;

    @Override
    protected void before() throws Throwable {
        backend = new Backend().start(0);
        // Each test is a fresh start of the app: no tap happened before it.
        Field lastClickTime = PhoneCompat.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.setLong(null, 0);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        prefManager().setServerHost("http://127.0.0.1:" + backend.port() + "/");
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void after() {
        shadowOf(Looper.getMainLooper()).idle();
        // Screens a test leaves open stay on the process-wide EventBus; the next test is a fresh
        // start of the app, so none of them may hear its events.
        try {
            Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object subscriber : new ArrayList<>(((Map<Object, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
                EventBus.getDefault().unregister(subscriber);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        EventBus.getDefault().removeAllStickyEvents();
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Opens a session for the seeded agent and keeps it as the app's logged-in agent, as the
     * login screens do, for tests of the screens behind the login.
     */
    public ArchiveModel loginAgent() {
        return loginAgent(AGENT_MOBILE);
    }

    /** As loginAgent(), for the seeded agent with this mobile. */
    public ArchiveModel loginAgent(String mobile) {
        JsonObject user = backend.table("users").stream()
                .filter(row -> row.get("userMobile").getAsString().equals(mobile))
                .findFirst().orElseThrow(IllegalStateException::new);
        JsonObject archive = Backend.without(user, "password");
        archive.addProperty("token", backend.openSession(user));
        ArchiveModel archiveModel = new Gson().fromJson(archive, ArchiveModel.class);
        prefManager().saveLoginArchive(archiveModel);
        return archiveModel;
    }

    /**
     * Taps a view as a person would: a second after the last tap (screens ignore a fast double
     * tap), then lets the main thread run what the tap posted (a ButterKnife click stays blocked
     * until then).
     */
    public static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The words a screen shows now: the text of each visible TextView, one per line, in layout
     * order.
     */
    public static String screenText(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** The words a view shows: the text of each visible TextView under it, one per line, in layout order. */
    public static String text(View view) {
        StringBuilder text = new StringBuilder();
        appendText(view, text);
        return text.toString();
    }

    private static void appendText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The first visible TextView under root (itself included) showing exactly this text, or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this type under root (itself included, shown or not), or null. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static PrefManager prefManager() {
        return new PrefManager(RuntimeEnvironment.getApplication(), new Gson());
    }
}
