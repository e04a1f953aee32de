/*
 * Edits one profile text, either the user name or the company name, chosen by the int extra that
 * navigateToModifyNickname puts in the intent. onCreate reads that type, which defaults to
 * TYPE_NICKNAME when the extra is absent, and pre-fills the editor from the login archive. The
 * save tap sends the trimmed text to mMemberRepository.updateUserInfo under the matching field key
 * and closes the screen when the call succeeds.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

/**
 * Changes the agent's name (type 1) or the name of their firm (type 2).
 */
public class ModifyNicknameActivity extends FrameActivity {
    public static final String INTENT_PARAMS_TYPE = "intent_params_type";
    public static final int TYPE_NICKNAME = 1;

    public static Intent navigateToModifyNickname(Context context, int type) {
        return new Intent(context, ModifyNicknameActivity.class).putExtra(INTENT_PARAMS_TYPE, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_text);
        getActionBarToolbar();
        // Any value other than TYPE_NICKNAME selects the company-name mode, such as the 2 sent by
        // PersonalCenterActivity.clickModifyFirmName. This one flag then picks the title, the
        // prefill and the server key, "userName" or "compName".
        boolean nickname = getIntent().getIntExtra(INTENT_PARAMS_TYPE, TYPE_NICKNAME) == TYPE_NICKNAME;
        setTitle(nickname ? "修改姓名" : "修改公司名称");
        EditText editText = findViewById(R.id.edit_text);
        // blockingGet holds the main thread until the stored archive is read, so the text is set
        // before the screen first draws.
        ArchiveModel archive = mMemberRepository.getLoginArchive().blockingGet();
        editText.setText(nickname ? archive.getUserName() : archive.getCompName());
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            String text = editText.getText().toString().trim();
            // The text is trimmed before this check, so an entry of only spaces counts as empty
            // and is refused with a toast instead of being sent.
            if (TextUtils.isEmpty(text)) {
                toast("名称不能为空");
                return;
            }
            // The request is tied to the activity's lifecycle. Only success is handled here; it
            // shows a toast and closes the screen.
            mMemberRepository.updateUserInfo(nickname ? "userName" : "compName", text)
                    .compose(bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                        @Override
                        public void onSuccess(ArchiveModel result) {
                            toast("修改成功");
                            finish();
                        }
                    });
        });
    }
}
