/*
 * Attaches PropertyBuildCheckWindow's views and click handling to an inflated layout. It fills the
 * window's view fields from the source view and routes clicks on the background, content panel,
 * confirm and reset to onViewClicked through debouncing listeners. The views given listeners are
 * held here so unbind can detach them. unbind clears the window's fields and those listeners, and
 * it may run only once.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class PropertyBuildCheckWindow_ViewBinding implements Unbinder {
    private PropertyBuildCheckWindow target;

    private View view7f0906a8;
    private View view7f0906aa;
    private View view7f090248;
    private View view7f090218;

    /**
     * Only this two-argument form exists, matching the window's ButterKnife.bind(this,
     * contentView) call, which passes its inflated content view as source. Any required ID that is
     * missing from that layout, or that belongs to a view of another class, makes construction
     * throw.
     */
    @UiThread
    public PropertyBuildCheckWindow_ViewBinding(final PropertyBuildCheckWindow target, View source) {
        this.target = target;

        View view;
        // The background and the content panel are both fields and click targets. One
        // findRequiredView lookup serves both roles without a cast, because those fields are
        // declared as View.
        view = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onViewClicked'");
        target.mViewBg = view;
        view7f0906a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtRidgepole = Utils.findRequiredViewAsType(source, R.id.et_ridgepole, "field 'mEtRidgepole'", EditText.class);
        target.mTvRidgepole = Utils.findRequiredViewAsType(source, R.id.tv_ridgepole, "field 'mTvRidgepole'", TextView.class);
        target.mEtUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'mEtUnit'", EditText.class);
        target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
        target.mEtFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'mEtFloor'", EditText.class);
        target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.linear_content, "field 'mLinearContent' and method 'onViewClicked'");
        target.mLinearContent = view;
        view7f0906aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'mTvFloor'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        // Confirm and reset have no fields in the window and are bound only as click targets.
        // onViewClicked tells all four click targets apart by view ID.
        view = Utils.findRequiredView(source, R.id.csb_sure, "method 'onViewClicked'");
        view7f090248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.csb_reset, "method 'onViewClicked'");
        view7f090218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is read into a local and this.target is nulled first, so a repeated unbind fails
        // fast with IllegalStateException.
        PropertyBuildCheckWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewBg = null;
        target.mEtRidgepole = null;
        target.mTvRidgepole = null;
        target.mEtUnit = null;
        target.mTvUnit = null;
        target.mEtFloor = null;
        target.mEtNum = null;
        target.mLinearContent = null;
        target.mTvFloor = null;
        target.mTvNum = null;

        // Detaching each listener removes the view's hold on the anonymous listener, which
        // captured the window; the holder field is then nulled.
        view7f0906a8.setOnClickListener(null);
        view7f0906a8 = null;
        view7f0906aa.setOnClickListener(null);
        view7f0906aa = null;
        view7f090248.setOnClickListener(null);
        view7f090248 = null;
        view7f090218.setOnClickListener(null);
        view7f090218 = null;
    }
}
