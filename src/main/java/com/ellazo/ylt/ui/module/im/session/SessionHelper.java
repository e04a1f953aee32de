package com.ellazo.ylt.ui.module.im.session;

import android.content.Context;
import android.widget.Toast;

import javax.inject.Inject;

/**
 * Opens the IM sessions (chats) of the app.
 */
public class SessionHelper {

    @Inject
    public SessionHelper() {
    }

    /**
     * A chat with one agent: it waits for the im module's chat screen (README "Left out").
     */
    public void startP2PSession(Context context, String account) {
        Toast.makeText(context, "暂未开放", Toast.LENGTH_SHORT).show();
    }
}
