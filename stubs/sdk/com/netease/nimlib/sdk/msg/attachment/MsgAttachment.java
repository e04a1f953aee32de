/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): what a custom or picture message carries
 * besides its text. It travels to the IM server as the text toJson gives; a custom attachment
 * comes back through the app's MsgAttachmentParser.
 */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    String toJson(boolean send);
}
