/*
 * Robolectric tests of the frequent-contacts tab and IM search on the home screen. Each test logs
 * in the default agent and shows the contacts tab. It then taps a row's call or message button, or
 * types a keyword into the search screen. The target screen is checked through its intent or its
 * joined screen text. One test has another agent send a message first, so search can find it in
 * the chat history.
 */
package com.ellazo.ylt.ui.module.im;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.im.activity.IMAVChatActivity;
import com.ellazo.ylt.ui.module.im.activity.IMSearchListActivity;
import com.ellazo.ylt.ui.module.im.activity.P2PMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactsAndSearchTest {
    @Rule
    public AppRule app = new AppRule();

    @After
    public void closeScreens() {
        ImTests.closeAll();
    }

    private MainActivity home;

    @Before
    public void openHome() {
        app.loginAgent();
        home = ImTests.open(MainActivity.class, null);
        ImTests.showTab(home, "常用联系人");
    }

    @Test
    public void frequentContactNetworkCallRingsThemAndMessageOpensChat() {
        View contacts = home.getWindow().getDecorView();
        View row = ImTests.row(contacts, "李娜");
        // The call button opens a menu dialog offering an ordinary and a network call; only the
        // network call is tapped.
        AppRule.click(row.findViewById(R.id.ibtn_call_phone));
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ImTests.withText(menu, "普通电话");
        AppRule.click(ImTests.withText(menu, "网络电话"));
        IMAVChatActivity call = ImTests.next(home, IMAVChatActivity.class);
        assertTrue(AppRule.screenText(call).contains("李娜\n正在发起语音通话…"));

        // ImTests.next consumed the call's intent, so the chat intent read next is the one this
        // tap started.
        AppRule.click(row.findViewById(R.id.ibtn_send_message));
        P2PMessageActivity chat = ImTests.next(home, P2PMessageActivity.class);
        assertEquals("1002", chat.getIntent().getStringExtra(P2PMessageActivity.INTENT_PARAMS_ACCOUNT));
    }

    @Test
    public void frequentContactsBackFromAFarTabStillOpenOneChatPerTap() {
        ImTests.showTab(home, "轨迹");
        // Two frames: the pager settles on 轨迹 and drops the far tab's view.
        Canvas frame = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // Each pass draws the whole window into an offscreen canvas of the test's screen size and
        // then lays it out again.
        for (int i = 0; i < 2; i++) {
            home.getWindow().getDecorView().draw(frame);
            ImTests.layout(home);
        }
        ImTests.showTab(home, "常用联系人");
        AppRule.click(ImTests.row(home.getWindow().getDecorView(), "李娜").findViewById(R.id.ibtn_send_message));
        ImTests.next(home, P2PMessageActivity.class);
        // One tap must start exactly one chat: ImTests.next took it, and no other started activity
        // is left.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void searchFindsColleaguesAndChatMessagesAndOpensTheChat() {
        // Another agent writes to 1001 first, and logging in again as the default agent lets
        // search find that message in the history.
        ImTests.sendText(app, "13800000002", "1001", "周六带看张江的房子");
        home = ImTests.loginAs(app, AppRule.AGENT_MOBILE);

        AppRule.click(ImTests.withText(home.getWindow().getDecorView(), "IM搜索"));
        IMSearchListActivity search = ImTests.next(home, IMSearchListActivity.class);
        ((EditText) search.findViewById(R.id.edt_search)).setText("张");
        // The search reacts to the text change; layout lets its result lists bind before the
        // screen text is read.
        ImTests.layout(search);
        String shown = AppRule.screenText(search);
        // One keyword matches the colleague under two groups and a chat message shown with its
        // sender's name.
        assertTrue(shown, shown.contains("联系人\n张伟\n同事\n张伟\n聊天记录\n张伟：周六带看张江的房子"));

        // The lookup is limited to linear_company so that the colleague group's row is tapped, not
        // another row showing the same name.
        AppRule.click(ImTests.row(search.findViewById(R.id.linear_company), "张伟"));
        P2PMessageActivity chat = ImTests.next(search, P2PMessageActivity.class);
        assertEquals("1003", chat.getIntent().getStringExtra(P2PMessageActivity.INTENT_PARAMS_ACCOUNT));
    }

    @Test
    public void searchWithoutResultsSaysSoAndAnEmptyKeywordShowsTheKinds() {
        AppRule.click(ImTests.withText(home.getWindow().getDecorView(), "IM搜索"));
        IMSearchListActivity search = ImTests.next(home, IMSearchListActivity.class);
        EditText keyword = search.findViewById(R.id.edt_search);
        keyword.setText("不存在的人");
        ImTests.layout(search);
        assertTrue(AppRule.screenText(search).contains("没有找到相关结果"));

        // Clearing the keyword replaces the no-results message with the list of search kinds.
        keyword.setText("");
        ImTests.layout(search);
        assertTrue(AppRule.screenText(search).contains("搜索指定内容\n联系人\n同事\n群聊\n聊天记录"));
    }
}
