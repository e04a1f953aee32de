/*
 * Bottom-sheet fragment that shows a customer's name, id card, remark, Weichat and two phone
 * numbers, and starts calls when a phone number is tapped. newInstance puts two Parcelable models
 * in the arguments. The injected presenter fills the views through showCoreInfo and showCorePhone.
 * A phone tap goes to the presenter, which calls back one of the navigate or show methods to dial,
 * place an IP call, open the hidden call screen, confirm a number or offer a choice. The edit
 * button does no editing here; it forwards to whatever listener setEditOnClickListener supplied.
 */
package com.ellazo.ylt.ui.module.customer.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameBottomSheetFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.BottomMenuModel;
import com.ellazo.ylt.model.entity.CertificateTypeEnum;
import com.ellazo.ylt.model.entity.CustomerCoreInfoDetailModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.ui.module.common.activity.HiddenCallActivity;
import com.ellazo.ylt.ui.module.common.presenter.IpCallContract;
import com.ellazo.ylt.ui.module.common.presenter.IpCallPresenter;
import com.ellazo.ylt.ui.module.common.widget.ConfirmAndCancelDialog;
import com.ellazo.ylt.ui.module.customer.presenter.CustomerCoreInformationContract;
import com.ellazo.ylt.ui.module.customer.presenter.CustomerCoreInformationPresenter;
import com.ellazo.ylt.ui.widget.BottomMenuChoiceFragment;
import com.ellazo.ylt.utils.CallUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * @module 客户核心信息
 */
public class CustomerCoreInformationFragment extends FrameBottomSheetFragment implements
        CustomerCoreInformationContract.View, IpCallContract.View {

    /**
     * Argument keys under which newInstance stores the customer model and the core info model.
     */
    public static final String ARGS_CUSTOMER_DETAIL = "args_customer_detail";
    public static final String ARGS_CUSTOMER_CORE_INFO = "args_customer_core_info";
    @Presenter
    @Inject
    CustomerCoreInformationPresenter customerCoreInformationPresenter;

    @Presenter
    @Inject
    IpCallPresenter ipCallPresenter;

    @Inject
    CallUtils mCallUtils;

    @BindView(R.id.tv_customer_phone)
    TextView mTvCustomerPhone;

    @BindView(R.id.tv_customer_phone1)
    TextView mTvCustomerPhoneOther;

    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;

    @BindView(R.id.tv_id_card)
    TextView mTvIDCard;

    @BindView(R.id.tv_remark)
    TextView mTvRemark;

    @BindView(R.id.btn_edit)
    Button mBtnHouseCoreEdit;

    @BindView(R.id.tv_customer_phone1_empty)
    TextView mTvCustomerPhone1Empty;

    @BindView(R.id.tv_customer_phone_empty)
    TextView mTvCustomerPhoneEmpty;

    @BindView(R.id.tv_customer_weichat)
    TextView mTvCustomerWeichat;

    /**
     * Null until setEditOnClickListener is called; while null, edit clicks are ignored.
     */
    private View.OnClickListener onEditClickListener;

    /**
     * Use this instead of the constructor so both models survive recreation through the fragment
     * arguments.
     */
    public static CustomerCoreInformationFragment newInstance(CustomerInfoModel model, CustomerCoreInfoDetailModel coreInfo) {
        CustomerCoreInformationFragment fragment = new CustomerCoreInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_CUSTOMER_DETAIL, model);
        bundle.putParcelable(ARGS_CUSTOMER_CORE_INFO, coreInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_customer_detail_core_information, container, false);
    }

    @OnClick(R.id.btn_cancel)
    public void close() {
        // Dismisses the bottom sheet; bound to the cancel button.
        dismiss();
    }

    @Override
    public void showCoreInfo(CustomerCoreInfoDetailModel model, boolean hasRoleEditCustomer) {
        mTvCustomerName.setText(model.getCustomerName());

        String cardNumber = model.getIdCard();
        // The type prefix is added only when the number is non-empty and the type code is not 0;
        // for example type name "T" and number "123" display as "T-123", while type 0 shows just
        // "123".
        if (!TextUtils.isEmpty(cardNumber) && model.getIdCardType() != 0) {
            cardNumber = CertificateTypeEnum.getCertificateTypeEnumName(model.getIdCardType()) + "-" + cardNumber;
        }

        mTvIDCard.setText(cardNumber);
        mTvRemark.setText(model.getCustMemo());

        // GONE rather than INVISIBLE, so without the edit role the button takes no layout space.
        mBtnHouseCoreEdit.setVisibility(hasRoleEditCustomer ? View.VISIBLE : View.GONE);
        mTvCustomerWeichat.setText(model.getWechatNumber());
    }

    @Override
    public void showCorePhone(String corePhone, String otherPhone) {
        // An empty or null number hides the number view and shows the placeholder view instead; a
        // non-empty number only sets the text.
        if (TextUtils.isEmpty(corePhone)) {
            mTvCustomerPhone.setVisibility(View.GONE);
            mTvCustomerPhoneEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvCustomerPhone.setText(corePhone);
        }

        if (TextUtils.isEmpty(otherPhone)) {
            mTvCustomerPhoneOther.setVisibility(View.GONE);
            mTvCustomerPhone1Empty.setVisibility(View.VISIBLE);
        } else {
            mTvCustomerPhoneOther.setText(otherPhone);
        }
    }

    @OnClick(R.id.btn_edit)
    void onClickEditCustomerCoreInfo() {
        // Forwards the edit button itself as the clicked view, so the listener gets
        // mBtnHouseCoreEdit.
        if (onEditClickListener != null) {
            onEditClickListener.onClick(mBtnHouseCoreEdit);
        }
    }

    @OnClick(R.id.tv_customer_phone)
    void onClickCallCustomerPhone() {
        // The presenter decides how to place the call and replies through one of the navigate or
        // show methods below.
        customerCoreInformationPresenter.onClickCallCustomerPhone();
    }

    @OnClick(R.id.tv_customer_phone1)
    void onClickCallCustomerOtherPhone() {
        customerCoreInformationPresenter.onClickCallCustomerOtherPhone();
    }

    @Override
    public void navigateToSystemCall(String phone, int type) {
        // The call type is passed to callNromal as its decimal string, for example 3 becomes "3".
        mCallUtils.callNromal(getActivity(), phone, String.valueOf(type), "2");
    }

    @Override
    public void navigateToIpCall(int type, int contactType, int contactId) {
        // Delegates to the IP call presenter with the call type, contact type and contact id
        // unchanged.
        ipCallPresenter.ipCall(type, contactType, contactId);
    }

    /**
     * Can be set before or after the sheet is shown, since the listener is read only when the edit
     * button is clicked.
     */
    public void setEditOnClickListener(View.OnClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    @Override
    public void navigateToHiddenCall() {
        // Opens the hidden call screen using the intent built by HiddenCallActivity.
        startActivity(HiddenCallActivity.navigateToHiddenCall(getActivity()));
    }

    @Override
    public void showAxbDialog(String phone) {
        // Confirming opens the dialer prefilled with the number; ACTION_DIAL does not place the
        // call itself.
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(getActivity());
        dialog.hideTitle().setSubTitle(phone).setCancelText("取消").setConfirmText("呼叫");
        // The emitted value is not checked, so every emission from the click subject opens the
        // dialer.
        dialog.getClickSubject().subscribe(aBoolean -> {
            Uri uri = Uri.parse("tel:" + phone);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        });
        dialog.show();
    }

    @Override
    public void showChoicePhone(List<BottomMenuModel> bottomMenuModels, int callerId, String calleeType) {
        // The chosen menu item is passed back to the presenter together with the caller id and
        // callee type given here, which makes the call.
        new BottomMenuChoiceFragment.Builder(getFragmentManager())
                .setMenuItem(bottomMenuModels)
                .setSelectItemListener(bottomMenuModel -> {
                    customerCoreInformationPresenter.cellPhone(bottomMenuModel, callerId, calleeType);
                }).show();
    }
}
