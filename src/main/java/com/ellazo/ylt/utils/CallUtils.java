package com.ellazo.ylt.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Phone calls from the app.
 */
@Singleton
public class CallUtils {

    @Inject
    public CallUtils() {
    }

    /**
     * Opens the dialler with the number of the person (archiveId) being called.
     */
    public void callNromal(Activity activity, String phone, String archiveId, String callType) {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(activity, "没有电话号码", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
