package com.ellazo.ylt.ui.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

/**
 * Asks the agent to confirm: a title, a message, a cancel and a confirm button. Confirm emits on the click
 * subject and closes the dialog; cancel only closes it.
 */
public class ConfirmAndCancelDialog extends Dialog {
    private final TextView mTvTitle;
    private final TextView mTvSubTitle;
    private final TextView mTvCancel;
    private final TextView mTvConfirm;
    private final PublishSubject<Object> mClickSubject = PublishSubject.create();

    public ConfirmAndCancelDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_confirm_and_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mTvSubTitle = findViewById(R.id.tv_sub_title);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCancel.setOnClickListener(v -> dismiss());
        mTvConfirm.setOnClickListener(v -> {
            mClickSubject.onNext(this);
            dismiss();
        });
    }

    public ConfirmAndCancelDialog hideTitle() {
        mTvTitle.setVisibility(View.GONE);
        return this;
    }

    public ConfirmAndCancelDialog setSubTitle(String subTitle) {
        mTvSubTitle.setText(subTitle);
        return this;
    }

    public ConfirmAndCancelDialog setCancelText(String text) {
        mTvCancel.setText(text);
        return this;
    }

    public ConfirmAndCancelDialog setConfirmText(String text) {
        mTvConfirm.setText(text);
        return this;
    }

    /**
     * The dialog may be cancelled: back or a tap outside closes it, as the cancel button does.
     */
    public void onCancel() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public PublishSubject<Object> getClickSubject() {
        return mClickSubject;
    }
}
