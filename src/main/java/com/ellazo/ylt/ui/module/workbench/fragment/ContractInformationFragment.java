/*
 * Shows the contract details of a tax-and-fee record on either the buyer's or the seller's side
 * and lets the user fold the details away. The side is never passed in; onTaxInfoLoaded works it
 * out from the type of the parent fragment and then fills the text views from the matching record.
 * A header tap flips isShow and updates both the arrow icon and the content's visibility.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.model.entity.TaxAndFeeModel;
import com.ellazo.ylt.model.entity.TaxesRecorModel;
import com.ellazo.ylt.ui.module.house.activity.OnTaxInfoLoadedListener;

import java.util.Locale;

/**
 * 合同信息
 */

public class ContractInformationFragment extends FrameFragment implements OnTaxInfoLoadedListener {

    @BindView(R.id.tv_contract_no)
    TextView mTvContractNo;
    @BindView(R.id.tv_resource_type)
    TextView mTvResourceType;
    @BindView(R.id.tv_buy_or_sell_name)
    TextView mTvBuyOrSellName;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_dept_name)
    TextView mTvDeptName;
    @BindView(R.id.tv_cust_username)
    TextView mTvCustUsername;
    @BindView(R.id.tv_tax_evaluation_price)
    TextView mTvTaxEvaluationPrice;
    @BindView(R.id.tv_loan_money)
    TextView mTvLoanMoney;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.img_boult)
    ImageView mImgBoult;
    @BindView(R.id.lin_content)
    LinearLayout mLinContent;

    /**
     * Starts true, matching a layout whose content is initially expanded; each header tap inverts
     * it.
     */
    private boolean isShow = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tax_information_contract, container, false);
    }

    /**
     * Called when tax data arrives; with no parent fragment, or a parent of another type, it
     * returns without touching any view.
     */
    @Override
    public void onTaxInfoLoaded(TaxAndFeeModel taxAndFeeModel) {
        Fragment parentFragment = getParentFragment();
        boolean isBuy;

        if(parentFragment instanceof TaxInformationBuyFragment){
            isBuy = true;
        }else if(parentFragment instanceof TaxInformationSellFragment){
            isBuy = false;
        }else {
            return;
        }

        setUiData(taxAndFeeModel, isBuy);
    }

    /**
     * Picks the buyer or seller record and its side label together, so both always refer to the
     * same side.
     */
    private void setUiData(TaxAndFeeModel taxAndFeeModel, boolean isBuy){
        TaxesRecorModel taxesRecor;
        if(isBuy){
            taxesRecor = taxAndFeeModel.getBuyTaxesRecord();
            mTvResourceType.setText("买方：");
        }else {
            taxesRecor = taxAndFeeModel.getSellTaxesRecord();
            mTvResourceType.setText("卖方：");
        }

        // The side label is already set at this point, so a missing record leaves the label
        // changed but every other field showing its previous text.
        if(taxesRecor == null){
            return;
        }

        mTvContractNo.setText(taxAndFeeModel.getContractNo());
        // Joins the owner name and the phone with a hyphen after stripping the literal prefix
        // "手机:" from the phone, e.g. name "A" and phone "手机:123" give "A-123"; an empty or null
        // phone gives just "A".
        mTvBuyOrSellName.setText(String.format(Locale.getDefault(), "%s%s", taxesRecor.getOwnerName(), TextUtils.isEmpty(taxesRecor.getCallPhone()) ? "" : "-" + taxesRecor.getCallPhone().replace("手机:","")));
        mTvArea.setText(taxesRecor.getArea());
        mTvDeptName.setText(taxesRecor.getCustDeptName());
        mTvCustUsername.setText(taxesRecor.getCustUsername());
        mTvTaxEvaluationPrice.setText(taxesRecor.getTaxEvaluationPrice());
        mTvLoanMoney.setText(taxesRecor.getLoanMoney());
        mTvAddress.setText(taxesRecor.getSellAddress());
    }

    /**
     * The whole header row is the tap target; the arrow shows up while expanded and down while
     * collapsed.
     */
    @OnClick(R.id.lin_contract_information)
    void onClickInfo(){
        isShow = !isShow;
        mImgBoult.setImageResource(isShow ? R.drawable.icon_organization_up : R.drawable.icon_organization_down);
        mLinContent.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
