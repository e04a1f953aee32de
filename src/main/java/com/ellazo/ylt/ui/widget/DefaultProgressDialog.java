package com.ellazo.ylt.ui.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * A waiting dialog with its message; when finishParent, backing out of it closes its screen too.
 */
public class DefaultProgressDialog extends ProgressDialog {

    public DefaultProgressDialog(Context context, CharSequence message, boolean finishParent) {
        super(context);
        setMessage(message);
        setCancelable(true);
        if (finishParent && context instanceof Activity) {
            setOnCancelListener(dialog -> ((Activity) context).finish());
        }
    }
}
