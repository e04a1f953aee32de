package com.ellazo.ylt.ui.module.common.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

/**
 * Tells the agent that a permission the app needs was refused, and opens the app's system
 * settings where it can be granted.
 */
public class PermissionDialog extends AlertDialog {
    public static final int TYPE_CAMERA = 1;

    public PermissionDialog(Context context, int type) {
        super(context);
        setTitle("权限未开启");
        setMessage(type == TYPE_CAMERA ? "请在设置中允许使用相机和存储" : "请在设置中允许所需权限");
        setButton(BUTTON_POSITIVE, "去设置", (dialog, which) -> context.startActivity(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()))));
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
