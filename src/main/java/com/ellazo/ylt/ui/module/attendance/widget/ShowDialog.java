package com.ellazo.ylt.ui.module.attendance.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ellazo.ylt.R;

/**
 * A question with a cancel and a confirm button.
 */
public class ShowDialog extends Dialog {
    private final TextView mTvMessage;
    private final TextView mTvNegative;
    private final TextView mTvPositive;

    public ShowDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
        setContentView(R.layout.dialog_show);
        mTvMessage = findViewById(R.id.tv_message);
        mTvNegative = findViewById(R.id.tv_negative);
        mTvPositive = findViewById(R.id.tv_positive);
    }

    /**
     * @param center whether the message stands in the middle
     */
    public ShowDialog setMessage(String message, boolean center) {
        mTvMessage.setText(message);
        mTvMessage.setGravity(center ? Gravity.CENTER : Gravity.START);
        return this;
    }

    public ShowDialog setNegativeButton(String text, View.OnClickListener listener) {
        mTvNegative.setText(text);
        mTvNegative.setOnClickListener(listener);
        return this;
    }

    /**
     * @param dismiss whether a tap closes the dialog before the listener runs; without it the
     *                listener closes it
     */
    public ShowDialog setPositiveButton(String text, View.OnClickListener listener, boolean dismiss) {
        mTvPositive.setText(text);
        mTvPositive.setOnClickListener(v -> {
            if (dismiss) {
                dismiss();
            }
            listener.onClick(v);
        });
        return this;
    }
}
