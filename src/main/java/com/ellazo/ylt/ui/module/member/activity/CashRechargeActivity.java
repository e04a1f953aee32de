/*
 * Screen for topping up a cash balance: the user types an amount, picks Alipay or WeChat and taps
 * recharge. clickCashRecharge sends the amount and a type code to CashRechargePresenter. The order
 * result comes back through showOrderSuccess, which passes it to BasePayPresenter for the chosen
 * channel. patternPayment is the only selection state and is read when the user submits;
 * showPaySuccess and onWeiXinPaySuccess close the screen.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.BasePayContract;
import com.ellazo.ylt.frame.BasePayPresenter;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.PayOrderResult;
import com.ellazo.ylt.ui.module.house.widget.MoneyTextWatcher;
import com.ellazo.ylt.ui.module.member.presenter.CashRechargeContract;
import com.ellazo.ylt.ui.module.member.presenter.CashRechargePresenter;

import javax.inject.Inject;

public class CashRechargeActivity extends FrameActivity implements CashRechargeContract.View,BasePayContract.View{

    /**
     * Extra key written only by the two-argument navigateToCashRecharge.
     */
    public static final String RECHARGE_TYPE = "recharge_Type";

    /**
     * Both presenters are filled in by CashRechargeActivity_MembersInjector: one requests the
     * order, the other runs the payment step.
     */
    @Inject
    @Presenter
    CashRechargePresenter cashRechargePresenter;
    @Inject
    @Presenter
    BasePayPresenter mBasePayPresenter;
    @BindView(R.id.edit_recharge_amount)
    EditText mEditRechargeAmount;
    @BindView(R.id.img_select_alipay)
    ImageView mImgSelectAlipay;
    @BindView(R.id.img_select_weChat)
    ImageView mImgSelectWeChat;

    //true为支付宝，false为微信
    private boolean patternPayment;

    public static Intent navigateToCashRecharge(Context context) {
        return new Intent(context, CashRechargeActivity.class);
    }

    public static Intent navigateToCashRecharge(Context context, int rechargeType) {
        Intent intent = new Intent(context, CashRechargeActivity.class);
        intent.putExtra(RECHARGE_TYPE, rechargeType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_recharge);

        // Alipay is the default, and the icons are updated at once so the screen matches the flag
        // before any tap.
        patternPayment = true;
        paymentPatternSwitch(patternPayment);
        showSoftKeyboard(mEditRechargeAmount);
        mEditRechargeAmount.addTextChangedListener(new MoneyTextWatcher(mEditRechargeAmount, 9, 2));
    }

    @OnClick(R.id.button_cash_recharge)
    void clickCashRecharge() {
        // The text is trimmed first, and an empty result stops here with a toast before it reaches
        // Double.valueOf.
        String moneyAmout = mEditRechargeAmount.getText().toString().trim();
        if (TextUtils.isEmpty(moneyAmout)) {
            Toast.makeText(this, "充值金额不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        double amount = Double.valueOf(moneyAmout);
        // The type code follows the selection: true sends "2" and false sends "1". Example: with
        // Alipay selected and 50.00 entered, the call is getOrderCapture("2", 50.0), and a result
        // of type "2" then goes to onSelectAliPay.
        if (patternPayment) {
            cashRechargePresenter.getOrderCapture("2", amount);
        } else {
            cashRechargePresenter.getOrderCapture("1", amount);
        }
    }

    @OnClick(R.id.ll_select_alipay)
    void clickSelectAlipay() {
        patternPayment = true;
        paymentPatternSwitch(patternPayment);
    }

    @OnClick(R.id.ll_select_weChat)
    void clickSelectWechat() {
        patternPayment = false;
        paymentPatternSwitch(patternPayment);
    }

    //切换支付方式的选中状态
    private void paymentPatternSwitch(boolean isSlectZfb) {
        // select_house_type marks the chosen channel and icon_team_no_checked the other, so only
        // one looks selected.
        if (isSlectZfb) {
            mImgSelectAlipay.setBackground(getResources().getDrawable(R.drawable.select_house_type));
            mImgSelectWeChat.setBackground(getResources().getDrawable(R.drawable.icon_team_no_checked));
        } else {
            mImgSelectAlipay.setBackground(getResources().getDrawable(R.drawable.icon_team_no_checked));
            mImgSelectWeChat.setBackground(getResources().getDrawable(R.drawable.select_house_type));
        }
    }

    @Override
    public void showOrderSuccess(String type, PayOrderResult result) {
        // A type other than "1" or "2" matches neither case and nothing happens. WeChat receives
        // the whole result, while Alipay receives only result.getSign().
        switch (type){
            case "1":
                mBasePayPresenter.onSelectWeiXin(result);
                break;
            case "2":
                mBasePayPresenter.onSelectAliPay(this,result.getSign());
                break;
        }

    }

    @Override
    public void showPaySuccess() {
        finish();
        Toast.makeText(this, "现金充值成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPayDialog() {

    }

    @Override
    public void onWeiXinPaySuccess() {
        // The base handling runs first, then the screen closes.
        super.onWeiXinPaySuccess();
        finish();
    }

    private void showSoftKeyboard(EditText view) {
        // The view takes focus before the delayed showSoftInput, which opens the keyboard for the
        // focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // The 300 ms delay lets the window be attached and focused first; a request made straight
        // from onCreate can be ignored by the input method.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
            }
        }, 300);
    }
}
