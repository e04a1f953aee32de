/*
 * Robolectric tests for the two-step login: LoginActivity checks mobile and password, then
 * LoginCheckActivity asks for the code the backend sent. The success test follows each started
 * intent by hand, from the login screen to the code check to MainActivity, building every next
 * screen from the previous one's intent. The code is read from the backend's "verifyCodes" table
 * after it is requested. The failure tests check the toast and that no next screen was started.
 */
package com.ellazo.ylt.ui.module.member;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.member.activity.LoginActivity;
import com.ellazo.ylt.ui.module.member.activity.LoginCheckActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The backend behind the app, seeded with the agent account whose mobile and password come
     * from AppRule.
     */
    @Rule
    public AppRule server = new AppRule();

    @Test
    public void seededAgentLogsInWithCodeAndReachesHome() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        enterCredentials(login, AppRule.AGENT_MOBILE, AppRule.AGENT_PASSWORD);
        AppRule.click(login.findViewById(R.id.btn_login));

        // A correct password does not open home directly; it starts the code-check screen with the
        // mobile.
        Intent checkIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginCheckActivity.class.getName(), checkIntent.getComponent().getClassName());
        LoginCheckActivity check = Robolectric.buildActivity(LoginCheckActivity.class, checkIntent).setup().get();
        // The mobile is shown masked, keeping its first three and last four digits.
        assertEquals("验证码将发送至 138****0000", ((TextView) check.findViewById(R.id.tv_phone)).getText().toString());

        // Requesting a code makes the backend store it in "verifyCodes", where the test reads it.
        AppRule.click(check.findViewById(R.id.tv_verification_code));
        JsonObject sent = server.backend.table("verifyCodes").get(0);
        ((EditText) check.findViewById(R.id.edit_verification_code)).setText(sent.get("code").getAsString());
        AppRule.click(check.findViewById(R.id.btn_commit));

        Intent homeIntent = shadowOf(check).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), homeIntent.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, homeIntent).setup().get();
        // The home header joins the user's name and company.
        assertEquals("王磊 · 示范地产", ((TextView) home.findViewById(R.id.tv_user_name)).getText().toString());
        // Prints the home screen text to the test output; nothing is asserted on it.
        System.out.println("Home screen:\n" + AppRule.screenText(home));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The server's error message is shown as a toast and no screen is started.
        enterCredentials(login, AppRule.AGENT_MOBILE, "wrong");
        AppRule.click(login.findViewById(R.id.btn_login));

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongCodeIsRefusedByServer() {
        // The code screen is built directly from navigateToLoginCheck, skipping the login screen;
        // the nulls and zeros are the remaining arguments left empty.
        Intent checkIntent = LoginCheckActivity.navigateToLoginCheck(
                org.robolectric.RuntimeEnvironment.getApplication(), AppRule.AGENT_MOBILE, AppRule.AGENT_PASSWORD, null, 0, 0, null);
        LoginCheckActivity check = Robolectric.buildActivity(LoginCheckActivity.class, checkIntent).setup().get();
        // The entered code always differs from the sent one: "111111" if the backend sent
        // "000000", otherwise "000000".
        AppRule.click(check.findViewById(R.id.tv_verification_code));
        ((EditText) check.findViewById(R.id.edit_verification_code)).setText("000000".equals(
                server.backend.table("verifyCodes").get(0).get("code").getAsString()) ? "111111" : "000000");
        AppRule.click(check.findViewById(R.id.btn_commit));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(check).getNextStartedActivity());
    }

    /**
     * Fills the mobile and password fields without submitting.
     */
    private static void enterCredentials(LoginActivity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.et_user)).setText(mobile);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
    }
}
