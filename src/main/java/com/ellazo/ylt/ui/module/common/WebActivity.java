/*
 * Shows a web page whose address comes from the intent, with the toolbar visible unless the
 * intent's toolbar flag is false.
 */
package com.ellazo.ylt.ui.module.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.ui.widget.CustomWebView;

/**
 * Shows a web page of the app's server.
 */
public class WebActivity extends FrameActivity {
    public static final String INTENT_PARAMS_URL = "intent_params_url";
    public static final String INTENT_PARAMS_SHOW_TOOLBAR = "intent_params_show_toolbar";

    /**
     * Puts only the address into the intent, so screens opened this way always show the toolbar,
     * because the flag defaults to true when absent.
     */
    public static Intent navigateToWebActivity(Context context, String url) {
        return new Intent(context, WebActivity.class).putExtra(INTENT_PARAMS_URL, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        getActionBarToolbar().setVisibility(getIntent().getBooleanExtra(INTENT_PARAMS_SHOW_TOOLBAR, true)
                ? android.view.View.VISIBLE : android.view.View.GONE);
        ((CustomWebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra(INTENT_PARAMS_URL));
    }
}
