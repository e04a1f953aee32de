/*
 * A dialog shows two status rows, real-name authentication and PLUS membership, and each row is
 * either marked done and made non-clickable or offered as a link. The layout is bound in onCreate,
 * which runs on the first show or create call. initData then reads the CompanyParameterUtils given
 * to the constructor, so each row reflects the state at the moment the dialog is created.
 * setTitle, setDesc and setBanner write to bound views and so need onCreate to have run first.
 */
package com.ellazo.ylt.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.ylt.ui.module.member.activity.AutonymApproveActivity;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.DialogCompat;

/**
 * 开通实名认证和PLUS会员的dialog
 *
 */

public class RealNameAuthAndVipDialog extends Dialog {
    @BindView(R.id.tv_ac)
    TextView mTvAc;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_vip)
    TextView mTvVip;
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.img_ac)
    ImageView mImgAc;
    @BindView(R.id.img_vip)
    ImageView mImgVip;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.img_banner)
    ImageView mImgBanner;

    private int time;
    private Context context;
    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * The utilities object is kept for initData's status checks and for the PLUS page address used
     * when the membership row is tapped.
     */
    public RealNameAuthAndVipDialog(@NonNull Context context, CompanyParameterUtils companyParameterUtils) {
        super(context, R.style.DefaultDialog);
        this.context = context;
        mCompanyParameterUtils = companyParameterUtils;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_entrust_ac_dialog);
        // Binding must come before initData. Attaching a click listener makes tv_ac and tv_vip
        // clickable again, so setClickable(false) only holds when it runs afterwards.
        ButterKnife.bind(this);
        DialogCompat.makeDialogWindow(this);
        initData();
    }

    private void initData() {
        mTvType.setText("开通PLUS会员");
        // Only a userRight of 1 counts as authenticated, and any other value shows the link text
        // with the next icon.
        if (mCompanyParameterUtils.getArchiveModel().getUserRight() == 1) {
            mTvAc.setText("已认证");
            mImgAc.setImageResource(R.drawable.icon_checked);
            mTvAc.setClickable(false);
        } else {
            mTvAc.setText("去认证");
            mImgAc.setImageResource(R.drawable.icon_next);
            mTvAc.setClickable(true);
        }

        // Membership status is read from isPlusVip once, at creation, and is not refreshed while
        // the dialog stays open.
        if (mCompanyParameterUtils.isPlusVip()) {
            mTvVip.setText("已开通");
            mTvVip.setClickable(false);
            mImgVip.setImageResource(R.drawable.icon_checked);
        } else {
            mTvVip.setText("去开通");
            mTvVip.setClickable(true);
            mImgVip.setImageResource(R.drawable.icon_next);
        }
    }


    @OnClick({R.id.img_close, R.id.tv_ac, R.id.tv_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ac:
                // Dismisses first and then starts the authentication screen with the dialog's
                // context, which can still be used after dismissal.
                dismiss();
                getContext().startActivity(
                        AutonymApproveActivity.navigateToAutonymApprove(getContext()));  //本人信息认证
                break;
            case R.id.tv_vip:
                // Opening the membership page does not dismiss the dialog, so it is still there
                // when the user returns.
                getContext().startActivity(
                        WebFullTransparentActivity.navigateToWebFullTransparentActivity(getContext(), mCompanyParameterUtils.getmPlusUrl(), false));
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    /**
     * This String overload does not override Dialog.setTitle(CharSequence). It writes into the
     * layout's title view, which is null until onCreate has run.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setDesc(String desc) {
        mTvDesc.setText(desc);
    }

    /**
     * The placeholder drawable is shown while Glide loads the image from the url into the banner
     * view.
     */
    public void setBanner(String url) {
        Glide.with(getContext()).load(url)
                .apply(RequestOptions.placeholderOf(R.drawable.icon_entrust_ac_dialog_banner))
                .into(mImgBanner);
    }


    private void call(String originalPhone) {
        Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + originalPhone));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(i);
    }
}
