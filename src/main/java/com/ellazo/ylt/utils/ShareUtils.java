package com.ellazo.ylt.utils;

import android.app.Activity;
import android.content.Intent;

import com.ellazo.ylt.model.entity.SocialShareMediaEnum;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shares pictures and links to other apps.
 */
@Singleton
public class ShareUtils {

    @Inject
    public ShareUtils() {
    }

    /**
     * Shares a picture on the net to the platform.
     */
    public void sharePictrueNet(Activity activity, SocialShareMediaEnum media, String imageUrl) {
        new ShareAction(activity).setPlatform(media.getMedia()).withMedia(new UMImage(activity, imageUrl)).share();
    }

    /**
     * Shares a titled text (a link, say) to the app the agent picks.
     */
    public void shareText(Activity activity, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, title + " " + text);
        activity.startActivity(Intent.createChooser(send, title));
    }
}
