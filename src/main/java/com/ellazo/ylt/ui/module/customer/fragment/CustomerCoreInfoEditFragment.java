/*
 * Bottom sheet that edits a customer's core fields and saves them. newInstance stores the customer
 * and its current core info as arguments, and onViewCreated copies them into the inputs and into
 * three type fields that dialogs change later. showPhoneTips checks both phones against their
 * chosen types, and it runs on type changes and before saving, so one warning line stays current.
 * submit builds a map from the inputs and sends it through CustomerRepository. On success it hands
 * the returned customer to a hosting CustomerDetailActivity and closes. A contact picked from the
 * phone book fills in the name and the main phone.
 */
package com.ellazo.ylt.ui.module.customer.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.CustomerRepository;
import com.ellazo.ylt.frame.FrameBottomSheetFragment;
import com.ellazo.ylt.model.entity.CertificateTypeEnum;
import com.ellazo.ylt.model.entity.CustomerCoreInfoDetailModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.customer.activity.CustomerDetailActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 编辑客户核心信息: name, gender, phones and their types, papers, WeChat and memo; name and
 * phone may be taken from a contact.
 */
public class CustomerCoreInfoEditFragment extends FrameBottomSheetFragment {
    /**
     * Tags the contact pick, so onActivityResult can tell its result apart from others.
     */
    private static final int REQUEST_CODE_CONTACT = 1;
    /**
     * Phone types are stored as 1-based positions in this array: 1 is 手机 and 2 is 座机.
     */
    private static final String[] PHONE_TYPES = {"手机", "座机"};

    @Inject
    CustomerRepository mCustomerRepository;

    @BindView(R.id.rbtn_man)
    RadioButton mRbtnMan;
    @BindView(R.id.rbtn_woman)
    RadioButton mRbtnWoman;
    @BindView(R.id.edit_customer_phone)
    EditText mEditCustomerPhone;
    @BindView(R.id.edit_customer_other_phone)
    EditText mEditCustomerPhoneOther;
    @BindView(R.id.edit_customer_name)
    EditText mEditCustomerName;
    @BindView(R.id.edit_id_card)
    EditText mEditIDCard;
    @BindView(R.id.edit_remark)
    TextView mEditRemark;
    @BindView(R.id.tv_content_number)
    TextView mTvContentNumber;
    @BindView(R.id.tv_customer_phone_type)
    TextView mTvCustomerPhoneType;
    @BindView(R.id.tv_customer_other_phone_type)
    TextView mTvCustomerOtherPhoneType;
    @BindView(R.id.edit_customer_weichat)
    TextView mEditCustomerWeichat;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_label_customer_tips)
    TextView mTvLableCustomerTips;
    @BindView(R.id.tv_customer_id_card_type)
    TextView mTvCustomerIdCardType;

    /**
     * The customer taken from the arguments. submit reads its id and case type from it.
     */
    private CustomerInfoModel mCustomer;
    /**
     * Current type of the main phone, 1 or 2 as in PHONE_TYPES. It picks the rule that isPhone
     * applies.
     */
    private int mPhoneType;
    private int mOtherPhoneType;
    /**
     * Current paper type as a CertificateTypeEnum type value, sent as idCardType.
     */
    private int mIdCardType;

    public static CustomerCoreInfoEditFragment newInstance(CustomerInfoModel customer, CustomerCoreInfoDetailModel coreInfo) {
        CustomerCoreInfoEditFragment fragment = new CustomerCoreInfoEditFragment();
        Bundle args = new Bundle();
        // These keys must match the ones onViewCreated reads back.
        args.putParcelable(CustomerCoreInformationFragment.ARGS_CUSTOMER_DETAIL, customer);
        args.putParcelable(CustomerCoreInformationFragment.ARGS_CUSTOMER_CORE_INFO, coreInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_core_info_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCustomer = getArguments().getParcelable(CustomerCoreInformationFragment.ARGS_CUSTOMER_DETAIL);
        CustomerCoreInfoDetailModel coreInfo = getArguments().getParcelable(CustomerCoreInformationFragment.ARGS_CUSTOMER_CORE_INFO);
        mTvCustomerName.setText(getString(R.string.customer_core_edit_title, coreInfo.getCustomerName()));
        mEditCustomerName.setText(coreInfo.getCustomerName());
        (coreInfo.getGender() == 2 ? mRbtnWoman : mRbtnMan).setChecked(true);
        // A stored type of 0 becomes 1, so a customer saved without a phone type shows 手机 and is
        // checked as 手机. The minus one below turns the type into an array index.
        mPhoneType = Math.max(coreInfo.getPhoneType(), 1);
        mOtherPhoneType = Math.max(coreInfo.getOtherPhoneType(), 1);
        mTvCustomerPhoneType.setText(PHONE_TYPES[mPhoneType - 1]);
        mTvCustomerOtherPhoneType.setText(PHONE_TYPES[mOtherPhoneType - 1]);
        mEditCustomerPhone.setText(coreInfo.getPhone());
        mEditCustomerPhoneOther.setText(coreInfo.getOtherPhone());
        // A paper type of 0 falls back to the ID card type.
        mIdCardType = coreInfo.getIdCardType() == 0 ? CertificateTypeEnum.ID_CARD.getType() : coreInfo.getIdCardType();
        mTvCustomerIdCardType.setText(CertificateTypeEnum.getCertificateTypeEnumName(mIdCardType));
        mEditIDCard.setText(coreInfo.getIdCard());
        mEditCustomerWeichat.setText(coreInfo.getWechatNumber());
        mEditRemark.setText(coreInfo.getCustMemo());
    }

    void changeCustomerPhone(Editable phone) {
        showPhoneTips();
    }

    void changeCustomerOtherPhone(Editable phone) {
        showPhoneTips();
    }

    /**
     * A mobile number that is no mobile number is pointed out while it is typed.
     */
    private String showPhoneTips() {
        String tips = null;
        // The main phone is always checked, so an empty main phone fails. The other phone is
        // checked only when something is typed in it. Only the first failing field's message is
        // shown.
        if (!isPhone(mEditCustomerPhone, mPhoneType)) {
            tips = "客户电话格式不正确";
        } else if (mEditCustomerPhoneOther.length() > 0 && !isPhone(mEditCustomerPhoneOther, mOtherPhoneType)) {
            tips = "其他电话格式不正确";
        }
        mTvLableCustomerTips.setText(tips);
        mTvLableCustomerTips.setVisibility(tips == null ? View.GONE : View.VISIBLE);
        // Returns the message, or null when both phones pass. submit uses this to decide whether
        // to save.
        return tips;
    }

    private static boolean isPhone(EditText edit, int phoneType) {
        String phone = edit.getText().toString().trim();
        // The text is trimmed first. Type 1 needs a 1 followed by ten digits, eleven characters in
        // all. Any other type takes 7 to 15 digits or hyphens, so "010-1234567" passes as 座机 but
        // fails as 手机.
        return phoneType == 1 ? phone.matches("1\\d{10}") : phone.matches("[\\d-]{7,15}");
    }

    void onCustomerRemardChanged(CharSequence remark) {
        // Shows the remark's current length through a format string.
        mTvContentNumber.setText(getString(R.string.customer_remark_indicator, remark.length()));
    }

    void onClickSelectPhoneType(View view) {
        // which is the index in PHONE_TYPES, so which + 1 is the stored type. The tapped view's id
        // decides which phone's type changes.
        new AlertDialog.Builder(getContext()).setItems(PHONE_TYPES, (dialog, which) -> {
            if (view.getId() == R.id.tv_customer_phone_type) {
                mPhoneType = which + 1;
            } else {
                mOtherPhoneType = which + 1;
            }
            ((TextView) view).setText(PHONE_TYPES[which]);
            // The new type changes the rule, so the warning is checked again at once.
            showPhoneTips();
        }).show();
    }

    void selectIdCardType() {
        // Names are built in the enum's own order, so the dialog's index also picks the matching
        // type.
        CertificateTypeEnum[] types = CertificateTypeEnum.values();
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            names[i] = types[i].getName();
        }
        new AlertDialog.Builder(getContext()).setItems(names, (dialog, which) -> {
            mIdCardType = types[which].getType();
            mTvCustomerIdCardType.setText(names[which]);
        }).show();
    }

    void close() {
        dismiss();
    }

    void onClickImportContacts() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CODE_CONTACT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancelled pick, or a result without a uri leaves the inputs as they
        // are.
        if (requestCode != REQUEST_CODE_CONTACT || data == null || data.getData() == null) {
            return;
        }
        // The projection puts the display name in column 0 and the number in column 1.
        // try-with-resources closes the cursor, and a null cursor from query is checked below.
        try (Cursor cursor = getContext().getContentResolver().query(data.getData(), new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                mEditCustomerName.setText(cursor.getString(0));
                // Keeps only digits, so "(010) 123-4567" becomes "0101234567" and a leading plus
                // sign is dropped too.
                mEditCustomerPhone.setText(cursor.getString(1).replaceAll("[^0-9]", ""));
            }
        }
    }

    void submit() {
        // A name made only of spaces counts as empty.
        if (TextUtils.isEmpty(mEditCustomerName.getText().toString().trim())) {
            toast("请输入客户姓名");
            return;
        }
        // Also updates the warning line, so the toast and the line show the same message.
        String tips = showPhoneTips();
        if (tips != null) {
            toast(tips);
            return;
        }
        Map<String, Object> coreInfo = new HashMap<>();
        coreInfo.put("customerId", mCustomer.getCustomerId());
        coreInfo.put("caseType", mCustomer.getCaseType());
        coreInfo.put("customerName", mEditCustomerName.getText().toString().trim());
        // Gender is saved as 2 for woman and 1 otherwise, the same coding onViewCreated reads.
        coreInfo.put("gender", mRbtnWoman.isChecked() ? 2 : 1);
        coreInfo.put("phone", mEditCustomerPhone.getText().toString().trim());
        coreInfo.put("phoneType", mPhoneType);
        coreInfo.put("otherPhone", mEditCustomerPhoneOther.getText().toString().trim());
        coreInfo.put("otherPhoneType", mOtherPhoneType);
        coreInfo.put("idCardType", mIdCardType);
        coreInfo.put("idCard", mEditIDCard.getText().toString().trim());
        coreInfo.put("wechatNumber", mEditCustomerWeichat.getText().toString().trim());
        coreInfo.put("custMemo", mEditRemark.getText().toString().trim());
        // The request is bound to the fragment's lifecycle, and only success is handled here.
        mCustomerRepository.updateCustomerCoreInfo(coreInfo)
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CustomerInfoModel>() {
                    @Override
                    public void onSuccess(CustomerInfoModel customer) {
                        toast("保存成功");
                        // The hosting activity is told only when it is a CustomerDetailActivity.
                        // Hosted anywhere else, the sheet just closes.
                        if (getActivity() instanceof CustomerDetailActivity) {
                            ((CustomerDetailActivity) getActivity()).onCustomerIntroChanged(customer);
                        }
                        dismiss();
                    }
                });
    }
}
