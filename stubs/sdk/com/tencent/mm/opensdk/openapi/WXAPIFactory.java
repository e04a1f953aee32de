/*
 * Stand-in for the WeChat SDK's API factory (a billing service, not served). A plain stand-in:
 * there is no WeChat to hand a pay request to, so every request answers that it was not sent and
 * nothing is ever paid through it.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> false;
    }
}
