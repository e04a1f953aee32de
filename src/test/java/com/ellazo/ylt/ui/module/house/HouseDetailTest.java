/*
 * Covers a house's detail screen for the keeping agent and for a colleague, and the actions the
 * detail offers. Each test builds the detail from its navigate intent, through open or from the
 * home's sale list. It then checks screen text, toasts, started intents or backend rows. The two
 * static helpers are shared with HiddenCallTest. Backend rows are edited in place before the
 * screen that reads them is built.
 */
package com.ellazo.ylt.ui.module.house;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.fragment.HouseSeekCustomerActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A house's detail: intro, information and key tabs as the keeping agent and as a colleague sees
 * them, and the detail's own actions.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void login() {
        app.loginAgent();
    }

    /**
     * Builds and sets up the detail from the intent its navigate method makes for this case type
     * and house id.
     */
    static HouseDetailActivity open(int caseType, int houseId) {
        return Robolectric.buildActivity(HouseDetailActivity.class,
                HouseDetailActivity.navigateToHouseDetail(RuntimeEnvironment.getApplication(), caseType, houseId)).setup().get();
    }

    /**
     * Returns the backend row of a house itself, so edits to it show on screens read afterwards;
     * it throws NoSuchElementException when no row has that id.
     */
    static JsonObject house(AppRule app, int houseId) {
        return app.backend.table("houses").stream().filter(row -> row.get("houseId").getAsInt() == houseId).findFirst().get();
    }

    @Test
    public void houseOpenedFromTheListShowsIntroInformationAndKey() {
        // The joint owner's name is set before the home is built so that the detail reads it.
        house(app, 1).addProperty("commonOwnerName", "陈太太");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = Screens.openTab(home, HouseViews.SALE_TAB).getView();
        // The intent the list row starts is replayed into a built activity, because Robolectric
        // records started activities without launching them.
        AppRule.click(Screens.row(tab.findViewById(R.id.recycler_house_intro), R.id.tv_title, "阳光花园 南北通透三房"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();

        String shown = AppRule.screenText(detail);
        assertTrue(shown, shown.contains("维护人：王磊 · 一店"));
        // 230万 over 98.5 m² is 23350.25 a m², shown as 23351.
        assertTrue(shown, shown.contains("阳光花园 南北通透三房\n满五唯一\n近地铁\n230万\n23351元/m²\n3室2厅1卫\n98.5m²"));
        assertTrue(shown, shown.contains("房源编号\nCS1\n系统编号\n1\n售价\n230万\n状态\n有效\n楼盘\n阳光花园\n区域\n高新区 天府软件园"));
        assertTrue(shown, shown.contains("楼层\n5/18层"));
        assertEquals("陈先生", ((TextView) detail.findViewById(R.id.tv_owner_name)).getText().toString());
        assertEquals("陈太太", ((TextView) detail.findViewById(R.id.tv_joint_name)).getText().toString());
        assertTrue(shown, shown.contains("钥匙编号：K001\n在店\n提交人\n王磊\n一店"));
        assertTrue(detail.findViewById(R.id.layout_house_operation).isShown());
    }

    @Test
    public void colleaguesHouseShowsNoCodesPriceOrOperations() {
        // House 2 is kept by another agent, so the codes, operations and edit button are not
        // shown.
        HouseDetailActivity detail = open(1, 2);
        String shown = AppRule.screenText(detail);
        assertTrue(shown, shown.contains("维护人：李娜 · 二店"));
        assertTrue(shown, shown.contains("楼盘\n翠湖苑"));
        assertFalse(shown, shown.contains("房源编号"));
        assertFalse(detail.findViewById(R.id.layout_house_operation).isShown());
        assertFalse(detail.findViewById(R.id.ibtn_house_info_edit).isShown());
    }

    @Test
    public void missingHouseShowsTheServersMessage() {
        // No house 99 exists, so the detail shows the server's message in place of its content.
        HouseDetailActivity detail = open(1, 99);
        assertEquals("房源不存在", ((TextView) detail.findViewById(R.id.tv_no_content)).getText().toString());
        assertFalse(detail.findViewById(R.id.linear_house_detail).isShown());
    }

    @Test
    public void publicHouseIsTakenOver() {
        // Taking over public house 4 writes 1001 as its archiveId, the same id the follow-up test
        // sees on saved rows, and then hides the button.
        HouseDetailActivity detail = open(1, 4);
        assertTrue(AppRule.screenText(detail).contains("公盘房源，暂无维护人"));
        AppRule.click(detail.findViewById(R.id.btn_get_house));
        assertEquals(1001, house(app, 4).get("archiveId").getAsInt());
        assertEquals("已成为该房源的维护人", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRule.screenText(detail).contains("维护人：王磊 · 一店"));
        assertFalse(detail.findViewById(R.id.btn_get_house).isShown());

        // A second tap on the hidden button changes nothing. A fresh detail then checks that the
        // button itself is GONE, which isShown could not tell apart from a hidden parent.
        AppRule.click(detail.findViewById(R.id.btn_get_house));
        HouseDetailActivity again = open(1, 4);
        assertEquals(View.GONE, again.findViewById(R.id.btn_get_house).getVisibility());
    }

    @Test
    public void followUpIsWrittenAndShown() {
        HouseDetailActivity detail = open(1, 1);
        AppRule.click(detail.findViewById(R.id.tv_house_track));
        Dialog track = ShadowDialog.getLatestDialog();
        // An empty follow-up is refused with a toast; since the saved one is row 0, the refused
        // one stored nothing.
        AppRule.click(track.findViewById(R.id.btn_submit));
        assertEquals("请输入跟进内容", ShadowToast.getTextOfLatestToast());
        ((TextView) track.findViewById(R.id.edit_case_input)).setText("业主同意降价到225万");
        AppRule.click(track.findViewById(R.id.btn_submit));

        JsonObject saved = app.backend.table("houseTracks").get(0);
        assertEquals("业主同意降价到225万", saved.get("trackContent").getAsString());
        assertEquals(1001, saved.get("archiveId").getAsInt());
        assertEquals("跟进成功", ShadowToast.getTextOfLatestToast());
        // The detail's follow-up time updates to the trackTime of the saved row.
        assertEquals(saved.get("trackTime").getAsString(), ((TextView) detail.findViewById(R.id.tv_track_time)).getText().toString());
    }

    @Test
    public void estimateUsesTheBuildingsUnitPrices() {
        HouseDetailActivity detail = open(1, 3);
        // Worked out: 23351 × 142 = 3,315,842, or 331.58万 to two places.
        AppRule.click(detail.findViewById(R.id.tv_house_evaluate));
        // The other house of 阳光花园 for sale goes at 23351 a m²; this one has 142 m².
        assertEquals("估价约331.58万", ShadowToast.getTextOfLatestToast());

        // For house 4 there is no reference price, and the toast says so.
        AppRule.click(open(1, 4).findViewById(R.id.tv_house_evaluate));
        assertEquals("该楼盘暂无可参考的售价", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void albumAwayFromWifiAdvisesConnectingUntilToldNotTo() {
        HouseDetailActivity detail = open(1, 1);
        AppRule.click(detail.findViewById(R.id.tv_house_album));
        Dialog wifi = ShadowDialog.getLatestDialog();
        assertTrue(wifi.isShowing());
        // Ticking the box before closing stops the advice. The second tap goes straight to the
        // album check, and the latest dialog is still the same one, so no new dialog opened.
        AppRule.click(wifi.findViewById(R.id.check_box));
        AppRule.click(wifi.findViewById(R.id.icon_close));
        assertFalse(wifi.isShowing());

        AppRule.click(detail.findViewById(R.id.tv_house_album));
        assertEquals("该房源暂无相册", ShadowToast.getTextOfLatestToast());
        assertEquals(wifi, ShadowDialog.getLatestDialog());
    }

    @Test
    public void seekCustomerOpensTheCustomersOfTheHouse() {
        HouseDetailActivity detail = open(1, 1);
        // Seek customer starts HouseSeekCustomerActivity with the house id as its extra.
        AppRule.click(detail.findViewById(R.id.tv_seek_customer));
        Intent seek = shadowOf(detail).getNextStartedActivity();
        assertEquals(HouseSeekCustomerActivity.class.getName(), seek.getComponent().getClassName());
        assertEquals(1, seek.getIntExtra(HouseSeekCustomerActivity.INTENT_PARAMS_HOUSE_ID, 0));
    }
}
