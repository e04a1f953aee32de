/*
 * A settings screen that keeps three on/off switches (notifications, do-not-disturb and login
 * check) in a private SharedPreferences file. It also offers cache clearing, an update check,
 * copying the official account name, video recovery and logout. onCreate opens the preferences
 * before anything reads them and shows each stored value; toggle flips a value and stores it in
 * one step. checkUpdate asks mCommonRepository and shows an UpgradeGlobalDialog when a newer build
 * exists. clickLoginOut logs out and restarts at LoginActivity in a fresh task.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.common.WebActivity;
import com.ellazo.ylt.ui.module.common.activity.VideoEditActivity;
import com.ellazo.ylt.ui.module.common.widget.UpgradeGlobalDialog;

import java.io.File;
import java.util.Locale;
import java.util.Map;

/**
 * Settings: notifications, do-not-disturb and login check switches kept on the phone, the cache,
 * updates, the account's profile, and logging out.
 */
public class SettingActivity extends FrameActivity {
    /**
     * These are the preference file and key names; renaming any of them loses the value stored
     * under the old name.
     */
    private static final String PREFS = "ylt_settings";
    private static final String PREF_RECEIVE_NOTIFY = "receive_notify";
    private static final String PREF_NO_DISTURBING = "no_disturbing";
    private static final String PREF_CHECK_LOGIN = "check_login";
    private static final String PREF_KNOW_NEW_FEATURE = "know_new_feature";
    private static final String OFFICIAL_ACCOUNT = "YLT经纪人";
    /**
     * Sent as the current version when the update check runs.
     */
    private static final int VERSION_CODE = 1;
    /** The app's version as the settings and the member tab show it. */
    public static final String VERSION_NAME = "V1.0";

    @BindView(R.id.switch_receive_notify)
    CheckBox mSwitchReceiveNotify;
    @BindView(R.id.fram_receive_notify)
    FrameLayout mFramReceiveNotify;
    @BindView(R.id.switch_no_disturbing)
    CheckBox mSwitchNoDisturbing;
    @BindView(R.id.tv_show_bind_state)
    TextView mTvShowBindState;
    @BindView(R.id.linear_recover)
    LinearLayout mLinearRecover;
    @BindView(R.id.btn_show_unknown_content)
    Button mShowUnkoneConten;
    @BindView(R.id.btn_know_new_feature)
    Button mBtnKnowNewFeature;
    @BindView(R.id.tv_check_update)
    TextView mTvCheckUpdate;
    @BindView(R.id.img_red_point)
    ImageView mImgRedPoint;
    @BindView(R.id.fram_check_login)
    FrameLayout mFramCheckLogin;
    @BindView(R.id.switch_check_login)
    CheckBox mSwitchCheckLogin;
    @BindView(R.id.tv_text)
    TextView mTvText;

    private SharedPreferences mSettings;

    public static Intent navigateToSetting(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        getActionBarToolbar();
        // Must come before the setting() calls below, because setting() reads mSettings.
        mSettings = getSharedPreferences(PREFS, MODE_PRIVATE);
        mSwitchReceiveNotify.setChecked(setting(PREF_RECEIVE_NOTIFY));
        mSwitchNoDisturbing.setChecked(setting(PREF_NO_DISTURBING));
        mSwitchCheckLogin.setChecked(setting(PREF_CHECK_LOGIN));
        // The new-feature button shows until clickKnowNewFeature stores true; after that it stays
        // hidden on later visits.
        mBtnKnowNewFeature.setVisibility(mSettings.getBoolean(PREF_KNOW_NEW_FEATURE, false) ? View.GONE : View.VISIBLE);
        // blockingGet holds the main thread until the stored login archive is read, then shows its
        // mobile number.
        mTvShowBindState.setText(mMemberRepository.getLoginArchive().blockingGet().getUserMobile());
        mTvCheckUpdate.setText(VERSION_NAME);
        // The red point starts hidden and shows only after checkUpdate finds a newer version; the
        // recover row also starts hidden.
        mImgRedPoint.setVisibility(View.GONE);
        mLinearRecover.setVisibility(View.GONE);
    }

    void onSwitchReceiveNotifyClicked() {
        toggle(mSwitchReceiveNotify, PREF_RECEIVE_NOTIFY);
    }

    void onSwitchEnabledNoDisturbing() {
        toggle(mSwitchNoDisturbing, PREF_NO_DISTURBING);
    }

    void onSwitchCheckFrame() {
        toggle(mSwitchCheckLogin, PREF_CHECK_LOGIN);
    }

    /**
     * A switch as kept; only do-not-disturb is off until changed.
     */
    private boolean setting(String pref) {
        // Every key defaults to true except PREF_NO_DISTURBING. On a fresh install, notifications
        // and login check show on and do-not-disturb shows off.
        return mSettings.getBoolean(pref, !PREF_NO_DISTURBING.equals(pref));
    }

    /**
     * Both the row and its switch flip the setting, which is kept at once.
     */
    private void toggle(CheckBox checkBox, String pref) {
        // Flips the stored value, not the checkbox state, then sets the checkbox to match, so a
        // tap on the row or on the box gives the same result.
        boolean on = !setting(pref);
        checkBox.setChecked(on);
        // apply updates the in-memory value at once and writes to disk in the background, so the
        // next setting() call already sees the change.
        mSettings.edit().putBoolean(pref, on).apply();
    }

    void clickLoginOut() {
        mMemberRepository.logout();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
        // return to a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    void navigateToAboutUs() {
        // The about page lives at "about.html" under the server host kept in mPrefManager.
        startActivity(WebActivity.navigateToWebActivity(this, mPrefManager.getServerHost() + "about.html"));
    }

    void navigateToAccountSetting() {
        startActivity(PersonalInformationInterfaceActivity.navigateToPersonalInformationInterface(this));
    }

    void clickButtonClearCache() {
        // The size is measured before deleting, since the directory is empty afterwards. It is
        // shown in KB to one decimal; for example, 153 600 bytes shows 150.0KB.
        long size = sizeOf(getCacheDir());
        deleteContents(getCacheDir());
        toast(String.format(Locale.getDefault(), "已清除缓存 %.1fKB", size / 1024f));
    }

    void clickOfficialAccount() {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("official account", OFFICIAL_ACCOUNT));
        toast("公众号“" + OFFICIAL_ACCOUNT + "”已复制，请在微信中搜索关注");
    }

    void checkUpdate() {
        mCommonRepository.checkUpdate(VERSION_CODE)
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> update) {
                        // Boolean.TRUE.equals treats a missing or non-Boolean value as false
                        // instead of throwing.
                        boolean hasNew = Boolean.TRUE.equals(update.get("hasNew"));
                        mImgRedPoint.setVisibility(hasNew ? View.VISIBLE : View.GONE);
                        if (!hasNew) {
                            toast("已是最新版本");
                            return;
                        }
                        UpgradeGlobalDialog dialog = new UpgradeGlobalDialog(SettingActivity.this);
                        // versionName goes through String.valueOf, so any type is accepted; the
                        // description and download URL are cast to String.
                        dialog.setData(String.valueOf(update.get("versionName")), (String) update.get("versionDesc"),
                                (String) update.get("downloadUrl"), Boolean.TRUE.equals(update.get("forceUpdate")));
                        dialog.show();
                    }
                });
    }

    /**
     * Opens the video recorded last and not yet uploaded, to edit and upload it.
     */
    void recoverVideo() {
        String video = mPrefManager.getRecordedVideo();
        // A stored path whose file no longer exists is treated the same as no path.
        if (video == null || !new File(video).exists()) {
            toast("没有可恢复的视频");
            return;
        }
        startActivity(VideoEditActivity.navigateToVideoEdit(this, video));
    }

    void clickUnknowContent() {
        mTvText.setVisibility(mTvText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void clickKnowNewFeature() {
        mSettings.edit().putBoolean(PREF_KNOW_NEW_FEATURE, true).apply();
        mBtnKnowNewFeature.setVisibility(View.GONE);
    }

    private static long sizeOf(File file) {
        // A file counts its length and a directory the sum of its children. listFiles returns null
        // for an unreadable directory, which then counts as zero.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        for (File child : children == null ? new File[0] : children) {
            // Subdirectories are emptied before being deleted, because File.delete does not remove
            // a non-empty directory; dir itself is kept.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
