/*
 * Shows the logged-in agent's profile with its certification and membership marks, and sends each
 * tap to the screen that edits or explains that item. onResume reloads the profile, and
 * showArchiveModel fills the views and caches the model in mArchiveModel for the click handlers to
 * read. Deposit refunds go through DepositRefundPresenter: a refund tap asks it for the list, it
 * answers through showDepositList, and two dialogs lead to refundDeposit. The followed building
 * comes back from SearchBuildAttentionActivity through onActivityResult.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.BuildingModel;
import com.ellazo.ylt.model.entity.DepositInfoModel;
import com.ellazo.ylt.model.entity.UserAccountModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.common.activity.SearchBuildAttentionActivity;
import com.ellazo.ylt.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.ylt.ui.module.house.activity.ChooseRegionSectionActivity;
import com.ellazo.ylt.ui.module.member.presenter.DepositRefundContract;
import com.ellazo.ylt.ui.module.member.presenter.DepositRefundPresenter;
import com.ellazo.ylt.ui.module.member.widget.DepositRefundDialog;
import com.ellazo.ylt.ui.module.member.widget.DepositRefundResultDialog;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The personal center: the agent's profile and certification and membership marks, with the ways
 * to change the profile, get certified, see the membership's privileges and take deposits back.
 */
public class PersonalCenterActivity extends FrameActivity implements DepositRefundContract.View {
    /**
     * Tags the building-search launch so onActivityResult can pick out that result.
     */
    private static final int REQUEST_CODE_ATTENTION_BUILD = 1;

    /**
     * Injected presenter for the refund flow; its answers arrive through the
     * DepositRefundContract.View methods below.
     */
    @Inject
    @Presenter
    DepositRefundPresenter mDepositRefundPresenter;

    @BindView(R.id.img_work_image)
    ImageView mImgWorkImage;
    @BindView(R.id.tv_broker_name)
    TextView mTvBrokerName;
    @BindView(R.id.tv_signature_name)
    TextView mTvSignatureName;
    @BindView(R.id.tv_autonym_approve_mark)
    TextView mTvAutonymApproveMark;
    @BindView(R.id.tv_quality_certification_mark)
    TextView mTvQualityCertification;
    @BindView(R.id.tv_autonym_authentication_pass)
    TextView mTVAutonymAuthenticationPass;
    @BindView(R.id.tv_vip_pass)
    TextView mTvVipPass;
    @BindView(R.id.tv_crown_pass)
    TextView mTvCrownPass;
    @BindView(R.id.tv_business_name)
    TextView mTvBussinessName;
    @BindView(R.id.tv_firm_name)
    TextView mTvFirmName;
    @BindView(R.id.button_modify_firm_name)
    Button mButtonModityFirmName;
    @BindView(R.id.fl_modify_nickname)
    Button mFlModifyNickname;
    @BindView(R.id.button_vip_privilege)
    Button mButtonVipPrivillege;
    @BindView(R.id.include_elite_refund_view)
    View mIncludeEliteRefund;
    @BindView(R.id.tv_elite_refund_view)
    TextView mTvEliteRefund;
    @BindView(R.id.include_store_version_refund_view)
    View mIncludeStoreVersionRefund;
    @BindView(R.id.tv_store_version_refund_view)
    TextView mTvStoreVersionRefund;
    @BindView(R.id.tv_attention_build)
    TextView mTvAttentionBuild;
    @BindView(R.id.ll_refund)
    View mLlRefund;

    /**
     * Latest profile from onResume. It is null until the first load succeeds, which is why the
     * click handlers check it.
     */
    private ArchiveModel mArchiveModel;

    public static Intent navigateToPersonalCenter(Context context) {
        return new Intent(context, PersonalCenterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        getActionBarToolbar();
    }

    /**
     * Shows the profile each time the screen comes back, so the changes made on the screens it
     * opens appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMemberRepository.getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        showArchiveModel(archiveModel);
                    }
                });
    }

    private void showArchiveModel(ArchiveModel archiveModel) {
        // Cached first, so the click handlers work from the same profile the views show.
        mArchiveModel = archiveModel;
        // The photo is cropped to a circle, and the default user icon shows while it loads and
        // when the load fails.
        Glide.with(this).load(archiveModel.getUserPhoto())
                .apply(new RequestOptions().circleCrop().error(R.drawable.icon_default_user_photo).placeholder(R.drawable.icon_default_user_photo))
                .into(mImgWorkImage);
        mTvBrokerName.setText(archiveModel.getUserName());
        mTvSignatureName.setText(archiveModel.getProfessionSub());
        mTvBussinessName.setText(archiveModel.getServiceRegion());
        // An account with userEdition 2 shows the company name; every other edition shows the
        // department name.
        mTvFirmName.setText(archiveModel.getUserEdition() == 2 ? archiveModel.getCompName() : archiveModel.getDeptName());
        mTvAutonymApproveMark.setText(archiveModel.isUserHonest() ? "已认证" : "未认证");
        mTVAutonymAuthenticationPass.setVisibility(archiveModel.isUserHonest() ? View.VISIBLE : View.GONE);
        mTvVipPass.setVisibility(archiveModel.isRealVip() ? View.VISIBLE : View.GONE);
        mTvCrownPass.setVisibility(archiveModel.isPlusVip() ? View.VISIBLE : View.GONE);
        // The firm-name button is clickable only for edition-2 accounts that are not yet real-name
        // verified.
        mButtonModityFirmName.setClickable(archiveModel.getUserEdition() == 2 && !archiveModel.isUserHonest());
        // The nickname button is clickable unless userRight is 1.
        mFlModifyNickname.setClickable(archiveModel.getUserRight() != 1);
    }

    void showUploadHeadPortraitDialog() {
        // The head photo is changed on the personal information screen, not on this one.
        startActivity(PersonalInformationInterfaceActivity.navigateToPersonalInformationInterface(this));
    }

    void clickSignature() {
        // Passes "" when the profile has not loaded or has no signature, so the edit screen never
        // gets a null extra from here.
        startActivity(ModifySignatureActivity.navigateToModifySignature(this,
                mArchiveModel == null || mArchiveModel.getProfessionSub() == null ? "" : mArchiveModel.getProfessionSub()));
    }

    void clickModifyFirmName() {
        // Type 2 opens the edit screen in company-name mode; clickModifyNickName below passes 1
        // for the name mode.
        startActivity(ModifyNicknameActivity.navigateToModifyNickname(this, 2));
    }

    void clickModifyNickName() {
        startActivity(ModifyNicknameActivity.navigateToModifyNickname(this, 1));
    }

    void clickButtonAutonymApprove() {
        // Before the profile loads, mArchiveModel is null, so the certification screen opens
        // without this check.
        if (mArchiveModel != null && mArchiveModel.isUserHonest()) {
            toast("已完成实名认证");
            return;
        }
        startActivity(AutonymApproveActivity.navigateToAutonymApprove(this));
    }

    void clickQualityCertification() {
        startActivity(CertificationRequirementsActivity.navigateToCertificationRequirements(this, true));
    }

    void clickMyPrivilege() {
        // Opens the membership privilege page, at the URL held by mCompanyParameterUtils, in a
        // full-screen transparent web view.
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, mCompanyParameterUtils.getmPlusUrl(), true));
    }

    void clickChangeRegion() {
        // Falls back to an empty list when there is no profile or no section list, so the chooser
        // always receives a list.
        ArrayList<Integer> sectionIds = mArchiveModel == null ? null : mArchiveModel.getSectionIds();
        startActivity(ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(this,
                sectionIds == null ? new ArrayList<>() : sectionIds, false));
    }

    /**
     * 关注楼盘: the buildings followed and a search to follow another; the one followed shows here.
     */
    void clickToMyAntentionBuild() {
        startActivityForResult(SearchBuildAttentionActivity.navigateSearchBuildAttentionActivity(this, null, 0), REQUEST_CODE_ATTENTION_BUILD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the building search is read. Its extra is cast to
        // BuildingModel and its name is shown; showArchiveModel never writes this view.
        if (requestCode == REQUEST_CODE_ATTENTION_BUILD && resultCode == RESULT_OK) {
            BuildingModel building = (BuildingModel) data.getSerializableExtra(SearchBuildAttentionActivity.INTENT_PARAMS_RESULT_DATA);
            mTvAttentionBuild.setText(building.getBuildingName());
        }
    }

    void clickEliteRefund() {
        // The three refund entries behave the same way: each asks the presenter for the deposits,
        // and the answer arrives in showDepositList.
        mDepositRefundPresenter.loadDepositList();
    }

    void clickStoreVersionRefund() {
        mDepositRefundPresenter.loadDepositList();
    }

    void refund() {
        mDepositRefundPresenter.loadDepositList();
    }

    @Override
    public void showDepositList(List<DepositInfoModel> deposits) {
        // Each call builds a new list dialog. Picking a deposit opens a confirmation that names it
        // with its amount formatted by NumberUtil.formatData, as "确定退还" + name + " ¥" + amount +
        // "？".
        DepositRefundDialog dialog = new DepositRefundDialog(this);
        dialog.showDeposit(deposits);
        dialog.setDepositRefundListener(deposit -> {
            DepositRefundResultDialog resultDialog = new DepositRefundResultDialog(this);
            resultDialog.setPageOperaton(DepositRefundResultDialog.BACK_DEPOSIT_OPERATION,
                    "确定退还" + deposit.getDepositName() + " ¥" + NumberUtil.formatData(deposit.getAmount()) + "？");
            // The refund request goes out only when the user confirms, not when the deposit is
            // picked.
            resultDialog.setAffirmDepositRefundListener(() -> mDepositRefundPresenter.refundDeposit(deposit));
            resultDialog.show();
        });
        dialog.show();
    }

    /**
     * The center shows no balances: a refunded deposit shows on the member tab.
     */
    @Override
    public void showAccount(UserAccountModel account) {
    }
}
