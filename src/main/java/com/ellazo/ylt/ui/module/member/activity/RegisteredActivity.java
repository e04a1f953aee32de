/*
 * First sign-up step: the user enters a phone number, a password and a code sent to the phone, and
 * Next is enabled only while all three fields are non-empty. The presenter receives the send-code
 * and Next taps. Its view callbacks start the resend countdown and open the second step for a
 * result. When the second step succeeds, this screen passes that result up and closes too.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.member.presenter.RegisteredContract;
import com.ellazo.ylt.ui.module.member.presenter.RegisteredPresenter;
import com.ellazo.ylt.utils.CountDownTimer;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 注册第一步界面: mobile, password and the code sent to the mobile; the second step
 * (RegisteredNextActivity) finishes the registration.
 */
public class RegisteredActivity extends FrameActivity implements RegisteredContract.View {
    private static final int REQUEST_CODE_REGISTERED_NEXT = 1;

    @BindView(R.id.edit_phone_number)
    EditText mEditPhoneNumber;
    @BindView(R.id.edit_set_password)
    EditText mEditSetPassword;
    @BindView(R.id.edit_check_code)
    EditText mEditCheckCode;
    @BindView(R.id.tv_get_check_code)
    TextView mTvGetCheckCode;
    @BindView(R.id.btn_next)
    Button mBtnNext;

    @Inject
    @Presenter
    RegisteredPresenter mPresenter;

    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        // Starts disabled because all three fields are empty at creation; the text watchers
        // re-check after every edit.
        mBtnNext.setEnabled(false);
    }

    /**
     * The three watchers apply the same check, so an edit in any field updates the button.
     */
    @OnTextChanged(R.id.edit_phone_number)
    void phoneEditWatcher(CharSequence text, int start, int before, int count) {
        mBtnNext.setEnabled(isFilled());
    }

    @OnTextChanged(R.id.edit_set_password)
    void passwdEditWatcher(CharSequence text, int start, int before, int count) {
        mBtnNext.setEnabled(isFilled());
    }

    @OnTextChanged(R.id.edit_check_code)
    void authCodeEditWatcher(CharSequence text, int start, int before, int count) {
        mBtnNext.setEnabled(isFilled());
    }

    private boolean isFilled() {
        // Only emptiness is checked, so a single space counts as filled here, although the phone
        // number and code are trimmed when sent.
        return !TextUtils.isEmpty(mEditPhoneNumber.getText()) && !TextUtils.isEmpty(mEditSetPassword.getText())
                && !TextUtils.isEmpty(mEditCheckCode.getText());
    }

    @OnClick(R.id.tv_get_check_code)
    void clickGetCheckCode() {
        mPresenter.sendCheckCode(mEditPhoneNumber.getText().toString().trim());
    }

    @OnClick(R.id.btn_next)
    void clickBtnNext() {
        // The password is sent untrimmed, so its leading and trailing spaces stay part of it; the
        // phone number and code are trimmed.
        mPresenter.clickBtnNext(mEditPhoneNumber.getText().toString().trim(), mEditSetPassword.getText().toString(),
                mEditCheckCode.getText().toString().trim());
    }

    @OnClick(R.id.tv_close_registered)
    void clickCloseRegistered() {
        finish();
    }

    @Override
    public void startCheckCodeCountDown() {
        // The code link stays disabled for the whole wait, so no second code can be requested
        // during it.
        mTvGetCheckCode.setEnabled(false);
        // Runs 60 000 ms with a tick every 1000 ms. The label shows whole seconds left; for
        // example, 45 300 ms remaining shows 45.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTvGetCheckCode != null) {
                    mTvGetCheckCode.setText(String.format(Locale.getDefault(), getString(R.string.txt_auth_time_hint_login_check),
                            millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (mTvGetCheckCode != null) {
                    mTvGetCheckCode.setEnabled(true);
                    mTvGetCheckCode.setText("重新获取");
                }
            }
        }.start();
    }

    @Override
    public void navigateToRegisteredNext(String phoneNumber, String password, String checkCode) {
        startActivityForResult(RegisteredNextActivity.navigateToRegisteredNext(this, phoneNumber, password, checkCode),
                REQUEST_CODE_REGISTERED_NEXT);
    }

    /**
     * A finished registration closes this step too, handing its phone number on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REGISTERED_NEXT && resultCode == RESULT_OK) {
            // Forwards the second step's result data to this screen's own caller.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks once the screen is destroyed. The timer is null if no code was ever
        // requested.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
