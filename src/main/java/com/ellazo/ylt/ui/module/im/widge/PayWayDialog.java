/*
 * Shows a payment-method picker with WeChat, aggregated and balance rows, and forwards each tapped
 * row to the one PaySuccessListener set through setOnPayClickListener. Views are bound in
 * onCreate, so setPayMoney, setCashMoney and canPayByCashMoney must be called after the dialog has
 * been created, for example after show(). The balance row reaches the listener only after
 * canPayByCashMoney(true); until then a tap shows a short toast instead. Only the close icon
 * dismisses; the pay rows leave the dialog open for the caller to handle.
 */
package com.ellazo.ylt.ui.module.im.widge;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

import java.util.Locale;

/**
 * 支付方式选择
 */

public class PayWayDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_balance_pay)
    ImageView mImgBalancePay;
    @BindView(R.id.tv_banlance_pay_title)
    TextView mTvBanlancePayTitle;
    @BindView(R.id.tv_banlance_pay)
    TextView mTvBanlancePay;
    private boolean canPayWithCashMoney; //是否可以通过可用现金余额支付,默认不可以

    private PaySuccessListener paySuccessListener;
    public PayWayDialog(Context context) {
        this(context, R.style.Theme_DefaultDialog);
    }

    public PayWayDialog(Context context, int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindow(this);
        this.context = context;
    }

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lucky_money_pay_way);
        // Binding after setContentView is what fills the @BindView fields that every setter below
        // writes to.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.imag_cancel)
    void close(){
        dismiss();
    }

    @OnClick(R.id.rel_pay_weixin)
    void weiXinPay(){
        if (paySuccessListener != null)
            paySuccessListener.weiXinPay();
    }

    @OnClick(R.id.rel_pay_api)
    void apiPay(){
        if (paySuccessListener != null)
            paySuccessListener.apiPay();
    }

    @OnClick(R.id.rel_balance_pay)
    void balancePay(){
        if (canPayWithCashMoney){
            if (paySuccessListener != null)
                paySuccessListener.balancePay();
        } else {
            Toast.makeText(getContext(),"余额不足",Toast.LENGTH_SHORT).show();
        }
    }

    //设置账户余额
    public void setCashMoney(String cashMoney){
       // cashMoney is dropped as-is into the placeholder of the balance string resource, formatted
       // with the device's default locale.
       String text = String.format(Locale.getDefault(),context.getString(R.string.need_center_balance_pay),cashMoney);
       mTvBanlancePay.setText(text);
    }

    //设置需要支付的金额
    public void setPayMoney(String moneyPay){
        mTvTitle.setText(moneyPay);
    }

    //设置账户余额支付可以使用
    public void canPayByCashMoney(boolean can){
        canPayWithCashMoney = can;
        // Only true restyles the balance row to black text with the gray icon; passing false
        // changes the flag but leaves the row's look as it was.
        if (canPayWithCashMoney){
            mTvBanlancePay.setTextColor(Color.BLACK);
            mTvBanlancePayTitle.setTextColor(Color.BLACK);
            mImgBalancePay.setBackgroundResource(R.drawable.icon_money_gray);
        }
    }
    /**
     * Callbacks for the three payable rows; the close icon calls none of them.
     */
    public interface PaySuccessListener{
        //微信支付
        void weiXinPay();

        //聚合支付
        void apiPay();

        //余额支付
        void balancePay();
    }
    /**
     * Replaces any earlier listener; with null, every pay tap does nothing apart from the balance
     * toast.
     */
    public void setOnPayClickListener(PaySuccessListener paySuccessListener) {
        this.paySuccessListener = paySuccessListener;
    }
}
