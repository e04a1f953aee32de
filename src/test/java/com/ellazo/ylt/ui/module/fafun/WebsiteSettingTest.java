/*
 * Drives the site-binding screen the way an agent would. The site list is read as text, grouped
 * into bound and unbound sections. A site's info icon opens a dialog, and its open button starts
 * the login screen, whose submit writes an account row to the backend. Each test starts from a
 * logged-in agent and a newly created screen. The list is always laid out before its rows are
 * read, because rows exist only after layout.
 */
package com.ellazo.ylt.ui.module.fafun;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.fafun.activity.MobileFaFaActivity;
import com.ellazo.ylt.ui.module.fafun.activity.WebsiteLoginActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebsiteSettingTest {
    @Rule
    public AppRule app = new AppRule();

    private ActivityController<MobileFaFaActivity> controller;
    private MobileFaFaActivity settings;

    @Before
    public void openSettings() {
        app.loginAgent();
        // setup() runs the activity through create, start and resume before the looper is idled
        // below.
        controller = Robolectric.buildActivity(MobileFaFaActivity.class).setup();
        settings = controller.get();
        // One second of main-looper time lets posted work, such as loading the site list, finish
        // before any test reads the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void sitesAreGroupedByAccountAndLoginBindsOne() {
        assertEquals("已绑定的端口\n房天下\n维护中\n未绑定的端口\n58同城\n说明\n开通\n安居客\n开通\n", siteListText());

        AppRule.click(siteRow("58同城").findViewById(R.id.img_website_info));
        assertEquals("每个账号每天最多发布50条房源", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());

        AppRule.click(siteRow("58同城").findViewById(R.id.img_open));
        Intent loginIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebsiteLoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        WebsiteLoginActivity login = Robolectric.buildActivity(WebsiteLoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.edit_account)).setText("wanglei58");
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret1");
        AppRule.click(login.findViewById(R.id.btn_login));
        // A successful login closes the login screen at once.
        assertTrue(login.isFinishing());
        JsonObject account = app.backend.table("websiteAccounts").stream()
                .filter(row -> row.get("siteId").getAsInt() == 1).findFirst().get();
        assertEquals("wanglei58", account.get("accountName").getAsString());
        assertEquals("1", account.get("canUse").getAsString());

        // Pausing and resuming makes the screen show the list again. The bound site then moves
        // into the bound section, with a switch-account action in place of its open action.
        controller.pause().resume();
        assertEquals("已绑定的端口\n58同城\n说明\n切换账号\n房天下\n维护中\n未绑定的端口\n安居客\n开通\n", siteListText());
    }

    private ListView siteList() {
        return settings.findViewById(R.id.listview_sites);
    }

    private String siteListText() {
        ListView list = siteList();
        // A fixed, exact 480 by 2000 size gives the ListView room to create child views for the
        // rows here. Without measure and layout it has no children to read or click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return AppRule.text(list);
    }

    private View siteRow(String siteName) {
        // Lays the list out again first, so its children match its current data before they are
        // searched.
        siteListText();
        ListView list = siteList();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_website_name);
            if (name != null && siteName.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // No laid-out row carries that name, and the name becomes the failure message.
        throw new AssertionError(siteName);
    }
}
