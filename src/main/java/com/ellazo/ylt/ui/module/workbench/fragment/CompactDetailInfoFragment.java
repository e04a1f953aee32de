/*
 * Fills the detail view for one contract from a CompactDetailInfoModel, and wires its photo lists
 * and audit buttons. The model can arrive before or after the view exists. onCompactDetailLoaded
 * always stores it but draws only when getView() is non-null. onViewCreated first attaches the
 * three photo adapters and then draws any stored model. showCompactDetail sets every text,
 * relabels fields for rent or sale, shows only the photo blocks that have photos, and ends with
 * showAuditButtons. onClick sends the chosen audit step for the stored model's deal id to the
 * presenter, and hideOrShow opens or closes a section when its title is tapped.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.common.presenter.CameraPresenter;
import com.ellazo.ylt.ui.module.im.session.SessionHelper;
import com.ellazo.ylt.ui.module.workbench.adapter.CompactPhotoAdapter;
import com.ellazo.ylt.ui.module.workbench.adapter.CompactUploadCustomerAdapter;
import com.ellazo.ylt.ui.module.workbench.adapter.CompactUploadOtherAdapter;
import com.ellazo.ylt.ui.module.workbench.adapter.CompactUploadOwnerAdapter;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;
import com.ellazo.ylt.ui.module.workbench.presenter.CompactDetailInfoFragmentContract;
import com.ellazo.ylt.ui.module.workbench.presenter.CompactDetailInfoFragmentPresenter;
import com.ellazo.ylt.ui.module.workbench.widget.OnCompactDetailLoadedListener;
import com.ellazo.ylt.ui.widget.PlaceholderTextView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 合同信息: the contract, its seller (or landlord) and buyer (or tenant), the other terms and the
 * papers' photos, in sections that open and close; and the audit buttons its status allows.
 */
public class CompactDetailInfoFragment extends FrameFragment implements CompactDetailInfoFragmentContract.View,
        OnCompactDetailLoadedListener {
    /**
     * None of the view fields are assigned in this class, yet onViewCreated uses the photo lists
     * right after super.onViewCreated, so they must already be set by then.
     */
    TextView mTvLabelRentRemark;
    PlaceholderTextView mTvRentRemark;
    TextView mTvCompactNumber;
    /**
     * Holds the tag chips, which showCompactDetail clears and rebuilds on every call.
     */
    FlexboxLayout mExrensionTabLayout;
    TextView mTvLabelPrice;
    PlaceholderTextView mTvPrice;
    TextView mTvLabelArea;
    PlaceholderTextView mTvHouseArea;
    TextView mTvLabelCompactManager;
    PlaceholderTextView mTvCompactMananger;
    TextView mTvLabelCompactTime;
    PlaceholderTextView mTvCompactTime;
    TextView mTvLabelHouseAddress;
    PlaceholderTextView mTvHouseAddress;
    TextView mTvLabelCompactPeople;
    PlaceholderTextView mTvCompactPeople;
    TextView mTvLabelTotalPrice;
    PlaceholderTextView mTvTotalPrice;
    TextView mTvLabelOwnerInfo;
    PlaceholderTextView mTvOwnerInfo;
    TextView mTvLabelCard;
    PlaceholderTextView mTvOwnerCard;
    TextView mTvLabelOwnedPersion;
    PlaceholderTextView mTvOwnedPersionr;
    TextView mTvLabelOwnedCard;
    PlaceholderTextView mTvOwnedCard;
    TextView mTvLabelSellDebit;
    PlaceholderTextView mTvSellDebit;
    TextView mTvLabelAgenPeople;
    PlaceholderTextView mTvAgenPeople;
    TextView mTvLabelCustomerInfo;
    PlaceholderTextView mTvCustomerInfo;
    TextView mTvLabelCustomerCard;
    PlaceholderTextView mTvCustomerCard;
    TextView mTvLabelCustomerOwnedPersion;
    PlaceholderTextView mTvCustomerOwnedPersionr;
    TextView mTvLabelCustomerOwnedCard;
    PlaceholderTextView mTvCustomerOwnedCard;
    TextView mTvLabelCustomerCompactPeople;
    PlaceholderTextView mTvCustomerAgenPeople;
    TextView mTvLabelOwnership;
    PlaceholderTextView mTvOwnership;
    TextView mTvLabelOwnershipNumber;
    PlaceholderTextView mTvOwnershipNumber;
    TextView mTvLabelDepartmentCard;
    PlaceholderTextView mTvDepartmentCard;
    TextView mTvLabelExpensesPay;
    PlaceholderTextView mTvExpensesPay;
    TextView mTvLabelBusinessExpenses;
    PlaceholderTextView mTvCustomerCompanyExpenses;
    TextView mTvLabelPersionExpenses;
    PlaceholderTextView mTvPersionExpenses;
    TextView mTvLabelPayTreaty;
    PlaceholderTextView mTvPayTreaty;
    TextView mTvLabelRemark;
    PlaceholderTextView mTvRemark;
    TextView mTvLabelListing;
    PlaceholderTextView mTvListing;
    TextView mTvLabelElectricity;
    PlaceholderTextView mTvElectricity;
    TextView mTvLabelAppend;
    PlaceholderTextView mTvAppend;
    RecyclerView mRecycleCustomerPhoto;
    RecyclerView mRecycleOwnerPhoto;
    RecyclerView mRecycleOtherPhoto;
    TextView mTvBuildAddress;
    LinearLayout mLinearPhoto;
    LinearLayout mLinearButton;
    TextView mTvAuditorFrist;
    TextView mTvAuditorRepetition;
    TextView mTvAuditorReverse;
    TextView mTvDeal;
    TextView mTvDealReverse;
    TextView mTvAuditorCancellation;
    TextView mTvCompactInfo;
    LinearLayout mLiearCompactInfo;
    TextView mTvSellInfo;
    LinearLayout mLinaerSellInfo;
    TextView mTvBuyInfo;
    LinearLayout mLinearBuyInfo;
    TextView mTvOtherInfo;
    LinearLayout mLinearOtherInfo;
    LinearLayout mLinearCustomPhoto;
    LinearLayout mLinearOwnerPhoto;
    LinearLayout mLinearOtherPhoto;
    LinearLayout mLinearRentOtherInfo;
    LinearLayout mLinearRentOther;
    LinearLayout mLinearSaleOtherInfo;
    TextView mTvRentOtherInfo;

    /**
     * Receives every audit request made from onClick.
     */
    @Inject
    @Presenter
    CompactDetailInfoFragmentPresenter mInfoPresenter;
    @Inject
    CameraPresenter mCameraPresenter;
    @Inject
    SessionHelper mSessionHelper;
    /**
     * The same injected adapter instances are attached to the lists in onViewCreated and given
     * photos in showCompactDetail, so a new model reaches the lists without attaching them again.
     */
    @Inject
    CompactUploadCustomerAdapter customerAdapter;
    @Inject
    CompactUploadOwnerAdapter ownerAdapter;
    @Inject
    CompactUploadOtherAdapter otherAdapter;

    /**
     * The last model received; it stays null until the first load, and onClick ignores taps while
     * it is null.
     */
    private CompactDetailInfoModel mModel;

    public static CompactDetailInfoFragment newInstance() {
        return new CompactDetailInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_compact_detail_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adapters are attached before any stored model is drawn, so its photos go to lists that
        // already have adapters.
        setPhotoList(mRecycleCustomerPhoto, customerAdapter);
        setPhotoList(mRecycleOwnerPhoto, ownerAdapter);
        setPhotoList(mRecycleOtherPhoto, otherAdapter);
        // Covers the case where the model was loaded while the view did not yet exist.
        if (mModel != null) {
            showCompactDetail(mModel);
        }
    }

    private void setPhotoList(RecyclerView recyclerView, CompactPhotoAdapter adapter) {
        // Each photo list scrolls sideways and is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCompactDetailLoaded(CompactDetailInfoModel compactDetailInfoModel) {
        // Stored even when there is no view, so onViewCreated can draw it later.
        mModel = compactDetailInfoModel;
        // getView() is null before the view is created or after it is destroyed; in that case
        // drawing waits for onViewCreated.
        if (getView() != null) {
            showCompactDetail(compactDetailInfoModel);
        }
    }

    @Override
    public void showCompactDetail(CompactDetailInfoModel model) {
        // Stored again here so that onClick always works on the model shown.
        mModel = model;
        // The rent flag picks the labels, for example 月租金 and 押金 for a rent but 成交价 and 总价 for a
        // sale, and also picks which other-info block is shown.
        boolean rent = model.isRent();
        mTvCompactNumber.setText(model.getContractNo());
        // Cleared first so that repeated calls do not stack extra chips.
        mExrensionTabLayout.removeAllViews();
        // At most three tags are made: the deal kind, the audit status text and the house use.
        // Null ones are skipped, so a sale with no house use gets two chips.
        for (String tag : new String[]{rent ? "租赁" : "买卖", model.getAuditStatusCn(), model.getHouseUseage()}) {
            if (tag != null) {
                // Inflated without attaching, then added by hand once its text is set.
                TextView tagView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_compact_tag, mExrensionTabLayout, false);
                tagView.setText(tag);
                mExrensionTabLayout.addView(tagView);
            }
        }
        mTvLabelPrice.setText(rent ? "月租金" : "成交价");
        mTvPrice.setText(model.getPrice());
        mTvHouseArea.setText(model.getArea());
        mTvCompactMananger.setText(model.getCompactManager());
        mTvCompactTime.setText(model.getSignTime());
        mTvBuildAddress.setText(model.getBuildName());
        mTvHouseAddress.setText(model.getHouseAddress());
        mTvCompactPeople.setText(model.getCompactPeople());
        mTvLabelTotalPrice.setText(rent ? "押金" : "总价");
        mTvTotalPrice.setText(model.getTotalPrice());
        mTvSellInfo.setText(rent ? "出租方信息" : "卖方信息");
        mTvLabelOwnerInfo.setText(rent ? "出租人" : "业主");
        // Name and phone share one field through person().
        mTvOwnerInfo.setText(person(model.getOwnerName(), model.getOwnerPhone()));
        mTvOwnerCard.setText(model.getOwnerCard());
        mTvOwnedPersionr.setText(model.getOwnedName());
        mTvOwnedCard.setText(model.getOwnedCard());
        mTvSellDebit.setText(model.getSellDebit());
        mTvAgenPeople.setText(model.getOwnerAgent());
        mTvBuyInfo.setText(rent ? "承租方信息" : "买方信息");
        mTvLabelCustomerInfo.setText(rent ? "承租人" : "买方");
        mTvCustomerInfo.setText(person(model.getCustomerName(), model.getCustomerPhone()));
        mTvCustomerCard.setText(model.getCustomerCard());
        mTvCustomerOwnedPersionr.setText(model.getCustomerOwnedName());
        mTvCustomerOwnedCard.setText(model.getCustomerOwnedCard());
        mTvCustomerAgenPeople.setText(model.getCustomerAgent());
        mTvOwnership.setText(model.getOwnership());
        mTvOwnershipNumber.setText(model.getOwnershipNumber());
        mTvDepartmentCard.setText(model.getDepartmentCard());
        mTvExpensesPay.setText(model.getExpensesPay());
        mTvCustomerCompanyExpenses.setText(model.getCompanyExpenses());
        mTvPersionExpenses.setText(model.getPersionExpenses());
        mTvPayTreaty.setText(model.getPayTreaty());
        mTvRemark.setText(model.getRemark());
        mTvListing.setText(model.getListing());
        mTvElectricity.setText(model.getElectricity());
        mTvAppend.setText(model.getAppend());
        mTvRentRemark.setText(model.getRentRemark());
        // Exactly one of the sale and rent other-info blocks is visible.
        mLinearSaleOtherInfo.setVisibility(rent ? View.GONE : View.VISIBLE);
        mLinearRentOtherInfo.setVisibility(rent ? View.VISIBLE : View.GONE);
        // Each call fills an adapter and hides the block when it has no photos.
        showPhotos(mLinearCustomPhoto, customerAdapter, model.getCustomerPhotos());
        showPhotos(mLinearOwnerPhoto, ownerAdapter, model.getOwnerPhotos());
        showPhotos(mLinearOtherPhoto, otherAdapter, model.getOtherPhotos());
        // The outer photo area shows if any of the three blocks is visible. It must run after the
        // showPhotos calls, because it reads the visibility they set; for example, owner photos
        // alone keep the area visible.
        mLinearPhoto.setVisibility(mLinearCustomPhoto.getVisibility() == View.VISIBLE || mLinearOwnerPhoto.getVisibility() == View.VISIBLE
                || mLinearOtherPhoto.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // The buttons are chosen last, from the model's numeric audit status.
        showAuditButtons(model.getAuditStatus());
    }

    private static String person(String name, String phone) {
        // A null name gives null even when a phone is present; a name with no phone gives the name
        // alone; otherwise the name, a space and the phone, so "N" and "P" give "N P".
        return name == null ? null : phone == null ? name : name + " " + phone;
    }

    private static void showPhotos(View block, CompactPhotoAdapter adapter, List<String> photos) {
        // The adapter receives the list before the empty check, null and empty lists included.
        adapter.setPhotos(photos);
        block.setVisibility(photos == null || photos.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The audit steps a contract may take from its status. */
    private void showAuditButtons(int auditStatus) {
        // AUDIT_NONE shows first audit and cancellation; AUDIT_FIRST shows second audit and
        // reverse; AUDIT_SECOND shows reverse and deal; AUDIT_DEAL shows deal reverse. Any other
        // value leaves the row visible with every button hidden.
        mTvAuditorFrist.setVisibility(auditStatus == CompactDetailInfoModel.AUDIT_NONE ? View.VISIBLE : View.GONE);
        mTvAuditorCancellation.setVisibility(auditStatus == CompactDetailInfoModel.AUDIT_NONE ? View.VISIBLE : View.GONE);
        mTvAuditorRepetition.setVisibility(auditStatus == CompactDetailInfoModel.AUDIT_FIRST ? View.VISIBLE : View.GONE);
        mTvAuditorReverse.setVisibility(auditStatus == CompactDetailInfoModel.AUDIT_FIRST
                || auditStatus == CompactDetailInfoModel.AUDIT_SECOND ? View.VISIBLE : View.GONE);
        mTvDeal.setVisibility(auditStatus == CompactDetailInfoModel.AUDIT_SECOND ? View.VISIBLE : View.GONE);
        mTvDealReverse.setVisibility(auditStatus == CompactDetailInfoModel.AUDIT_DEAL ? View.VISIBLE : View.GONE);
        // A cancelled contract hides the whole button row.
        mLinearButton.setVisibility(auditStatus == CompactDetailInfoModel.AUDIT_CANCELLED ? View.GONE : View.VISIBLE);
    }

    void onClick(View view) {
        // Taps before any model has loaded do nothing.
        if (mModel == null) {
            return;
        }
        // Each button sends the deal id, an action key and its Chinese label to the presenter;
        // unknown ids fall through to default and send nothing.
        switch (view.getId()) {
            case R.id.tv_auditor_frist:
                mInfoPresenter.audit(mModel.getDealId(), "first", "初审");
                break;
            case R.id.tv_auditor_repetition:
                mInfoPresenter.audit(mModel.getDealId(), "repetition", "复审");
                break;
            case R.id.tv_auditor_reverse:
                mInfoPresenter.audit(mModel.getDealId(), "reverse", "反审核");
                break;
            case R.id.tv_deal:
                mInfoPresenter.audit(mModel.getDealId(), "deal", "成交");
                break;
            case R.id.tv_deal_reverse:
                mInfoPresenter.audit(mModel.getDealId(), "dealReverse", "反成交");
                break;
            case R.id.tv_auditor_cancellation:
                mInfoPresenter.audit(mModel.getDealId(), "cancellation", "作废");
                break;
            default:
                break;
        }
    }

    /** A section title opens or closes its section. */
    void hideOrShow(View view) {
        View section;
        // An id that is not a section title returns before anything is toggled.
        switch (view.getId()) {
            case R.id.tv_compact_info:
                section = mLiearCompactInfo;
                break;
            case R.id.tv_sell_info:
                section = mLinaerSellInfo;
                break;
            case R.id.tv_buy_info:
                section = mLinearBuyInfo;
                break;
            case R.id.tv_other_info:
                section = mLinearOtherInfo;
                break;
            case R.id.tv_rent_other_info:
                section = mLinearRentOther;
                break;
            default:
                return;
        }
        // Anything not VISIBLE, INVISIBLE included, becomes VISIBLE; VISIBLE becomes GONE.
        section.setVisibility(section.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
