/*
 * Robolectric tests cover the building-rule screens: the houses of one room, block, unit and
 * room-number creation from the home entry, a block's rooms filtered by sale or lease, adding a
 * unit, and locking the rules. Each test logs in as an agent and adds one lease house for room
 * 502, which the seed already holds for sale, so that room has both kinds. Screens follow one
 * another through start(), which takes the intent the previous screen fired, checks its target
 * class and builds it. Results are checked on screen text and in the buildRoofs, buildUnits and
 * buildingRuleLocks tables.
 */
package com.ellazo.ylt.ui.module.buildingrule;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.buildingrule.activity.BuildingStatusActivity;
import com.ellazo.ylt.ui.module.buildingrule.activity.CreateBuildingRoomActivity;
import com.ellazo.ylt.ui.module.buildingrule.activity.CreateNewBuildingRuleActivity;
import com.ellazo.ylt.ui.module.buildingrule.activity.CreateRidgepoleActivity;
import com.ellazo.ylt.ui.module.buildingrule.activity.RuleHouseListActivity;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuildingRuleTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void login() {
        // Login runs first, so the added house joins a backend that is already set up for the
        // agent.
        app.loginAgent();
        // A house to let in the room where the seed has one for sale: 3栋1单元502 of 阳光花园.
        app.backend.table("houses").add(new JsonParser().parse("{\"houseId\": 101, \"caseType\": 2, \"archiveId\": 1002,"
                + " \"compId\": 1, \"userName\": \"李娜\", \"houseRoom\": 3, \"houseHall\": 2, \"houseAcreage\": 98.5,"
                + " \"buildingId\": 1, \"buildingName\": \"阳光花园\", \"saleTotalPrice\": 0, \"leaseTotalPrice\": 4200,"
                + " \"buildingBlock\": \"3\", \"houseUnit\": \"1\", \"houseNumber\": \"502\"}").getAsJsonObject());
    }

    @Test
    public void roomHousesListBySaleOrLeaseAndOpenDetail() {
        // House 1, the seeded sale, and 101, the added lease, give each tab one entry.
        RuleHouseListActivity list = Robolectric.buildActivity(RuleHouseListActivity.class,
                RuleHouseListActivity.navigateToRuleHouseListActivity(app(), "101", "1")).setup().get();
        // The screen text is passed as the assertion message, so a failure prints what was
        // actually shown.
        String shown = AppRule.screenText(list);
        assertTrue(shown, shown.contains("阳光花园 3栋1单元502"));
        assertTrue(shown, shown.contains("3室2厅 | 99㎡ | 230万 | 王磊"));

        // Switching the house type reloads the list with the lease house.
        AppRule.click(list.findViewById(R.id.lin_house_type));
        shown = AppRule.screenText(list);
        assertTrue(shown, shown.contains("出租"));
        assertTrue(shown, shown.contains("4200元/月 | 李娜"));

        // Clicking the first row opens the house detail with the row's numeric id as an int extra.
        AppRule.click(Screens.rows(list.findViewById(R.id.recycler_view)).get(0));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 101 identifies the added lease house, the only row shown in the lease tab.
        assertEquals(101, detail.getIntExtra(HouseDetailActivity.INTENT_PARAMS_HOUSE_ID, 0));
    }

    @Test
    public void createBlocksThenRoomsFromTheHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home entry 楼盘规则 opens the rule screen, which first asks for a building.
        CreateNewBuildingRuleActivity rules = start(home, entry(home, "楼盘规则"), CreateNewBuildingRuleActivity.class);
        // The chosen building, 翠湖苑, has no blocks yet, so the screen offers custom blocks, units
        // and room numbers.
        Screens.chooseItem("翠湖苑");
        assertTrue(AppRule.screenText(rules).contains("自定义栋座、单元和房号"));

        AppRule.click(rules.findViewById(R.id.rl_create_template));
        // start() with a null intent takes the caller's next started activity.
        CreateRidgepoleActivity blocks = start(rules, null, CreateRidgepoleActivity.class);
        ((EditText) blocks.findViewById(R.id.tv_start)).setText("1");
        ((EditText) blocks.findViewById(R.id.tv_all_count)).setText("2");
        ((EditText) blocks.findViewById(R.id.tv_start_unit)).setText("1");
        ((EditText) blocks.findViewById(R.id.tv_end_unit)).setText("2");
        // With no principal chosen, next is refused with a toast and no screen is started.
        AppRule.click(blocks.findViewById(R.id.cl_next));
        assertEquals("请选择负责人", ShadowToast.getTextOfLatestToast());
        AppRule.click(blocks.findViewById(R.id.tv_person_name));
        Screens.chooseItem("李娜");
        // Starting at block 1 with a count of 2 gives blocks 1 and 2, each with units 1 to 2, so
        // row 1 reads 2栋 with both units.
        assertEquals("2栋：1单元、2单元", ((TextView) Screens.rows(blocks.findViewById(R.id.recycler)).get(1)).getText().toString());

        AppRule.click(blocks.findViewById(R.id.cl_next));
        // Only a valid form starts the room screen, so start() would fail here if next had been
        // refused again.
        CreateBuildingRoomActivity rooms = start(blocks, null, CreateBuildingRoomActivity.class);
        ((EditText) rooms.findViewById(R.id.tv_floor_count)).setText("3");
        ((EditText) rooms.findViewById(R.id.tv_hu)).setText("2");
        AppRule.click(rooms.findViewById(R.id.tv_group_rule));
        Screens.chooseItem("字母（A、B）");
        // The four cells preview the top and bottom floors: 3 floors of 2 rooms with letters give
        // 3A and 3B on floor 3, then 1A and 1B on floor 1.
        assertEquals("3A 3B 1A 1B", text(rooms, R.id.tv_floor1) + " " + text(rooms, R.id.tv_floor2) + " "
                + text(rooms, R.id.tv_floor3) + " " + text(rooms, R.id.tv_floor4));
        AppRule.click(rooms.findViewById(R.id.cl_next));

        // Only the blocks stored for building 2 are counted, so blocks of other buildings do not
        // change the expected 2.
        List<JsonObject> roofs = app.backend.table("buildRoofs").stream()
                .filter(roof -> roof.get("buildingId").getAsInt() == 2).collect(Collectors.toList());
        assertEquals(2, roofs.size());
        // 1002 is the archive id that the added house row gives 李娜, the principal chosen above.
        assertEquals(1002, roofs.get(1).get("principalArchiveId").getAsInt());
        // 2 blocks with 2 units each make 4 units, each with 2 rooms per floor and sort rule "2"
        // for the letter scheme.
        assertEquals(4, app.backend.table("buildUnits").stream()
                .filter(unit -> roofs.stream().anyMatch(roof -> roof.get("buildingSetRoofId").equals(unit.get("buildingSetRoofId")))
                        && unit.get("households").getAsInt() == 2 && "2".equals(unit.get("roomSortRule").getAsString()))
                .count());
        // Saving finishes the room screen and opens the block status screen.
        assertTrue(rooms.isFinishing());
        // The status screen is read from the finishing room screen's started intents.
        BuildingStatusActivity status = start(rooms, null, BuildingStatusActivity.class);
        assertTrue(AppRule.screenText(status).contains("1栋"));
        // The first room is 3A because the top floor is listed first.
        assertEquals("3A", ((TextView) Screens.rows(status.findViewById(R.id.recycler_room)).get(0)).getText().toString());
    }

    @Test
    public void statusShowsRoomsByTypeAndOpensTheirHouses() {
        // The last argument is false; the template test below passes true for a system template.
        BuildingStatusActivity status = Robolectric.buildActivity(BuildingStatusActivity.class,
                BuildingStatusActivity.navigateToBuildingStatusActivity(app(), 1, false)).setup().get();
        String shown = AppRule.screenText(status);
        // The seed's block 3 of building 1 is shown with its principal and its second unit.
        assertTrue(shown, shown.contains("3栋") && shown.contains("负责人：李娜") && shown.contains("2单元"));
        RecyclerView rooms = status.findViewById(R.id.recycler_room);
        // Top floor first: 601 602, ..., 501 502.
        View room502 = Screens.rows(rooms).get(3);
        // Index 3 is 502, the second room on the second row.
        assertEquals("502", ((TextView) room502).getText().toString());

        AppRule.click(room502);
        Intent houses = shadowOf(status).getNextStartedActivity();
        assertEquals("1", houses.getStringExtra(RuleHouseListActivity.INTENT_PARAMS_SALE_IDS));
        // By default only sale ids are passed, and the lease extra is an empty string, not null.
        assertEquals("", houses.getStringExtra(RuleHouseListActivity.INTENT_PARAMS_LEASE_IDS));
        // The rent-and-sale filter adds the lease house 101 to the same room.
        AppRule.click(status.findViewById(R.id.rl_rent_sale));
        AppRule.click(Screens.rows(rooms).get(3));
        houses = shadowOf(status).getNextStartedActivity();
        assertEquals("101", houses.getStringExtra(RuleHouseListActivity.INTENT_PARAMS_LEASE_IDS));
        assertEquals("1", houses.getStringExtra(RuleHouseListActivity.INTENT_PARAMS_SALE_IDS));
        // Row 0 is 601, which has no house, so a toast shows and nothing starts.
        AppRule.click(Screens.rows(rooms).get(0));
        assertEquals("该房间暂无房源", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void systemTemplateChangesBlockAndCannotBeEdited() {
        BuildingStatusActivity status = Robolectric.buildActivity(BuildingStatusActivity.class,
                BuildingStatusActivity.navigateToBuildingStatusActivity(app(), 1, true)).setup().get();
        // A system template cannot be edited, so the add button is hidden.
        assertEquals(View.GONE, status.findViewById(R.id.tv_add).getVisibility());
        AppRule.click(status.findViewById(R.id.iv_change_ridgepole));
        // Changing the block opens a dialog whose list holds the blocks; the second one is picked.
        RecyclerView roofs = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        AppRule.click(Screens.rows(roofs).get(1));
        String shown = AppRule.screenText(status);
        assertTrue(shown, shown.contains("5栋") && shown.contains("2单元"));
        // With the rent-only filter, room index 3 has no lease house.
        AppRule.click(status.findViewById(R.id.rl_rent));
        AppRule.click(Screens.rows(status.findViewById(R.id.recycler_room)).get(3));
        assertEquals("该房间暂无房源", ShadowToast.getTextOfLatestToast());
        AppRule.click(status.findViewById(R.id.rl_sale));
        // 901 is the second row's first room of the ten floors.
        AppRule.click(Screens.rows(status.findViewById(R.id.recycler_room)).get(2));
        // Under sale, this room carries the seeded sale house 3.
        assertEquals("3", shadowOf(status).getNextStartedActivity().getStringExtra(RuleHouseListActivity.INTENT_PARAMS_SALE_IDS));
    }

    @Test
    public void addUnitToBlockRefusesATakenName() {
        BuildingStatusActivity status = Robolectric.buildActivity(BuildingStatusActivity.class,
                BuildingStatusActivity.navigateToBuildingStatusActivity(app(), 1, false)).setup().get();
        AppRule.click(status.findViewById(R.id.tv_add));
        CreateBuildingRoomActivity add = start(status, null, CreateBuildingRoomActivity.class);
        // The unit name starts out as 1单元, a name the block already uses.
        assertEquals("1单元", text(add, R.id.et_unit_name));
        ((EditText) add.findViewById(R.id.tv_floor_count)).setText("6");
        ((EditText) add.findViewById(R.id.tv_hu)).setText("3");
        AppRule.click(add.findViewById(R.id.cl_next));
        // A taken name is refused with a toast and the screen stays open.
        assertEquals("1单元已存在", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_unit_name)).setText("3单元");
        AppRule.click(add.findViewById(R.id.cl_next));
        // A free name saves the unit and finishes the screen.
        assertTrue(add.isFinishing());
        // 201 is the block id under which the new unit, 3单元 with 3 rooms per floor, is stored.
        assertTrue(app.backend.table("buildUnits").stream().anyMatch(unit -> unit.get("buildingSetRoofId").getAsInt() == 201
                && unit.get("buildUnitName").getAsString().equals("3单元") && unit.get("households").getAsInt() == 3));
    }

    @Test
    public void lockedRulesChangeOnlyWithTheRight() {
        // The rule screen opens on building 2.
        CreateNewBuildingRuleActivity rules = Robolectric.buildActivity(CreateNewBuildingRuleActivity.class,
                CreateNewBuildingRuleActivity.navigateToCreateNewBuildingRuleActivity(app(), 2)).setup().get();
        AppRule.click(rules.findViewById(R.id.tv_lock));
        assertEquals("楼盘规则已锁定，仅负责人可修改", text(rules, R.id.tv_lock_tip));
        // Locking stores one row in buildingRuleLocks.
        assertEquals(1, app.backend.table("buildingRuleLocks").size());

        // Without the right, and in charge of no block, the agent may neither lock nor create.
        app.backend.table("userPermissions").clear();
        // The lock row from the first step stays, and the agent's permissions are now empty.
        rules = Robolectric.buildActivity(CreateNewBuildingRuleActivity.class,
                CreateNewBuildingRuleActivity.navigateToCreateNewBuildingRuleActivity(app(), 2)).setup().get();
        // Without the right, the lock control is hidden.
        assertEquals(View.GONE, rules.findViewById(R.id.tv_lock).getVisibility());
        AppRule.click(rules.findViewById(R.id.rl_create_template));
        // Creating is refused with the lock message, and no screen is started.
        assertEquals("楼盘规则已锁定，仅负责人可修改", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(rules).getNextStartedActivity());
    }

    /**
     * The application context that the navigate helpers take.
     */
    private static android.app.Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private static Intent entry(MainActivity home, String title) {
        View entry = AppRule.withText(home.findViewById(R.id.layout_entries), title);
        // Fails with the missing title instead of a NullPointerException inside click.
        if (entry == null) {
            throw new AssertionError("no entry " + title);
        }
        AppRule.click(entry);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Starts the screen the caller opened (or the intent given), as the system would. */
    private static <T extends Activity> T start(Activity caller, Intent intent, Class<T> type) {
        // Either the given intent or the caller's next started one; the latter consumes it from
        // the shadow.
        Intent next = intent != null ? intent : shadowOf(caller).getNextStartedActivity();
        // Checks the target class before building, so a wrong screen fails here.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
