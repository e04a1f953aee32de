/*
 * Binds ContractInformationFragment's eleven view fields and attaches its header tap handler. The
 * constructor performs all lookups against the given view tree and fails if any id is missing;
 * unbind() clears the fields and the listener and may run only once.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class ContractInformationFragment_ViewBinding implements Unbinder {
  private ContractInformationFragment target;

  /**
   * The header row is kept only so its listener can be removed in unbind(); it is not assigned to
   * any fragment field.
   */
  private View view2131298364;

  @UiThread
  public ContractInformationFragment_ViewBinding(final ContractInformationFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvContractNo = Utils.findRequiredViewAsType(source, R.id.tv_contract_no, "field 'mTvContractNo'", TextView.class);
    target.mTvResourceType = Utils.findRequiredViewAsType(source, R.id.tv_resource_type, "field 'mTvResourceType'", TextView.class);
    target.mTvBuyOrSellName = Utils.findRequiredViewAsType(source, R.id.tv_buy_or_sell_name, "field 'mTvBuyOrSellName'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'mTvDeptName'", TextView.class);
    target.mTvCustUsername = Utils.findRequiredViewAsType(source, R.id.tv_cust_username, "field 'mTvCustUsername'", TextView.class);
    target.mTvTaxEvaluationPrice = Utils.findRequiredViewAsType(source, R.id.tv_tax_evaluation_price, "field 'mTvTaxEvaluationPrice'", TextView.class);
    target.mTvLoanMoney = Utils.findRequiredViewAsType(source, R.id.tv_loan_money, "field 'mTvLoanMoney'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mImgBoult = Utils.findRequiredViewAsType(source, R.id.img_boult, "field 'mImgBoult'", ImageView.class);
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", LinearLayout.class);
    // This id is bound only to a method, so it is looked up as a plain View with no cast.
    view = Utils.findRequiredView(source, R.id.lin_contract_information, "method 'onClickInfo'");
    view2131298364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to the fragment's expand/collapse toggle; the tapped view is not passed on.
        target.onClickInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractInformationFragment target = this.target;
    // A repeat call fails here instead of failing on the already-nulled header view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContractNo = null;
    target.mTvResourceType = null;
    target.mTvBuyOrSellName = null;
    target.mTvArea = null;
    target.mTvDeptName = null;
    target.mTvCustUsername = null;
    target.mTvTaxEvaluationPrice = null;
    target.mTvLoanMoney = null;
    target.mTvAddress = null;
    target.mImgBoult = null;
    target.mLinContent = null;

    // Detaching the listener releases the anonymous listener that holds the fragment.
    view2131298364.setOnClickListener(null);
    view2131298364 = null;
  }
}
