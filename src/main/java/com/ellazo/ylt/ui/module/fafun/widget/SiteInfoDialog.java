/*
 * Shows a message dialog with a fixed title and one OK button that closes it. The body text is
 * filled in afterwards through setContent, which only replaces the text view's content, so it can
 * be called again to change it.
 */
package com.ellazo.ylt.ui.module.fafun.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

/**
 * 站点说明: what a website asks of the houses published to it.
 */
public class SiteInfoDialog extends Dialog {

    public SiteInfoDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        setContentView(R.layout.dialog_fafa_message);
        DialogCompat.makeDialogWindow(this);
        ((TextView) findViewById(R.id.tv_title)).setText("站点说明");
        findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
    }

    public void setContent(String content) {
        ((TextView) findViewById(R.id.tv_content)).setText(content);
    }
}
