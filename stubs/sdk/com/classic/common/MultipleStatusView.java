/*
 * Stand-in for MultipleStatusView (com.classic.common), which no registry serves: a layout that
 * shows its content, or in its place an empty, error or no-network view. Each status view is
 * the layout named by the app:emptyView / app:errorView / app:noNetworkView attribute, or a line
 * of text where none is named.
 */
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MultipleStatusView extends RelativeLayout {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private final int mEmptyLayout;
    private final int mErrorLayout;
    private final int mNoNetworkLayout;
    private View mStatusView;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEmptyLayout = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NAMESPACE, "emptyView", 0);
        mErrorLayout = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NAMESPACE, "errorView", 0);
        mNoNetworkLayout = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NAMESPACE, "noNetworkView", 0);
    }

    public void showContent() {
        showStatus(null);
    }

    public void showEmpty() {
        showStatus(inflate(mEmptyLayout, "暂无数据"));
    }

    public void showError() {
        showStatus(inflate(mErrorLayout, "加载失败"));
    }

    public void showNoNetwork() {
        showStatus(inflate(mNoNetworkLayout, "网络异常"));
    }

    private View inflate(int layout, String text) {
        if (layout != 0) {
            return LayoutInflater.from(getContext()).inflate(layout, this, false);
        }
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Shows the status view in place of the content, or the content again when it is null. */
    private void showStatus(View statusView) {
        if (mStatusView != null) {
            removeView(mStatusView);
        }
        mStatusView = statusView;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(statusView == null ? VISIBLE : GONE);
        }
        if (statusView != null) {
            addView(statusView);
        }
    }
}
