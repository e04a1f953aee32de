/*
 * Activity-scoped wrapper that builds an O2OCoreDialog for the activity it is given and forwards
 * title, content, show and dismiss calls to it. setActivity must come first; a different activity
 * replaces the dialog, while the same one keeps it.
 */
package com.ellazo.ylt.ui.module.common.widget;

import android.app.Activity;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.di.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class UpgradeO2ODialog {
    private O2OCoreDialog mO2OCoreDialog;
    private Activity mActivity;
    private CommonRepository mCommonRepository;

    @Inject
    public UpgradeO2ODialog(CommonRepository commonRepository) {
        mCommonRepository = commonRepository;
    }

    public UpgradeO2ODialog setActivity(Activity activity) {
        // A null activity leaves the current dialog in place.
        if (activity != mActivity) {
            if (activity == null) {
                return this;
            }
            mActivity = activity;
            mO2OCoreDialog = new O2OCoreDialog(mActivity,mCommonRepository);
        }
        return this;
    }

    /**
     * Like setContent, fails with NullPointerException if setActivity has not yet created the
     * dialog.
     */
    public void setTitle(String title){
        mO2OCoreDialog.setTitle(title);
    }

    public void setContent(String content){
        mO2OCoreDialog.setContent(content);
    }

    public void showDialog() {
        if (mO2OCoreDialog == null) {
            throw new NullPointerException("调用showDialog()前请先setActivity()");
        }
        mO2OCoreDialog.show();
    }

    public void dismissDialog(){
        if (mO2OCoreDialog == null) {
            throw new NullPointerException("调用dismissDialog前请先setActivity()");
        }
        mO2OCoreDialog.dismiss();
    }
}
