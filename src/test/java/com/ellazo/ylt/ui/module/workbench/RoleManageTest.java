/*
 * Tests role management as reached from the home screen: the role list, one role's detail with its
 * level and agents, setting the level, searching agents, and choosing managed stores in an
 * organisation tree. Each screen is built from the intent the previous one started. The chooser's
 * result is handed back by hand with receiveResult. The companyRoles and users tables are read to
 * confirm what the server stored.
 */
package com.ellazo.ylt.ui.module.workbench;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.ellazo.ylt.ui.module.workbench.activity.RoleDetailSettingActivity;
import com.ellazo.ylt.ui.module.workbench.activity.RoleManageActivity;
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
public class RoleManageTest {
    @Rule
    public AppRule app = new AppRule();

    private RoleManageActivity roles;

    @Before
    public void openFromHome() {
        app.loginAgent();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.click(AppRule.withText(home.getWindow().getDecorView(), "角色管理"));
        // The role list is built from the intent that tapping the home entry started.
        roles = Robolectric.buildActivity(RoleManageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private RoleDetailSettingActivity openRole(int position) {
        ListView list = AppRule.first(roles.getWindow().getDecorView(), ListView.class);
        // Positions follow the displayed order, so 1 is the second role and 2 is the third, the
        // AREA_MANAGER role the level tests use.
        shadowOf(list).performItemClick(position);
        RoleDetailSettingActivity role = Robolectric.buildActivity(RoleDetailSettingActivity.class,
                shadowOf(roles).getNextStartedActivity()).setup().get();
        // Idling lets the detail screen finish loading its agents before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return role;
    }

    private static String rows(Activity activity) {
        StringBuilder rows = new StringBuilder();
        for (View row : Screens.rows(activity.findViewById(R.id.recycle_view))) {
            // Each row becomes "name | range" plus a newline, so a whole list compares as one
            // string.
            rows.append(((TextView) row.findViewById(R.id.tv_name)).getText()).append(" | ")
                    .append(((TextView) row.findViewById(R.id.tv_range)).getText()).append('\n');
        }
        return rows.toString();
    }

    private JsonObject role(String roleId) {
        // get() throws when no row has that roleId.
        return app.backend.table("companyRoles").stream().filter(row -> row.get("roleId").getAsString().equals(roleId)).findFirst().get();
    }

    @Test
    public void roleShowsItsLevelAndAgentsWithRanges() {
        String list = AppRule.screenText(roles);
        // A role without a level shows 未配置.
        assertTrue(list, list.contains("经纪人  管理层级：个人\n店长  管理层级：门店\n区域经理  管理层级：未配置"));
        RoleDetailSettingActivity role = openRole(1);
        assertEquals("角色：店长", ((TextView) role.findViewById(R.id.tv_role_name)).getText().toString());
        assertEquals("管理层级：门店", ((TextView) role.findViewById(R.id.tv_level_name)).getText().toString());
        // Once a level is set, the link to set it is hidden.
        assertEquals(View.GONE, role.findViewById(R.id.tv_setting_level).getVisibility());
        assertEquals("人数：1", ((TextView) role.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("王磊  一店 | 管理范围：一店\n", rows(role));
    }

    @Test
    public void levelIsSetOnceAfterConfirm() {
        RoleDetailSettingActivity role = openRole(2);
        AppRule.click(role.findViewById(R.id.tv_setting_level));
        AppRule.click(AppRule.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "片区"));
        // The choice takes effect only after the confirm button in the second dialog; 片区 is stored
        // as manageLevel 3.
        AppRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));

        assertEquals(3, role("AREA_MANAGER").get("manageLevel").getAsInt());
        assertEquals("管理层级：片区", ((TextView) role.findViewById(R.id.tv_level_name)).getText().toString());
        assertEquals(View.GONE, role.findViewById(R.id.tv_setting_level).getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(role).getResultCode());
        // After the level is set, the role returns RESULT_OK and its edit link reads 添加.
        assertEquals("添加", ((TextView) role.findViewById(R.id.tv_edit)).getText().toString());
    }

    @Test
    public void serverRefusesChangingLevelSetBefore() {
        RoleDetailSettingActivity role = openRole(2);
        // The stored level is changed after the screen loaded, so the screen still offers to set
        // it. The toast and the unchanged value 2 show that the change was refused.
        role("AREA_MANAGER").addProperty("manageLevel", 2);
        AppRule.click(role.findViewById(R.id.tv_setting_level));
        AppRule.click(AppRule.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "门店"));
        AppRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("管理层级已配置，不可修改", ShadowToast.getTextOfLatestToast());
        assertEquals(2, role("AREA_MANAGER").get("manageLevel").getAsInt());
    }

    @Test
    public void searchFiltersAgentsByName() {
        RoleDetailSettingActivity role = openRole(2);
        assertEquals("人数：2", ((TextView) role.findViewById(R.id.tv_count)).getText().toString());
        ((EditText) role.findViewById(R.id.edit_search)).setText("张");
        assertEquals("张伟  二店 | 管理范围：无\n", rows(role));
        ((EditText) role.findViewById(R.id.edit_search)).setText("赵");
        assertTrue(AppRule.screenText(role).contains("暂无角色信息"));
    }

    @Test
    public void managedStoresAreChosenInOrganisationTree() {
        RoleDetailSettingActivity role = openRole(1);
        AppRule.click(role.findViewById(R.id.tv_edit));
        Intent intent = shadowOf(role).getNextStartedActivityForResult().intent;
        CommonChooseOrgActivity choose = Robolectric.buildActivity(CommonChooseOrgActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("选择管理范围", choose.getTitle().toString());
        // The chooser opens with the role's one current store already counted.
        assertEquals("确定(1)", ((TextView) choose.findViewById(R.id.tv_selected_btn)).getText().toString());

        // The arrow suffix marks rows that open the next level; these three steps go from the
        // company root down to the area.
        for (String step : new String[]{"示范地产  ›", "华东大区  ›", "浦东片区  ›"}) {
            clickRow(choose, step);
        }
        // Check-all selects the area's stores and raises the count to 2.
        AppRule.click(choose.findViewById(R.id.ll_check_all));
        assertEquals("确定(2)", ((TextView) choose.findViewById(R.id.tv_selected_btn)).getText().toString());
        clickRow(choose, "一店");
        AppRule.click(AppRule.withText(choose.getWindow().getDecorView(), "全部"));
        ((EditText) choose.findViewById(R.id.edit_search_scope)).setText("一店");
        // 一店 is clicked once in the tree and once in the 全部 search; the count still ends at 2.
        clickRow(choose, "一店");
        assertTrue(AppRule.screenText(choose).contains("已选择2个"));
        AppRule.click(choose.findViewById(R.id.tv_selected_btn));

        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // Robolectric does not pass results back by itself, so the chooser's result intent is
        // given to the role screen. That screen then saves manageOrgIds for the user with
        // archiveId 1001.
        shadowOf(role).receiveResult(intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        // JsonArray.toString prints the ids without spaces, so the stores saved are ids 4 and 5.
        assertEquals("[4,5]", app.backend.table("users").stream().filter(user -> user.get("archiveId").getAsInt() == 1001).findFirst().get().get("manageOrgIds").toString());
        assertEquals("王磊  一店 | 管理范围：一店、二店\n", rows(role));
    }

    private static void clickRow(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Screens.rows(list);
        View row = AppRule.withText(list, name);
        // The parent of the matching text view is the row, and that is what gets clicked.
        AppRule.click((View) row.getParent());
    }
}
