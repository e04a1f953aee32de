package com.ellazo.ylt.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

/**
 * Advises connecting to Wi-Fi before a large transfer (the house album). Link opens the phone's
 * Wi-Fi settings; the check box asks not to be told again, which the dialog remembers.
 */
public class WifiDialog extends Dialog {
    private static final String PREFS = "wifi_dialog";
    private static final String PREF_NO_MORE = "no_more";

    @BindView(R.id.imag_pic)
    TextView mImagPic;
    @BindView(R.id.check_box)
    CheckBox mCheckBox;
    @BindView(R.id.tv_link)
    TextView mTvLink;
    @BindView(R.id.icon_close)
    ImageView mIconClose;

    public WifiDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_wifi);
        ButterKnife.bind(this);
        setOnDismissListener(dialog -> context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(PREF_NO_MORE, mCheckBox.isChecked()).apply());
    }

    /** False once the agent asked not to be told again. */
    public static boolean shouldShow(Context context) {
        return !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(PREF_NO_MORE, false);
    }

    @OnClick(R.id.tv_link)
    void link() {
        getContext().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        dismiss();
    }

    @OnClick(R.id.icon_close)
    void close() {
        dismiss();
    }
}
