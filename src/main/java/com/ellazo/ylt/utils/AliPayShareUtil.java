/*
 * Wraps the link, title, description and a thumbnail loaded from picUrl in a UMWeb card, and
 * shares it from the given activity to the Alipay platform through Umeng's ShareAction.
 */
package com.ellazo.ylt.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a link to Alipay friends.
 */
public final class AliPayShareUtil {

    private AliPayShareUtil() {
    }

    public static void aliPayShare(Activity activity, String title, String link, String desc, String picUrl) {
        UMWeb web = new UMWeb(link);
        web.setTitle(title);
        web.setDescription(desc);
        web.setThumb(new UMImage(activity, picUrl));
        new ShareAction(activity).setPlatform(SHARE_MEDIA.ALIPAY).withMedia(web).share();
    }
}
