/*
 * Shows a bottom-anchored, full-width sheet for choosing WeChat or Alipay to pay a reward amount,
 * with a cancel row that only dismisses. Either choice goes to one OnSelectPayWayListener. With no
 * listener set, a tap does nothing and the sheet stays open. setTvPayMoney writes to a view bound
 * in onCreate, so it must come after the dialog has been created.
 */
package com.ellazo.ylt.ui.module.im.widge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;

import java.util.Locale;

/**
 *  支付方式选择 dialog
 */
public class RewardPayDialog extends Dialog {
    private OnSelectPayWayListener listener;
    @BindView(R.id.tv_reward_money)
    TextView mTvPayMoney;

    public RewardPayDialog(final Context context) {
        this(context, R.style.DefaultDialog);
    }

    public RewardPayDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        // BOTTOM gravity, zero decor padding and MATCH_PARENT width together make the sheet sit
        // flush along the bottom edge across the whole screen.
        window.setGravity(Gravity.BOTTOM);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_pay_dialog);
        ButterKnife.bind(this);

    }
    public void setOnSelectPayWayListener(OnSelectPayWayListener listener) {
        this.listener = listener;
    }
    public interface OnSelectPayWayListener {
        void onSelectedWeChat();
        void onSelectedAlipay();
    }

    @OnClick({R.id.tv_alipay, R.id.tv_wechat})
    void selectPayWay(View view) {
        // Returning early keeps either option from calling a missing listener.
        if (listener == null) return;
        switch (view.getId()) {
            case R.id.tv_wechat:
                listener.onSelectedWeChat();
                break;
            case R.id.tv_alipay:
                listener.onSelectedAlipay();
                break;
        }
    }
    @OnClick(R.id.cancel)
    void selectCancel() {
        this.dismiss();
    }

    public void setTvPayMoney(String money) {
        // Appends the yuan sign as given, e.g. "12.5" becomes "12.5元".
        mTvPayMoney.setText(String.format(Locale.getDefault(), "%s元", money));
    }
}
