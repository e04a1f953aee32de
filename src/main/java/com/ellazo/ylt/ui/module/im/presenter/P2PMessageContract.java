package com.ellazo.ylt.ui.module.im.presenter;

import android.app.Activity;
import android.content.Intent;

import com.ellazo.ylt.frame.BasePayContract;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.ChatUserModel;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface P2PMessageContract {

    interface View extends BasePayContract.View {
        Intent getIntent();

        void showChatUser(ChatUserModel chatUser);

        /**
         * The ways to pay a lucky money; the balance only where it covers the amount.
         */
        void showLuckyMoneyPayWay(String payMoney, String cashMoney, boolean canPayByCashMoney);

        void showRewardPayWay(String payMoney);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Forwards a message's text to another chat, with the agent's note after it.
         */
        void forward(String account, SessionTypeEnum sessionType, String text, String note);

        void luckyMoney(double amount);

        void reward(double amount);

        void payByBalance();

        /**
         * Pays through WeChat ("1") or Alipay ("2").
         */
        void payByChannel(Activity activity, String payType);

        /**
         * The lucky money or reward was paid: it is sent in the chat.
         */
        void onPaySuccess();
    }
}
