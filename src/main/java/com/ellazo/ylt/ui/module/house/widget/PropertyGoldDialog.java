/*
 * Shows a confirmation dialog for a property key's deposit that either detains the deposit (type
 * 1) or returns the key (any other type). The constructor binds the views and then asks
 * CommonRepository for the company system parameters. Only when that request succeeds does
 * initData fill in the amount and the tip text, using the CORE_INFO_TYPE value. The confirm button
 * picks the matching HouseRepository call and shows a progress dialog until it finishes. On
 * success it closes this dialog and tells the optional GoldStatusChangeListner.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.model.entity.PropertyHouseKeyModel;
import com.ellazo.ylt.model.entity.SysParamInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.widget.DefaultProgressDialog;
import com.ellazo.ylt.utils.DialogCompat;
import com.ellazo.ylt.utils.NumberUtil;
import com.ellazo.ylt.utils.PropertyCheckBuildUtils;
import com.ellazo.ylt.utils.ToastUtils;

import java.util.Map;

public class PropertyGoldDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_time_tip)
    TextView mTvTimeTip;

    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private PropertyHouseKeyModel mPropertyHouseKeyModel;
    private int mType;
    private String mCoreInformationType;

    /**
     * The type argument is not stored here; it is held by the callback below and applied in
     * initData only after the parameters arrive.
     */
    public PropertyGoldDialog(@NonNull Context context, CommonRepository commonRepository, HouseRepository houseRepository, PropertyHouseKeyModel model, final int type) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_property_gold);
        ButterKnife.bind(this);
        mCommonRepository = commonRepository;
        mHouseRepository = houseRepository;
        mPropertyHouseKeyModel = model;
        // Only onSuccess is overridden, so if this request fails, initData never runs, the views
        // keep their layout defaults and mType stays 0, which sends a confirm click to backKey.
        mCommonRepository.getCompSysParams()
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> map) {
                        super.onSuccess(map);
                        // A response that arrives before show() or after dismissal is dropped, so
                        // the dialog must be shown right after it is built or it stays unfilled.
                        if (!isShowing()) {
                            return;
                        }
                        // The parameter value is passed on to PropertyCheckBuildUtils when the
                        // building name is built. A missing entry falls back to the string "0".
                        SysParamInfoModel sysParamInfoModel = map.get("CORE_INFO_TYPE");
                        if (sysParamInfoModel != null) {
                            mCoreInformationType = sysParamInfoModel.getParamValue();
                        } else {
                            mCoreInformationType = "0";
                        }
                        initData(type);
                    }

                });
    }

    private void initData(final int type) {
        mType = type;
        // The amount gets a leading currency sign. For example, if formatData gives "100", the
        // text is "¥100".
        SpannableString spannableString = new SpannableString("¥" + NumberUtil.formatData(Double.valueOf(mPropertyHouseKeyModel.getCurrentDeposit())));
        // The span covers only index 0 up to 1, the "¥" sign, and draws it at half the size of the
        // digits.
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvMoney.setText(spannableString);
        // Type 1 keeps the layout's title and hides the time tip. Every other type sets the
        // return-deposit title and builds the tip from the key's property.
        if (type == 1) {
            mTvTimeTip.setVisibility(View.GONE);
        } else {
            mTvTimeTip.setVisibility(View.VISIBLE);
            mTvTitle.setText("退回押金");
            StringBuilder builder = new StringBuilder();
            builder.append("请确认收到");
            // For usage 1, 2 or 4 the name is built from building, unit, floor and number. For any
            // other usage it is the trade address plus a space, then the build number, and each
            // part is skipped when empty. For example, address "A" and number "3" give "A 3".
            if (mPropertyHouseKeyModel.getUseage() == 1 || mPropertyHouseKeyModel.getUseage() == 2 || mPropertyHouseKeyModel.getUseage() == 4) {
                builder.append(PropertyCheckBuildUtils.getPropertyBuildName(mPropertyHouseKeyModel.getBuildBuilding(), mPropertyHouseKeyModel.getBuildUnit(), mPropertyHouseKeyModel.getBuildFloor(), mPropertyHouseKeyModel.getBuildNum(), mCoreInformationType));
            } else {
                if (!TextUtils.isEmpty(mPropertyHouseKeyModel.getTradeAddr())) {
                    builder.append(mPropertyHouseKeyModel.getTradeAddr()).append(" ");
                }
                if (!TextUtils.isEmpty(mPropertyHouseKeyModel.getBuildNum())) {
                    builder.append(mPropertyHouseKeyModel.getBuildNum());
                }
            }
            builder.append("的钥匙");
            mTvTip.setText(builder.toString());
            mTvTimeTip.setText("钥匙押金将于24小时内原路退回");
        }
    }


    /**
     * Confirm chooses its action from mType. Close only dismisses and does not notify the
     * listener.
     */
    @OnClick({R.id.scb_sure, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scb_sure:
                if (mType == 1) {
                    detainDeposit();
                } else {
                    backKey();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Sends the key id as a string. On error only the progress dialog is hidden and this dialog
     * stays open, so the user can press confirm again.
     */
    private void detainDeposit() {
        showProgressBar("扣留押金中", false);
        mHouseRepository.detainDeposit(String.valueOf(mPropertyHouseKeyModel.getFunKeyId()))
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        dismiss();
                        if (mStatusChangeListner != null) {
                            mStatusChangeListner.onDetainDeposit(mPropertyHouseKeyModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * Sends the key id and the key's current status. On success it shows a toast with the same
     * refund notice as the time tip, then closes and notifies onBackKey.
     */
    private void backKey() {
        showProgressBar("归还钥匙中", false);
        mHouseRepository.backKey(String.valueOf(mPropertyHouseKeyModel.getFunKeyId()), mPropertyHouseKeyModel.getKeyStatus())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        ToastUtils.showToast(getContext(),"钥匙押金将于24小时内原路退回");
                        dismiss();
                        if (mStatusChangeListner != null) {
                            mStatusChangeListner.onBackKey(mPropertyHouseKeyModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * 加载框
     */
    public void showProgressBar(CharSequence charSequence, boolean finishParent) {
        // The progress dialog is created once, on the first call. Its message and finishParent
        // flag are fixed from then on, so later calls only show it again and ignore their own
        // arguments.
        if (mDefaultProgressDialog == null) {
            mDefaultProgressDialog = new DefaultProgressDialog(getContext(), charSequence, finishParent);
            if (mDefaultProgressDialog.isShowing()) {
                return;
            }
            mDefaultProgressDialog.show();
        } else {
            if (mDefaultProgressDialog.isShowing()) {
                return;
            }
            mDefaultProgressDialog.show();
        }

    }

    public void dismissProgressBar() {
        // When this dialog is no longer showing, the progress dialog is left as it is.
        if (!isShowing()) {
            return;
        }
        if (mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.dismiss();
        }
    }

    /**
     * Created lazily by showProgressBar and reused for both repository calls.
     */
    private DefaultProgressDialog mDefaultProgressDialog;
    private GoldStatusChangeListner mStatusChangeListner;

    public void setStatusChangeListner(GoldStatusChangeListner listner) {
        mStatusChangeListner = listner;
    }

    /**
     * Called only after a server call succeeds, with the same model passed to the constructor.
     */
    public interface GoldStatusChangeListner {
        void onDetainDeposit(PropertyHouseKeyModel model);

        void onBackKey(PropertyHouseKeyModel model);
    }
}
