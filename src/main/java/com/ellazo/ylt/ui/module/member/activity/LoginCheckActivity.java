/*
 * Screen for the verification-code step of a login. It shows a code input, a label that requests a
 * code and starts a sixty-second resend countdown, and a submit button that hands the entered code
 * to LoginCheckPresenter. navigateToLoginCheck packs the mobile, password, location and an
 * optional URI into the Intent that starts this screen. The presenter drives the screen through
 * setRemindText and navigateToHome, which opens MainActivity and closes this screen. The countdown
 * timer is shared by the request path, the home path and onDestroy, and each of them may cancel
 * it.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.member.presenter.LoginCheckContract;
import com.ellazo.ylt.ui.module.member.presenter.LoginCheckPresenter;
import com.ellazo.ylt.utils.CountDownTimer;
import com.ellazo.ylt.utils.PhoneCompat;

import java.util.Locale;

import javax.inject.Inject;

public class LoginCheckActivity extends FrameActivity implements LoginCheckContract.View {
    /**
     * Extra keys written by navigateToLoginCheck. Any reader of these extras must use the same
     * constants.
     */
    public static final String INTENT_PARAM_LOGIN_MOBILE = "intent_param_login_mobile";
    public static final String INTENT_PARAM_LOGIN_PASSWORD = "intent_param_login_password";
    public static final String INTENT_PARAMS_LOCATION_LNG = "intent_params_location_lng";
    public static final String INTENT_PARAMS_LOCATION_LAT = "intent_params_location_lat";
    public static final String INTENT_PARAMS_LOCATION_ADDRESS = "intent_params_location_address";

    /**
     * The submit button stays disabled while this presenter's getPhone returns empty.
     */
    @Inject
    @Presenter
    LoginCheckPresenter checkPresenter;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.image_ver_code_clear)
    ImageView mImageVerCodeClear;
    @BindView(R.id.edit_verification_code)
    EditText mEditVerificationCode;
    @BindView(R.id.tv_verification_code)
    TextView mTvVerificationCode;
    @BindView(R.id.progress_restart)
    ProgressBar mProgressRestart;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    // 倒计时
    private CountDownTimer authCountDownTimer;
    /**
     * When true, the next touch-down on the code field clears its text and shows the cursor again,
     * then resets this flag.
     */
    private boolean isSign;

    /**
     * lng and lat travel as double extras. The URI becomes the Intent data only when it is
     * non-null. The method returns the Intent and leaves starting the activity to the caller.
     */
    public static Intent navigateToLoginCheck(@NonNull Context context, @NonNull String mobile, @NonNull String password, Uri uri, double lng, double lat,
                                              String address) {
        Intent intent = new Intent(context, LoginCheckActivity.class);
        intent.putExtra(INTENT_PARAM_LOGIN_MOBILE, mobile);
        intent.putExtra(INTENT_PARAM_LOGIN_PASSWORD, password);
        intent.putExtra(INTENT_PARAMS_LOCATION_LNG, lng);
        intent.putExtra(INTENT_PARAMS_LOCATION_LAT, lat);
        intent.putExtra(INTENT_PARAMS_LOCATION_ADDRESS, address);
        if (uri != null) {
            intent.setData(uri);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_check);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from updating a destroyed screen. The timer is null if no
        // code was ever requested.
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnTextChanged(value = R.id.edit_verification_code, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void verCodeEditWatcher(CharSequence text, int start, int count, int after) {
        if (text.length() > 0) {
            mImageVerCodeClear.setVisibility(View.VISIBLE);
        } else {
            mEditVerificationCode.setTextColor(ContextCompat.getColor(this, R.color.tipsTextColor));
            mEditVerificationCode.setHintTextColor(ContextCompat.getColor(this, R.color.color_split_line_cccccc));
            mEditVerificationCode.setHint("请输入验证码");
            mImageVerCodeClear.setVisibility(View.GONE);
        }
        mBtnCommit.setEnabled(isClickAble());
    }


    /**
     * True only when the presenter holds a phone and the code field has text; TextUtils.isEmpty
     * treats null and empty text alike.
     */
    private boolean isClickAble() {
        return !TextUtils.isEmpty(checkPresenter.getPhone()) && !TextUtils.isEmpty(
                mEditVerificationCode.getText());
    }

    /**
     * Returns false so the touch still reaches the field's own handling, and focus and cursor
     * placement proceed as usual.
     */
    @OnTouch(value = R.id.edit_verification_code)
    boolean onTouchCode(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isSign) {
                mEditVerificationCode.setText("");
                isSign = false;
                mEditVerificationCode.setCursorVisible(true);
            }
        }
        return false;
    }

    @OnClick(R.id.ivb_back)
    void close() {
        // Returns early when isFastDoubleClick(500) reports a repeated tap; the click handlers
        // below use the same guard.
        if (PhoneCompat.isFastDoubleClick(500)) {
            return;
        }
        finish();
    }

    @OnClick(R.id.tv_verification_code)
    void getVerCode() {
        if (PhoneCompat.isFastDoubleClick(500)) {
            return;
        }
        // The countdown starts right after the request is handed to the presenter, without waiting
        // for its outcome.
        checkPresenter.getvertifyCode();
        getVertify();
    }

    @OnClick(R.id.btn_commit)
    void commit() {
        if (PhoneCompat.isFastDoubleClick(500)) {
            return;
        }
        // An empty code only shows a toast and returns before the progress bar opens.
        if (TextUtils.isEmpty(mEditVerificationCode.getText())) {
            toast("请填写验证码");
            return;
        }
        // Within this class, only navigateToHome dismisses this progress bar.
        showProgressBar("正在登录....", false);
        checkPresenter.loginWithKey(mEditVerificationCode.getText().toString());
    }

    @OnClick(R.id.image_ver_code_clear)
    void clearVerCode() {
        if (PhoneCompat.isFastDoubleClick(500)) {
            return;
        }
        mEditVerificationCode.setText("");
    }

    @Override
    public void setRemindText(String str) {
        mTvPhone.setText(str);
        mTvPhone.setEnabled(false);
    }

    @Override
    public void navigateToHome(Uri uri) {
        // Removes the progress bar shown by commit and passes the URI on as the new Intent's data
        // when present. The countdown is cancelled before finishing, so no tick fires on a closing
        // screen.
        dismissProgressBar();
        Intent intent = new Intent(this, MainActivity.class);
        if (uri != null) {
            intent.setData(uri);
        }
        startActivity(intent);
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
        }
        finish();
    }

    private void getVertify() {
        // Counts down 60000 ms in 1000 ms steps. At 45000 ms remaining, the label is formatted
        // with 45. Each tick makes the label unclickable again. Assigning the field replaces any
        // earlier timer reference.
        authCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks change the label only while the field holds a view.
                if (mTvVerificationCode != null) {
                    mTvVerificationCode.setText(
                            String.format(Locale.getDefault(), getString(R.string.txt_auth_time_hint_login_check),
                                    millisUntilFinished / 1000));
                    mTvVerificationCode.setTextColor(ContextCompat.getColor(LoginCheckActivity.this, R.color.auxiliaryTextColor));
                    setAuthCodeEnable(false);
                }
            }

            @Override
            public void onFinish() {
                // When the countdown reaches zero, the label becomes clickable again and shows its
                // resend text.
                setAuthCodeEnable(true);
            }
        }.start();
    }

    /**
     * false only removes clickability. true also restores the accent colour and resend text and
     * cancels the timer, which has no further effect once the timer has already finished.
     */
    private void setAuthCodeEnable(boolean isEnable) {
        if (mTvVerificationCode != null) {
            mTvVerificationCode.setClickable(isEnable);
        }
        if (isEnable) {
            if (mTvVerificationCode != null) {
                mTvVerificationCode.setTextColor(Color.argb(255, 9, 159, 220));
                mTvVerificationCode.setText("重新获取");
            }
            if (authCountDownTimer != null) {
                authCountDownTimer.cancel();
            }
        }
    }
}
