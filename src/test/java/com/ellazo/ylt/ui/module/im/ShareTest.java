/*
 * Robolectric tests of sharing into a chat. One forwards an existing message with a note. The
 * other picks the recipient through the address book. Each flow opens the share list from a
 * recorded for-result intent or from its factory. The test confirms the dialog, then passes the
 * result back by hand with receiveResult to check the account and session type that come out. Sent
 * messages are read back from the IM SDK.
 */
package com.ellazo.ylt.ui.module.im;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.im.activity.AddressBookFrameworkActivity;
import com.ellazo.ylt.ui.module.im.activity.IMShareListActivity;
import com.ellazo.ylt.ui.module.im.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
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
    public void longPressForwardsAMessageWithANoteToTheChosenChat() {
        // Another agent writes to 1001 so the chat has a message to forward. The default agent
        // then logs in again and opens that chat from the refreshed contacts tab.
        ImTests.sendText(app, "13800000001", "1001", "周末有空看房吗");
        home = ImTests.loginAs(app, AppRule.AGENT_MOBILE);
        ImTests.showTab(home, "常用联系人");
        AppRule.click(ImTests.row(home.getWindow().getDecorView(), "李娜").findViewById(R.id.ibtn_send_message));
        P2PMessageActivity chat = ImTests.next(home, P2PMessageActivity.class);

        // A long press on the message row starts the share list for a result.
        ImTests.row(chat.getWindow().getDecorView(), "周末有空看房吗").performLongClick();
        ShadowActivity.IntentForResult forward = shadowOf(chat).getNextStartedActivityForResult();
        IMShareListActivity share = ImTests.open(IMShareListActivity.class, forward.intent);
        ImTests.layout(share);
        String chats = AppRule.screenText(share);
        // The share list offers the recent chats with both colleagues.
        assertTrue(chats, chats.contains("李娜") && chats.contains("张伟"));
        AppRule.click(ImTests.row(share.getWindow().getDecorView(), "张伟"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ImTests.withText(dialog, "周末有空看房吗");
        AppRule.first(dialog, EditText.class).setText("你看看这个客户");
        // Confirming the dialog with a note finishes the share list with RESULT_OK and the chosen
        // account 1003.
        AppRule.click(ImTests.withText(dialog, "确定"));

        Intent result = shadowOf(share).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
        assertEquals("1003", result.getStringExtra(IMShareListActivity.REQUEST_RESULT_DATA_ID));
        // Returning the result to the chat forwards the message and then the note, so they are the
        // last two messages of the 1003 conversation.
        shadowOf(chat).receiveResult(forward.intent, Activity.RESULT_OK, result);
        assertEquals("已转发", ShadowToast.getTextOfLatestToast());
        List<IMMessage> sent = NIMClient.getService(MsgService.class).queryMessageList("1003", SessionTypeEnum.P2P);
        assertEquals("周末有空看房吗", sent.get(sent.size() - 2).getContent());
        assertEquals("你看看这个客户", sent.get(sent.size() - 1).getContent());
    }

    @Test
    public void sharePicksAColleagueFromTheAddressBook() {
        // Opens the share list directly for a picture URL; the boolean argument is passed through
        // as it stands.
        Intent intent = IMShareListActivity.navigateToIMShareList(home, true, "http://127.0.0.1/voucher.png");
        IMShareListActivity share = ImTests.open(IMShareListActivity.class, intent);
        AppRule.click(share.findViewById(R.id.tv_contacts));
        ShadowActivity.IntentForResult pick = shadowOf(share).getNextStartedActivityForResult();
        AddressBookFrameworkActivity book = ImTests.open(AddressBookFrameworkActivity.class, pick.intent);
        // Each level is laid out before its tap so its rows are bound; the last tap picks the
        // colleague and opens the confirm dialog.
        for (String level : new String[]{"华东大区", "浦东片区", "二店", "二店一组", "李娜"}) {
            ImTests.layout(book);
            AppRule.click(ImTests.row(book.getWindow().getDecorView(), level));
        }
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ImTests.withText(dialog, "http://127.0.0.1/voucher.png");
        AppRule.click(ImTests.withText(dialog, "确定"));
        // The address book's result goes back to the share list, which then finishes with the
        // colleague's account and the P2P session type.
        shadowOf(share).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(book).getResultIntent());

        Intent result = shadowOf(share).getResultIntent();
        assertEquals("1002", result.getStringExtra(IMShareListActivity.REQUEST_RESULT_DATA_ID));
        assertEquals(SessionTypeEnum.P2P, result.getSerializableExtra(IMShareListActivity.REQUEST_RESULT_DATA_TYPE));
        assertTrue(share.isFinishing());
    }
}
