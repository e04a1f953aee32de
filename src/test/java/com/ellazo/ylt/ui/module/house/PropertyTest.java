/*
 * Robolectric tests of the key desk, the first tab of HouseToolActivity reached from the home.
 * Before each test the agent logs in, the room 3-1-5-502 is chosen in the room popup, and the keys
 * list shows two keys of that room: one at the office and one lent. One test lends the office key
 * to an agent found by typed name. The other two open the lent key's menu to return it or to keep
 * its deposit. Each checks the backend's propertyKeys and users rows, the toast and the list's
 * rows.
 */
package com.ellazo.ylt.ui.module.house;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.house.activity.HouseToolActivity;
import com.ellazo.ylt.ui.module.house.widget.PropertyGoldDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import static com.ellazo.ylt.ui.module.house.HouseViews.listOf;
import static com.ellazo.ylt.ui.module.house.HouseViews.openFromHome;
import static com.ellazo.ylt.ui.module.Screens.row;
import static com.ellazo.ylt.ui.module.Screens.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The property office's key desk from the home's 物业钥匙: picking a room, lending its key to an
 * agent found by name against a deposit, and a lent key's deposit returned or kept.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyTest {
    /**
     * The list's row texts as shown; a lent row adds the borrower and deposit on a second line.
     */
    private static final String KEY_AT_OFFICE = "3栋1单元5层502  在物业";
    private static final String KEY_LENT = "3栋1单元5层502  已借出\n借用人：李娜  押金¥100";

    @Rule
    public AppRule app = new AppRule();

    private HouseToolActivity desk;
    private View page;
    private RecyclerView keys;

    @Before
    public void pickRoom() {
        // The deposit dialog shows what loads after it opens, as answers come later than a tap.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        app.loginAgent();
        desk = openFromHome("物业钥匙", HouseToolActivity.class);
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // fragments, so this finds the first page's fragment.
        page = desk.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_house_tool + ":0").getView();
        AppRule.click(page.findViewById(R.id.et_ridgepole));
        // Tapping the building field opens a popup holding all four room fields; its sure button
        // loads that room's keys into the list.
        View window = latestPopup().getContentView();
        ((EditText) window.findViewById(R.id.et_ridgepole)).setText("3");
        ((EditText) window.findViewById(R.id.et_unit)).setText("1");
        ((EditText) window.findViewById(R.id.et_floor)).setText("5");
        ((EditText) window.findViewById(R.id.et_num)).setText("502");
        AppRule.click(window.findViewById(R.id.csb_sure));
        keys = page.findViewById(R.id.recycler);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private JsonObject user(int archiveId) {
        // Throws if no user has this archive id.
        return app.backend.table("users").stream().filter(user -> user.get("archiveId").getAsInt() == archiveId).findFirst().get();
    }

    /**
     * Taps the lent row, whose list dialog offers return at position 0 and withholding at position
     * 1. Any text other than "归还钥匙" picks position 1. The click is performed with a row view built
     * from the adapter, and the looper is idled so the deposit dialog, which shows what loads
     * after a tap, is on screen before it is returned.
     */
    private Dialog depositDialog(String menuItem) {
        AppRule.click(row(keys, 0, KEY_LENT));
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int position = "归还钥匙".equals(menuItem) ? 0 : 1;
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PropertyGoldDialog);
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void roomsKeyIsLentToAnAgentFoundByName() {
        assertEquals("3", ((EditText) page.findViewById(R.id.et_ridgepole)).getText().toString());
        assertEquals(listOf(KEY_AT_OFFICE, KEY_LENT), column(keys, 0));

        // Confirming with no key selected is refused.
        AppRule.click(page.findViewById(R.id.csb_sure));
        assertEquals("请选择要借出的钥匙", ShadowToast.getTextOfLatestToast());
        AppRule.click(row(keys, 0, KEY_AT_OFFICE));
        ((EditText) page.findViewById(R.id.et_search_user)).setText("王");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView found = latestPopup().getContentView().findViewById(R.id.recycler);
        assertEquals(listOf("王磊  13800000000  一店"), column(found, 0));
        AppRule.click(found.getChildAt(0));
        assertEquals("王磊", ((EditText) page.findViewById(R.id.et_search_user)).getText().toString());

        AppRule.click(page.findViewById(R.id.csb_sure));
        JsonObject key = app.backend.table("propertyKeys").get(0);
        // After lending, the key row has status 2 and the borrower's name. User 1001's balance
        // reads 100, the deposit the toast names.
        assertEquals(2, key.get("keyStatus").getAsInt());
        assertEquals("王磊", key.get("borrowUserName").getAsString());
        assertEquals(100, user(1001).get("balance").getAsDouble(), 0);
        assertEquals("钥匙已借出，押金¥100", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void returnedKeysDepositGoesBack() {
        Dialog dialog = depositDialog("归还钥匙");
        assertEquals("退回押金", text(dialog, R.id.tv_title));
        assertEquals("¥100", text(dialog, R.id.tv_money));
        assertEquals("请确认收到3栋1单元5层502的钥匙", text(dialog, R.id.tv_tip));
        AppRule.click(dialog.findViewById(R.id.scb_sure));

        JsonObject key = app.backend.table("propertyKeys").get(1);
        // A returned key goes back to status 1. User 1002's balance reads 100, and the list's
        // second row reads as at the office again.
        assertEquals(1, key.get("keyStatus").getAsInt());
        assertEquals(100, user(1002).get("balance").getAsDouble(), 0);
        assertEquals("钥匙押金将于24小时内原路退回", ShadowToast.getTextOfLatestToast());
        assertEquals(listOf(KEY_AT_OFFICE, "3栋1单元5层502  在物业"), column(keys, 0));
    }

    @Test
    public void keyNotReturnedKeepsItsDeposit() {
        Dialog dialog = depositDialog("扣留押金");
        assertEquals("扣留押金", text(dialog, R.id.tv_title));
        AppRule.click(dialog.findViewById(R.id.scb_sure));
        JsonObject key = app.backend.table("propertyKeys").get(1);
        // A kept deposit sets status 3 and records 100 as detainedDeposit on the key row.
        assertEquals(3, key.get("keyStatus").getAsInt());
        assertEquals(100, key.get("detainedDeposit").getAsDouble(), 0);
        // The user row may have no balance field; a missing one counts as 0.
        assertEquals(0, user(1002).has("balance") ? user(1002).get("balance").getAsDouble() : 0, 0);
        assertEquals(listOf(KEY_AT_OFFICE, "3栋1单元5层502  押金已扣留"), column(keys, 0));
    }
}
