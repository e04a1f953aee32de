/*
 * Binds the five views of the helper settings layout to ImHelperSettingActivity fields, with no
 * listeners, and nulls them again on unbind; the activity attaches its own checkbox listeners
 * after binding.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class ImHelperSettingActivity_ViewBinding implements Unbinder {

    private ImHelperSettingActivity target;

    @UiThread

    public ImHelperSettingActivity_ViewBinding(ImHelperSettingActivity target) {

        // Searches the decor view, so setContentView must already have run, as it does in
        // onCreate.
        this(target, target.getWindow().getDecorView());

    }

    @UiThread

    public ImHelperSettingActivity_ViewBinding(ImHelperSettingActivity target, View sourceView) {

        this.target = target;

        // Each lookup throws IllegalStateException quoting the field if the id is missing or the
        // view is of another class.
        target.mImgLogo = Utils.findRequiredViewAsType(sourceView, R.id.img_logo
                , "field 'mImgLogo'", ImageView.class);

        target.mTvHead = Utils.findRequiredViewAsType(sourceView, R.id.tv_head, "field " +
                "'mTvHead'", TextView.class);

        target.mTvContent = Utils.findRequiredViewAsType(sourceView, R.id.tv_content, "field " +
                "'mTvContent'", TextView.class);

        target.mCheckboxTop = Utils.findRequiredViewAsType(sourceView, R.id.checkbox_top,
                "field 'mCheckboxTop'", CheckBox.class);

        target.mCheckboxDisturb = Utils.findRequiredViewAsType(sourceView, R.id.checkbox_disturb,
                "field 'mCheckboxDisturb'", CheckBox.class);

    }

    @Override

    @CallSuper

    public void unbind() {

        ImHelperSettingActivity target = this.target;

        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mImgLogo = null;

        target.mTvHead = null;

        target.mTvContent = null;

        target.mCheckboxTop = null;

        target.mCheckboxDisturb = null;

    }

}
