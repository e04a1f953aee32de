/*
 * Robolectric tests of the company address book and the organization tree. Each test logs in the
 * default agent, opens the home screen and moves down the hierarchy one row tap at a time. It then
 * checks the joined text of the screen and, for the tree, the users table of the seeded backend.
 * Every drill step is followed by ImTests.layout so the list has bound the next level's rows
 * before the next lookup by text. Screens opened through ImTests are destroyed after each test.
 */
package com.ellazo.ylt.ui.module.im;

import android.app.Activity;
import android.view.View;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.im.activity.AddressBookFrameworkActivity;
import com.ellazo.ylt.ui.module.im.activity.OrganizationSelectUserActivity;
import com.ellazo.ylt.ui.module.im.activity.P2PMessageActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    @Rule
    public AppRule app = new AppRule();

    @After
    public void closeScreens() {
        // Destroys in reverse order every screen ImTests opened, so no activity from this test
        // outlives it.
        ImTests.closeAll();
    }

    private MainActivity home;

    @Before
    public void openHome() {
        // The agent is logged in before the home is opened, the same order ImTests.loginAs uses.
        app.loginAgent();
        home = ImTests.open(MainActivity.class, null);
    }

    @Test
    public void browsesFromCompanyToStoreAndOpensChatWithColleague() {
        AppRule.click(ImTests.withText(home.getWindow().getDecorView(), "通讯录"));
        // ImTests.next fails unless the tap started exactly this activity, then starts it with the
        // recorded intent.
        AddressBookFrameworkActivity book = ImTests.next(home, AddressBookFrameworkActivity.class);
        AppRule.click(ImTests.row(book.getWindow().getDecorView(), "华东大区"));
        // Without this layout pass the list has not bound the region's children, and the next
        // ImTests.row would find no view showing the text.
        ImTests.layout(book);
        AppRule.click(ImTests.row(book.getWindow().getDecorView(), "浦东片区"));
        ImTests.layout(book);
        AppRule.click(ImTests.row(book.getWindow().getDecorView(), "二店"));
        ImTests.layout(book);
        String shown = AppRule.screenText(book);
        // At the store level the phone and the address appear as adjacent lines of the screen
        // text.
        assertTrue(shown, shown.contains("021-55550002\n示范路2号"));
        AppRule.click(ImTests.row(book.getWindow().getDecorView(), "二店一组"));
        ImTests.layout(book);
        shown = AppRule.screenText(book);
        // The path lists every level from the company down to the team, in order, followed by the
        // team's members with their roles.
        assertTrue(shown, shown.contains("示范地产\n华东大区\n浦东片区\n二店\n二店一组"));
        assertTrue(shown, shown.contains("张伟\n经纪人"));

        AppRule.click(ImTests.row(book.getWindow().getDecorView(), "张伟"));
        P2PMessageActivity chat = ImTests.next(book, P2PMessageActivity.class);
        // The chat is opened for the colleague's IM account 1003, which travels as an intent
        // extra.
        assertEquals("1003", chat.getIntent().getStringExtra(P2PMessageActivity.INTENT_PARAMS_ACCOUNT));
    }

    @Test
    public void pathEntryGoesBackToItsLevel() {
        AppRule.click(ImTests.withText(home.getWindow().getDecorView(), "通讯录"));
        AddressBookFrameworkActivity book = ImTests.next(home, AddressBookFrameworkActivity.class);
        AppRule.click(ImTests.row(book.getWindow().getDecorView(), "华东大区"));
        ImTests.layout(book);
        AppRule.click(ImTests.row(book.getWindow().getDecorView(), "浦东片区"));
        ImTests.layout(book);

        // The company entry of the path is found and tapped like a row, which returns to the top
        // level.
        AppRule.click(ImTests.row(book.getWindow().getDecorView(), "示范地产"));
        ImTests.layout(book);
        String shown = AppRule.screenText(book);
        assertTrue(shown, shown.contains("示范地产\n华东大区\n"));
        // Going back must drop the deeper district level from the screen entirely, not just from
        // the path.
        assertTrue(shown, !shown.contains("浦东片区"));
    }

    @Test
    public void organizationTreeShowsLevelActionsAndAddsColleagueToStore() {
        // The tree lives in a home tab, so every lookup and layout here goes through the home
        // rather than a separate activity.
        ImTests.showTab(home, "组织架构");
        View tree = home.getWindow().getDecorView();
        ImTests.withText(tree, "添加大区");
        AppRule.click(ImTests.row(tree, "华东大区"));
        ImTests.layout(home);
        // An expanded region shows its manager, phone and the three actions of that level, in this
        // order.
        assertTrue(AppRule.screenText(home).contains("负责人：王磊\n021-55550000\n添加人员\n添加片区\n编辑大区"));
        AppRule.click(ImTests.row(tree, "浦东片区"));
        ImTests.layout(home);
        AppRule.click(ImTests.row(tree, "一店"));
        ImTests.layout(home);
        ImTests.withText(tree, "一店一组");

        AppRule.click(ImTests.withText(tree, "添加人员"));
        // The add action starts the picker for a result. The test opens the picker itself from
        // that recorded intent and later returns its result by hand.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(OrganizationSelectUserActivity.class.getName(), pick.intent.getComponent().getClassName());
        OrganizationSelectUserActivity select = ImTests.open(OrganizationSelectUserActivity.class, pick.intent);
        ImTests.layout(select);
        AppRule.click(ImTests.row(select.getWindow().getDecorView(), "李娜"));
        // Delivers the picker's result to the home as if the picker had finished, which is what
        // makes the home add the chosen user.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        ImTests.layout(home);

        // Finds the user with archiveId 1002 in the backend; the add must have moved it to orgId 4
        // and shown the confirmation toast.
        JsonObject moved = app.backend.table("users").stream().filter(user -> user.get("archiveId").getAsInt() == 1002).findFirst().get();
        assertEquals(4, moved.get("orgId").getAsInt());
        assertEquals("已添加李娜", ShadowToast.getTextOfLatestToast());
    }
}
