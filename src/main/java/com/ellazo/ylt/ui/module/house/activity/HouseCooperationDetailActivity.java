/*
 * Shows a house from another company together with the agent's cooperation on it, loading the
 * house detail and the list of cooperations as two independent requests, both on create and again
 * on restart. showHouse fills the house text, its broker and the commission note and keeps the
 * model in mHouse. The list reply keeps its first entry, or null, in mCooperation. Either reply
 * can arrive first, so both call showCooperationState, which does nothing until mHouse is set and
 * then derives the whole bottom bar from mHouse and mCooperation. The click handlers read the same
 * two fields to open a contract, a complaint, the customer search or the cooperation dialog.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.ComplaintDetailResultModel;
import com.ellazo.ylt.model.entity.CooperateDetailModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.house.fragment.HouseSeekCustomerActivity;
import com.ellazo.ylt.ui.module.house.widget.CauseInputDialog;
import com.ellazo.ylt.ui.module.house.widget.HouseCooperationDialog;
import com.ellazo.ylt.ui.module.workbench.activity.CompactAddActivity;
import com.ellazo.ylt.utils.CallUtils;
import com.ellazo.ylt.utils.HouseRuleUtils;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A house as an agent of another company sees it for a cooperation: what it is, its price and its
 * agent, without its exact floor; and where the agent's cooperation on it (applied for or answered)
 * stands: none yet (find a customer for it, apply, contact its agent), applied, agreed (sign,
 * complain) or ended, with the other agent of it named.
 */
public class HouseCooperationDetailActivity extends FrameActivity {
    /**
     * Extra keys written by navigateToHouseDetail; they are read again on every load, including
     * after a restart.
     */
    private static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    private static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";

    @BindView(R.id.tv_contract_share_sale)
    TextView mTvContractShareSale;
    @BindView(R.id.tv_complaint_share_sale)
    TextView mTvComplaintShareSale;
    @BindView(R.id.rl_contract_state)
    RelativeLayout mRlContractState;
    /**
     * This state and the next are bound but always hidden by showCooperationState.
     */
    @BindView(R.id.rl_has_contract_state)
    View mRlHasContractState;
    @BindView(R.id.rl_has_into_system)
    View mRlHasIntoSystemState;
    @BindView(R.id.tv_processing_share_sale)
    TextView mTvProcessingShareSale;
    @BindView(R.id.ll_processing_state)
    LinearLayout mRlProcessingState;
    @BindView(R.id.tv_undercarriage_share_sale)
    TextView mTvUndercarriageShareSale;
    @BindView(R.id.rl_undercarriage_state)
    RelativeLayout mRlUndercarriageState;
    @BindView(R.id.tv_name_share_sale_owner)
    TextView mTvNameShareSaleOwner;
    @BindView(R.id.tv_name_share_sale_owner_has_contract)
    TextView mTvNameShareSaleOwnerHasContract;
    @BindView(R.id.tv_name_share_sale_owner_has_system)
    TextView mTvNameShareSaleOwnerHasSystem;
    @BindView(R.id.tv_undercarriage_name_share_sale_owner)
    TextView mTvUndercarriageNameShareSaleOwner;
    @BindView(R.id.tv_seek_customer_for_share_sale)
    TextView mTvSeekCustomerForShareSale;
    @BindView(R.id.iv_blur)
    ImageView mIvBlur;
    @BindView(R.id.tv_cooperation)
    TextView mTvCooperation;
    @BindView(R.id.tv_cooperate_explain)
    TextView mTvCooperateExplain;
    @BindView(R.id.ll_cooperation)
    LinearLayout mLlCooperation;
    @BindView(R.id.img_broker_avatar)
    ImageView mImgBrokerAvatar;
    @BindView(R.id.tv_cooperate_broker_name)
    TextView mTvBrokerName;
    @BindView(R.id.tv_broker_dept)
    TextView mTvBrokerDept;
    @BindView(R.id.img_loading_bg)
    ImageView mImgLoadingBg;
    @BindView(R.id.ll_seek_customer)
    LinearLayout mLlSeekCustomer;
    @BindView(R.id.ll_connection_cooperation)
    LinearLayout mLlConnectionCooperation;
    @BindView(R.id.img_phone)
    ImageView mImagPhone;
    @BindView(R.id.img_seek_custom)
    ImageView mImagSeekCustom;
    @BindView(R.id.tv_seek_customer)
    TextView mTvSeekCustomer;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.fl_blur)
    FrameLayout mFlBlur;
    @BindView(R.id.view_bottom_cooperation)
    View mViewBottomCooperation;
    @BindView(R.id.view_bottom_share_sale)
    View mViewBottomShareSale;
    @BindView(R.id.rl_gs)
    View mRlGs;

    @Inject
    HouseRepository mHouseRepository;
    @Inject
    CallUtils mCallUtils;

    /**
     * Set only by showHouse; while it is null, showCooperationState and the click handlers do
     * nothing.
     */
    private HouseInfoModel mHouse;
    /**
     * The first cooperation the list returns for this house, or null when there is none or the
     * list has not arrived yet.
     */
    private CooperateDetailModel mCooperation;

    public static Intent navigateToHouseDetail(Context context, int caseType, int houseId) {
        Intent intent = new Intent(context, HouseCooperationDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_cooperation_detail);
        getActionBarToolbar();
        setTitle("合作房源");
        loadHouse();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadHouse();
    }

    private void loadHouse() {
        // A missing case type falls back to 1, which showHouse treats as a sale; a missing house
        // id falls back to 0.
        int caseType = getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 1);
        int houseId = getIntent().getIntExtra(INTENT_PARAMS_HOUSE_ID, 0);
        mHouseRepository.getHouseDetail(caseType, houseId)
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel detail) {
                        showHouse(detail);
                    }
                });
        // The list query is keyed by houseId and houseCaseType, so it returns only the
        // cooperations on this house.
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("houseCaseType", caseType);
        mHouseRepository.getCooperationList(params)
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<CooperateDetailModel>>() {
                    @Override
                    public void onSuccess(List<CooperateDetailModel> cooperations) {
                        // Only the first entry is used; an empty list means no cooperation yet,
                        // which the state bar shows as the apply and contact options.
                        mCooperation = cooperations.isEmpty() ? null : cooperations.get(0);
                        // If the house has not arrived yet this returns at once, and showHouse
                        // renders the state later.
                        showCooperationState();
                    }
                });
    }

    private void showHouse(HouseDetailModel detail) {
        mHouse = detail.getHouseInfoModel();
        // Case type 1 is a sale: the price comes from the sale total followed by "万"; any other
        // type uses the lease price followed by its own unit text.
        boolean sale = detail.getCaseType() == 1;
        mImgLoadingBg.setVisibility(View.GONE);
        mIvBlur.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_content)).setText(mHouse.getHouseTitle()
                + "\n" + mHouse.getBuildingName() + " " + mHouse.getRegionName()
                + "\n" + mHouse.getHouseRoom() + "室" + mHouse.getHouseHall() + "厅 "
                + NumberUtil.rvZeroAndDot(String.valueOf(mHouse.getHouseAcreage())) + "m² "
                + HouseRuleUtils.getDivideFloor(mHouse.getTotalFloors(), mHouse.getCurrentFloor()) + "/" + mHouse.getTotalFloors() + "层"
                + "\n" + NumberUtil.rvZeroAndDot(String.valueOf(sale ? mHouse.getSaleTotalPrice() : mHouse.getLeaseTotalPrice()))
                + (sale ? "万" : mHouse.getHousePriceUnitCn()));
        mTvBrokerName.setText(mHouse.getUserName());
        mTvBrokerDept.setText(mHouse.getDeptName());
        // A rate of 30 reads "合作成交，您可获得30%的佣金"; a rate of 0 marks the house as a free cooperation.
        mTvCooperateExplain.setText(mHouse.getCooperateRate() > 0 ? "合作成交，您可获得" + mHouse.getCooperateRate() + "%的佣金" : "免费合作房源");
        // Renders the state in case the cooperation list replied before the house did.
        showCooperationState();
    }

    /**
     * The bottom bar: cooperating (none yet) while the house is open to it, else where the agent's
     * cooperation stands.
     */
    private void showCooperationState() {
        if (mHouse == null) {
            return;
        }
        // With no cooperation, the house counts as ended when its share flag is off; otherwise the
        // cooperation decides through isEnded.
        boolean ended = mCooperation == null ? !mHouse.isShareFlag() : mCooperation.isEnded();
        // With no cooperation the agent is treated as the would-be applicant; otherwise applied is
        // true only when the logged-in archive is the applying one.
        boolean applied = mCooperation == null || mCooperation.getApplyArchiveId() == mPrefManager.getLoginArchive().getArchiveId();
        // The other side is the house's agent when there is no cooperation, the answerer when this
        // agent applied, and the applicant otherwise.
        String other = mCooperation == null ? mHouse.getUserName() : applied ? mCooperation.getAnswerUserName() : mCooperation.getApplyUserName();
        // None yet and still shared shows only the apply bar; none and no longer shared shows the
        // share-sale bar with the ended state; pending shows the processing state; settled but not
        // ended shows the contract state; ended shows the ended state.
        mViewBottomCooperation.setVisibility(mCooperation == null && !ended ? View.VISIBLE : View.GONE);
        mViewBottomShareSale.setVisibility(mCooperation != null || ended ? View.VISIBLE : View.GONE);
        mRlProcessingState.setVisibility(mCooperation != null && mCooperation.isPending() ? View.VISIBLE : View.GONE);
        mRlContractState.setVisibility(mCooperation != null && !mCooperation.isPending() && !ended ? View.VISIBLE : View.GONE);
        mRlHasContractState.setVisibility(View.GONE);
        mRlHasIntoSystemState.setVisibility(View.GONE);
        mRlUndercarriageState.setVisibility(ended ? View.VISIBLE : View.GONE);
        // For an applicant this reads "合作申请已提交，等待" plus the other name plus "确认"; for the answerer
        // it reads the applicant's name plus "申请合作，等待您确认".
        mTvProcessingShareSale.setText(applied ? "合作申请已提交，等待" + other + "确认" : other + "申请合作，等待您确认");
        // With a rate of 25, an applicant reads that the other agreed and "，您可获得25%的佣金"; the
        // answerer reads "已同意" plus the applicant's name and "，对方可获得25%的佣金"; a rate of 0 adds
        // nothing.
        mTvNameShareSaleOwner.setText((applied ? other + "已同意合作" : "已同意" + other + "的合作申请")
                + (mCooperation != null && mCooperation.getCooperateRate() > 0
                ? (applied ? "，您" : "，对方") + "可获得" + mCooperation.getCooperateRate() + "%的佣金" : ""));
        // No cooperation means the house stopped cooperating; otherwise the applicant is told the
        // other side refused, and the answerer that they refused.
        mTvUndercarriageShareSale.setText(mCooperation == null ? "该房源已不再合作" : applied ? "对方已拒绝合作" : "已拒绝合作");
        mTvUndercarriageNameShareSaleOwner.setText(other);
        // A non-zero complaint id means a complaint already exists, so the button offers to view
        // it instead of filing a new one.
        mTvComplaintShareSale.setText(mCooperation != null && mCooperation.getComplaintId() != 0 ? "查看投诉" : "投诉");
    }

    @OnClick({R.id.tv_contract_share_sale, R.id.tv_complaint_share_sale, R.id.tv_contract_share_sale_has_contract,
            R.id.tv_contract_for_system, R.id.tv_system})
    void onclick(View view) {
        // Every bound view except the complaint button opens the contract form.
        if (view.getId() != R.id.tv_complaint_share_sale) {
            startActivity(CompactAddActivity.navigateToCompactAdd(this));
        } else if (mCooperation.getComplaintId() != 0) {
            // This branch and the next read mCooperation, which is set whenever the contract state
            // holding this button is visible.
            startActivity(ComplainHandlingActivity.navigateToComplainHandling(this, mCooperation.getComplaintId()));
        } else {
            // The submitted text files a complaint on this cooperation; the reply's new complaint
            // id then opens its handling screen.
            CauseInputDialog dialog = new CauseInputDialog(this).setTitle("投诉").setHint("请输入投诉内容");
            dialog.getSubmitSubject().subscribe(content -> mHouseRepository.complainCooperation(mCooperation.getCooperateId(), content)
                    .compose(bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ComplaintDetailResultModel>() {
                        @Override
                        public void onSuccess(ComplaintDetailResultModel complaint) {
                            startActivity(ComplainHandlingActivity.navigateToComplainHandling(HouseCooperationDetailActivity.this,
                                    complaint.getComplaintDetail().getComplaintId()));
                        }
                    }));
            dialog.show();
        }
    }

    /**
     * The agent's customers matching the house, to cooperate on it for one of them.
     */
    @OnClick({R.id.ll_seek_customer, R.id.tv_seek_customer_for_share_sale})
    void onClickSeekCustomer() {
        if (mHouse != null) {
            // Passes the house's own case type and id, so the search matches customers to this
            // house.
            startActivity(HouseSeekCustomerActivity.navigateToSeekCustomer(this, mHouse.getCaseType(), mHouse.getHouseId()));
        }
    }

    /**
     * How the house's agent cooperates, and applying for it with one of the agent's customers.
     */
    @OnClick(R.id.ll_cooperation)
    void onClickCooperation() {
        if (mHouse == null) {
            return;
        }
        // showDialog reads mHouse, so the null check above must come first.
        HouseCooperationDialog dialog = showDialog();
        // The dialog gets the agent's phone and their archive id as text; its bottom button closes
        // the dialog and goes on to the customer search.
        dialog.setBtnBottom(mHouse.getUserPhone(), String.valueOf(mHouse.getArchiveId()));
        dialog.setBtnBottomOnclick(v -> {
            dialog.dismiss();
            onClickSeekCustomer();
        });
    }

    /**
     * How the house's agent cooperates, and calling them.
     */
    @OnClick(R.id.ll_connection_cooperation)
    void showCooperationDialog() {
        if (mHouse != null) {
            // Same dialog as the cooperation button, but set up to call the house's agent instead
            // of applying.
            showDialog().setTvCallPhone(mHouse.getUserPhone(), String.valueOf(mHouse.getArchiveId()));
        }
    }

    /**
     * Shows the dialog before filling in the share; callers check mHouse first because it is read
     * here.
     */
    private HouseCooperationDialog showDialog() {
        HouseCooperationDialog dialog = new HouseCooperationDialog(this, mCallUtils);
        dialog.show();
        // A rate of 30 reads "30%"; 0 reads "免费合作".
        dialog.setProportion(mHouse.getCooperateRate() > 0 ? mHouse.getCooperateRate() + "%" : "免费合作");
        return dialog;
    }
}
