/*
 * Robolectric tests that register a house the way an agent would: open the registration screen
 * from a home entry, or directly from its own intent, fill the flat's fields, tap next, then read
 * the last row of the fake backend's "houses" table and the latest toast. The @Before login runs
 * ahead of every test, and each test gets its own AppRule. The sale test checks the saved row, the
 * opened detail screen and the result. The lease test checks that a rent unit is demanded before
 * saving. The last test walks the refusals in the order the screen reports them, and ends with the
 * row count unchanged.
 */
package com.ellazo.ylt.ui.module.house;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseRegistrationActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.ellazo.ylt.ui.module.house.HouseViews.choose;
import static com.ellazo.ylt.ui.module.house.HouseViews.chooseInMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registering a new house from the home's entries.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseRegistrationTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void login() {
        // Runs before each test, so every screen below is built with an agent already logged in.
        app.loginAgent();
    }

    /**
     * Builds the home, taps the entry with this text and checks that the recorded intent targets
     * the registration screen. The screen is then built from that same intent, so any extras the
     * home put on it reach the screen; the lease test's caseType depends on this.
     */
    private HouseRegistrationActivity openFromHome(String entry) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.click(AppRule.withText(home.findViewById(R.id.layout_entries), entry));
        // A null intent here means the tap started nothing, and the next line would fail with a
        // NullPointerException.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HouseRegistrationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HouseRegistrationActivity.class, intent).setup().get();
    }

    /**
     * Sets the text directly, with no key events and no focus change, so focus-loss checks such as
     * the owner-phone lookup do not run.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Fills everything a flat needs except its price: block 3, unit 1, floor 8 of 18, 2 rooms, 1
     * hall, 1 toilet and 88.5 of area. The woman button is what the sale test later reads back as
     * ownerSex 2.
     */
    private static void fillFlat(HouseRegistrationActivity register, String building, String number) {
        // choose reads the latest popup window, so the tap that opens the building picker must
        // come first.
        AppRule.click(register.findViewById(R.id.rela_select_building_name));
        choose(building);
        AppRule.click(register.findViewById(R.id.rela_select_building_type));
        // chooseInMenu idles the main looper before it looks up the bottom menu fragment by tag.
        chooseInMenu(register, "住宅");
        type(register, R.id.edit_house_owner_name, "孙女士");
        AppRule.click(register.findViewById(R.id.rbtn_woman));
        type(register, R.id.edit_house_owner_phone, "13711119999");
        type(register, R.id.edit_house_building_block, "3");
        type(register, R.id.edit_house_unit, "1");
        type(register, R.id.edit_house_number, number);
        type(register, R.id.edit_house_current_floor, "8");
        type(register, R.id.edit_house_current_floors, "18");
        type(register, R.id.edit_house_room, "2");
        type(register, R.id.edit_house_hall, "1");
        type(register, R.id.edit_house_toilet, "1");
        type(register, R.id.edit_house_acreage, "88.5");
    }

    /**
     * Read again after each submit, so appended rows are seen.
     */
    private List<JsonObject> houses() {
        return app.backend.table("houses");
    }

    @Test
    public void saleHouseIsRegisteredAndOpened() {
        HouseRegistrationActivity register = openFromHome("登记出售");
        // The expected id is the largest existing id plus one, taken before submitting: seeded ids
        // 1 to 3 give 4. getAsInt on an empty stream throws, so the table must hold at least one
        // row.
        int nextId = houses().stream().mapToInt(row -> row.get("houseId").getAsInt()).max().getAsInt() + 1;
        fillFlat(register, "阳光花园", "802");
        type(register, R.id.edit_house_sale_price, "210");
        AppRule.click(register.findViewById(R.id.btn_next));

        // The new house is taken to be the table's last row, which assumes the backend appends.
        JsonObject house = houses().get(houses().size() - 1);
        assertEquals(nextId, house.get("houseId").getAsInt());
        assertEquals("阳光花园", house.get("buildingName").getAsString());
        assertEquals("孙女士", house.get("ownerName").getAsString());
        assertEquals(2, house.get("ownerSex").getAsInt());
        assertEquals("802", house.get("houseNumber").getAsString());
        assertEquals(210, house.get("saleTotalPrice").getAsDouble(), 0);
        assertEquals(1001, house.get("archiveId").getAsInt());
        assertEquals("登记成功", ShadowToast.getTextOfLatestToast());

        // On success the screen starts the detail with the new id, sets RESULT_OK and finishes.
        // All three are checked, so a caller waiting on a result hears of it.
        Intent detail = shadowOf(register).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(nextId, detail.getIntExtra(HouseDetailActivity.INTENT_PARAMS_HOUSE_ID, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertTrue(register.isFinishing());
    }

    @Test
    public void leaseHouseTakesItsUnitAndPayType() {
        HouseRegistrationActivity register = openFromHome("登记出租");
        fillFlat(register, "翠湖苑", "1803");
        type(register, R.id.edit_house_lease_price, "3200");
        AppRule.click(register.findViewById(R.id.btn_next));
        // A price with no rent unit is refused at the first tap, before anything is saved.
        assertEquals("请选择租金单位", ShadowToast.getTextOfLatestToast());

        AppRule.click(register.findViewById(R.id.tv_house_lease_price_unit));
        chooseInMenu(register, "元/月");
        AppRule.click(register.findViewById(R.id.tv_pay_type));
        chooseInMenu(register, "押一付三");
        AppRule.click(register.findViewById(R.id.btn_next));

        JsonObject house = houses().get(houses().size() - 1);
        // caseType 2 comes from entering through the lease entry; the form's fields are the same
        // as for a sale.
        assertEquals(2, house.get("caseType").getAsInt());
        assertEquals(3200, house.get("leaseTotalPrice").getAsDouble(), 0);
        assertEquals("元/月", house.get("housePriceUnitCn").getAsString());
        assertEquals("押一付三", house.get("leasePayType").getAsString());
    }

    @Test
    public void missingOrRepeatedValuesAreRefused() {
        // Built straight from the screen's own intent factory rather than from the home, with no
        // fields filled.
        HouseRegistrationActivity register = Robolectric.buildActivity(HouseRegistrationActivity.class,
                HouseRegistrationActivity.navigateToHouseRegistration(RuntimeEnvironment.getApplication(), 1, 1)).setup().get();
        // Kept so the end of the test can prove that no refusal added a row.
        int registered = houses().size();
        AppRule.click(register.findViewById(R.id.btn_next));
        // On an empty form the building is the first thing checked.
        assertEquals("请选择楼盘", ShadowToast.getTextOfLatestToast());

        // Leaving the phone of an owner who has a house registered warns at once.
        EditText phone = register.findViewById(R.id.edit_house_owner_phone);
        // The lookup runs when the phone field loses focus, so focus is put on it, the text set,
        // then focus moved away; setText alone would not trigger it.
        phone.requestFocus();
        phone.setText("13711110001");
        register.findViewById(R.id.edit_house_owner_name).requestFocus();
        assertEquals("该业主电话已登记过房源", ShadowToast.getTextOfLatestToast());

        fillFlat(register, "阳光花园", "502");
        // Overwrites the valid phone fillFlat typed with a 7-digit one, so this refusal comes from
        // the phone's format, not from duplication.
        type(register, R.id.edit_house_owner_phone, "1371111");
        AppRule.click(register.findViewById(R.id.btn_next));
        assertEquals("请输入正确的业主电话", ShadowToast.getTextOfLatestToast());

        // 阳光花园 3-1-502 is house 1.
        type(register, R.id.edit_house_owner_phone, "13711119999");
        type(register, R.id.edit_house_sale_price, "200");
        AppRule.click(register.findViewById(R.id.btn_next));
        // Same building, block, unit and number as an existing house is refused even with a valid
        // phone and price.
        assertEquals("该房源已登记，请勿重复登记", ShadowToast.getTextOfLatestToast());
        assertEquals(registered, houses().size());
    }
}
