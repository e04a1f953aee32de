/*
 * A centred dialog that prompts for verification, with a title, a body text, an optional "no
 * certification" line, an optional close icon and a confirm button. Callers fill these in through
 * setTitle, setViewContent and setOkText after construction, and they can reveal the close icon
 * with showCloseButton. Tapping the close icon or the no-certification line cancels the dialog.
 * The confirm button does only what the listener handed to setOkText does.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

/**
 * 合作赏认证提示
 *
 */
public class CooperationAwardDialog extends Dialog {

    @BindView(R.id.tv_verify_realname_title)
    TextView mTvVerifyRealnameTitle;
    @BindView(R.id.tv_verify_realname_content)
    TextView mTvVerfifyRealnameContent;
    @BindView(R.id.tv_no_certification)
    TextView mTvNoCertificaion;
    @BindView(R.id.img_clsoe)
    ImageView mImgClose;
    @BindView(R.id.tv_goto_certification)
    TextView mTvGotoCertification;

    public CooperationAwardDialog(@NonNull Context context) {
        this(context, 0);
    }

    public CooperationAwardDialog(@NonNull Context context, @StyleRes int themeResId) {
        this(context, false, null);
    }

    /**
     * Every public constructor ends here. The cancelable and cancelListener arguments are not
     * passed on: the dialog always uses R.style.Theme_DefaultDialog and DialogCompat's window
     * setup.
     */
    protected CooperationAwardDialog(@NonNull Context context, boolean cancelable
            , @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.cooperation_award_layout);
        // Binding must follow setContentView, because the @BindView fields and @OnClick methods
        // are resolved against the views of the layout just set.
        ButterKnife.bind(this);
    }

    /**
     * The no-certification line is changed only when the text is non-empty. An empty or
     * null-equivalent string leaves its previous text and visibility untouched, so a later call
     * cannot hide it again.
     */
    public void setViewContent( @NonNull String content, @NonNull String noCertification) {
        mTvVerfifyRealnameContent.setText(content);
        if (!TextUtils.isEmpty(noCertification)) {
            mTvNoCertificaion.setText(noCertification);
            mTvNoCertificaion.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(@NonNull String title) {
        mTvVerifyRealnameTitle.setText(title);
    }

    public void setOkText(@NonNull String okText, @Nullable View.OnClickListener onClickListener ){
        // A null listener keeps whatever click listener the button already had. Only the label is
        // replaced in that case.
        if (null != onClickListener) {
            mTvGotoCertification.setOnClickListener(onClickListener );
        }
        mTvGotoCertification.setText(okText);
    }

    /**
     * Tapping the close icon and tapping the no-certification line both cancel the dialog, so any
     * cancel listener runs for either tap.
     */
    @OnClick(R.id.img_clsoe)
    void close() {
        cancel();
    }

    @OnClick(R.id.tv_no_certification)
    void clickNoCertification() {
        cancel();
    }

    /**
     * Nothing here hides the icon again, so it stays visible once shown.
     */
    public void showCloseButton(){
        mImgClose.setVisibility(View.VISIBLE);
    }
}
