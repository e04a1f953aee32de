/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): a picture message's file.
 */
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.Gson;

public class ImageAttachment implements MsgAttachment {
    private final String path;

    public ImageAttachment(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }
}
