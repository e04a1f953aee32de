/*
 * Shows a themed yes-or-no dialog whose builder-style setters return the dialog, so the text can
 * be chained before show. Cancel only dismisses the dialog. Confirm dismisses it and then pushes
 * the dialog itself into the confirm subject, so callers must subscribe before the user clicks
 * because a PublishSubject does not replay.
 */
package com.ellazo.ylt.ui.module.common.widget;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.TextView;

import com.ellazo.ylt.R;

import io.reactivex.subjects.PublishSubject;

/**
 * A question with a cancel and a confirm button; confirming is reported through the confirm
 * subject and closes the dialog.
 */
public class CancelableConfirmDialog extends AppCompatDialog {
    private final TextView mTvTitle;
    private final TextView mTvMessage;
    private final TextView mTvCancel;
    private final TextView mTvConfirm;
    /**
     * Emits once for each confirm click, reaches only the subscribers present at that moment, and
     * is never completed here.
     */
    private final PublishSubject<CancelableConfirmDialog> mConfirmSubject = PublishSubject.create();

    public CancelableConfirmDialog(Context context) {
        super(context, R.style.DefaultDialog);
        setContentView(R.layout.dialog_cancelable_confirm);
        mTvTitle = findViewById(R.id.tv_title);
        mTvMessage = findViewById(R.id.tv_message);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCancel.setOnClickListener(v -> dismiss());
        mTvConfirm.setOnClickListener(v -> {
            // Dismissal comes before the emission, so subscribers receive a dialog that is already
            // closed.
            dismiss();
            mConfirmSubject.onNext(this);
        });
    }

    public CancelableConfirmDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public CancelableConfirmDialog setMessage(String message) {
        mTvMessage.setText(message);
        return this;
    }

    public CancelableConfirmDialog setConfirmText(String confirmText) {
        mTvConfirm.setText(confirmText);
        return this;
    }

    /** The cancel button's words, and whether it is shown. */
    public CancelableConfirmDialog setCancelText(String cancelText, boolean show) {
        mTvCancel.setText(cancelText);
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        mTvCancel.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public PublishSubject<CancelableConfirmDialog> getConfirmSubject() {
        return mConfirmSubject;
    }
}
