/*
 * The login button is enabled only while both the mobile and the password field hold text, and
 * this is rechecked on each edit. Login passes the trimmed mobile and the untrimmed password to
 * the presenter, and navigateToLoginCheck moves on to the code screen. Registration starts for a
 * result, and the phone number it returns fills the mobile field. A dialog can also change the
 * server host held by the injected interceptor.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.interceptor.HostSelectionInterceptor;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.member.presenter.LoginContract;
import com.ellazo.ylt.ui.module.member.presenter.LoginPresenter;
import com.ellazo.ylt.utils.FaceDiscernHelper;
import com.ellazo.ylt.utils.HideButtonVirtualButtonsUtils;

import javax.inject.Inject;

/**
 * The launcher: the agent logs in with mobile and password, then goes on to LoginCheckActivity
 * for the verification code.
 */
public class LoginActivity extends FrameActivity implements LoginContract.View {
    /**
     * Matched in onActivityResult to tell a registration result apart from other results.
     */
    private static final int REQUEST_CODE_REGISTER = 1;

    @Inject
    @Presenter
    LoginPresenter loginPresenter;
    @Inject
    FaceDiscernHelper mFaceDiscernHelper;
    @Inject
    HostSelectionInterceptor mHostSelectionInterceptor;
    @Inject
    PrefManager mPrefManager;
    @Inject
    HideButtonVirtualButtonsUtils mHideButtonVirtualButtonsUtils;

    @BindView(R.id.et_user)
    EditText mEtUser;
    @BindView(R.id.img_clear)
    ImageView mImgClear;
    @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(R.id.tv_pwd_find)
    TextView mTvPwdFind;
    @BindView(R.id.btn_show_or_hide)
    ImageView mBtnShowOrHide;
    @BindView(R.id.rela_login_view)
    RelativeLayout mRelaLoginView;
    @BindView(R.id.fram_login)
    FrameLayout mFramLogin;
    @BindView(R.id.btn_change)
    Button mBtnChange;
    @BindView(R.id.btn_login)
    TextView mBtnLogin;

    /**
     * False until the first toggle, and each showOrHide call flips it.
     */
    private boolean mPasswordShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Disabled until both fields have text; the text-change callbacks enable it again.
        mBtnLogin.setEnabled(false);
    }

    void onTextChanged(CharSequence text) {
        // The clear icon tracks the mobile field only and hides when that field is empty.
        mImgClear.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
        mBtnLogin.setEnabled(isClickAble());
    }

    /**
     * Any password edit rechecks the same condition as a mobile edit.
     */
    void onTextChangedCode(CharSequence text) {
        mBtnLogin.setEnabled(isClickAble());
    }

    private boolean isClickAble() {
        // The check is not trimmed, so a field of spaces counts as filled.
        return !TextUtils.isEmpty(mEtUser.getText()) && !TextUtils.isEmpty(mEditPassword.getText());
    }

    void clearPhone() {
        mEtUser.setText("");
    }

    void showOrHide() {
        mPasswordShown = !mPasswordShown;
        mEditPassword.setTransformationMethod(mPasswordShown
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Swapping the transformation method can move the cursor, so it is put back at the end of
        // the text.
        mEditPassword.setSelection(mEditPassword.getText().length());
        mBtnShowOrHide.setImageResource(mPasswordShown ? R.drawable.icon_password_show : R.drawable.icon_password_hide);
    }

    void findPassWord() {
        toast("请联系公司管理员重置密码");
    }

    /**
     * Switches the server the app talks to.
     */
    void onViewClicked() {
        EditText editHost = new EditText(this);
        // The dialog starts with the current host so it can be edited instead of retyped. Only the
        // positive button applies it, trimmed, with no check of its form.
        editHost.setText(mHostSelectionInterceptor.getHost());
        new AlertDialog.Builder(this)
                .setTitle("服务器地址")
                .setView(editHost)
                .setPositiveButton("确定", (dialog, which) -> mHostSelectionInterceptor.setHost(editHost.getText().toString().trim()))
                .setNegativeButton("取消", null)
                .show();
    }

    void login() {
        // The mobile is trimmed, but the password is sent as typed, so any spaces in it are kept.
        loginPresenter.login(mEtUser.getText().toString().trim(), mEditPassword.getText().toString());
    }

    void regist() {
        startActivityForResult(new Intent(this, RegisteredActivity.class), REQUEST_CODE_REGISTER);
    }

    /**
     * A finished registration hands back its phone number, ready to log in with.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancel or missing data leaves the field as it was.
        if (requestCode == REQUEST_CODE_REGISTER && resultCode == RESULT_OK && data != null) {
            mEtUser.setText(data.getStringExtra(RegisteredNextActivity.INTENT_PARAMS_PHONE_NUMBER));
        }
    }

    @Override
    public void navigateToLoginCheck(String mobile, String password) {
        // Passes on the launch intent's data, which may be null, with 0, 0 and null for the last
        // three arguments.
        startActivity(LoginCheckActivity.navigateToLoginCheck(this, mobile, password, getIntent().getData(), 0, 0, null));
    }
}
