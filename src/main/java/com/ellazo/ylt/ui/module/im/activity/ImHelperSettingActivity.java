/*
 * Shows the settings page for one helper conversation, chosen by a session id that comes in the
 * launching Intent. onCreate sets the logo and texts for the known ids. It then sets the pin and
 * do-not-disturb checkboxes from saved preferences, and attaches listeners only after that, so
 * restoring saved state posts nothing. Toggling a box posts an IMStickEvent or IMRemindEvent on
 * the default EventBus and shows a toast; the shown code does not write the preference here.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.event.IMRemindEvent;
import com.ellazo.ylt.model.event.IMStickEvent;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ImHelperSettingActivity extends FrameActivity {

    /**
     * Extra key under which navigateToImHelperSettingActivity stores the session id and onCreate
     * reads it back.
     */
    public static final String INTENT_PARAMS_SESSION_ID = "intent_params_session_id";
    /**
     * Type tag that tells getStickState and sendBrodcast to act on the pin setting.
     */
    public static final String STICK = "TICK";
    /**
     * Type tag for the remind setting; getStickState inverts its stored value.
     */
    public static final String REMIND_MESSAGE = "REMIND_MESSAGE";
    /**
     * Set by ImHelperSettingActivity_MembersInjector, which must run before onCreate reads
     * preferences.
     */
    @Inject
    PrefManager mPrefManager;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.tv_head)
    TextView mTvHead;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.checkbox_top)
    CheckBox mCheckboxTop;
    @BindView(R.id.checkbox_disturb)
    CheckBox mCheckboxDisturb;
    /**
     * Read from the Intent in onCreate; it is null if the extra was not supplied.
     */
    private String mSessionId;

    /**
     * Builds the Intent for this screen but does not start it; the caller passes it to
     * startActivity.
     */
    public static Intent navigateToImHelperSettingActivity(Context context, String sessionId) {
        Intent intent = new Intent(context, ImHelperSettingActivity.class);
        intent.putExtra(INTENT_PARAMS_SESSION_ID, sessionId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_helper_setting);
        // Must follow setContentView, because the binding looks views up in the decor view that
        // the layout has just filled.
        ButterKnife.bind(this);
        mSessionId = getIntent().getStringExtra(INTENT_PARAMS_SESSION_ID);
        // The empty check keeps a null id out of the string switch, which would throw
        // NullPointerException. An unknown id matches no case and leaves the layout's own logo and
        // texts.
        if (!TextUtils.isEmpty(mSessionId)) {
            switch (mSessionId) {
                case "sys_activity":
                    mImgLogo.setImageResource(R.drawable.icon_activity_gift_setting);
                    mTvHead.setText("活动小助手");
                    mTvContent.setText("精彩活动及时提醒，一个都不能错过");
                    break;
                case "sys_loginapply":
                    mImgLogo.setImageResource(R.drawable.login_icon);
                    mTvHead.setText("登录通知");
                    mTvContent.setText("当有新员工用新设备登录时会提醒您");
                    break;
                case "sys_reviewtask":
                    mImgLogo.setImageResource(R.drawable.img_task_check);
                    mTvHead.setText("审核通知");
                    mTvContent.setText("当有新的审核通知时会及时提醒您");
                    break;
                case "sys_remindtask":
                    mImgLogo.setImageResource(R.drawable.img_task_remind);
                    mTvHead.setText("提醒任务");
                    mTvContent.setText("当有新的提醒任务会提醒您");
                    break;
            }
        }
        // State is restored before any listener is attached, so these setChecked calls post no
        // events and show no toasts.
        if (getStickState(mSessionId, STICK)) {
            mCheckboxTop.setChecked(true);
        }
        // getStickState returns the inverse of the remind preference, so the box is checked when
        // reminders are off.
        if (getStickState(mSessionId, REMIND_MESSAGE)) {
            mCheckboxDisturb.setChecked(true);
        }
        // The pin event carries isChecked unchanged: checking posts true and unchecking posts
        // false.
        mCheckboxTop.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                sendBrodcast(STICK, mSessionId, true);
                toast("已开启消息置顶");
            } else {
                sendBrodcast(STICK, mSessionId, false);
                toast("已关闭消息置顶");
            }
        }));
        // Do-not-disturb is the opposite of remind, so checking posts false to the remind event
        // and unchecking posts true.
        mCheckboxDisturb.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                sendBrodcast(REMIND_MESSAGE, mSessionId, false);
                toast("已开启消息免打扰");
            } else {
                sendBrodcast(REMIND_MESSAGE, mSessionId, true);
                toast("已关闭消息免打扰");
            }
        }));
    }

    /**
     * Example: for REMIND_MESSAGE with getImRemind true, this returns false; any other type, STICK
     * included, returns getImStick as stored.
     */
    public boolean getStickState(String sessionId, String type) {
        return REMIND_MESSAGE.equals(type) ? !mPrefManager.getImRemind(sessionId) : mPrefManager.getImStick(sessionId);
    }

    /**
     * The mSessionId parameter hides the field of that name, so the caller's value is what gets
     * posted. A type matching neither tag posts nothing, and remind events always carry
     * SessionTypeEnum.P2P.
     */
    public void sendBrodcast(String type, String mSessionId, boolean isTurn) {
        switch (type) {
            case STICK:
                EventBus.getDefault().post(new IMStickEvent(isTurn, mSessionId));
                break;
            case REMIND_MESSAGE:
                EventBus.getDefault().post(new IMRemindEvent(isTurn, mSessionId, SessionTypeEnum
                        .P2P));
                break;
        }
    }
}
