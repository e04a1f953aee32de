package com.ellazo.ylt.model.entity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The places a share can go: outside apps, or an agent of the app's own chat (no outside
 * platform).
 */
public enum SocialShareMediaEnum {
    WIXIN("微信", SHARE_MEDIA.WEIXIN),
    ALIPLAY("支付宝", SHARE_MEDIA.ALIPAY),
    AGENT("经纪人", null);

    private final String title;
    private final SHARE_MEDIA media;

    SocialShareMediaEnum(String title, SHARE_MEDIA media) {
        this.title = title;
        this.media = media;
    }

    public String getTitle() {
        return title;
    }

    public SHARE_MEDIA getMedia() {
        return media;
    }

    /**
     * WeChat friends and the app's own agents.
     */
    public static SocialShareMediaEnum[] getShareWXAgent() {
        return new SocialShareMediaEnum[]{WIXIN, AGENT};
    }
}
