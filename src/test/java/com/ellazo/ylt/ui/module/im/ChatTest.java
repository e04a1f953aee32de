/*
 * Robolectric tests of the one-to-one chat: sending text, lucky money and reward payments, entrust
 * chats, and the house-cooperation cards two agents answer in turn. Most tests open a chat from
 * the frequent-contacts tab shown in setup. The cooperation tests switch users with
 * ImTests.loginAs, which replaces the home field, and then reopen the chat through the cooperation
 * list. Results are checked on screen, in the IM SDK's stored messages, and in the backend's
 * tables, whose rows the tests read as JsonObjects.
 */
package com.ellazo.ylt.ui.module.im;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.common.WebActivity;
import com.ellazo.ylt.ui.module.entrust.activity.EntrustDetailActivity;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.house.activity.CooperationDetailsActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseCooperationListActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseMatchActivity;
import com.ellazo.ylt.ui.module.im.activity.P2PMessageActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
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
        // Every test here starts on the frequent-contacts tab, which openChat depends on to find
        // contact rows.
        ImTests.showTab(home, "常用联系人");
    }

    /** Opens the chat with a frequent contact from the home's contacts tab. */
    private P2PMessageActivity openChat(String name) {
        // The row's own message button, not the row, is what starts the chat.
        AppRule.click(ImTests.row(home.getWindow().getDecorView(), name).findViewById(R.id.ibtn_send_message));
        return ImTests.next(home, P2PMessageActivity.class);
    }

    private static View screen(P2PMessageActivity chat) {
        return chat.getWindow().getDecorView();
    }

    @Test
    public void sentTextShowsInTheChatAndIsKeptByIm() {
        P2PMessageActivity chat = openChat("李娜");
        assertEquals("李娜", ((android.widget.TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
        // The text goes into the first EditText inside message_container, the chat's input box.
        AppRule.first(chat.findViewById(R.id.message_container), EditText.class).setText("明天上午看房");
        AppRule.click(ImTests.withText(screen(chat), "发送"));
        ImTests.layout(chat);

        ImTests.withText(screen(chat), "明天上午看房");
        // Reads the conversation the IM SDK keeps for account 1002 and takes its newest message,
        // which must be from the sender's account 1001.
        List<IMMessage> kept = NIMClient.getService(MsgService.class).queryMessageList("1002", SessionTypeEnum.P2P);
        IMMessage last = kept.get(kept.size() - 1);
        assertEquals("明天上午看房", last.getContent());
        assertEquals("1001", last.getFromAccount());
        // The last row of the backend's nimMessages table must be the message just sent, addressed
        // to 1002.
        JsonObject sent = app.backend.table("nimMessages").get(app.backend.table("nimMessages").size() - 1);
        assertEquals("1002", sent.get("to").getAsString());
        assertEquals("明天上午看房", sent.get("content").getAsString());
    }

    /**
     * Mobile used to log in as the agent on the house side of the seeded cooperations.
     */
    private static final String LI_QIANG = "13900000000";

    /** Opens the chat with the other agent of a cooperation: 房源合作, the cooperation's 联系TA. */
    private P2PMessageActivity cooperationChat(String houseTitle) {
        // Starts from whatever the home field holds, so after a loginAs it acts as the newly
        // logged-in agent.
        AppRule.click(ImTests.withText(home.getWindow().getDecorView(), "房源合作"));
        HouseCooperationListActivity list = ImTests.next(home, HouseCooperationListActivity.class);
        AppRule.click(ImTests.row(list.getWindow().getDecorView(), houseTitle).findViewById(R.id.tv_cooperation_chat));
        return ImTests.next(list, P2PMessageActivity.class);
    }

    /**
     * The agent applies with their customer 张先生 for 李强's shared house; 李强 logs in and answers
     * on the card in their chat; the agent logs in again and opens the chat.
     */
    private P2PMessageActivity applyAndHaveTheHousesAgentAnswer(String answer) {
        // Opens the house-match screen from the intent its factory builds with these arguments and
        // applies straight away as the default agent.
        HouseMatchActivity match = ImTests.open(HouseMatchActivity.class, HouseMatchActivity.navigateHouseMatchActivity(home, "601", "1", "1", "3"));
        AppRule.click(match.findViewById(R.id.layout_apply));
        // Each loginAs opens a fresh home and reassigns the field, so the chat that follows
        // belongs to that user.
        home = ImTests.loginAs(app, LI_QIANG);
        P2PMessageActivity chat = cooperationChat("翠湖苑 南向三房");
        AppRule.click(ImTests.withText(screen(chat), answer));
        // Logging back in as the default agent makes the last chat opened show the applicant's
        // view of the answered card.
        home = ImTests.loginAs(app, AppRule.AGENT_MOBILE);
        return cooperationChat("翠湖苑 南向三房");
    }

    @Test
    public void appliedCooperationIsAgreedOnTheHousesAgentsCardAndTheApplicantShowsTheCode() throws Exception {
        P2PMessageActivity chat = applyAndHaveTheHousesAgentAnswer("同意");
        // The new application is the second row of cooperations, and its status must match what
        // the card shows below.
        assertEquals("已同意，待认筹", app.backend.table("cooperations").get(1).get("cooperateStatus").getAsString());
        String cards = AppRule.screenText(chat);
        assertTrue(cards, cards.contains("翠湖苑 南向三房\n3室2厅 120m² 360万\n客户：张先生 · 已同意，待认筹"));
        AppRule.click(ImTests.withText(screen(chat), "出示二维码"));
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        // Takes the bitmap from the first ImageView in the dialog's custom area so the QR content
        // itself can be decoded.
        Bitmap qr = ((BitmapDrawable) AppRule.first(shown.findViewById(R.id.custom), ImageView.class).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // Decodes the pixels with ZXing: an RGB luminance source, a hybrid binarizer, then the QR
        // reader, whose text must be 2.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("2", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void customerSideMayApplyAgainAfterARefusal() {
        P2PMessageActivity chat = applyAndHaveTheHousesAgentAnswer("拒绝");
        AppRule.click(ImTests.withText(screen(chat), "重新申请合作"));
        ImTests.layout(chat);
        // Applying again resets the second cooperation's stepStatus to 0 and the card waits for
        // the other side to agree.
        assertEquals(0, app.backend.table("cooperations").get(1).get("stepStatus").getAsInt());
        ImTests.withText(screen(chat), "请等待对方同意合作");
    }

    @Test
    public void houseSideAgreesScansAndConfirmsThenTheOtherCompanysAgentConfirmsLastAndGetsTheRedBag() {
        // The row is read once and checked after each step, so the test relies on the backend
        // updating this same object in place.
        JsonObject cooperation = app.backend.table("cooperations").get(0);
        P2PMessageActivity chat = cooperationChat("阳光花园 大四房");
        AppRule.click(ImTests.withText(screen(chat), "同意"));
        ImTests.layout(chat);
        assertEquals("已同意，待认筹", cooperation.get("cooperateStatus").getAsString());
        // A code that does not match is refused with a toast. The matching code then moves
        // stepStatus to 5.
        ImTests.scan(chat, "8");
        assertEquals("合作码不正确", ShadowToast.getTextOfLatestToast());
        ImTests.scan(chat, "1");
        assertEquals(5, cooperation.get("stepStatus").getAsInt());
        AppRule.click(ImTests.withText(screen(chat), "确认成交"));
        ImTests.layout(chat);
        // After the house side confirms, stepStatus is 7 and the card waits on the other agent's
        // confirmation.
        assertEquals(7, cooperation.get("stepStatus").getAsInt());
        ImTests.withText(screen(chat), "您已发起合作成交，请等待对方确认");

        // The other agent logs in and confirms last, which completes the cooperation.
        home = ImTests.loginAs(app, LI_QIANG);
        chat = cooperationChat("阳光花园 大四房");
        AppRule.click(ImTests.withText(screen(chat), "确认成交"));
        ImTests.layout(chat);
        assertEquals("合作成功", cooperation.get("cooperateStatus").getAsString());
        // The fourth users row must end with a balance of 30, the same amount the red-bag dialog
        // announces.
        assertEquals(30.0, app.backend.table("users").get(3).get("balance").getAsDouble(), 0.001);
        String cards = AppRule.screenText(chat);
        assertTrue(cards, cards.contains("客户：何先生 · 成交待审核\n合作成功"));
        // The red-bag dialog is the latest dialog shown after the final confirmation, and its 查看详情
        // leads to the cooperation details.
        View redBag = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String shown = AppRule.text(redBag);
        assertTrue(shown, shown.contains("¥30\n系统对您与客户“何先生”成交的订单，奖励30元现金开单红包"));
        AppRule.click(ImTests.withText(redBag, "查看详情"));
        CooperationDetailsActivity details = ImTests.next(chat, CooperationDetailsActivity.class);
        assertTrue(AppRule.screenText(details).contains("状态：合作成功"));
    }

    /**
     * Taps the action, types the amount into the first EditText of the dialog it opens and
     * confirms with the positive button.
     */
    private void askAmount(P2PMessageActivity chat, String action, String amount) {
        AppRule.click(ImTests.withText(screen(chat), action));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRule.first(dialog.getWindow().getDecorView(), EditText.class).setText(amount);
        AppRule.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void luckyMoneyPaidFromTheBalanceIsSentInTheChat() {
        P2PMessageActivity chat = openChat("李娜");
        askAmount(chat, "红包", "20");
        View payWay = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String shown = AppRule.text(payWay);
        // The pay dialog lists the amount, three ways to pay and a balance of 200. Paying 20 from
        // the balance leaves 180 on the first users row.
        assertTrue(shown, shown.contains("¥20\n微信支付\n聚合支付\n余额支付\n可用余额 200 元"));
        AppRule.click(payWay.findViewById(R.id.rel_balance_pay));
        ImTests.layout(chat);

        assertEquals(180.0, app.backend.table("users").get(0).get("balance").getAsDouble(), 0.001);
        JsonObject luckyMoney = app.backend.table("imLuckyMoneys").get(0);
        // The lucky money record is addressed to the chat partner's account and marked paid, and
        // the chat then shows its message.
        assertEquals("1002", luckyMoney.get("account").getAsString());
        assertTrue(luckyMoney.get("paid").getAsBoolean());
        ImTests.withText(screen(chat), "[红包] ¥20");
    }

    @Test
    public void luckyMoneyOverTheBalanceGoesToWeChatAndStaysUnpaid() {
        P2PMessageActivity chat = openChat("李娜");
        askAmount(chat, "红包", "500");
        View payWay = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRule.click(payWay.findViewById(R.id.rel_balance_pay));
        // 500 exceeds the balance of 200, so balance payment is refused and the test moves on to
        // rel_pay_weixin.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        AppRule.click(payWay.findViewById(R.id.rel_pay_weixin));

        // That payment ends unfinished: the order row keeps amount 500 with paid false, and the
        // chat gets no lucky-money message.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        JsonObject order = app.backend.table("orders").get(0);
        assertEquals(500.0, order.get("amount").getAsDouble(), 0.001);
        assertFalse(order.get("paid").getAsBoolean());
        assertFalse(AppRule.screenText(chat).contains("[红包] ¥500"));
    }

    @Test
    public void rewardThroughAlipayStaysUnpaid() {
        P2PMessageActivity chat = openChat("李娜");
        askAmount(chat, "打赏", "8.8");
        View reward = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ImTests.withText(reward, "8.8元");
        AppRule.click(reward.findViewById(R.id.tv_alipay));

        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // The reward is stored in imLuckyMoneys with kind reward, and the order made by the
        // tv_alipay choice carries payType 2.
        assertEquals("2", app.backend.table("orders").get(0).get("payType").getAsString());
        assertEquals("reward", app.backend.table("imLuckyMoneys").get(0).get("kind").getAsString());
    }

    @Test
    public void entrustingConsumerIsChattedFromTheEntrustWithTheirEntrustAbove() {
        // Opens entrust 1's detail from its intent factory rather than through the home.
        EntrustDetailActivity entrust = ImTests.open(EntrustDetailActivity.class, EntrustDetailActivity.navigateToEntrustDetail(home, 1));
        AppRule.click(entrust.findViewById(R.id.tv_send_message));
        P2PMessageActivity chat = ImTests.next(entrust, P2PMessageActivity.class);
        String shown = AppRule.screenText(chat);
        // The chat header shows the consumer, their role, the entrust summary and two link
        // entries.
        assertTrue(shown, shown.contains("张女士\n客户\n求购 · 高新区 三室 精装\n足迹\n订单"));

        AppRule.click(chat.findViewById(R.id.tv_footprint));
        WebActivity footprint = ImTests.next(chat, WebActivity.class);
        // The footprint page's URL ends with the consumer's IM account as a query parameter.
        assertTrue(footprint.getIntent().getStringExtra(WebActivity.INTENT_PARAMS_URL).endsWith("h5/customer/footprint?account=consumer_1"));
    }
}
