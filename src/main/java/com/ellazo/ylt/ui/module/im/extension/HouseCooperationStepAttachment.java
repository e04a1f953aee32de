package com.ellazo.ylt.ui.module.im.extension;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * The card of a house or customer cooperation step in a chat: the house's photo, title and two
 * lines of information. The step itself (status, ids, amounts) travels in the message's remote
 * extension. It travels through IM as JSON (SessionHelper reads it back).
 */
public class HouseCooperationStepAttachment implements MsgAttachment {
    private final String housePhoto;
    private final String houseTitle;
    private final String houseInfo;

    public HouseCooperationStepAttachment(String housePhoto, String houseTitle, String houseInfo) {
        this.housePhoto = housePhoto;
        this.houseTitle = houseTitle;
        this.houseInfo = houseInfo;
    }

    public String getHousePhoto() {
        return housePhoto;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }
}
