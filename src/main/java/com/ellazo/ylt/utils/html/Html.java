/*
 * Turns HTML into a Spanned. From Android N the flags are passed on; older versions use the
 * flagless legacy call and ignore them.
 */
package com.ellazo.ylt.utils.html;

import android.os.Build;
import android.text.Spanned;

/**
 * Styled text from HTML on every Android version.
 */
public class Html {

    public Spanned fromHtml(String source) {
        return fromHtml(source, android.text.Html.FROM_HTML_MODE_LEGACY);
    }

    @SuppressWarnings("deprecation")
    public Spanned fromHtml(String source, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return android.text.Html.fromHtml(source, flags);
        }
        return android.text.Html.fromHtml(source);
    }
}
