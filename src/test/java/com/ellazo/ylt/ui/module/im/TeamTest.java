/*
 * Robolectric UI tests for team screens in two places: group nodes under a store in the
 * organisation tab, and NIM team chats reached from the frequent-contacts tab or from IM search.
 * Each test logs in as the agent and opens MainActivity; the test then picks its tab. Group tests
 * walk the tree with openStoreInTree, fill AddAndEditTeamActivity and check the backend's "orgs"
 * and "users" tables. Chat tests go through TeamMessageActivity to IMTeamSettingActivity through
 * settingsOf. They act on the seeded team with id "1" and read the result from the NIM services
 * and the backend's "nimTeams" table. Confirmation dialogs are answered with confirm, which must
 * directly follow the click that opens the dialog.
 */
package com.ellazo.ylt.ui.module.im;

import android.app.Activity;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.im.activity.AddAndEditTeamActivity;
import com.ellazo.ylt.ui.module.im.activity.AddressBookFrameworkActivity;
import com.ellazo.ylt.ui.module.im.activity.IMSearchListActivity;
import com.ellazo.ylt.ui.module.im.activity.IMTeamFullPhotoActivity;
import com.ellazo.ylt.ui.module.im.activity.IMTeamSettingActivity;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamTest {
    /**
     * Supplies the agent login and the `backend` whose tables the assertions read.
     */
    @Rule
    public AppRule app = new AppRule();

    @After
    public void closeScreens() {
        ImTests.closeAll();
    }

    private MainActivity home;

    /**
     * No tab is chosen here; group tests open "组织架构" and chat tests use "常用联系人" or the IM search
     * entry.
     */
    @Before
    public void openHome() {
        app.loginAgent();
        home = ImTests.open(MainActivity.class, null);
        ImTests.layout(home);
    }

    /** Opens a store in the home's organisation tab. */
    private View openStoreInTree(String store) {
        // Here each level is laid out before it is clicked, and once more after the last click, so
        // the store's children are rows by the time the tree is returned.
        ImTests.showTab(home, "组织架构");
        View tree = home.getWindow().getDecorView();
        for (String level : new String[]{"华东大区", "浦东片区", store}) {
            ImTests.layout(home);
            AppRule.click(ImTests.row(tree, level));
        }
        ImTests.layout(home);
        return tree;
    }

    /**
     * First "users" row with that archiveId; a missing id throws NoSuchElementException through
     * Optional.get.
     */
    private JsonObject user(int archiveId) {
        return app.backend.table("users").stream().filter(row -> row.get("archiveId").getAsInt() == archiveId).findFirst().get();
    }

    @Test
    public void newGroupOfAStoreGetsItsNameAndPickedMembers() {
        AppRule.click(ImTests.withText(openStoreInTree("一店"), "添加分组"));
        AddAndEditTeamActivity team = ImTests.next(home, AddAndEditTeamActivity.class);
        assertTrue(AppRule.screenText(team).contains("新增分组"));
        ((EditText) team.findViewById(R.id.name)).setText("二组");
        ((EditText) team.findViewById(R.id.num)).setText("2");
        // The member picker is started for a result; the test opens the address book from the
        // captured intent and later hands its result back by hand.
        AppRule.click(team.findViewById(R.id.member_selector));
        ShadowActivity.IntentForResult pick = shadowOf(team).getNextStartedActivityForResult();
        AddressBookFrameworkActivity book = ImTests.open(AddressBookFrameworkActivity.class, pick.intent);
        // Address-book rows show a child count in the label, and the click goes to the row's
        // tv_subordinate view to step down a level rather than to the row itself.
        for (String level : new String[]{"华东大区(3)", "浦东片区(3)", "二店(2)", "二店一组(2)"}) {
            ImTests.layout(book);
            AppRule.click(ImTests.row(book.getWindow().getDecorView(), level).findViewById(R.id.tv_subordinate));
        }
        ImTests.layout(book);
        AppRule.click(ImTests.row(book.getWindow().getDecorView(), "李娜"));
        // The selection summary lists the picked names and their count, here one.
        assertTrue(AppRule.screenText(book).contains("已选：\n李娜\n共1项"));
        AppRule.click(book.findViewById(R.id.tv_selected_btn));
        shadowOf(team).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(book).getResultIntent());
        assertTrue(AppRule.screenText(team).contains("李娜"));
        AppRule.click(team.findViewById(R.id.commit));

        JsonObject group = app.backend.table("orgs").stream()
                .filter(row -> "二组".equals(row.get("orgName").getAsString())).findFirst().get();
        // A group sits at level 5 under the store with id 4, and the picked user 1002 is moved
        // into the new group's orgId.
        assertEquals(5, group.get("level").getAsInt());
        assertEquals(4, group.get("parentId").getAsInt());
        assertEquals(group.get("orgId").getAsInt(), user(1002).get("orgId").getAsInt());
        assertTrue(team.isFinishing());
    }

    @Test
    public void groupWithoutNameIsRefused() {
        AppRule.click(ImTests.withText(openStoreInTree("一店"), "添加分组"));
        AddAndEditTeamActivity team = ImTests.next(home, AddAndEditTeamActivity.class);
        // Commit with the name left empty must toast and keep the screen open.
        AppRule.click(team.findViewById(R.id.commit));
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
        assertFalse(team.isFinishing());
    }

    @Test
    public void deletingAGroupPutsItsMembersBackInTheStore() {
        // Clicking an existing group row opens the same screen in edit mode, prefilled with the
        // group's name and members.
        AppRule.click(ImTests.row(openStoreInTree("一店"), "一店一组"));
        AddAndEditTeamActivity team = ImTests.next(home, AddAndEditTeamActivity.class);
        String shown = AppRule.screenText(team);
        assertTrue(shown, shown.contains("编辑分组") && shown.contains("一店一组") && shown.contains("王磊"));
        // tv_right starts the delete, and the confirmation dialog's "确定" carries it out.
        AppRule.click(team.findViewById(R.id.tv_right));
        AppRule.click(ImTests.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));

        // Group 6 is gone and its member 1001 now points at org 4, the store the group belonged
        // to.
        assertFalse(app.backend.table("orgs").stream().anyMatch(row -> row.get("orgId").getAsInt() == 6));
        assertEquals(4, user(1001).get("orgId").getAsInt());
        assertTrue(team.isFinishing());
    }

    /** Opens a team chat's settings as the agent does: IM search, the team chat, its settings. */
    private IMTeamSettingActivity openTeamSettings(String name) {
        AppRule.click(ImTests.withText(home.getWindow().getDecorView(), "IM搜索"));
        IMSearchListActivity search = ImTests.next(home, IMSearchListActivity.class);
        ((EditText) search.findViewById(R.id.edt_search)).setText(name);
        ImTests.layout(search);
        // The match is looked up only inside linear_group, so a same-named entry elsewhere in the
        // results is not clicked.
        AppRule.click(ImTests.row(search.findViewById(R.id.linear_group), name));
        return settingsOf(ImTests.next(search, TeamMessageActivity.class));
    }

    /**
     * Both ways into a team chat end here: the chat's "群设置" entry opens the settings screen.
     */
    private static IMTeamSettingActivity settingsOf(TeamMessageActivity chat) {
        AppRule.click(ImTests.withText(chat.getWindow().getDecorView(), "群设置"));
        return ImTests.next(chat, IMTeamSettingActivity.class);
    }

    /**
     * Answers whichever dialog was shown last, so call it straight after the click that opens the
     * dialog to confirm.
     */
    private static void confirm() {
        AppRule.click(ImTests.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /**
     * The first "nimTeams" row; the assertions read it as the backend copy of team "1" that the
     * settings screen changes.
     */
    private JsonObject seededTeam() {
        return app.backend.table("nimTeams").get(0);
    }

    @Test
    public void frequentContactsTeamIsRenamedMutedClearedAndHandedOverByItsOwner() {
        // The Team object is fetched before any change; the mute check further down reads this
        // same object.
        Team team = NIMClient.getService(TeamService.class).queryTeam("1");
        // Sends one message first, so clearing the history has something to remove.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("1", SessionTypeEnum.Team, "大家好"), false);
        ImTests.showTab(home, "常用联系人");
        AppRule.click(ImTests.row(home.getWindow().getDecorView(), "浦东片区"));
        IMTeamSettingActivity settings = settingsOf(ImTests.next(home, TeamMessageActivity.class));
        String shown = AppRule.screenText(settings);
        // The header shows the team name, a member count of 3 and the owner.
        assertTrue(shown, shown.contains("浦东片区\n群成员(3)\n王磊"));

        AppRule.click(settings.findViewById(R.id.relative_modify_team));
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        // The rename dialog holds one EditText, found as the first in its view tree; the positive
        // button saves the new name to the backend.
        AppRule.first(rename.getWindow().getDecorView(), EditText.class).setText("看房一群");
        AppRule.click(rename.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("看房一群", seededTeam().get("name").getAsString());

        AppRule.click(settings.findViewById(R.id.ckb_remind_message));
        assertTrue(team.isMute());

        AppRule.click(settings.findViewById(R.id.tv_clean_message));
        confirm();
        assertTrue(NIMClient.getService(MsgService.class).queryMessageList("1", SessionTypeEnum.Team).isEmpty());

        AppRule.click(settings.findViewById(R.id.tv_changeOwner));
        AlertDialog owner = (AlertDialog) ShadowDialog.getLatestDialog();
        // The handover list offers the other members in this order; picking index 0 makes 李娜, id
        // "1002", the creator.
        assertEquals("李娜", owner.getListView().getAdapter().getItem(0));
        assertEquals("张伟", owner.getListView().getAdapter().getItem(1));
        owner.getListView().performItemClick(null, 0, 0);
        assertEquals("1002", seededTeam().get("creator").getAsString());
        // Once ownership is handed over, the owner-only section is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.linear_owner_permission).getVisibility());

        AppRule.click(settings.findViewById(R.id.tv_logout));
        confirm();
        // After leaving, the team is gone locally, the backend team has 2 of its 3 members and the
        // settings screen closes.
        assertNull(NIMClient.getService(TeamService.class).queryTeam("1"));
        assertEquals(2, seededTeam().getAsJsonArray("members").size());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void teamPictureIsSavedToThePhone() throws IOException {
        // A three-byte file in the cache dir is enough to send as an image message; its name is
        // reused by the save.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "house.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createImageMessage("1", SessionTypeEnum.Team, picture), false);
        IMTeamSettingActivity settings = openTeamSettings("浦东片区");
        AppRule.click(settings.findViewById(R.id.tv_team_picture));
        IMTeamFullPhotoActivity photos = ImTests.next(settings, IMTeamFullPhotoActivity.class);

        // Long-pressing the first ImageView in the pager opens the menu with "保存到手机".
        AppRule.first(photos.findViewById(R.id.viewpager_full_photo), android.widget.ImageView.class).performLongClick();
        AppRule.click(ImTests.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存到手机"));

        // The save target is the app's external Pictures dir under the same file name, and the
        // toast reports that full path.
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "house.jpg");
        assertTrue(saved.exists());
        assertEquals("图片已保存至" + saved.getPath(), ShadowToast.getTextOfLatestToast());
    }
}
