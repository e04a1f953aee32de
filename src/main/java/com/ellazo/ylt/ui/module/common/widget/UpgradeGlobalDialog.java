/*
 * Announces an app update: setData fills the version title and notes and stores the download URL
 * and force flag, which the click handler reads later. The ok button opens the URL with an
 * ACTION_VIEW intent. A forced upgrade hides the cancel text, turns off cancelling by back key and
 * stays open after the download starts.
 */
package com.ellazo.ylt.ui.module.common.widget;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

/**
 * A newer version of the app: what it brings, and a button that downloads it. A forced upgrade
 * can't be put off.
 */
public class UpgradeGlobalDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    private String mDownloadUrl;
    /**
     * The ok click reads this to decide whether the dialog stays open; it is false until setData
     * runs.
     */
    private boolean mForce;

    public UpgradeGlobalDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        setContentView(R.layout.dialog_upgrade_global);
        DialogCompat.makeDialogWindow(this);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // content just set.
        ButterKnife.bind(this);
    }

    public void setData(String versionName, String content, String downloadUrl, boolean force) {
        mTvTitle.setText("发现新版本 " + versionName);
        mTvContent.setText(content);
        mDownloadUrl = downloadUrl;
        mForce = force;
        mTvCancel.setVisibility(force ? View.GONE : View.VISIBLE);
        setCancelable(!force);
    }

    @OnClick({R.id.tv_title, R.id.tv_content, R.id.btn_ok, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                try {
                    // If no app can view the URL, ActivityNotFoundException is answered with a
                    // toast instead of a crash.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mDownloadUrl)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "没有可以下载的浏览器", Toast.LENGTH_SHORT).show();
                }
                if (!mForce) {
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            // Clicks on the title and content are bound too, but they land here and do nothing.
            default:
                break;
        }
    }
}
