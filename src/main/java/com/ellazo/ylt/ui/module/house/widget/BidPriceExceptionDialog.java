/*
 * Shows a bid error dialog whose text comes from a Throwable. The caller passes the error to
 * selectBidPriceDialogType, which fills the message and the button label, and tapping that button
 * cancels the dialog. Content is inflated and bound inside the constructor, so the views can be
 * filled before show() is called.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

/**
 * 出价异常弹窗
 */
public class BidPriceExceptionDialog extends Dialog {
    @BindView(R.id.tv_bid_price_result_title)
    TextView mResultTitle;
    @BindView(R.id.tv_show_error_msg)
    TextView mTvShowErrorMsg;
    @BindView(R.id.tv_repetition_offer)
    TextView mTvRepetitionOffer;
    private int errorCode;

    public BidPriceExceptionDialog(@NonNull Context context) {
        this(context, 0);
    }

    public BidPriceExceptionDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
    }

    /**
     * Every constructor path ends here, so the theme is always Theme_DefaultDialog whatever
     * arguments were passed.
     */
    protected BidPriceExceptionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_bid_price_exception_layout);
        ButterKnife.bind(this);
    }

    /**
     * For example, a message of "  timeout " is shown as "timeout".
     */
    public void selectBidPriceDialogType(Throwable code){
        // A throwable without a message shows empty text. Otherwise the message is shown trimmed.
        mTvShowErrorMsg.setText(code.getMessage() == null ? "" : code.getMessage().trim());
        mTvRepetitionOffer.setText("我知道了");
    }

    @OnClick(R.id.tv_repetition_offer)
    void repetitionOffer() {
        // cancel() rather than dismiss(), so a registered OnCancelListener is called.
        this.cancel();
    }
}
