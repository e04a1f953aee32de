/*
 * Robolectric tests for the assessment settings screen, opened from the "考核设置" entry on the home
 * screen. Setup logs in as the agent, clicks the entry and builds AssessConfigurationActivity from
 * the intent the home screen started. Tests pick a scope and a role from list dialogs with
 * pickFirst, fill the target fields and submit with btn_next. The backend's "taskInspects" table
 * shows whether a target set was saved.
 */
package com.ellazo.ylt.ui.module.member;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.member.activity.AssessConfigurationActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AssessConfigurationTest {
    @Rule
    public AppRule app = new AppRule();

    private AssessConfigurationActivity assess;

    @Before
    public void openFromHome() {
        app.loginAgent();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.click(AppRule.withText(home.findViewById(R.id.layout_entries), "考核设置"));
        // The started intent is taken from the home shadow and used to build the screen, since
        // Robolectric does not launch it.
        assess = Robolectric.buildActivity(AssessConfigurationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Idling the main looper runs work the screen posted while starting, before any test
        // clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dailyTargetsOfScopeAndRoleAreSaved() {
        AppRule.click(assess.findViewById(R.id.rela_assess_scope));
        pickFirst();
        AppRule.click(assess.findViewById(R.id.rela_assess_role));
        pickFirst();
        // The first scope entry is the company shown as "示范地产".
        assertEquals("示范地产", ((TextView) assess.findViewById(R.id.tv_assess_scope)).getText().toString());
        ((EditText) assess.findViewById(R.id.edite_house_follow)).setText("99999999999");
        AppRule.click(assess.findViewById(R.id.btn_next));
        assertEquals("考核指标需为整数", ShadowToast.getTextOfLatestToast());
        assertTrue(app.backend.table("taskInspects").isEmpty());
        ((EditText) assess.findViewById(R.id.edite_house_follow)).setText("5");
        ((EditText) assess.findViewById(R.id.edite_wechat)).setText("2");
        AppRule.click(assess.findViewById(R.id.btn_next));

        JsonObject inspect = app.backend.table("taskInspects").get(0);
        // The saved row has type "day", the first scope's id "comp_1", the role "AGENT" and the
        // entered counts; fields left empty are stored as 0, like video.
        assertEquals("day", inspect.get("inspectType").getAsString());
        assertEquals("comp_1", inspect.get("deptId").getAsString());
        assertEquals("AGENT", inspect.get("userPosition").getAsString());
        assertEquals(5, inspect.get("houseFollow").getAsInt());
        assertEquals(0, inspect.get("video").getAsInt());
        assertTrue(assess.isFinishing());
    }

    @Test
    public void targetsNeedAScopeFirst() {
        // Submitting with no scope chosen is refused before anything reaches the backend.
        AppRule.click(assess.findViewById(R.id.btn_next));
        assertEquals("请选择考核范围", ShadowToast.getTextOfLatestToast());
        assertTrue(app.backend.table("taskInspects").isEmpty());
    }

    /**
     * Clicks the first row of the latest dialog's recyclerView; it is used after both the scope
     * and the role selector.
     */
    private static void pickFirst() {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        AppRule.click(Screens.rows(list).get(0));
    }
}
