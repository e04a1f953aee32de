/*
 * A two-button confirmation dialog whose labels and confirming button depend on the mode chosen
 * through setPageOperaton. In refund mode (BACK_DEPOSIT_OPERATION) the first button reads "退押金"
 * and confirms, while the second reads "不退了" and only closes. In withdraw mode
 * (WITHDRAW_OPERATION) the first reads "取消" and only closes, while the second reads "全部提现" and
 * confirms. "Confirms" means it calls AffirmDepositRefundListener before cancelling. Every button
 * tap closes the dialog.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

public class DepositRefundResultDialog extends Dialog {

    /**
     * These are the only two modes that setPageOperaton and the click handlers recognise. pageType
     * starts at 0, which matches neither.
     */
    public static final int BACK_DEPOSIT_OPERATION = 1;
    public static final int WITHDRAW_OPERATION = 2;

    @BindView(R.id.tv_bid_price_result_prompt)
    TextView mTvContent;
    @BindView(R.id.tv_secure_deposit)
    TextView mTvSecureDeposit;
    @BindView(R.id.tv_not_return_deposit)
    TextView mTvNNotRenturnDeposit;

    private int pageType;

    private AffirmDepositRefundListener affirmDepositRefundListener;

    public DepositRefundResultDialog(@NonNull Context context) {
        this(context, 0);
    }

    public DepositRefundResultDialog(@NonNull Context context, @StyleRes int themeResId) {
        this(context, false, null);
    }

    /**
     * Like the other dialogs here, the public constructors arrive at this one, which always
     * applies R.style.Theme_DefaultDialog and DialogCompat's window setup.
     */
    protected DepositRefundResultDialog(@NonNull Context context, boolean cancelable
            , @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_deposit_refund_result_layout);
        ButterKnife.bind(this);
    }


    /**
     * Call this before showing the dialog. The mode stored here decides which button confirms
     * later. The content text is set only for the two known modes.
     */
    public void setPageOperaton(int pageType, String content) {
        this.pageType = pageType;
        switch (pageType) {
            case BACK_DEPOSIT_OPERATION:
                mTvContent.setText(content);
                mTvSecureDeposit.setText("退押金");
                mTvNNotRenturnDeposit.setText("不退了");
                break;
            case WITHDRAW_OPERATION:
                mTvContent.setText(content);
                mTvSecureDeposit.setText("取消");
                mTvNNotRenturnDeposit.setText("全部提现");
                break;
            // An unknown mode still gets stored, but it leaves every text untouched, and later
            // neither button will call the listener.
            default:
                break;
        }

    }

    @OnClick(R.id.tv_secure_deposit)
    void clickSecureDeposit() {
        // Refund mode confirms through this first button. In withdraw mode the same button only
        // cancels.
        if (pageType == BACK_DEPOSIT_OPERATION) {
            affirmDepositRefundListener.onAffirmDepositRefundListener();
        }
        cancel();
    }

    @OnClick(R.id.tv_not_return_deposit)
    void clickNotReturnDeposit() {
        // Withdraw mode confirms through the second button. In refund mode it only cancels. Either
        // way the listener must be set when the confirming button is tapped.
        if (pageType == WITHDRAW_OPERATION) {
            affirmDepositRefundListener.onAffirmDepositRefundListener();
        }
        cancel();
    }

    public void setAffirmDepositRefundListener(AffirmDepositRefundListener affirmDepositRefundListener) {
        this.affirmDepositRefundListener = affirmDepositRefundListener;
    }

    public interface AffirmDepositRefundListener {
        void onAffirmDepositRefundListener();
    }
}
