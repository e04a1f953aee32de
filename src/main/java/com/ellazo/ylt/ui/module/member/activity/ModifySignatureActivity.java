/*
 * Edits the signature line, the profile field sent to the server as "professionSub". The caller
 * passes the current text as an intent extra, and onCreate shows it in the same
 * activity_modify_text layout the name screen uses. The save tap posts the trimmed text and closes
 * the screen once the server reports success.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

/**
 * Changes the agent's signature, the line shown under their name.
 */
public class ModifySignatureActivity extends FrameActivity {
    public static final String INTENT_PARAMS_SIGNATURE = "intent_params_signature";

    public static Intent navigateToModifySignature(Context context, String signature) {
        return new Intent(context, ModifySignatureActivity.class).putExtra(INTENT_PARAMS_SIGNATURE, signature);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_text);
        getActionBarToolbar();
        setTitle("修改签名");
        EditText editText = findViewById(R.id.edit_text);
        // A missing extra gives null, which setText shows as an empty field;
        // PersonalCenterActivity passes "" in place of a null signature.
        editText.setText(getIntent().getStringExtra(INTENT_PARAMS_SIGNATURE));
        // Unlike the name screen, there is no emptiness check here, so a blank entry is sent as an
        // empty string.
        findViewById(R.id.btn_save).setOnClickListener(v -> mMemberRepository
                .updateUserInfo("professionSub", editText.getText().toString().trim())
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel result) {
                        toast("修改成功");
                        finish();
                    }
                }));
    }
}
