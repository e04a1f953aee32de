/*
 * Shows a centred tip built from the dialog_center_tips layout. The constructor applies the dialog
 * theme, finds the title, content and two button views, and wires both buttons to whatever
 * listener is current when they are tapped. The setters change texts, colours, gravity and the OK
 * button's weight after construction. The buttons never dismiss the dialog here, so the listener
 * decides whether to close it.
 */
package com.ellazo.ylt.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

/**
 * A tip in the middle of the screen: a title, words, and a cancel and an OK button whose taps go
 * to the select listener.
 */
public class CenterTipsDialog extends Dialog {

    /**
     * One callback per button; which one fires depends only on the view tapped.
     */
    public interface OnSelectWhichListener {
        void onSelectedCancel();

        void onSelectedOk();
    }

    private final TextView mTvTitle;
    private final TextView mTvContent;
    private final TextView mTvNegative;
    private final TextView mTvPositive;
    /**
     * Null until setOnSelectListener; until then taps do nothing and the dialog stays open.
     */
    private OnSelectWhichListener mListener;

    public CenterTipsDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_center_tips);
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvNegative = findViewById(R.id.tv_cancel);
        mTvPositive = findViewById(R.id.tv_confirm);
        // The listener is read when the tap happens, so setting it after construction still takes
        // effect.
        mTvNegative.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSelectedCancel();
            }
        });
        mTvPositive.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSelectedOk();
            }
        });
    }

    public void setDialogTitle(String title) {
        // The title is made visible each time it is set.
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
    }

    /**
     * Takes a colour resource id, not a colour value; it is resolved through ContextCompat.
     */
    public void setDialogTitleColor(int colorRes) {
        mTvTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setContents(String contents) {
        mTvContent.setText(contents);
    }

    /**
     * Only the content text's gravity changes; the title and the buttons keep theirs.
     */
    public void setContentCenter() {
        mTvContent.setGravity(Gravity.CENTER);
    }

    public void setNegative(String text) {
        mTvNegative.setText(text);
    }

    /**
     * The OK button's words and its width beside cancel's (1: as wide).
     */
    public void setPositive(String text, int weight) {
        // The weight is written into the button's existing layout params, so the button must sit
        // directly in a LinearLayout; if cancel has weight 1 and both widths are 0, weight 2 gives
        // OK two thirds of the row.
        mTvPositive.setText(text);
        ((LinearLayout.LayoutParams) mTvPositive.getLayoutParams()).weight = weight;
    }

    /**
     * Replaces any earlier listener; null turns both buttons into no-ops.
     */
    public void setOnSelectListener(OnSelectWhichListener listener) {
        mListener = listener;
    }
}
