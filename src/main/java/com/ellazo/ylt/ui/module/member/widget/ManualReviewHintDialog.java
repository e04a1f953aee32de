/*
 * A transparent-background dialog that shows a manual-review notice with one button. Tapping
 * tv_repetition_offer calls the ManualReviewHintListener's showManualReviewHint and then cancels
 * the dialog. The listener has to be set before the button can be tapped. errorCode is declared
 * but never read or written here.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;

/**
 * 人工审核提示
 *
 */
public class ManualReviewHintDialog extends Dialog {

    private ManualReviewHintListener manualReviewHintListener;

    private int errorCode;

    public ManualReviewHintDialog(@NonNull Context context) {
        this(context, 0);
    }

    public ManualReviewHintDialog(@NonNull Context context,@StyleRes int themeResId) {
        this(context, false, null);
    }

    protected ManualReviewHintDialog(@NonNull Context context, boolean cancelable
            , @Nullable DialogInterface.OnCancelListener cancelListener) {
        // The public constructors pass false, so back presses and outside taps do not cancel the
        // dialog. The code's own cancel() after the button tap still closes it.
        super(context, cancelable, cancelListener);
        setContentView(R.layout.manual_audit_reminder_dialog);
        ButterKnife.bind(this);
        // A transparent window background lets the layout supply its own visible shape instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick(R.id.tv_repetition_offer)
    void repetitionOffer() {
        // The listener runs before cancel(), while the dialog is still showing.
        manualReviewHintListener.showManualReviewHint();
        cancel();
    }

    public void setManualReviewHintListener(ManualReviewHintListener manualReviewHintListener) {
        this.manualReviewHintListener = manualReviewHintListener;
    }

    public interface ManualReviewHintListener{
        void showManualReviewHint();
    }
}
