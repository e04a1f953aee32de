/*
 * Shows one customer's record as the view side of a presenter contract. The presenter calls
 * showCustomerDetail to fill the name, intention, owner and remark lines, and calls
 * showCoreInformation to open the core-information sheet. Button clicks are ignored until the
 * presenter holds a customer. The core sheet's edit button swaps it for the edit sheet, and
 * fragments report changes back through onCustomerIntroChanged.
 */
package com.ellazo.ylt.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.CustomerCoreInfoDetailModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.ui.module.customer.adapter.CustomerListAdapter;
import com.ellazo.ylt.ui.module.customer.fragment.CustomerCoreInfoEditFragment;
import com.ellazo.ylt.ui.module.customer.fragment.CustomerCoreInformationFragment;
import com.ellazo.ylt.ui.module.customer.fragment.CustomerPurchaseIntentionEditeFragment;
import com.ellazo.ylt.ui.module.customer.presenter.CustomerDetailContract;
import com.ellazo.ylt.ui.module.customer.presenter.CustomerDetailPresenter;

import javax.inject.Inject;

/**
 * 客户详情: who the customer is, whose customer, and what they want.
 */
public class CustomerDetailActivity extends FrameActivity implements CustomerDetailContract.View {
    /**
     * Extra keys under which navigateToCustomerDetail stores the case type and the customer id.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_CUSTOMER_ID = "intent_params_customer_id";

    @Inject
    @Presenter
    CustomerDetailPresenter mPresenter;

    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_customer_intention)
    TextView mTvCustomerIntention;
    @BindView(R.id.tv_customer_owner)
    TextView mTvCustomerOwner;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;

    /**
     * Builds the launch intent but does not start it; the caller passes it to startActivity.
     */
    public static Intent navigateToCustomerDetail(Context context, int caseType, int customerId) {
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_CUSTOMER_ID, customerId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_detail);
        getActionBarToolbar();
        setTitle("客户详情");
    }

    @Override
    public void showCustomerDetail(CustomerInfoModel customer) {
        // A rent case shows as "name [求租]" (seeking to rent); any other case type is labelled 求购
        // (seeking to buy).
        mTvCustomerName.setText(String.format("%s [%s]", customer.getCustomerName(),
                customer.getCaseType() == CustomerInfoModel.CASE_TYPE_RENT ? "求租" : "求购"));
        // Building names are added on their own line only when non-empty, so a customer without
        // any shows only the intention text.
        mTvCustomerIntention.setText(CustomerListAdapter.intentionOf(customer)
                + (TextUtils.isEmpty(customer.getBuildingNames()) ? "" : "\n意向楼盘：" + customer.getBuildingNames()));
        mTvCustomerOwner.setText("置业顾问：" + customer.getUserName() + "  登记于 " + customer.getCreationTime());
        mTvRemark.setText(customer.getCustMemo());
    }

    @OnClick(R.id.btn_core_information)
    void coreInformation() {
        // Clicks before the customer has loaded do nothing, since the presenter would have no
        // record to show.
        if (mPresenter.getCustomer() != null) {
            mPresenter.onClickCoreInformation();
        }
    }

    /**
     * The core information sheet; its edit button opens the sheet that edits it.
     */
    @Override
    public void showCoreInformation(CustomerInfoModel customer, CustomerCoreInfoDetailModel coreInfo) {
        CustomerCoreInformationFragment coreFragment = CustomerCoreInformationFragment.newInstance(customer, coreInfo);
        coreFragment.setEditOnClickListener(v -> {
            // Closing the read-only sheet first leaves only the edit sheet on screen; both sheets
            // get the same customer and core-info objects.
            coreFragment.dismiss();
            CustomerCoreInfoEditFragment.newInstance(customer, coreInfo)
                    .show(getSupportFragmentManager(), CustomerCoreInfoEditFragment.class.getName());
        });
        coreFragment.show(getSupportFragmentManager(), CustomerCoreInformationFragment.class.getName());
    }

    @OnClick(R.id.btn_edit_intention)
    void editIntention() {
        // Same guard as the core button: with no customer, no sheet opens.
        if (mPresenter.getCustomer() == null) {
            return;
        }
        CustomerPurchaseIntentionEditeFragment.newInstance(mPresenter.getCustomer())
                .show(getSupportFragmentManager(), CustomerPurchaseIntentionEditeFragment.class.getName());
    }

    /**
     * A fragment of this screen changed the customer: the detail shows the new state.
     */
    public void onCustomerIntroChanged(CustomerInfoModel customer) {
        // The presenter decides how the screen refreshes with the changed customer.
        mPresenter.onCustomerChanged(customer);
    }
}
