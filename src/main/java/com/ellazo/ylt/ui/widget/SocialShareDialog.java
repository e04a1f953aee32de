/*
 * Offers share targets in a bottom sheet built in code. The constructor sets an empty centred
 * LinearLayout as the content, and setPlatform fills it with one padded text per
 * SocialShareMediaEnum. Each tap hands its enum value to the listener that is current at that
 * moment. Both setters return the dialog for chaining, and a tap does not dismiss the dialog here.
 */
package com.ellazo.ylt.ui.widget;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.ylt.model.entity.SocialShareMediaEnum;

/**
 * Bottom sheet of the places a share can go; the chosen one goes to the listener.
 */
public class SocialShareDialog extends BottomSheetDialog {
    /**
     * Default LinearLayout orientation, so targets sit side by side.
     */
    private final LinearLayout mPlatforms;
    private OnPlatformSelectedListener mListener;

    public SocialShareDialog(Context context) {
        super(context);
        mPlatforms = new LinearLayout(context);
        mPlatforms.setGravity(Gravity.CENTER);
        setContentView(mPlatforms);
    }

    public SocialShareDialog setPlatform(SocialShareMediaEnum... platforms) {
        // Cleared first, so a later call replaces the targets instead of appending to them.
        mPlatforms.removeAllViews();
        // 24 dp in pixels; at density 2 that is 48.
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        for (SocialShareMediaEnum platform : platforms) {
            TextView item = new TextView(getContext());
            item.setText(platform.getTitle());
            item.setPadding(padding, padding, padding, padding);
            // The listener is read at tap time, so it may be set after setPlatform.
            item.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onPlatformSelected(platform);
                }
            });
            mPlatforms.addView(item);
        }
        return this;
    }

    public SocialShareDialog setOnPlatformSelectedListener(OnPlatformSelectedListener listener) {
        // Null turns taps into no-ops.
        mListener = listener;
        return this;
    }

    public interface OnPlatformSelectedListener {
        void onPlatformSelected(SocialShareMediaEnum media);
    }
}
