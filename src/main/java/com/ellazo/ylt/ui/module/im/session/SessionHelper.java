package com.ellazo.ylt.ui.module.im.session;

import javax.inject.Inject;

/**
 * Opens the IM sessions (chats) of the app.
 */
public class SessionHelper {

    @Inject
    public SessionHelper() {
    }
}
