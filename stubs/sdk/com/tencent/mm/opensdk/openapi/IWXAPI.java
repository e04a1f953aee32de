/*
 * Stand-in for the WeChat SDK's API (a billing service, not served).
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    /** Hands a request to WeChat; false when it could not be handed over. */
    boolean sendReq(BaseReq req);
}
