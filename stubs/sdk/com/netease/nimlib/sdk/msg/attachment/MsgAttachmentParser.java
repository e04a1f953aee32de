/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): reads the app's custom attachments back
 * from the text the IM server keeps (MsgService.registerCustomAttachmentParser).
 */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
