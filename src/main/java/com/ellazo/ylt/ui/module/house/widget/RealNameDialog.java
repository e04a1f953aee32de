/*
 * Shows a dialog asking the user about real-name certification. Its title, content, button texts
 * and head image can be changed through chainable setters. Confirm emits the dialog through a
 * PublishSubject, and cancel only dismisses it.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.CEndNamePlaceholderTextView;
import com.ellazo.ylt.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class RealNameDialog extends Dialog {
    @BindView(R.id.tv_verify_realname_title)
    TextView mTvVerifyRealnameTitle;
    @BindView(R.id.tv_verify_realname_content)
    CEndNamePlaceholderTextView mTvVerifyRealnameContent;
    @BindView(R.id.tv_goto_certification)
    TextView mTvGotoCertification;
    @BindView(R.id.tv_no_certification)
    TextView mTvNoCertification;
    @BindView(R.id.img_head)
    ImageView mImgHead;

    /**
     * Emits this dialog on each confirm click and never dismisses it, so a subscriber decides
     * whether to close it.
     */
    private PublishSubject<Object> mOnClickSubject = PublishSubject.create();

    public RealNameDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_real_name);
        ButterKnife.bind(this);
    }

    public PublishSubject<Object> getClickSubject() {
        return mOnClickSubject;
    }

    /**
     * The title is made visible only when the text is non-empty. Otherwise its visibility stays as
     * the layout sets it.
     */
    public RealNameDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTvVerifyRealnameTitle.setVisibility(View.VISIBLE);
            mTvVerifyRealnameTitle.setText(title);
        }
        return this;
    }

    /**
     * Each setter here keeps the layout's text when given null or an empty string, and returns
     * this for chaining.
     */
    public RealNameDialog setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            mTvVerifyRealnameContent.setText(content);
        }
        return this;
    }

    public RealNameDialog setConfirmText(String text) {
        if (!TextUtils.isEmpty(text)) {
            mTvGotoCertification.setText(text);
        }
        return this;
    }

    public RealNameDialog setCancelText(String text) {
        if (!TextUtils.isEmpty(text)) {
            mTvNoCertification.setText(text);
        }
        return this;
    }

    /**
     * GONE removes the image from the layout instead of leaving an empty gap.
     */
    public RealNameDialog setImageHeadVisible(boolean isShow) {
        mImgHead.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    @OnClick(R.id.tv_goto_certification)
    public void onConfirm() {
        mOnClickSubject.onNext(this);
    }

    /**
     * Overrides Dialog.cancel so that the no-certification button, and the back key when the
     * dialog is cancelable, only dismiss it. Any OnCancelListener is therefore not called through
     * this path.
     */
    @Override
    @OnClick(R.id.tv_no_certification)
    public void cancel() {
        dismiss();
    }
}
