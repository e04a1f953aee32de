package com.ellazo.ylt.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Window settings shared by the app's centred prompt dialogs.
 */
public final class DialogCompat {

    private DialogCompat() {
    }

    /**
     * A centred window, 4/5 of the screen wide, with a transparent background so that only the
     * layout's own shape is drawn.
     */
    public static void makeDialogWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtil.getScreenWidth(dialog.getContext()) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
