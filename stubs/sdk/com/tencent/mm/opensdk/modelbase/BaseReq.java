/*
 * Stand-in for the WeChat SDK's request base (a billing service, not served).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
