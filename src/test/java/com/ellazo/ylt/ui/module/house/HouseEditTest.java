/*
 * Covers the three editing screens reached from a house detail: the intro editor, the information
 * editor and the core-information panel shown inside the detail itself. The two editors are
 * separate activities: a click on the detail queues an intent, and the test builds the screen from
 * that intent with Robolectric.buildActivity, so it receives the same extras the app passed. Each
 * test types into fields, saves, then reads the house back with house(app, id) to see what reached
 * the backend, and checks the toast and whether the editor is finishing. Refused saves are
 * expected to leave the stored house unchanged.
 */
package com.ellazo.ylt.ui.module.house;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseIntroEditActivity;
import com.ellazo.ylt.ui.module.house.fragment.HouseInfoEditActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ellazo.ylt.ui.module.house.HouseDetailTest.house;
import static com.ellazo.ylt.ui.module.house.HouseDetailTest.open;
import static com.ellazo.ylt.ui.module.house.HouseViews.chooseInMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing a house from its detail: the intro (title, price and unit, rooms, area, tags), the
 * information, and the core information.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseEditTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void login() {
        app.loginAgent();
    }

    /**
     * Taps the title on the detail, checks that the queued intent targets HouseIntroEditActivity
     * and builds that activity from it through setup(), so its views are filled when it is
     * returned.
     */
    private HouseIntroEditActivity editIntro(HouseDetailActivity detail) {
        AppRule.click(detail.findViewById(R.id.tv_house_title));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(HouseIntroEditActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HouseIntroEditActivity.class, intent).setup().get();
    }

    /**
     * Sets text straight on the view with that id, which runs the same text watchers as typing
     * would; the cast means the id must name an EditText.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void introIsEditedAndSaved() {
        HouseIntroEditActivity edit = editIntro(open(1, 1));
        assertEquals("阳光花园 南北通透三房", ((TextView) edit.findViewById(R.id.edit_house_title)).getText().toString());
        assertEquals("230", ((TextView) edit.findViewById(R.id.edit_house_sale_price)).getText().toString());
        // The indicator counts the title's characters against a limit of 30: 4 for the estate, 1
        // for the space and 6 for the rest make 11.
        assertEquals("11/30", ((TextView) edit.findViewById(R.id.tv_indicator)).getText().toString());

        type(edit, R.id.edit_house_title, "阳光花园 精装三房 满五");
        type(edit, R.id.edit_house_sale_price, "225");
        // Clicking the tag row adds that tag, so the saved houseTagIds grows to [1,2,3]; the list
        // is compared as JSON text, so its order counts too.
        AppRule.click(Screens.row(edit.findViewById(R.id.recycler_house_edit_tags), 0, "学区房"));
        AppRule.click(edit.findViewById(R.id.btn_save));

        JsonObject saved = house(app, 1);
        assertEquals("阳光花园 精装三房 满五", saved.get("houseTitle").getAsString());
        assertEquals(225, saved.get("saleTotalPrice").getAsDouble(), 0);
        // The unit price is stored again together with the new total of 225, rather than left at
        // the value that belonged to 230.
        assertEquals(22843, saved.get("saleUnitPrice").getAsInt());
        assertEquals("[1,2,3]", saved.get("houseTagIds").toString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void introChecksStopTheSave() {
        HouseIntroEditActivity edit = editIntro(open(1, 1));
        // Saving with nothing changed is refused with a toast; each following attempt changes one
        // thing to reach the next check in turn, first a banned word in the title, then an empty
        // sale price.
        AppRule.click(edit.findViewById(R.id.btn_save));
        assertEquals("未做任何修改无需保存！", ShadowToast.getTextOfLatestToast());

        type(edit, R.id.edit_house_title, "急售 阳光花园三房");
        AppRule.click(edit.findViewById(R.id.btn_save));
        assertEquals("房源标题含有敏感词：急售", ShadowToast.getTextOfLatestToast());

        type(edit, R.id.edit_house_title, "阳光花园三房");
        type(edit, R.id.edit_house_sale_price, "");
        AppRule.click(edit.findViewById(R.id.btn_save));
        assertEquals("请输入售价", ShadowToast.getTextOfLatestToast());
        // None of the refused saves reached the backend, so the stored title is still the original
        // one.
        assertEquals("阳光花园 南北通透三房", house(app, 1).get("houseTitle").getAsString());

        // A true house keeps its rooms and area.
        assertEquals(InputType.TYPE_NULL, ((EditText) edit.findViewById(R.id.edit_house_room)).getInputType());

        // Leaving with unsaved edits asks for confirmation first; only tv_confirm lets the editor
        // finish.
        edit.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("当前内容尚未保存，是否关闭？", ((TextView) confirm.findViewById(R.id.tv_sub_title)).getText().toString());
        AppRule.click(confirm.findViewById(R.id.tv_confirm));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void leasePriceUnitIsPickedAndSaved() {
        // House 5 is a lease house, so the editor shows the lease price field and its unit picker,
        // whose unit starts at 元/月.
        HouseIntroEditActivity edit = editIntro(open(2, 5));
        assertEquals("元/月", ((TextView) edit.findViewById(R.id.tv_house_lease_price_unit)).getText().toString());
        AppRule.click(edit.findViewById(R.id.tv_house_lease_price_unit));
        chooseInMenu(edit, "元/天");
        type(edit, R.id.edit_house_lease_price, "90");
        EditText area = edit.findViewById(R.id.edit_house_acreage);
        area.setText("45.25");
        // Appending a third decimal digit to 45.25 is rejected and the text stays 45.25, so the
        // area field accepts at most two decimals.
        area.append("1");
        assertEquals("45.25", area.getText().toString());
        AppRule.click(edit.findViewById(R.id.btn_save));

        JsonObject saved = house(app, 5);
        // The chosen unit is stored as its Chinese label in housePriceUnitCn, next to the lease
        // price and area typed before the save.
        assertEquals("元/天", saved.get("housePriceUnitCn").getAsString());
        assertEquals(90, saved.get("leaseTotalPrice").getAsDouble(), 0);
        assertEquals(45.25, saved.get("houseAcreage").getAsDouble(), 0);
    }

    @Test
    public void informationIsEditedAndSaved() {
        HouseDetailActivity detail = open(1, 1);
        AppRule.click(detail.findViewById(R.id.ibtn_house_info_edit));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // Unlike the intro editor, this one is built straight from the queued intent without
        // checking which activity it targets.
        HouseInfoEditActivity edit = Robolectric.buildActivity(HouseInfoEditActivity.class, intent).setup().get();
        assertEquals("南北", ((TextView) edit.findViewById(R.id.tv_select_orientation)).getText().toString());

        AppRule.click(edit.findViewById(R.id.tv_select_orientation));
        chooseInMenu(edit, "东西");
        type(edit, R.id.edit_house_floor, "7");
        type(edit, R.id.edit_check_code, "HY2026001");
        AppRule.click(edit.findViewById(R.id.btn_submit));

        JsonObject saved = house(app, 1);
        assertEquals("东西", saved.get("houseOrientation").getAsString());
        assertEquals(7, saved.get("currentFloor").getAsInt());
        assertEquals("HY2026001", saved.get("checkCode").getAsString());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void coreInformationIsShownEditedAndSaved() {
        HouseDetailActivity detail = open(1, 1);
        AppRule.click(detail.findViewById(R.id.btn_check_core_information));
        // Idling the main looper runs the posted work, so the owner fields are filled before they
        // are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("陈先生", ((TextView) detail.findViewById(R.id.edit_house_owner_name)).getText().toString());
        assertEquals("13711110001", ((TextView) detail.findViewById(R.id.edit_house_owner_phone)).getText().toString());
        assertEquals("3", ((TextView) detail.findViewById(R.id.edit_house_building_block)).getText().toString());

        // A 7-digit phone number fails the check and the save stops with a toast before anything
        // reaches the backend.
        type(detail, R.id.edit_house_owner_phone, "1371111");
        AppRule.click(detail.findViewById(R.id.btn_save));
        assertEquals("请输入正确的业主电话", ShadowToast.getTextOfLatestToast());

        // Spaces typed into the phone field are dropped, leaving the 11 digits that are later
        // saved.
        type(detail, R.id.edit_house_owner_phone, "137 2222 0001");
        assertEquals("13722220001", ((TextView) detail.findViewById(R.id.edit_house_owner_phone)).getText().toString());
        AppRule.click(detail.findViewById(R.id.tv_house_owner_phone_type));
        chooseInMenu(detail, "家属");
        // tv_total_money sets the sale total, and the base price keeps all three decimals of
        // 219.875 when saved.
        type(detail, R.id.tv_total_money, "228");
        type(detail, R.id.edit_house_base_price, "219.875");
        AppRule.click(detail.findViewById(R.id.btn_save));

        JsonObject saved = house(app, 1);
        assertEquals("13722220001", saved.get("ownerPhone").getAsString());
        assertEquals("家属", saved.get("ownerPhoneType").getAsString());
        assertEquals(228, saved.get("saleTotalPrice").getAsDouble(), 0);
        assertEquals(219.875, saved.get("basePrice").getAsDouble(), 0);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Once posted work runs after the save, the panel closes: the owner name field leaves the
        // view tree and the new total 228万 shows on the detail.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(detail.findViewById(R.id.edit_house_owner_name));
        assertTrue(AppRule.screenText(detail).contains("228万"));
    }

    @Test
    public void onlyTheKeepingAgentSavesCoreInformation() {
        // House 2 is kept by another agent; its core information can be viewed, but a save is
        // refused and the stored owner phone stays as it was.
        HouseDetailActivity detail = open(1, 2);
        AppRule.click(detail.findViewById(R.id.btn_check_core_information));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("刘女士", ((TextView) detail.findViewById(R.id.edit_house_owner_name)).getText().toString());
        AppRule.click(detail.findViewById(R.id.btn_save));
        assertEquals("只有该房源的维护人可以修改", ShadowToast.getTextOfLatestToast());
        assertEquals("13711110002", house(app, 2).get("ownerPhone").getAsString());
    }
}
