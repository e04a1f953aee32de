/*
 * Shares part of the agent's training voucher with a colleague, starting from the member tab's
 * college entry. Setup opens the voucher screen from the home tab's click and drains the main
 * looper around each step, so the screen is loaded before tests read it. A valid share lowers the
 * voucher in the backend, writes a voucherShares row and then opens a chat picker. The picked chat
 * gets the share image and a text through the IM message service. Invalid amounts are refused with
 * a toast and write nothing.
 */
package com.ellazo.ylt.ui.module.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.im.activity.IMShareListActivity;
import com.ellazo.ylt.ui.module.member.activity.ShareVoucherActivity;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Giving part of the training voucher to a colleague, from the member tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareVoucherTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * The voucher screen opened in setup and used by each test.
     */
    private ShareVoucherActivity screen;

    @Before
    public void openFromMemberTab() {
        app.loginAgent();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppRule.click(home.findViewById(R.id.linear_college));
        // Drained before taking the started intent so the click's posted work has run.
        shadowOf(Looper.getMainLooper()).idle();
        screen = Robolectric.buildActivity(ShareVoucherActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sharesPartOfVoucherToColleagueChat() {
        // The voucher is worth 100.
        assertEquals("100", ((TextView) screen.findViewById(R.id.tv_total_money)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_money)).setText("30");
        AppRule.click(screen.findViewById(R.id.btn_submit));
        shadowOf(Looper.getMainLooper()).idle();
        // 100 minus the shared 30 leaves a voucher balance of 70, and the share row records 30.
        assertEquals(70.0, app.backend.table("trainingVouchers").get(0).get("balanceAmount").getAsDouble(), 0.001);
        JsonObject share = app.backend.table("voucherShares").get(0);
        assertEquals(30, share.get("shareAmount").getAsInt());

        // Choosing the agent target opens IMShareListActivity for a result, passing the share
        // image path as its text extra.
        AppRule.click(AppRule.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "经纪人"));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(share.get("shareImage").getAsString(), pick.intent.getStringExtra(IMShareListActivity.NTENT_PARAMS_TRANSPOND_TEXT));
        Intent chosen = new Intent()
                .putExtra(IMShareListActivity.REQUEST_RESULT_DATA_ID, "1003")
                .putExtra(IMShareListActivity.REQUEST_RESULT_DATA_TYPE, SessionTypeEnum.P2P)
                .putExtra(IMShareListActivity.REQUEST_RESULT_DATA_CONTENT, "送你30元培训券");
        // The returned extras name chat 1003 as a P2P session together with the message text.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, chosen);

        List<IMMessage> sent = NIMClient.getService(MsgService.class).queryMessageList("1003", SessionTypeEnum.P2P);
        // The last two messages in that chat are the image carrying the share image path and then
        // the text.
        assertEquals(share.get("shareImage").getAsString(), ((ImageAttachment) sent.get(sent.size() - 2).getAttachment()).getPath());
        assertEquals("送你30元培训券", sent.get(sent.size() - 1).getContent());
        assertEquals("已分享", ShadowToast.getTextOfLatestToast());
        // The screen finishes once the share is sent.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void amountAboveVoucherOrNotTensIsRefused() {
        ((EditText) screen.findViewById(R.id.et_money)).setText("110");
        // 110 is over the voucher's 100.
        AppRule.click(screen.findViewById(R.id.btn_submit));
        assertEquals("分享的金额不能大于本券价值100元", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_money)).setText("25");
        AppRule.click(screen.findViewById(R.id.btn_submit));
        // Drained before reading the toast, as the tens-multiple message is expected after posted
        // work runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享的金额需为10的整数倍", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_money)).setText("99999999999");
        AppRule.click(screen.findViewById(R.id.btn_submit));
        assertEquals("分享的金额不能大于本券价值100元", ShadowToast.getTextOfLatestToast());
        // None of the three refused amounts wrote a share row.
        assertTrue(app.backend.table("voucherShares").isEmpty());
    }
}
