/*
 * Shows a confirm dialog with optional title and content texts, a cancel button that dismisses,
 * and an OK button whose action the caller supplies through setPositionListener. The title and
 * content views are made visible only when their setters run. Every setter uses views bound in
 * onCreate, so each must be called after the dialog has been created.
 */
package com.ellazo.ylt.ui.module.im.widge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

public class TeamNormalDialog extends Dialog{

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_ok)
    TextView mTvOk;

    public TeamNormalDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    public TeamNormalDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindow(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_normal_diaolig);
        ButterKnife.bind(this);
    }

    @Override
    @OnClick(R.id.tv_cancel)
    public void cancel() {
        dismiss();
    }

    public void setPositionListener(View.OnClickListener listener) {
        // Replaces the OK view's click listener; until this is called, the OK button has no
        // action.
        mTvOk.setOnClickListener(listener);
    }

    /**
     * 设置标题
     */
    @Override
    public void setTitle(CharSequence title){
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
    }

    /**
     * 设置内容
     */
    public void setContent(CharSequence content){
        mTvContent.setVisibility(View.VISIBLE);
        mTvContent.setText(content);
    }

}
