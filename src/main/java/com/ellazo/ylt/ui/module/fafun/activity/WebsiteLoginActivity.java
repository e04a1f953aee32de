/*
 * Logs in to one website with an account and password typed by the agent. The site arrives as JSON
 * in the intent, and its id goes to the repository's website login. A success closes the screen
 * with RESULT_OK, so the caller can react. Callers should build the intent with getIntentBySite,
 * because onCreate reads the site back from that same extra.
 */
package com.ellazo.ylt.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.FafunRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.fafun.model.WebsiteModel;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Logs the agent in to a website (or switches the account used there); houses are then published
 * to it with that account.
 */
public class WebsiteLoginActivity extends FrameActivity {
    /**
     * This is the extra key under which the whole WebsiteModel travels as one JSON string.
     */
    private static final String INTENT_PARAMS_SITE = "INTENT_PARAMS_SITE";

    @Inject
    FafunRepository mFafunRepository;

    private WebsiteModel mSite;
    private EditText mEditAccount;
    private EditText mEditPassword;

    /**
     * The site is serialized with Gson so the model fits in a string extra. onCreate parses it
     * back into the same class.
     */
    public static Intent getIntentBySite(Context context, WebsiteModel site) {
        return new Intent(context, WebsiteLoginActivity.class)
                .putExtra(INTENT_PARAMS_SITE, new Gson().toJson(site));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website_login);
        // The parsed site is kept because both the title here and the login request, through its
        // site id, depend on it.
        mSite = mGson.fromJson(getIntent().getStringExtra(INTENT_PARAMS_SITE), WebsiteModel.class);
        getActionBarToolbar().setTitle("登录" + mSite.getSiteName());
        mEditAccount = findViewById(R.id.edit_account);
        mEditPassword = findViewById(R.id.edit_password);
        // The current account line is only filled when the site already has an account. Otherwise
        // the layout's own text stays.
        if (mSite.getWebSiteAccount() != null) {
            ((TextView) findViewById(R.id.tv_current_account)).setText("当前账号：" + mSite.getWebSiteAccount().getAccountName());
        }
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    private void login() {
        // The account is trimmed but the password is sent exactly as typed, so leading or trailing
        // spaces in a password are kept.
        String account = mEditAccount.getText().toString().trim();
        String password = mEditPassword.getText().toString();
        // TextUtils.isEmpty treats both null and "" as empty. Either field missing stops the
        // request before any progress bar is shown.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            toast("请输入账号和密码");
            return;
        }
        showProgressBar("登录中");
        // bindToLifecycle ties the request to this activity's lifecycle, so no result is delivered
        // to a screen that has already gone.
        mFafunRepository.loginWebSite(mSite.getSiteId(), account, password)
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        dismissProgressBar();
                        toast("登录成功");
                        // The result is set before finish so the caller's onActivityResult sees
                        // RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissProgressBar();
                        // The progress bar is hidden first, then the base observer's own error
                        // handling runs.
                        super.onError(throwable);
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // This runs right after super.finish(), so every way of closing this screen uses the
        // slide-to-bottom animation.
        overridePendingTransition(R.anim.activity_slide_in_bottom, R.anim.activity_out_bottom);
    }
}
