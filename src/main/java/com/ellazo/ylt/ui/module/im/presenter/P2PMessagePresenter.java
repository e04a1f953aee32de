/*
 * Runs a one-to-one chat screen. On create it loads the other person's chat info; it also forwards
 * text to other chats and takes payment of a lucky money or a reward for that person. luckyMoney
 * or reward must run first, because they store the kind and amount that payByBalance, payByChannel
 * and onPaySuccess read later. Channel payments create an order at the server and hand it to the
 * injected BasePayPresenter, which shares this presenter's view and lifecycle. Once a payment
 * succeeds, onPaySuccess sends a text message naming the kind and the amount.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.ellazo.ylt.data.repository.ImRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePayPresenter;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.ChatUserModel;
import com.ellazo.ylt.model.entity.PayOrderResult;
import com.ellazo.ylt.model.entity.UserAccountModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.ylt.utils.NumberUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.trello.rxlifecycle2.LifecycleProvider;

import javax.inject.Inject;

/**
 * A chat with one person: who they are, forwarding its messages, and paying them a lucky money or
 * a reward (from the balance, or through WeChat or Alipay by BasePayPresenter).
 */
public class P2PMessagePresenter extends BasePresenter<P2PMessageContract.View> implements P2PMessageContract.Presenter {
    /**
     * Kind sent to the server with each payment; onPaySuccess also uses it to choose the message
     * prefix.
     */
    private static final String LUCKY_MONEY = "luckyMoney";
    private static final String REWARD = "reward";
    /**
     * Only this value selects Alipay; every other pay type goes to WeChat.
     */
    private static final String ALIPAY = "2";

    private final ImRepository mImRepository;
    private final MemberRepository mMemberRepository;
    private final BasePayPresenter mBasePayPresenter;
    /**
     * Set by luckyMoney or reward, with the last call winning; both fields stay unset until one of
     * them runs.
     */
    private String mKind;
    private double mAmount;

    @Inject
    public P2PMessagePresenter(ImRepository imRepository, MemberRepository memberRepository, BasePayPresenter basePayPresenter) {
        mImRepository = imRepository;
        mMemberRepository = memberRepository;
        mBasePayPresenter = basePayPresenter;
    }

    /**
     * Gives the payment helper the same view, so its pay results reach this screen;
     * setLifecycleProvider below does the same for request binding.
     */
    @Override
    public void setView(P2PMessageContract.View view) {
        super.setView(view);
        mBasePayPresenter.setView(view);
    }

    @Override
    public void setLifecycleProvider(LifecycleProvider<?> lifecycleProvider) {
        super.setLifecycleProvider(lifecycleProvider);
        mBasePayPresenter.setLifecycleProvider(lifecycleProvider);
    }

    /**
     * Read from the intent on each call; it is the other person's account, used for payments and
     * for the paid message.
     */
    private String account() {
        return getView().getIntent().getStringExtra(P2PMessageActivity.INTENT_PARAMS_ACCOUNT);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mImRepository.getChatUserInfo(account())
                .compose(getLifecycleProvider().<ChatUserModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ChatUserModel>() {
                    @Override
                    public void onSuccess(ChatUserModel chatUser) {
                        getView().showChatUser(chatUser);
                    }
                });
    }

    @Override
    public void forward(String account, SessionTypeEnum sessionType, String text, String note) {
        MsgService msgService = NIMClient.getService(MsgService.class);
        // Sends two separate text messages, the forwarded text and then the note; an empty or null
        // note sends only the first.
        msgService.sendMessage(MessageBuilder.createTextMessage(account, sessionType, text), false);
        if (!TextUtils.isEmpty(note)) {
            msgService.sendMessage(MessageBuilder.createTextMessage(account, sessionType, note), false);
        }
        getView().toast("已转发");
    }

    @Override
    public void luckyMoney(double amount) {
        mKind = LUCKY_MONEY;
        mAmount = amount;
        mMemberRepository.getAccountInfo()
                .compose(getLifecycleProvider().<UserAccountModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                    @Override
                    public void onSuccess(UserAccountModel account) {
                        // The balance option is enabled only when the balance covers the amount: a
                        // balance of 5 against an amount of 8.8 gives false, and a balance of 10
                        // gives true.
                        getView().showLuckyMoneyPayWay("¥" + NumberUtil.formatData(amount),
                                NumberUtil.formatData(account.getBalance()), account.getBalance() >= amount);
                    }
                });
    }

    @Override
    public void reward(double amount) {
        mKind = REWARD;
        mAmount = amount;
        // A reward does not fetch the balance; only the formatted amount is shown.
        getView().showRewardPayWay(NumberUtil.formatData(amount));
    }

    @Override
    public void payByBalance() {
        mImRepository.payLuckyMoneyByBalance(mKind, account(), mAmount)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().showPaySuccess();
                    }
                });
    }

    @Override
    public void payByChannel(Activity activity, String payType) {
        // The server order is created first. The Alipay path needs only its sign, while the WeChat
        // path takes the whole order.
        mImRepository.createLuckyMoneyOrder(mKind, account(), mAmount, payType)
                .compose(getLifecycleProvider().<PayOrderResult>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
                    @Override
                    public void onSuccess(PayOrderResult order) {
                        if (ALIPAY.equals(payType)) {
                            mBasePayPresenter.onSelectAliPay(activity, order.getSign());
                        } else {
                            mBasePayPresenter.onSelectWeiXin(order);
                        }
                    }
                });
    }

    @Override
    public void onPaySuccess() {
        // The prefix follows mKind: a lucky money gets the red-bag prefix and a reward gets the
        // reward prefix, each followed by the formatted amount.
        String text = (LUCKY_MONEY.equals(mKind) ? "[红包] ¥" : "[打赏] ¥") + NumberUtil.formatData(mAmount);
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(account(), SessionTypeEnum.P2P, text), false);
        getView().toast("支付成功");
    }
}
