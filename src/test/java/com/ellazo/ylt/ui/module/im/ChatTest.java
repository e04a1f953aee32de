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
import com.ellazo.ylt.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.ylt.ui.module.im.extension.HouseCooperationStepAttachment;
import com.ellazo.ylt.ui.module.im.viewholder.HouseCooperationStepViewHolder;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
        ImTests.showTab(home, "常用联系人");
    }

    /** Opens the chat with a frequent contact from the home's contacts tab. */
    private P2PMessageActivity openChat(String name) {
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
        AppRule.first(chat.findViewById(R.id.message_container), EditText.class).setText("明天上午看房");
        AppRule.click(ImTests.withText(screen(chat), "发送"));
        ImTests.layout(chat);

        ImTests.withText(screen(chat), "明天上午看房");
        List<IMMessage> kept = NIMClient.getService(MsgService.class).queryMessageList("1002", SessionTypeEnum.P2P);
        IMMessage last = kept.get(kept.size() - 1);
        assertEquals("明天上午看房", last.getContent());
        assertEquals("1001", last.getFromAccount());
    }

    /**
     * A cooperation card in the chat with 张伟, at the given step: 张伟 asks for the agent's house,
     * or (agentIsCustomerSide) the agent for 张伟's.
     */
    private JsonObject cooperationAt(int step, int dealArchiveId, boolean agentIsCustomerSide) {
        int custSide = agentIsCustomerSide ? 1001 : 1003;
        int houseSide = agentIsCustomerSide ? 1003 : 1001;
        JsonObject cooperation = new JsonObject();
        cooperation.addProperty("cooperateId", 7);
        cooperation.addProperty("houseId", 1);
        cooperation.addProperty("houseCaseType", 1);
        cooperation.addProperty("custId", 1);
        cooperation.addProperty("custCaseType", 3);
        cooperation.addProperty("applyArchiveId", custSide);
        cooperation.addProperty("applyUserName", "张伟");
        cooperation.addProperty("houseArchiveId", houseSide);
        cooperation.addProperty("houseUserName", "王磊");
        cooperation.addProperty("stepStatus", step);
        cooperation.addProperty("dealArchiveId", dealArchiveId);
        app.backend.table("cooperations").add(cooperation);
        Map<String, Object> extension = new HashMap<>();
        extension.put(HouseCooperationStepViewHolder.COOPERATION_ID, 7);
        extension.put(HouseCooperationStepViewHolder.COOPERATION_STATUS, step);
        extension.put(HouseCooperationStepViewHolder.HOUSE_ARCHIVEID, houseSide);
        extension.put(HouseCooperationStepViewHolder.CUST_ARCHIVEID, custSide);
        extension.put(HouseCooperationStepViewHolder.DEALARCHIVEID, dealArchiveId);
        IMMessage card = MessageBuilder.createCustomMessage("1003", SessionTypeEnum.P2P, "[合作]",
                new HouseCooperationStepAttachment(null, "示范花园 3室2厅", "示范花园\n89㎡ 300万"));
        card.setFromAccount("1003");
        card.setDirect(MsgDirectionEnum.In);
        card.setRemoteExtension(extension);
        NIMClient.getService(MsgService.class).clearChattingHistory("1003", SessionTypeEnum.P2P);
        NIMClient.getService(MsgService.class).saveMessageToLocal(card, false);
        return cooperation;
    }

    @Test
    public void houseSideAgreesScansTheCodeAndAsksToConcludeTheDeal() {
        JsonObject cooperation = cooperationAt(0, 0, false);
        P2PMessageActivity chat = openChat("张伟");
        ImTests.withText(screen(chat), "示范花园 3室2厅");
        AppRule.click(ImTests.withText(screen(chat), "同意"));
        ImTests.layout(chat);
        assertEquals(1, cooperation.get("stepStatus").getAsInt());
        assertEquals("已同意，待认筹", cooperation.get("cooperateStatus").getAsString());

        AppRule.click(ImTests.withText(screen(chat), "扫码确认"));
        AlertDialog scan = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRule.first(scan.getWindow().getDecorView(), EditText.class).setText("8");
        AppRule.click(scan.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("合作码不正确", ShadowToast.getTextOfLatestToast());
        AppRule.click(ImTests.withText(screen(chat), "扫码确认"));
        scan = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRule.first(scan.getWindow().getDecorView(), EditText.class).setText("7");
        AppRule.click(scan.getButton(AlertDialog.BUTTON_POSITIVE));
        ImTests.layout(chat);
        assertEquals(5, cooperation.get("stepStatus").getAsInt());

        AppRule.click(ImTests.withText(screen(chat), "确认成交"));
        ImTests.layout(chat);
        assertEquals(7, cooperation.get("stepStatus").getAsInt());
        ImTests.withText(screen(chat), "您已发起合作成交，请等待对方确认");
    }

    @Test
    public void customerSideShowsTheCooperationCodeAsAQrCode() throws Exception {
        cooperationAt(1, 0, true);
        P2PMessageActivity chat = openChat("张伟");
        AppRule.click(ImTests.withText(screen(chat), "出示二维码"));
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        Bitmap qr = ((BitmapDrawable) AppRule.first(shown.findViewById(R.id.custom), ImageView.class).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("7", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void confirmingTheOtherSidesDealBringsTheRedBag() {
        JsonObject cooperation = cooperationAt(7, 1003, false);
        P2PMessageActivity chat = openChat("张伟");
        AppRule.click(ImTests.withText(screen(chat), "确认成交"));
        assertEquals("合作成功", cooperation.get("cooperateStatus").getAsString());
        JsonObject me = app.backend.table("users").get(0);
        assertEquals(250.0, me.get("balance").getAsDouble(), 0.001);

        View redBag = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String shown = AppRule.text(redBag);
        assertTrue(shown, shown.contains("¥50\n系统对您与客户“张先生”成交的订单，奖励50元现金开单红包"));
        AppRule.click(ImTests.withText(redBag, "查看详情"));
        CooperationDetailsActivity details = ImTests.next(chat, CooperationDetailsActivity.class);
        assertTrue(AppRule.screenText(details).contains("状态：合作成功"));
    }

    @Test
    public void customerSideWaitsAndMayApplyAgainAfterARefusal() {
        JsonObject cooperation = cooperationAt(2, 0, true);
        P2PMessageActivity chat = openChat("张伟");
        AppRule.click(ImTests.withText(screen(chat), "重新申请合作"));
        ImTests.layout(chat);
        assertEquals(0, cooperation.get("stepStatus").getAsInt());
        ImTests.withText(screen(chat), "请等待对方同意合作");
        assertFalse(AppRule.screenText(chat).contains("同意\n"));
    }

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
        assertTrue(shown, shown.contains("¥20\n微信支付\n聚合支付\n余额支付\n可用余额 200 元"));
        AppRule.click(payWay.findViewById(R.id.rel_balance_pay));
        ImTests.layout(chat);

        assertEquals(180.0, app.backend.table("users").get(0).get("balance").getAsDouble(), 0.001);
        JsonObject luckyMoney = app.backend.table("imLuckyMoneys").get(0);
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
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        AppRule.click(payWay.findViewById(R.id.rel_pay_weixin));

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
        assertEquals("2", app.backend.table("orders").get(0).get("payType").getAsString());
        assertEquals("reward", app.backend.table("imLuckyMoneys").get(0).get("kind").getAsString());
    }

    @Test
    public void entrustingConsumerIsChattedFromTheEntrustWithTheirEntrustAbove() {
        EntrustDetailActivity entrust = ImTests.open(EntrustDetailActivity.class, EntrustDetailActivity.navigateToEntrustDetail(home, 1));
        AppRule.click(entrust.findViewById(R.id.tv_send_message));
        P2PMessageActivity chat = ImTests.next(entrust, P2PMessageActivity.class);
        String shown = AppRule.screenText(chat);
        assertTrue(shown, shown.contains("张女士\n客户\n求购 · 高新区 三室 精装\n足迹\n订单"));

        AppRule.click(chat.findViewById(R.id.tv_footprint));
        WebActivity footprint = ImTests.next(chat, WebActivity.class);
        assertTrue(footprint.getIntent().getStringExtra(WebActivity.INTENT_PARAMS_URL).endsWith("h5/customer/footprint?account=consumer_1"));
    }
}
