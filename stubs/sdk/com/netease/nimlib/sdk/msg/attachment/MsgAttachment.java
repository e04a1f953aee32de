/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): what a custom or picture message carries
 * besides its text. Messages stay in memory, so an attachment is kept as the object itself.
 */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
}
