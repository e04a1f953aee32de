/*
 * Reads a price and a coin type from its intent, shows the price and offers two pay buttons. A tap
 * asks the member repository for a recharge order with the pay type, price and coin type, then
 * hands the result to the pay presenter: the sign string for Alipay, or the whole order for
 * WeChat. The presenter reports back through the BasePayContract.View methods. Success on either
 * path shows a toast and closes the screen.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.BasePayContract;
import com.ellazo.ylt.frame.BasePayPresenter;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.PayOrderResult;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.utils.NumberUtil;

import javax.inject.Inject;

/**
 * Buys coins of a type for the price chosen in the recharge dialog, paid with Alipay or WeChat.
 */
public class CoinRechargeActivity extends FrameActivity implements BasePayContract.View {
    /**
     * Public so other screens can read or fill these extras. The pay money is stored as a double
     * and the coin type as an int.
     */
    public static final String INTENT_PARAMS_PAY_MONEY = "intent_params_pay_money";
    public static final String INTENT_PARAMS_COIN_TYPE = "intent_params_coin_type";
    private static final String INTENT_PARAMS_TITLE = "intent_params_title";
    /**
     * Pay type codes sent to the server when the order is created; the same string later picks the
     * payment path in onSuccess.
     */
    private static final String PAY_WECHAT = "1";
    private static final String PAY_ALIPAY = "2";

    @Inject
    @Presenter
    BasePayPresenter mBasePayPresenter;

    /**
     * Read once in onCreate, with 0 when the extra is missing, and reused for every order request.
     */
    private double mPayMoney;

    /**
     * orderId 0 opens a new order; fromRecharge tells that the recharge dialog sent the agent.
     */
    public static Intent navigateToAccountRecharge(Context context, double payMoney, int orderId, boolean fromRecharge, int coinType) {
        Intent intent = new Intent(context, CoinRechargeActivity.class);
        intent.putExtra(INTENT_PARAMS_PAY_MONEY, payMoney);
        intent.putExtra(INTENT_PARAMS_COIN_TYPE, coinType);
        return intent;
    }

    /**
     * Buying house beans for a purpose (businessType) the agent lacks them for; a title names what
     * is bought where it differs from the usual.
     */
    public static Intent navigateToAccountRecharge(Context context, double payMoney, int orderId, String businessType, String title) {
        // Defaults the coin type to 1, the same value pay falls back to when the extra is missing.
        return navigateToAccountRecharge(context, payMoney, orderId, businessType, title, 1);
    }

    public static Intent navigateToAccountRecharge(Context context, double payMoney, int orderId, String businessType, String title, int coinType) {
        // Adds the title extra to the intent built by the base overload. A null or empty title
        // leaves the default screen title in place.
        return navigateToAccountRecharge(context, payMoney, orderId, true, coinType).putExtra(INTENT_PARAMS_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_recharge);
        getActionBarToolbar();
        // Only a non-empty title replaces the toolbar title.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(INTENT_PARAMS_TITLE))) {
            setTitle(getIntent().getStringExtra(INTENT_PARAMS_TITLE));
        }
        // The shown price is the yuan sign followed by NumberUtil's formatting of this value.
        mPayMoney = getIntent().getDoubleExtra(INTENT_PARAMS_PAY_MONEY, 0);
        ((TextView) findViewById(R.id.tv_pay_money)).setText("¥" + NumberUtil.formatData(mPayMoney));
        findViewById(R.id.btn_alipay).setOnClickListener(v -> pay(PAY_ALIPAY));
        findViewById(R.id.btn_wechat_pay).setOnClickListener(v -> pay(PAY_WECHAT));
    }

    private void pay(String payType) {
        // Each tap starts a new order request. bindToLifecycle disposes it when the activity's
        // lifecycle ends, and failures are left to the default observer.
        mMemberRepository.createRechargeOrder(payType, mPayMoney, getIntent().getIntExtra(INTENT_PARAMS_COIN_TYPE, 1))
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
                    @Override
                    public void onSuccess(PayOrderResult order) {
                        // payType is captured from the tap, so the created order and the payment
                        // path always match.
                        if (PAY_ALIPAY.equals(payType)) {
                            mBasePayPresenter.onSelectAliPay(CoinRechargeActivity.this, order.getSign());
                        } else {
                            mBasePayPresenter.onSelectWeiXin(order);
                        }
                    }
                });
    }

    @Override
    public void showPaySuccess() {
        toast("购买成功");
        finish();
    }

    @Override
    public void showPayDialog() {
    }

    @Override
    public void onWeiXinPaySuccess() {
        // WeChat success takes the same path as Alipay: a toast and finish.
        showPaySuccess();
    }
}
