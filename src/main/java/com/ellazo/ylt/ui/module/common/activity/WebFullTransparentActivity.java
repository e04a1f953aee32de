package com.ellazo.ylt.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;

import com.ellazo.ylt.ui.module.common.WebActivity;

/**
 * A web page over a transparent window, for pages that draw their own frame.
 */
public class WebFullTransparentActivity extends WebActivity {

    public static Intent navigateToWebFullTransparentActivity(Context context, String url, boolean showToolbar) {
        return new Intent(context, WebFullTransparentActivity.class).putExtra(INTENT_PARAMS_URL, url)
                .putExtra(INTENT_PARAMS_SHOW_TOOLBAR, showToolbar);
    }
}
