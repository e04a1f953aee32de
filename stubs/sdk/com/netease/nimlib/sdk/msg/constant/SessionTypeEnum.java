/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: the kinds of
 * chat session the app names.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P, Team
}
