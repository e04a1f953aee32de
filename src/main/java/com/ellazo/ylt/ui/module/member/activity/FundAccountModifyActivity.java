/*
 * Shows account and name fields with a save button. Saving sends both values, trimmed, to the
 * member repository and closes the screen on success, while an empty field stops the save with a
 * toast.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.UserAccountModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

/**
 * Binds or changes the Alipay account that withdrawals go to.
 */
public class FundAccountModifyActivity extends FrameActivity {

    public static Intent navigateToFundAccountModify(Context context) {
        return new Intent(context, FundAccountModifyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_account_modify);
        getActionBarToolbar();
        EditText account = findViewById(R.id.edit_fund_account);
        EditText name = findViewById(R.id.edit_account_name);
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            // Checks the raw text, so a field holding only spaces passes this check and is then
            // sent as an empty string after trimming.
            if (TextUtils.isEmpty(account.getText()) || TextUtils.isEmpty(name.getText())) {
                toast("请填写账号和姓名");
                return;
            }
            // Bound to the lifecycle so a reply that arrives after the screen closes is dropped. A
            // failure is left to the default observer, and the screen stays open.
            mMemberRepository.updateFundAccount(account.getText().toString().trim(), name.getText().toString().trim())
                    .compose(bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                        @Override
                        public void onSuccess(UserAccountModel result) {
                            // The returned model is not read; success alone closes the screen.
                            toast("提现账户已保存");
                            finish();
                        }
                    });
        });
    }
}
