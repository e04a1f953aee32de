/*
 * Collects the agent's name, ID number and, for one edition, firm name, and sends them to the
 * presenter along with the chosen check mode. Photos are picked with Matisse, and the request code
 * carries the photo type. On return, the first picked image goes to the presenter, and showPhoto
 * swaps the matching upload frame for a preview of the given url. mManual, set only through
 * setManual, decides which sections show, the two labels and the mode sent on submit.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.ui.module.member.presenter.AutonymApproveContract;
import com.ellazo.ylt.ui.module.member.presenter.AutonymApprovePresenter;
import com.ellazo.ylt.ui.module.member.widget.AuthenticationGuideDialog;
import com.ellazo.ylt.ui.module.member.widget.ManualReviewHintDialog;
import com.ellazo.ylt.utils.GlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

/**
 * Real-name certification of the agent: name, ID number, ID card photo, and a face check; when
 * the face check fails, a photo of the agent holding the card goes to a manual review instead.
 */
public class AutonymApproveActivity extends FrameActivity implements AutonymApproveContract.View {
    /**
     * The view calls it for uploads and the submit, and results come back through the overridden
     * contract View methods.
     */
    @Inject
    @Presenter
    AutonymApprovePresenter mPresenter;

    @BindView(R.id.tv_real_name)
    EditText mTvRealName;
    @BindView(R.id.tv_id_number)
    EditText mTvIdNumber;
    @BindView(R.id.tv_firm_name)
    EditText mFirmName;
    @BindView(R.id.fl_firm_name_view)
    FrameLayout mFlFirmNameView;
    @BindView(R.id.view_brush_face_authentication)
    View mBrushFaceAuthentication;
    @BindView(R.id.ll_upload_identity_card)
    FrameLayout mLlUploadIdentityCard;
    @BindView(R.id.img_show_identity_card)
    ImageView mShowIdentifyCard;
    @BindView(R.id.view_artificial_certification)
    View mArtificialCertification;
    @BindView(R.id.ll_upload_artificial_card)
    FrameLayout mUploadArtificialCard;
    @BindView(R.id.img_show_artificial_card)
    ImageView mShowArtificaialCard;
    @BindView(R.id.imag_artificial_certification_mark)
    ImageView mCertificationMark;
    @BindView(R.id.tv_show_instructions_content)
    TextView mShowInstructonContent;
    @BindView(R.id.tv_change_verification_type)
    TextView mTvChangeVerificationType;
    @BindView(R.id.fram_change_type)
    FrameLayout mFramChangeType;
    @BindView(R.id.button_submit_realname_authentication_infor)
    Button mSubmitAuthenticationInfor;

    /**
     * True when the manual review path is chosen. It is false after onCreate and is passed as-is
     * to the presenter on submit.
     */
    private boolean mManual;

    public static Intent navigateToAutonymApprove(Context context) {
        return new Intent(context, AutonymApproveActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autonym_approve);
        getActionBarToolbar();
        // Sets every mode-dependent view and label, not just the flag, so the screen opens in
        // face-check mode.
        setManual(false);
        // The guide opens on every onCreate, including when the activity is recreated.
        new AuthenticationGuideDialog(this).show();
    }

    @Override
    public void showArchive(ArchiveModel archiveModel) {
        // The firm name row shows only for user edition 2. For other editions it is hidden, but
        // its text is still set and still read on submit.
        mFlFirmNameView.setVisibility(archiveModel.getUserEdition() == 2 ? View.VISIBLE : View.GONE);
        mFirmName.setText(archiveModel.getCompName());
    }

    void clickUploadIdentityCard() {
        pickPhoto(AutonymApprovePresenter.PHOTO_ID_CARD);
    }

    void clickUploadPersonalIcon() {
        pickPhoto(AutonymApprovePresenter.PHOTO_PERSONAL);
    }

    /**
     * The photo type doubles as the request code, which onActivityResult hands back to the
     * presenter. Only one uncounted image can be chosen.
     */
    private void pickPhoto(int photoType) {
        Matisse.from(this).choose(EnumSet.of(MimeType.IMAGE)).countable(false).maxSelectable(1).imageEngine(new GlideEngine())
                .forResult(photoType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the screen unchanged.
        if (resultCode == RESULT_OK && data != null) {
            List<android.net.Uri> uris = Matisse.obtainResult(data);
            // Only the first image is used, and the picker allows only one.
            if (!uris.isEmpty()) {
                mPresenter.uploadPhoto(requestCode, uris.get(0));
            }
        }
    }

    @Override
    public void showPhoto(int photoType, String url) {
        // Any type other than the ID card type is shown in the manual-review photo slot.
        ImageView photo = photoType == AutonymApprovePresenter.PHOTO_ID_CARD ? mShowIdentifyCard : mShowArtificaialCard;
        photo.setVisibility(View.VISIBLE);
        Glide.with(this).load(url).into(photo);
        (photoType == AutonymApprovePresenter.PHOTO_ID_CARD ? mLlUploadIdentityCard : mUploadArtificialCard).setVisibility(View.GONE);
    }

    void clickShowInstructionContent() {
        startActivity(CertificationRequirementsActivity.navigateToCertificationRequirements(this, false));
    }

    void changeVerification() {
        // Flips between the two modes; each call redoes all the mode-dependent views through
        // setManual.
        setManual(!mManual);
    }

    /**
     * By face, or by hand with the photo of the agent holding the card.
     */
    private void setManual(boolean manual) {
        // In face mode the face section shows and the manual section and its mark are hidden;
        // manual mode does the reverse. The toggle text offers the other mode, and the submit
        // button names the current one.
        mManual = manual;
        mBrushFaceAuthentication.setVisibility(manual ? View.GONE : View.VISIBLE);
        mArtificialCertification.setVisibility(manual ? View.VISIBLE : View.GONE);
        mCertificationMark.setVisibility(manual ? View.VISIBLE : View.GONE);
        mTvChangeVerificationType.setText(manual ? "改用刷脸认证" : "改用人工审核");
        mSubmitAuthenticationInfor.setText(manual ? "提交人工审核" : "刷脸认证");
    }

    void clickFaceSwipe() {
        // All three fields are trimmed, and none is checked here before it goes to the presenter.
        mPresenter.submit(this, mTvRealName.getText().toString().trim(), mTvIdNumber.getText().toString().trim(),
                mFirmName.getText().toString().trim(), mManual);
    }

    @Override
    public void showManualReviewHint() {
        ManualReviewHintDialog dialog = new ManualReviewHintDialog(this);
        // Confirming the hint only switches to manual mode and does not submit, so the agent must
        // submit again.
        dialog.setManualReviewHintListener(() -> setManual(true));
        dialog.show();
    }

    @Override
    public void authSubmitted(ArchiveModel archiveModel) {
        // isUserHonest picks the toast: true reports the certification as passed, and false
        // reports it as sent for manual review. Either way the screen closes.
        toast(archiveModel.isUserHonest() ? "实名认证已通过" : "已提交人工审核，请耐心等待");
        finish();
    }
}
