package com.ellazo.ylt.utils;

import javax.inject.Inject;

/**
 * Sends the app's own messages through IM.
 */
public class IMSendMessageUtil {

    @Inject
    public IMSendMessageUtil() {
    }
}
