/*
 * Walks registration across LoginActivity, RegisteredActivity and RegisteredNextActivity, each
 * started for a result, then passes the results back up the chain by hand. The first step needs a
 * mobile, a password and a verification code, which the test reads from the backend's
 * registerCodes table after requesting it. The second step takes name, company, city and service
 * section, and submitting it creates the users row. Two shorter tests check that an already
 * registered mobile gets no code and that a wrong code keeps the first step from moving on.
 */
package com.ellazo.ylt.ui.module.member;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.house.widget.ChooseSectionsView;
import com.ellazo.ylt.ui.module.member.activity.LoginActivity;
import com.ellazo.ylt.ui.module.member.activity.RegisteredActivity;
import com.ellazo.ylt.ui.module.member.activity.RegisteredNextActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * A mobile that is not yet in the users table, unlike AppRule.AGENT_MOBILE.
     */
    private static final String MOBILE = "13900000001";

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void newAgentRegistersFromLoginAndCanLogIn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        AppRule.click(login.findViewById(R.id.regist));
        // The intent is kept so the register result can later be returned against it.
        Intent registerIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisteredActivity register = Robolectric.buildActivity(RegisteredActivity.class, registerIntent).setup().get();
        ((EditText) register.findViewById(R.id.edit_phone_number)).setText(MOBILE);
        ((EditText) register.findViewById(R.id.edit_set_password)).setText("abcdef");
        // Requesting a code writes a registerCodes row, and reading it back lets the test type a
        // valid code.
        AppRule.click(register.findViewById(R.id.tv_get_check_code));
        String code = app.backend.table("registerCodes").get(0).get("code").getAsString();
        ((EditText) register.findViewById(R.id.edit_check_code)).setText(code);
        AppRule.click(register.findViewById(R.id.btn_next));

        Intent nextIntent = shadowOf(register).getNextStartedActivityForResult().intent;
        RegisteredNextActivity next = Robolectric.buildActivity(RegisteredNextActivity.class, nextIntent).setup().get();
        ((EditText) next.findViewById(R.id.edit_user_name)).setText("李娜");
        ((EditText) next.findViewById(R.id.edit_company_name)).setText("新城地产");
        AppRule.click(next.findViewById(R.id.tv_select_city));
        android.app.Dialog cityDialog = ShadowDialog.getLatestDialog();
        // The list is found by type inside the dialog's decor view.
        ListView cityList = AppRule.first(cityDialog.getWindow().getDecorView(), ListView.class);
        // Drained before clicking so work posted while the city dialog opened has run before the
        // first city is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the first city opens the section dialog straight away.
        shadowOf(cityList).performItemClick(0);
        android.app.Dialog sectionDialog = ShadowDialog.getLatestDialog();
        ChooseSectionsView sections = sectionDialog.findViewById(R.id.choose_sections);
        // The third item in the first row is section 12, shown as 金融城 and stored as the first
        // section id.
        AppRule.click(((android.view.ViewGroup) sections.getChildAt(0)).getChildAt(2));
        AppRule.click(sectionDialog.findViewById(R.id.tv_confirm));
        assertEquals("金融城", ((TextView) next.findViewById(R.id.tv_select_sevice_region)).getText().toString());
        AppRule.click(next.findViewById(R.id.btn_submit));

        // The second step reports RESULT_OK once the users row exists.
        assertEquals(RegisteredNextActivity.RESULT_OK, shadowOf(next).getResultCode());
        JsonObject user = app.backend.table("users").stream().filter(row -> row.get("userMobile").getAsString().equals(MOBILE)).findFirst().get();
        assertEquals(MOBILE, user.get("userMobile").getAsString());
        assertEquals("李娜", user.get("userName").getAsString());
        assertEquals(12, user.getAsJsonArray("sectionIds").get(0).getAsInt());
        // The code row is removed on registration, leaving the table empty.
        assertTrue(app.backend.table("registerCodes").isEmpty());

        // Results are passed up by hand with receiveResult: the second step's result makes the
        // register screen finish, and then its result fills the new mobile into the login form.
        shadowOf(register).receiveResult(nextIntent, shadowOf(next).getResultCode(), shadowOf(next).getResultIntent());
        assertTrue(register.isFinishing());
        shadowOf(login).receiveResult(registerIntent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertEquals(MOBILE, ((EditText) login.findViewById(R.id.et_user)).getText().toString());
    }

    @Test
    public void registeredMobileGetsNoCode() {
        RegisteredActivity register = Robolectric.setupActivity(RegisteredActivity.class);
        ((EditText) register.findViewById(R.id.edit_phone_number)).setText(AppRule.AGENT_MOBILE);
        AppRule.click(register.findViewById(R.id.tv_get_check_code));
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertTrue(app.backend.table("registerCodes").isEmpty());
    }

    @Test
    public void wrongCodeStopsFirstStep() {
        RegisteredActivity register = Robolectric.setupActivity(RegisteredActivity.class);
        ((EditText) register.findViewById(R.id.edit_phone_number)).setText(MOBILE);
        ((EditText) register.findViewById(R.id.edit_set_password)).setText("abcdef");
        AppRule.click(register.findViewById(R.id.tv_get_check_code));
        ((EditText) register.findViewById(R.id.edit_check_code)).setText("x");
        AppRule.click(register.findViewById(R.id.btn_next));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // No next screen is started after the wrong code.
        assertNull(shadowOf(register).getNextStartedActivity());
    }
}
