/*
 * Exercises the agent's profile screens, reached through SettingActivity's account setting button,
 * plus buying house coins from the member tab. Edits made on child screens are checked first in
 * the agent's users row, kept by the before-step, and then on freshly built screens. openProfile
 * and performanceOnMemberTab each build a new activity and drain the main looper, so they show the
 * stored data. Photo and payment flows are driven by feeding results back and by using the latest
 * dialog the previous click produced.
 */
package com.ellazo.ylt.ui.module.member;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.common.widget.PhotoModeSelectDialog;
import com.ellazo.ylt.ui.module.house.activity.ChooseRegionSectionActivity;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.member.activity.CoinRechargeActivity;
import com.ellazo.ylt.ui.module.member.activity.ModifyNicknameActivity;
import com.ellazo.ylt.ui.module.member.activity.PersonalCenterActivity;
import com.ellazo.ylt.ui.module.member.activity.PersonalInformationInterfaceActivity;
import com.ellazo.ylt.ui.module.member.activity.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The agent's profile (reached from the settings' account setting) and buying house coins.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public AppRule app = new AppRule();

    private JsonObject agent;

    @Before
    public void logIn() {
        app.loginAgent();
        agent = app.backend.table("users").get(0);
    }

    /**
     * Builds a new SettingActivity and profile on each call, so calling it again after an edit
     * shows the stored data rather than the first screen's state.
     */
    private PersonalInformationInterfaceActivity openProfile() {
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        AppRule.click(setting.findViewById(R.id.btn_account_setting));
        PersonalInformationInterfaceActivity profile = Robolectric.buildActivity(PersonalInformationInterfaceActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return profile;
    }

    @Test
    public void nameAndServiceSectionsChangeOnServer() {
        PersonalInformationInterfaceActivity profile = openProfile();
        assertEquals("王磊", ((TextView) profile.findViewById(R.id.tv_broker_name)).getText().toString());
        AppRule.click(profile.findViewById(R.id.fl_modify_nickname));
        // The nickname editor is started from the intent the profile fired, and that intent
        // decides which field it edits.
        ModifyNicknameActivity modify = Robolectric.buildActivity(ModifyNicknameActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        ((EditText) modify.findViewById(R.id.edit_text)).setText("王磊磊");
        AppRule.click(modify.findViewById(R.id.btn_save));
        // Saving writes the new name straight to the users row.
        assertEquals("王磊磊", agent.get("userName").getAsString());
        // Performance stays at 38400 after the rename, so the agent's records survive a name
        // change.
        assertEquals("38400", performanceOnMemberTab());

        AppRule.click(profile.findViewById(R.id.btn_region));
        ChooseRegionSectionActivity choose = Robolectric.buildActivity(ChooseRegionSectionActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of choose_sections holds the section items, and its third item is
        // tapped.
        ViewGroup sections = (ViewGroup) ((ViewGroup) choose.findViewById(R.id.choose_sections)).getChildAt(0);
        AppRule.click(sections.getChildAt(2));
        AppRule.click(choose.findViewById(R.id.tv_confirm));
        // sectionIds is compared through its JSON text, so both the order and the compact form
        // without spaces must match.
        assertEquals("[11,12]", agent.get("sectionIds").toString());
        // Confirming closes the chooser.
        assertTrue(choose.isFinishing());
    }

    @Test
    public void companyNameChangeShowsOnProfileAndCenterAndKeepsPerformance() {
        PersonalInformationInterfaceActivity profile = openProfile();
        // The firm-name button reuses ModifyNicknameActivity for a different field.
        AppRule.click(profile.findViewById(R.id.button_modify_firm_name));
        ModifyNicknameActivity modify = Robolectric.buildActivity(ModifyNicknameActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        ((EditText) modify.findViewById(R.id.edit_text)).setText("新城地产");
        AppRule.click(modify.findViewById(R.id.btn_save));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // openProfile builds a new profile screen, so the new firm name must come from stored
        // data.
        assertEquals("新城地产", ((TextView) openProfile().findViewById(R.id.tv_firm_name)).getText().toString());
        // The center built without an intent still loads the firm name.
        PersonalCenterActivity center = Robolectric.setupActivity(PersonalCenterActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新城地产", ((TextView) center.findViewById(R.id.tv_firm_name)).getText().toString());
        assertEquals("38400", performanceOnMemberTab());
    }

    /**
     * Builds a new home screen and reads the performance figure from the member tab.
     */
    private String performanceOnMemberTab() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) home.findViewById(R.id.tv_performance_value)).getText().toString();
    }

    @Test
    public void albumPhotoBecomesAvatar() throws IOException {
        PersonalInformationInterfaceActivity profile = openProfile();
        AppRule.click(profile.findViewById(R.id.fl_upload_head_portrait));
        PhotoModeSelectDialog dialog = (PhotoModeSelectDialog) ShadowDialog.getLatestDialog();
        // Storage permissions are granted before the album button is tapped, as the gallery pick
        // is expected to start right away.
        shadowOf(profile.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRule.click(dialog.findViewById(R.id.btn_photo_album));
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        // Three bytes are enough, since only the uploaded path is checked and the image content is
        // not.
        File photo = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Hands RESULT_OK with the file's Uri back to the profile as the picker's answer, which
        // starts the upload.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        // The saved photo path ends in /files/1, the first file the backend stored.
        assertTrue(agent.get("userPhoto").getAsString().endsWith("/files/1"));
    }

    @Test
    public void houseCoinsAreBoughtAtHalfPriceForFirstRecharge() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppRule.click(home.findViewById(R.id.ll_show_home_bean));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The first recharge is offered at ¥50, half price, and the order below carries 50 with
        // rechargeType 1.
        assertEquals("¥50", ((TextView) dialog.findViewById(R.id.tv_plus_price)).getText().toString());
        AppRule.click(dialog.findViewById(R.id.tv_sure));
        CoinRechargeActivity coin = Robolectric.buildActivity(CoinRechargeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        AppRule.click(coin.findViewById(R.id.btn_wechat_pay));
        JsonObject order = app.backend.table("orders").get(0);
        assertEquals(50.0, order.get("amount").getAsDouble(), 0.001);
        assertEquals(1, order.get("rechargeType").getAsInt());
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // Coins stay at 10 because the WeChat order is never paid.
        assertEquals(10, agent.get("coin").getAsInt());
    }
}
