/*
 * Binds a WifiDialog's views to its fields and routes clicks on the link text and the close icon
 * to the dialog's link and close methods. The one-argument constructor looks the views up in the
 * dialog window's decor view, and the two-argument one looks them up in any root view it is given.
 * Either constructor must run on the UI thread before the dialog reads those fields. unbind
 * reverses the work and may be called only once.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class WifiDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private WifiDialog target;

    /**
     * The two clickable views are kept only so unbind can detach their listeners.
     */
    private View view2131301329;
    private View view2131297598;

    @UiThread
    public WifiDialog_ViewBinding(WifiDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WifiDialog_ViewBinding(final WifiDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, and the quoted field name goes into the error message.
        target.mImagPic = Utils.findRequiredViewAsType(source, R.id.imag_pic, "field 'mImagPic'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_link, "field 'mTvLink' and method 'link'");
        target.mTvLink = Utils.castView(view, R.id.tv_link, "field 'mTvLink'", TextView.class);
        view2131301329 = view;
        // The debouncing listener drops a repeat click that arrives before the previous click has
        // been handled, so a double tap calls link only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.link();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_close, "field 'mIconClose' and method 'close'");
        target.mIconClose = Utils.castView(view, R.id.icon_close, "field 'mIconClose'", ImageView.class);
        view2131297598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WifiDialog target = this.target;
        // Guard against a double unbind: without it, the second call would fail with a
        // NullPointerException on the view fields that the first call cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImagPic = null;
        target.mCheckBox = null;
        target.mTvLink = null;
        target.mIconClose = null;

        // Removing the listeners stops the views from keeping the dialog reachable through the
        // anonymous listener classes.
        view2131301329.setOnClickListener(null);
        view2131301329 = null;
        view2131297598.setOnClickListener(null);
        view2131297598 = null;
    }
}
