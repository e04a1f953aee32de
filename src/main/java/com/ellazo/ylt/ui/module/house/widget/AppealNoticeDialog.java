/*
 * Shows a one-button notice dialog: its layout is set up when the dialog is first created, and
 * tapping the OK view closes it.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

/**
 * 申诉提示弹窗
 *
 */
public class AppealNoticeDialog extends Dialog {
    public AppealNoticeDialog(@NonNull Context context) {
        this(context, R.style.Theme_DefaultDialog);
    }

    public AppealNoticeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_appeal);
        // Binding runs after setContentView, so the OK view exists to be found; onCreate runs when
        // the dialog is first shown, not at construction.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        // dismiss() closes the dialog without calling an OnCancelListener, unlike cancel().
        dismiss();
    }
}
