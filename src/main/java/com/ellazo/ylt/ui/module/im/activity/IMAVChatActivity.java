package com.ellazo.ylt.ui.module.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * A network call to an IM account: who is called, and hanging up. The audio and video engine is
 * not part of the app, so the call only rings.
 */
public class IMAVChatActivity extends FrameActivity {
    private static final String INTENT_PARAMS_ACCOUNT = "intent_params_account";
    private static final String INTENT_PARAMS_CALL_TYPE = "intent_params_call_type";
    /** Call types: 1 voice, 2 video. */
    private static final int CALL_TYPE_AUDIO = 1;

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_state)
    TextView mTvState;

    /**
     * Calls the account; source says where the call was started.
     */
    public static void navigateToAvchat(Activity activity, String account, int callType, int source) {
        Intent intent = new Intent(activity, IMAVChatActivity.class);
        intent.putExtra(INTENT_PARAMS_ACCOUNT, account);
        intent.putExtra(INTENT_PARAMS_CALL_TYPE, callType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_av_chat);
        mTvName.setText(UserInfoHelper.getUserTitleName(getIntent().getStringExtra(INTENT_PARAMS_ACCOUNT), SessionTypeEnum.P2P));
        mTvState.setText(getIntent().getIntExtra(INTENT_PARAMS_CALL_TYPE, CALL_TYPE_AUDIO) == CALL_TYPE_AUDIO
                ? "正在发起语音通话…" : "正在发起视频通话…");
    }

    @OnClick(R.id.tv_hang_up)
    void hangUp() {
        finish();
    }
}
