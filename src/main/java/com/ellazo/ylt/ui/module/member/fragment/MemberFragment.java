/*
 * Keeps the member tab in step with the server: each onResume asks MemberPresenter to load member
 * info, and the show methods fill the views. showArchive, showAccount and showAgentIndex also
 * cache their models in fields for the handler methods below. distribution and
 * clickLayoutReturnMoney return without effect until the archive and account have arrived. The
 * house-coin recharge and the deposit refund run in two steps: a request to a presenter, then a
 * dialog built in showRechargeList or showDepositList. Profile, settings, cash, free-ride, plus
 * and statistics entries just start other screens.
 */
package com.ellazo.ylt.ui.module.member.fragment;

import com.ellazo.ylt.ui.module.didicar.activity.FreeCarActivity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.AgentIndexModel;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.DepositInfoModel;
import com.ellazo.ylt.model.entity.RechargeBeanModel;
import com.ellazo.ylt.model.entity.UserAccountModel;
import com.ellazo.ylt.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.ylt.ui.module.didicar.model.FreeCarInfoModel;
import com.ellazo.ylt.ui.module.member.activity.AutonymApproveActivity;
import com.ellazo.ylt.ui.module.member.activity.CashRechargeActivity;
import com.ellazo.ylt.ui.module.member.activity.DistributionPayActivity;
import com.ellazo.ylt.ui.module.member.activity.PersonalCenterActivity;
import com.ellazo.ylt.ui.module.member.activity.SettingActivity;
import com.ellazo.ylt.ui.module.member.activity.ShareVoucherActivity;
import com.ellazo.ylt.ui.module.member.adapter.ExponentAdapter;
import com.ellazo.ylt.ui.module.member.model.TrainingVouchersModel;
import com.ellazo.ylt.ui.module.member.presenter.DepositRefundContract;
import com.ellazo.ylt.ui.module.member.presenter.DepositRefundPresenter;
import com.ellazo.ylt.ui.module.member.presenter.MemberContract;
import com.ellazo.ylt.ui.module.member.presenter.MemberPresenter;
import com.ellazo.ylt.ui.module.member.widget.AccountRechargeDialog;
import com.ellazo.ylt.ui.module.member.widget.BindFundAccountDialog;
import com.ellazo.ylt.ui.module.member.widget.CooperationAwardDialog;
import com.ellazo.ylt.ui.module.member.widget.DepositRefundDialog;
import com.ellazo.ylt.ui.module.member.widget.DepositRefundResultDialog;
import com.ellazo.ylt.ui.module.workloadstatistics.activity.OperationActivity;
import com.ellazo.ylt.ui.widget.SpiderView;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.NumberUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * The member tab of the home: the agent with their membership marks, their index and their
 * department's, their money (cash, house coins, promotion cash-back, deposit) or, for an agent who
 * may see it, the company's, their free rides left, and the ways to add to the money, take it back
 * or pay with it.
 */
public class MemberFragment extends FrameFragment implements MemberContract.View, DepositRefundContract.View {
    /** The coins bought on this tab: house coins. */
    private static final int COIN_TYPE_HOUSE = 1;
    /** The score of an index item that matches the company's best. */
    private static final int INDEX_FULL_SCORE = 100;
    /** The workload statistics' ranges: an agent, a store. */
    private static final int RANGE_AGENT = 1;
    private static final int RANGE_STORE = 2;

    /**
     * Asked for member info on each resume, for the house-coin recharge list and for the training
     * voucher.
     */
    @Inject
    @Presenter
    MemberPresenter mMemberPresenter;
    /**
     * Serves the deposit list, the refund of one chosen deposit and the withdrawal of the
     * promotion cash-back.
     */
    @Inject
    @Presenter
    DepositRefundPresenter mDepositRefundPresenter;
    /**
     * Handed to the recharge dialog, and the source of the plus page's URL.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Supplies the server host that the invite link is built on.
     */
    @Inject
    PrefManager mPrefManager;

    @BindView(R.id.recycler_exponent)
    RecyclerView mRecyclerExponent;
    @BindView(R.id.img_member_avatar)
    ImageView mImgMemberAvatar;
    @BindView(R.id.tv_member_name)
    TextView mTvMemberName;
    @BindView(R.id.cb_member_gender)
    CheckBox mCbMemberGender;
    @BindView(R.id.tv_member_service_location)
    TextView mTvMemberServiceLocation;
    @BindView(R.id.checkbox_member_real_name)
    CheckBox mCbMemberRealName;
    @BindView(R.id.checkbox_member_vip)
    CheckBox mCbMemberVip;
    /**
     * Checked for a plus member, from isPlusVip.
     */
    @BindView(R.id.checkbox_member_crown_privileges)
    CheckBox mMemberCrowm;
    @BindView(R.id.tv_member_cash_money)
    TextView mTvMemberCashMoney;
    @BindView(R.id.tv_member_ellazo_buy)
    TextView mTvMemberEllazoBuy;
    @BindView(R.id.tv_performance_value)
    TextView mTvPerformanceValue;
    @BindView(R.id.tv_all_city_rank)
    TextView mTvAllCityRank;
    /**
     * Together with mImageExponentUp, shows how the agent's index moved since the previous
     * showAgentIndex; the two tests exclude each other, so at most one of the arrows is visible.
     */
    @BindView(R.id.image_exponent_down)
    ImageView mImagePexponentDown;
    @BindView(R.id.image_exponent_up)
    ImageView mImageExponentUp;
    @BindView(R.id.ll_performance_value)
    LinearLayout mPerformanceValue;
    @BindView(R.id.recycle_show_grade)
    RecyclerView mRecycleShowGrade;
    @BindView(R.id.tv_all_city)
    TextView mTvAllCity;
    @BindView(R.id.tv_distribution_money)
    TextView mDistributionMoney;
    /**
     * Shown only while the account carries a company account.
     */
    @BindView(R.id.linear_company_money)
    LinearLayout mLinearCompanyMoney;
    @BindView(R.id.open_vip)
    View mOpenVip;
    @BindView(R.id.layout_marketing_no_vip)
    View mLayoutMarketingNoVip;
    @BindView(R.id.layout_marketing_is_vip)
    View mLayoutMarketingIsVip;
    @BindView(R.id.layout_plus_vip)
    View mLayoutPlusVip;
    @BindView(R.id.tv_show_vip_endtime)
    TextView mTvShowVipEndtime;
    @BindView(R.id.tv_layout_margin_amount)
    TextView mTvLayoutMarginAmount;
    @BindView(R.id.layout_margin)
    LinearLayout mLayoutMargin;
    @BindView(R.id.tv_return_money)
    TextView mTvReturnMoney;
    @BindView(R.id.layout_return_money)
    LinearLayout mLayoutReturnMoney;
    @BindView(R.id.layout_didi_car)
    LinearLayout mLayoutDidiCar;
    @BindView(R.id.linear_college)
    RelativeLayout mLinearCollege;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_didi_car)
    TextView mTvDidiCar;
    @BindView(R.id.tv_one_recommend_friend)
    TextView mTvOneRecommendFriend;
    @BindView(R.id.tv_two_recommend_friend)
    TextView mTvTwoRecommendFriend;
    @BindView(R.id.tv_three_recommend_friend)
    TextView mTvThreeRecommendFriend;
    /**
     * The agent's own money; changeMoneyType leaves exactly one of this and
     * mLinearCompanyMoneyInfo visible.
     */
    @BindView(R.id.walletLayout)
    LinearLayout walletLayout;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tv_marketing_become_vip_desc)
    TextView mTvMarketingBecomeVipDesc;
    @BindView(R.id.btn_prestore_vip)
    Button mBtnPreStoreVip;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.iv_marketing)
    ImageView mIvMarketing;
    @BindView(R.id.rl_exam)
    RelativeLayout mRlExam;
    @BindView(R.id.tv_exam)
    TextView mTvExam;
    @BindView(R.id.iv_job_title)
    ImageView mIvJobTitle;
    @BindView(R.id.linear_company_money_info)
    LinearLayout mLinearCompanyMoneyInfo;
    @BindView(R.id.tv_company_cash_money)
    TextView mTvCompanyCashMoney;
    @BindView(R.id.tv_company_ellazo_buy)
    TextView mTvCompanyHaofangyBuy;
    @BindView(R.id.tv_company_return_money)
    TextView mTvCompanyReturnMoney;
    @BindView(R.id.tv_exponent_more)
    TextView tvExponentMore;
    @BindView(R.id.tv_exponent)
    TextView mTvExponent;
    /**
     * Matched by identity in changeMoneyType to pick the company's money.
     */
    @BindView(R.id.tv_company_money)
    TextView mTvCompanyMoney;
    @BindView(R.id.tv_presion_money)
    TextView mTvPersionMoney;
    @BindView(R.id.linear_company_return_money)
    LinearLayout mLinearCompanyReturnMoney;
    @BindView(R.id.tv_member_work_integral)
    TextView mTvMemberWorkIntegral;
    @BindView(R.id.view_work_intergral)
    ViewStub mViewWorkIntegral;
    @BindView(R.id.view_work_notification)
    ViewStub mViewWorkNotification;
    @BindView(R.id.view_work_statistics)
    ViewStub mViewWorkStatistics;
    /**
     * Draws the department's items from their names and scores.
     */
    @BindView(R.id.sv_dept_index)
    SpiderView msVDeptIndex;
    @BindView(R.id.tv_city_level)
    TextView mTvCityLevel;
    @BindView(R.id.tv_country_level)
    TextView mTvCountryLevel;
    @BindView(R.id.tv_tip)
    TextView mTvDeptTip;
    @BindView(R.id.iv_plus)
    ImageView mIvPlus;
    @BindView(R.id.tv_plus_title)
    TextView mTvPlusTitle;
    @BindView(R.id.tv_plus_desc)
    TextView mTvPlusDesc;
    @BindView(R.id.btn_open_plus_vip)
    Button mBtnOpenPlusVip;
    @BindView(R.id.ll_con)
    View mLlCon;
    @BindView(R.id.tv_plus_end_time)
    TextView mTvPlusEndTime;
    @BindView(R.id.layout_distribution_money)
    View layoutDistributionMoney;
    @BindView(R.id.open_otwoo_members)
    View mOPenOtwooMembers;
    @BindView(R.id.open_crown)
    View mOpenCrown;
    @BindView(R.id.open_nototo_members)
    View mOpenNototoMenbers;
    @BindView(R.id.overdue_vip)
    View mOverdueVip;
    @BindView(R.id.rl_dept_index)
    View mRlDeptIndex;
    @BindView(R.id.temporary_not_open_vip)
    View mTempoaryNotOpenVip;

    /**
     * Null until showArchive runs; distribution reads it for the certification check and for the
     * payment screen's ids.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Null until showAccount runs; distribution and clickLayoutReturnMoney return early while it
     * is.
     */
    private UserAccountModel mAccount;
    /**
     * The index shown last: the base for the up and down arrows, and the source of the ids the
     * statistics screen opens with.
     */
    private AgentIndexModel mAgentIndex;
    /**
     * One adapter for the fragment's life, attached to mRecyclerExponent on the first
     * showAgentIndex.
     */
    private final ExponentAdapter mExponentAdapter = new ExponentAdapter();

    public static MemberFragment newInstance() {
        return new MemberFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself; with true, inflate would return the container instead of the layout.
        return inflater.inflate(R.layout.fragment_member, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvVersion.setText(SettingActivity.VERSION_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the tab, so money or membership changed on a screen opened from
        // here shows up fresh.
        mMemberPresenter.loadMemberInfo();
    }

    @Override
    public void showArchive(ArchiveModel archiveModel) {
        mArchiveModel = archiveModel;
        // Glide ties the load to this fragment's lifecycle; the default avatar stands in while
        // loading and on failure, and circleCrop rounds the photo.
        Glide.with(this).load(archiveModel.getUserPhoto())
                .apply(new RequestOptions().circleCrop().error(R.drawable.icon_default_avatar).placeholder(R.drawable.icon_default_avatar))
                .into(mImgMemberAvatar);
        mTvMemberName.setText(archiveModel.getUserName());
        // A sex of 1 checks the box and labels it 男; any other value, 0 included, unchecks it and
        // shows 女.
        mCbMemberGender.setChecked(archiveModel.getSex() == 1);
        mCbMemberGender.setText(archiveModel.getSex() == 1 ? "男" : "女");
        // City alone when the region is null or empty, otherwise city, a space and region; city A
        // with region B reads "A B".
        mTvMemberServiceLocation.setText(TextUtils.isEmpty(archiveModel.getServiceRegion())
                ? archiveModel.getCityName() : archiveModel.getCityName() + " " + archiveModel.getServiceRegion());
        mCbMemberRealName.setChecked(archiveModel.isUserHonest());
        mCbMemberVip.setChecked(archiveModel.isRealVip());
        mMemberCrowm.setChecked(archiveModel.isPlusVip());
        // Exactly one of the two marketing layouts is visible, chosen by isRealVip.
        mLayoutMarketingNoVip.setVisibility(archiveModel.isRealVip() ? View.GONE : View.VISIBLE);
        mLayoutMarketingIsVip.setVisibility(archiveModel.isRealVip() ? View.VISIBLE : View.GONE);
        mTvShowVipEndtime.setText(archiveModel.isRealVip() ? "会员到期：" + archiveModel.getVipEndTime() : "");
        // The plus offer shows only to a member who isn't plus yet.
        mLayoutPlusVip.setVisibility(archiveModel.isPlusVip() ? View.GONE : View.VISIBLE);
        // The end time text is filled for everyone but made visible only for a real VIP.
        mTvEndTime.setText("有效期至 " + archiveModel.getVipEndTime());
        mTvEndTime.setVisibility(archiveModel.isRealVip() ? View.VISIBLE : View.GONE);
        mTvPlusTitle.setText(archiveModel.isPlusVip() ? "plus会员 已开通" : "plus会员");
        mTvPlusDesc.setText(archiveModel.isPlusVip() ? "购豆享半价" : "开通plus会员享购豆半价");
        mTvOneRecommendFriend.setText(archiveModel.isDistributionOpened() ? "分销已开通" : "开通分销");
    }

    @Override
    public void showAccount(UserAccountModel account) {
        mAccount = account;
        // Money amounts go through NumberUtil.formatData, while coin counts are shown as they come
        // through String.valueOf.
        mTvMemberCashMoney.setText(NumberUtil.formatData(account.getBalance()));
        mTvMemberEllazoBuy.setText(String.valueOf(account.getCoin()));
        mTvReturnMoney.setText(NumberUtil.formatData(account.getPromoteCashBackBalance()));
        mTvLayoutMarginAmount.setText(NumberUtil.formatData(account.getDepositAmount()));
        mDistributionMoney.setText(NumberUtil.formatData(account.getDistributionMoney()));
        UserAccountModel company = account.getCompanyAccount();
        // The company fields are written only when a company account exists; once the section is
        // hidden they keep their last values.
        mLinearCompanyMoney.setVisibility(company == null ? View.GONE : View.VISIBLE);
        if (company != null) {
            mTvCompanyCashMoney.setText(NumberUtil.formatData(company.getBalance()));
            mTvCompanyHaofangyBuy.setText(String.valueOf(company.getCoin()));
            mTvCompanyReturnMoney.setText(NumberUtil.formatData(company.getPromoteCashBackBalance()));
        }
    }

    @Override
    public void showFreeCarInfo(FreeCarInfoModel freeCarInfo) {
        // A left count of 3 reads 本月剩余3次.
        mTvDidiCar.setText("本月剩余" + freeCarInfo.getLeftTimes() + "次");
        mTvDidiCar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAgentIndex(AgentIndexModel agentIndex) {
        // Up or down against the index shown last time.
        int last = mAgentIndex == null ? agentIndex.getExponent() : mAgentIndex.getExponent();
        // On the first call last equals the new index, so both arrows hide; from 80 to 85 only the
        // up arrow shows, from 85 to 80 only the down one, and an unchanged index hides both.
        mImageExponentUp.setVisibility(agentIndex.getExponent() > last ? View.VISIBLE : View.GONE);
        mImagePexponentDown.setVisibility(agentIndex.getExponent() < last ? View.VISIBLE : View.GONE);
        // Stored only after the comparison above, which needs the previous value.
        mAgentIndex = agentIndex;
        mTvExponent.setText(String.valueOf(agentIndex.getExponent()));
        mTvPerformanceValue.setText(NumberUtil.formatData(agentIndex.getPerformanceValue()));
        mPerformanceValue.setVisibility(View.VISIBLE);
        mTvAllCity.setText(agentIndex.getCityName() + "排名");
        mTvAllCityRank.setText("第" + agentIndex.getCityRank() + "名");
        // Set once; later calls reuse the attached adapter and only swap its data.
        if (mRecyclerExponent.getAdapter() == null) {
            mRecyclerExponent.setAdapter(mExponentAdapter);
        }
        mExponentAdapter.flushData(agentIndex.getItems());
        // The index block is looked up by id in the fragment's view and revealed once it has data.
        getView().findViewById(R.id.rela_exponent).setVisibility(View.VISIBLE);

        AgentIndexModel.DeptIndex dept = agentIndex.getDept();
        // Parallel arrays: names[i] and scores[i] come from the same department item, and a
        // department with no items gives two empty arrays.
        String[] names = new String[dept.getItems().size()];
        float[] scores = new float[names.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = dept.getItems().get(i).getName();
            scores[i] = dept.getItems().get(i).getScore();
        }
        msVDeptIndex.setData(names, scores, INDEX_FULL_SCORE);
        mTvDeptTip.setText(dept.getDeptName() + " 部门指数 " + dept.getExponent());
        // A city rank of 5 reads 全市第5名, and the country rank is shown the same way.
        mTvCityLevel.setText("全市第" + dept.getCityRank() + "名");
        mTvCountryLevel.setText("全国第" + dept.getCountryRank() + "名");
        mRlDeptIndex.setVisibility(View.VISIBLE);
    }

    void clickPersonalCenter() {
        startActivity(PersonalCenterActivity.navigateToPersonalCenter(getActivity()));
    }

    void navigateToSetting() {
        startActivity(SettingActivity.navigateToSetting(getActivity()));
    }

    void clickShowCash() {
        startActivity(CashRechargeActivity.navigateToCashRecharge(getActivity()));
    }

    void clickShowHoumeBean() {
        // The list comes back in showRechargeList, which sets the same house-coin type on its
        // dialog.
        mMemberPresenter.getRechargeList(COIN_TYPE_HOUSE);
    }

    @Override
    public void showRechargeList(List<RechargeBeanModel> rechargeList) {
        // A new dialog for each list, showing the beans it is given and opened at once.
        AccountRechargeDialog dialog = new AccountRechargeDialog(getActivity(), mCompanyParameterUtils);
        dialog.setCoinType(COIN_TYPE_HOUSE);
        dialog.showRechargeBean(rechargeList);
        dialog.show();
    }

    /**
     * The cooperation award pays out only to a certified agent; others are offered the
     * certification first.
     */
    void clickLayoutDistributionMoney() {
        distribution();
    }

    void distribution() {
        // Without both the archive and the account the tap does nothing.
        if (mArchiveModel == null || mAccount == null) {
            return;
        }
        // An uncertified agent gets the certification dialog; its OK button closes it before
        // starting the certification screen, and the return keeps the payment screen from opening.
        if (!mArchiveModel.isUserHonest()) {
            CooperationAwardDialog dialog = new CooperationAwardDialog(getActivity());
            dialog.setTitle("实名认证");
            dialog.setViewContent("开通合作赏需先完成实名认证", "暂不认证");
            dialog.setOkText("去认证", v -> {
                dialog.dismiss();
                startActivity(AutonymApproveActivity.navigateToAutonymApprove(getActivity()));
            });
            dialog.showCloseButton();
            dialog.show();
            return;
        }
        // The archive and city ids go as strings, together with the distribution money and the
        // agent's mobile.
        startActivity(DistributionPayActivity.navigateToAccountRecharge(getActivity(), mAccount.getDistributionMoney(),
                String.valueOf(mArchiveModel.getArchiveId()), String.valueOf(mArchiveModel.getCityId()), mArchiveModel.getUserMobile()));
    }

    void college() {
        // The voucher comes back through navigateToShareVoucher, which opens the share screen with
        // it.
        mMemberPresenter.getTrainingVoucher();
    }

    @Override
    public void navigateToShareVoucher(TrainingVouchersModel trainingVouchersModel) {
        startActivity(ShareVoucherActivity.navigateToTrainVoucherActivity(getActivity(), trainingVouchersModel));
    }

    void clickLayoutMargin() {
        // The deposits come back through showDepositList.
        mDepositRefundPresenter.loadDepositList();
    }

    @Override
    public void showDepositList(List<DepositInfoModel> deposits) {
        DepositRefundDialog dialog = new DepositRefundDialog(getActivity());
        dialog.showDeposit(deposits);
        // Picking a deposit only opens a confirmation naming it and its formatted amount;
        // refundDeposit runs with that captured deposit once the confirmation is accepted.
        dialog.setDepositRefundListener(deposit -> {
            DepositRefundResultDialog resultDialog = new DepositRefundResultDialog(getActivity());
            resultDialog.setPageOperaton(DepositRefundResultDialog.BACK_DEPOSIT_OPERATION,
                    "确定退还" + deposit.getDepositName() + " ¥" + NumberUtil.formatData(deposit.getAmount()) + "？");
            resultDialog.setAffirmDepositRefundListener(() -> mDepositRefundPresenter.refundDeposit(deposit));
            resultDialog.show();
        });
        dialog.show();
    }

    /**
     * The promotion cash-back goes out to the bound fund account; without one, the agent binds
     * one first.
     */
    void clickLayoutReturnMoney() {
        // Does nothing until showAccount has run.
        if (mAccount == null) {
            return;
        }
        // A null or empty fund account leads to the bind dialog instead of a withdrawal.
        if (TextUtils.isEmpty(mAccount.getFundAccount())) {
            new BindFundAccountDialog(getActivity()).show();
            return;
        }
        DepositRefundResultDialog dialog = new DepositRefundResultDialog(getActivity());
        // The confirmation names the whole formatted promotion cash-back balance and the fund
        // account; withdraw runs only once it is accepted.
        dialog.setPageOperaton(DepositRefundResultDialog.WITHDRAW_OPERATION, "将推广返现 ¥"
                + NumberUtil.formatData(mAccount.getPromoteCashBackBalance()) + " 全部提现到 " + mAccount.getFundAccount());
        dialog.setAffirmDepositRefundListener(mDepositRefundPresenter::withdraw);
        dialog.show();
    }

    void clickRecommendFriend() {
        // The invite page is the server host with member/register.html appended directly, with no
        // separator added.
        UMWeb web = new UMWeb(mPrefManager.getServerHost() + "member/register.html");
        web.setTitle("邀请你加入" + getString(R.string.app_name));
        // Shared only to the SHARE_MEDIA.WEIXIN platform.
        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
    }

    void clickOpenVip() {
        openPlus();
    }

    void clickMyRenewal() {
        openPlus();
    }

    void marketingBecomeVip() {
        openPlus();
    }

    void gotoOpenPlus() {
        openPlus();
    }

    void becomeOto() {
        openPlus();
    }

    /**
     * The five handlers above all land here, opening the plus URL from the company parameters in a
     * full transparent web screen.
     */
    private void openPlus() {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), mCompanyParameterUtils.getmPlusUrl(), true));
    }

    /**
     * The company's money for its tab, the agent's own for theirs.
     */
    void changeMoneyType(View view) {
        // Compared by reference: only mTvCompanyMoney shows the company's money, and any other
        // view shows the agent's.
        boolean company = view == mTvCompanyMoney;
        walletLayout.setVisibility(company ? View.GONE : View.VISIBLE);
        mLinearCompanyMoneyInfo.setVisibility(company ? View.VISIBLE : View.GONE);
    }

    void clickTemporary() {
        // Answers with a toast only.
        toast("暂未开放");
    }

    /**
     * The Didi car row's first handler; clickLayoutDidiCar, run right after it, answers the tap.
     */
    void onClick() {
    }

    void clickLayoutDidiCar() {
        startActivity(FreeCarActivity.navigateToFreeCar(getActivity()));
    }

    /**
     * The agent's own work of the month, in the workload statistics.
     */
    void clickExponentMore() {
        // isMySelf "1" with the agent range and the agent's archive id; mAgentIndex must already
        // be loaded.
        openOperation(mAgentIndex.getArchiveId(), "1", RANGE_AGENT);
    }

    void clickRelaExponent() {
        // Same as the more link.
        clickExponentMore();
    }

    /**
     * The department's work of the month, in the workload statistics.
     */
    void onDeptIndexClick() {
        // The department id as the id looked at, isMySelf "0" and the store range.
        openOperation(mAgentIndex.getDept().getDeptId(), "0", RANGE_STORE);
    }

    private void openOperation(int lookTypeId, String isMySelf, int rangeType) {
        // The month is the current year and month in yyyy-MM form, and the department id from the
        // cached index goes along in both cases.
        startActivity(OperationActivity.navigateToOperationActivity(getActivity(), new DateTime().toString("yyyy-MM"),
                lookTypeId, mAgentIndex.getDept().getDeptId(), isMySelf, rangeType));
    }
}
