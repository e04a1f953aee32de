/*
 * Shows a themed notice whose title and body the caller sets after construction; its close button
 * is the only action and just dismisses it. setTitle and setContent write straight into the bound
 * text views, so they work before or after show.
 */
package com.ellazo.ylt.ui.module.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.utils.DialogCompat;

/**
 * The notice that a feature needs the company's O2O membership: a title, the words and a close
 * button.
 */
public class O2OCoreDialog extends Dialog {
    private final TextView mTvTitle;
    private final TextView mTvContent;

    public O2OCoreDialog(Activity activity, CommonRepository commonRepository) {
        super(activity, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_o2o_core);
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        // The close button gets no field; it is looked up only to attach the dismiss listener.
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }
}
