/*
 * Screen where the user enters an amount of a training voucher to give away and then shares it.
 * Typing into mEtMoney toggles the submit button. On submit, checkData accepts only a non-negative
 * multiple of ten no larger than mTotalMoney before the amount goes to the presenter. The
 * presenter then drives the rest through the contract callbacks: filling the amount, opening the
 * share dialog, starting the in-app share list, sharing a picture through mShareUtils, and closing
 * the screen. Results from the share list are handed back to the presenter.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.SocialShareMediaEnum;
import com.ellazo.ylt.ui.module.im.activity.IMShareListActivity;
import com.ellazo.ylt.ui.module.member.model.ShareTrainVouchersModel;
import com.ellazo.ylt.ui.module.member.model.TrainingVouchersModel;
import com.ellazo.ylt.ui.module.member.presenter.ShareVoucherContract;
import com.ellazo.ylt.ui.module.member.presenter.ShareVoucherPresenter;
import com.ellazo.ylt.ui.widget.SocialShareDialog;
import com.ellazo.ylt.utils.ShareUtils;

import javax.inject.Inject;

/**
 * 功能描述：分享给好友窗口
 */

public class ShareVoucherActivity extends FrameActivity implements ShareVoucherContract.View {


    public static final String TRAIN_VOUCHERS_MODEL = "training_Vouchers_Model";
    /**
     * Request code for the share-list screen. onActivityResult acts only on results carrying it.
     */
    public static final int REQUEST_CODE_AGREN = 4;

    @Inject
    ShareUtils mShareUtils;
    @BindView(R.id.et_money)
    EditText mEtMoney;   //分享金额
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney; // 可用额度
    @BindView(R.id.tv_submit_total_money)
    TextView mTvSubmitTotalMoney;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;   // 分享赠送

    @Inject
    @Presenter
    ShareVoucherPresenter mShareVoucherPresenter;

    /**
     * Upper limit used by checkData. It stays 0 until showView sets it, so until then any positive
     * amount is rejected as too large while 0 still passes.
     */
    private int mTotalMoney = 0; // 代金卷金额

    /**
     * Builds the launch intent but does not start it; the caller does that.
     */
    public static Intent navigateToTrainVoucherActivity(Context context, TrainingVouchersModel trainingVouchersModel) {
        Intent intent = new Intent(context, ShareVoucherActivity.class);
        intent.putExtra(TRAIN_VOUCHERS_MODEL, trainingVouchersModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_voucher);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Binding gave the button a click listener, which makes a view clickable. This turns that
        // off so taps do nothing until text is entered.
        mBtnSubmit.setClickable(false);
        mEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only emptiness is checked here, after trimming. Whether the text is a valid
                // amount is left to checkData at submit time.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    mBtnSubmit.setBackgroundResource(R.drawable.shape_train_share_can_select);
                    mBtnSubmit.setClickable(true);
                } else {
                    mBtnSubmit.setBackgroundResource(R.drawable.shape_train_share_no_select);
                    mBtnSubmit.setClickable(false);
                }
            }
        });
    }

    @OnClick({R.id.tv_submit_total_money, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_total_money:
                mShareVoucherPresenter.submitTotalMoney();
                break;
            case R.id.btn_submit:
                // checkData shows its own toast when it rejects the amount. Once it passes, the
                // trimmed text is known to parse as an int, so parseInt here cannot throw.
                if (checkData()) {
                    // 分享赠送代金卷
                    mShareVoucherPresenter.shareTrainMoney(Integer.parseInt(mEtMoney.getText().toString().trim()));
                }

                break;
        }
    }

    // 检查输入的分享价格是不是10的倍数
    public boolean checkData() {
        String trim = mEtMoney.getText().toString().trim();

        if (TextUtils.isEmpty(trim)) {
            return false;
        } else {
            Integer integer;
            try {
                // Text that parseInt rejects, such as a number beyond the int range, gets the same
                // over-limit toast as an amount above mTotalMoney.
                integer = Integer.parseInt(trim);
            } catch (NumberFormatException e) {
                toast("分享的金额不能大于本券价值" + mTotalMoney + "元");
                return false;
            }
            // With mTotalMoney at 50: 30 passes, 35 fails the multiple-of-ten test, 60 fails the
            // limit, and 0 passes. -10 falls to the else branch and shows the multiple-of-ten
            // message.
            if (integer >= 0 && integer % 10 == 0) {
                if (integer > mTotalMoney) {
                    toast("分享的金额不能大于本券价值" + mTotalMoney + "元");
                    return false;
                }
                return true;
            } else {
                toast("分享的金额需为10的整数倍");
                return false;
            }
        }
    }

    @Override
    public void showView(TrainingVouchersModel trainingVouchersModel) {
        // intValue keeps only the integer part of the balance, and that becomes the limit
        // checkData applies.
        mTotalMoney = trainingVouchersModel.getBalanceAmount().intValue();
        mTvTotalMoney.setText(String.valueOf(mTotalMoney));
    }

    @Override
    public void setMoney(Integer shareAmount) {
        mEtMoney.setText(String.valueOf(shareAmount));
    }

    @Override
    public void shareMoneyDialog() {
        // Offers only the platforms from getShareWXAgent. Choosing one hands it to the presenter
        // and closes the dialog.
        SocialShareDialog shareDialog = new SocialShareDialog(ShareVoucherActivity.this);
        shareDialog.setPlatform(SocialShareMediaEnum.getShareWXAgent())
                .setOnPlatformSelectedListener(media -> {
                    mShareVoucherPresenter.shareTrainVoucher(media);
                    shareDialog.dismiss();
                })
                .show();
    }

    @Override
    public void navigateToShareActivity(String shareImage) {
        startActivityForResult(IMShareListActivity.navigateToIMShareList(this,true,shareImage), REQUEST_CODE_AGREN);

    }

    @Override
    public void shareToWeichat(ShareTrainVouchersModel shareTrainVouchersModel) {
        mShareUtils.sharePictrueNet(this, SocialShareMediaEnum.WIXIN, shareTrainVouchersModel.getShareImage());

    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_AGREN) {
            // Any result that carries a data intent goes to the presenter, whatever the
            // resultCode. A null data intent is dropped.
            if (data == null) return;
            mShareVoucherPresenter.sharehouseToChat(data);
        }
    }
}
