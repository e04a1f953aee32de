/*
 * Fills step 2 of the owner's authorisation from the RenterScanCodeResponse passed in its
 * arguments. The name and ID card come prefilled from it. The Zhima credit row appears only when a
 * score came. The payee section starts on Alipay when an Alipay account came, and on bank card
 * otherwise. Pressing next checks the form on the device, sends a map of fields through
 * RentInstalmentRepository.submitOwnerAuth, and on success calls
 * ScanCodeAuthActivity.onOwnerAuthSuccess, so the fragment has to sit in that activity.
 */
package com.ellazo.ylt.ui.module.rent.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.RentInstalmentRepository;
import com.ellazo.ylt.data.exception.ResultFailException;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.rent.activity.ScanCodeAuthActivity;
import com.ellazo.ylt.ui.module.rent.model.IndentModel;
import com.ellazo.ylt.ui.module.rent.model.RenterScanCodeResponse;
import com.ellazo.ylt.ui.module.rent.widget.CodeView;
import com.ellazo.ylt.utils.FaceDiscernHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Step 2 of an owner's authorisation: the owner's name and ID card, the Zhima credit Alipay told
 * of, and the account the rent goes to, a bank card or the owner's Alipay account.
 */
public class OwnerAuthFragment extends FrameFragment {
    /**
     * This is the bundle key that newInstance stores the response under and that onViewCreated
     * reads it back from.
     */
    private static final String RENT_PUSH = "rent_push";
    /**
     * An ID card is 17 digits and then a digit or X/x, 18 characters in all. One ending in X
     * passes; one of 17 characters fails. matches() needs the whole trimmed text to fit.
     */
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");
    /**
     * A bank card is digits only, 16 to 19 of them, so any space or dash makes it fail.
     */
    private static final Pattern BANK_CARD = Pattern.compile("\\d{16,19}");

    @Inject
    RentInstalmentRepository mRentInstalmentRepository;
    @Inject
    FaceDiscernHelper faceDiscernHelper;
    @Inject
    CommonRepository mCommonRepository;

    @BindView(R.id.edit_owner_name)
    EditText mEditOwnerName;
    @BindView(R.id.linear_idcard)
    LinearLayout linearIdcard;
    @BindView(R.id.edit_owner_id_card)
    EditText mEditOwnerIdCard;
    @BindView(R.id.linear_zmxy)
    LinearLayout linearZmxy;
    @BindView(R.id.tv_zmxy)
    TextView tvZmxy;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.edit_owner_bank_num)
    EditText editOwnerBankNum;
    @BindView(R.id.viewCode)
    CodeView viewCode;
    @BindView(R.id.linear_bank)
    LinearLayout linearBank;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.linear_err_phone)
    LinearLayout mLinearErrPhone;
    @BindView(R.id.tv_use_zhifubao)
    TextView mTvUseZhifubao;
    @BindView(R.id.tv_err_phone_msg)
    TextView mTvErrPhoneMsg;
    @BindView(R.id.tv_bank_err)
    TextView mTvBankErr;
    @BindView(R.id.edit_zhifubao_account)
    EditText mEditZhifubaoAccount;
    @BindView(R.id.layout_zhifubao_account)
    LinearLayout mLayoutZhifubaoAccount;

    /**
     * Set in onViewCreated; submitOwnerAuth takes the rentStageId it sends from here.
     */
    private RenterScanCodeResponse mResponse;
    /**
     * True while the rent goes to the owner's Alipay account rather than a bank card.
     */
    private boolean mUseZhifubao;

    /**
     * The response goes into the arguments as a Parcelable, so it comes back with the fragment if
     * the system re-creates it.
     */
    public static OwnerAuthFragment newInstance(RenterScanCodeResponse response) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(RENT_PUSH, response);
        OwnerAuthFragment fragment = new OwnerAuthFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_owner_auth, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mResponse = getArguments().getParcelable(RENT_PUSH);
        mEditOwnerName.setText(mResponse.getOwnerName());
        mEditOwnerIdCard.setText(mResponse.getOwnerIdCard());
        boolean hasCredit = !TextUtils.isEmpty(mResponse.getZhimaCredit());
        linearZmxy.setVisibility(hasCredit ? View.VISIBLE : View.GONE);
        if (hasCredit) {
            tvZmxy.setText(mResponse.getZhimaCredit() + " " + mResponse.getZhimaCreditDesc());
        }
        // Alipay's account can be offered only when the owner came through Alipay.
        boolean hasZhifubao = !TextUtils.isEmpty(mResponse.getShowAliPayAcc());
        mTvUseZhifubao.setVisibility(hasZhifubao ? View.VISIBLE : View.GONE);
        mEditZhifubaoAccount.setText(mResponse.getShowAliPayAcc());
        // Picks the starting payee: Alipay when an account came, bank card when none did, in which
        // case the switch link above is hidden too.
        showReceiveAccount(hasZhifubao);
        editOwnerBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is passed on to the CodeView, and the bank-card error from submit is
                // hidden as soon as the number changes.
                viewCode.setCode(s);
                mTvBankErr.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Keeps mUseZhifubao in step with the visible section. submitOwnerAuth reads this flag to
     * decide which payee fields to send.
     */
    private void showReceiveAccount(boolean useZhifubao) {
        mUseZhifubao = useZhifubao;
        mLayoutZhifubaoAccount.setVisibility(useZhifubao ? View.VISIBLE : View.GONE);
        linearBank.setVisibility(useZhifubao ? View.GONE : View.VISIBLE);
        mTvUseZhifubao.setText(useZhifubao ? "改用银行卡收款" : "使用支付宝账户收款");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bank:
                // The chosen bank's name goes straight into tvBank; submitOwnerAuth requires that
                // text and sends it as bankName.
                String[] banks = getResources().getStringArray(R.array.rent_banks);
                new AlertDialog.Builder(getContext())
                        .setTitle("选择开户银行")
                        .setItems(banks, (dialog, which) -> tvBank.setText(banks[which]))
                        .show();
                break;
            case R.id.tv_use_zhifubao:
                // Switches between the two payee sections; what was typed in either section stays
                // in its field.
                showReceiveAccount(!mUseZhifubao);
                break;
            case R.id.btn_next:
                submitOwnerAuth();
                break;
            case R.id.iv_close:
                mLinearErrPhone.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure: name, ID card, then, for a bank card,
     * the bank and the card number. The Alipay account is sent as typed, with no pattern check.
     */
    private void submitOwnerAuth() {
        String ownerName = mEditOwnerName.getText().toString().trim();
        String idCard = mEditOwnerIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(ownerName)) {
            toast("请输入房东姓名");
            return;
        }
        if (!ID_CARD.matcher(idCard).matches()) {
            toast("请输入正确的身份证号");
            return;
        }
        Map<String, Object> ownerAuth = new HashMap<>();
        ownerAuth.put("rentStageId", mResponse.getRentStageId());
        ownerAuth.put("ownerName", ownerName);
        ownerAuth.put("ownerIdCard", idCard);
        if (mUseZhifubao) {
            ownerAuth.put("aliPayAccount", mEditZhifubaoAccount.getText().toString().trim());
        } else {
            String bankCardNum = editOwnerBankNum.getText().toString().trim();
            if (TextUtils.isEmpty(tvBank.getText())) {
                toast("请选择开户银行");
                return;
            }
            if (!BANK_CARD.matcher(bankCardNum).matches()) {
                // A bad card number shows the inline error under the field rather than a toast.
                mTvBankErr.setVisibility(View.VISIBLE);
                return;
            }
            ownerAuth.put("bankName", tvBank.getText().toString());
            ownerAuth.put("bankCardNum", bankCardNum);
        }
        // Hides the banner left by an earlier rejected attempt before sending again.
        mLinearErrPhone.setVisibility(View.GONE);
        // The request is bound to the fragment's lifecycle, so its result is dropped if the
        // fragment goes away first.
        mRentInstalmentRepository.submitOwnerAuth(ownerAuth)
                .compose(getLifecycleProvider().<IndentModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IndentModel>() {
                    @Override
                    protected void onStart() {
                        // The progress bar shows as the request is subscribed, and both result
                        // paths dismiss it.
                        showProgressBar("正在提交...");
                    }

                    @Override
                    public void onSuccess(IndentModel order) {
                        dismissProgressBar();
                        ((ScanCodeAuthActivity) getActivity()).onOwnerAuthSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissProgressBar();
                        // What the server found wrong with the owner's details shows above the form.
                        if (throwable instanceof ResultFailException) {
                            mTvErrPhoneMsg.setText(throwable.getMessage());
                            mLinearErrPhone.setVisibility(View.VISIBLE);
                        } else {
                            super.onError(throwable);
                        }
                    }
                });
    }
}
