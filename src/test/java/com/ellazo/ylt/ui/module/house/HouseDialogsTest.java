/*
 * Drives a house's detail screen under Robolectric and checks that each intro operation opens its
 * dialog and that the choice reaches both the backend house record and the screen. Each test
 * starts from the @Before state: an agent is logged in and the detail of house 3 is open, though
 * some tests reopen another house. Dialogs are found through ShadowDialog.getLatestDialog, so each
 * lookup must come right after the click that shows the dialog, and a dialog opened from a dialog
 * becomes the latest one. Results are read back with house(app, id), whose JsonObject lets flags
 * such as trueFlag, shareFlag and publishFlag be asserted directly.
 */
package com.ellazo.ylt.ui.module.house;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.member.activity.AutonymApproveActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ellazo.ylt.ui.module.house.HouseDetailTest.house;
import static com.ellazo.ylt.ui.module.house.HouseDetailTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dialogs of a house's intro, each opened by its operation: true house, real-name
 * certification for cooperation, promotion, sharing, handing the house to another agent.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseDialogsTest {
    @Rule
    public AppRule app = new AppRule();

    private HouseDetailActivity detail;

    @Before
    public void openHouseThree() {
        app.loginAgent();
        // The second argument of open is the same id later passed to house(app, 3), so the screen
        // and the backend reads concern one house.
        detail = open(1, 3);
    }

    @Test
    public void realHouseDialogTurnsTheHouseIntoATrueHouse() {
        AppRule.click(detail.findViewById(R.id.ct_reality_house));
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRule.click(dialog.findViewById(R.id.tv_change_true_house));
        // Confirming closes the dialog; the checked state and the badge image then show that the
        // screen itself refreshed from the change, not only the backend.
        assertFalse(dialog.isShowing());
        assertTrue(house(app, 3).get("trueFlag").getAsBoolean());
        assertTrue(((CheckedTextView) detail.findViewById(R.id.ct_reality_house)).isChecked());
        assertTrue(detail.findViewById(R.id.img_true_house).isShown());

        // A second tap on a house that is already true does not offer the dialog again; it only
        // toasts that the house is already true.
        AppRule.click(detail.findViewById(R.id.ct_reality_house));
        assertEquals("该房源已是真房源", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cooperationNeedsRealNameCertification() {
        detail = open(1, 1);
        AppRule.click(detail.findViewById(R.id.ct_cooperation_house));
        // The first dialog is confirmed while the agent is not certified, so instead of saving,
        // the app shows a second dialog asking for real-name certification and shareFlag stays
        // false.
        AppRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_publish));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("设为合作房源需先完成实名认证", ((TextView) dialog.findViewById(R.id.tv_verify_realname_content)).getText().toString());
        assertFalse(house(app, 1).get("shareFlag").getAsBoolean());
        AppRule.click(dialog.findViewById(R.id.tv_goto_certification));
        // The certification button starts AutonymApproveActivity; getNextStartedActivity takes
        // that intent off the shadow's queue of started activities.
        Intent certification = shadowOf(detail).getNextStartedActivity();
        assertEquals(AutonymApproveActivity.class.getName(), certification.getComponent().getClassName());

        // The way: a share of the commission, 20% raised to 25%; or (the other box) a free cooperation.
        app.backend.table("users").get(0).addProperty("userHonest", true);
        // With userHonest set on the first users row, the same tap now opens the way dialog rather
        // than the certification prompt.
        AppRule.click(detail.findViewById(R.id.ct_cooperation_house));
        Dialog way = ShadowDialog.getLatestDialog();
        assertTrue(((CheckBox) way.findViewById(R.id.radio_share)).isChecked());
        // The share box starts checked at 20, and one tap on img_add raises the shown proportion
        // to 25, a step of 5; the saved cooperateRate must equal the shown value.
        AppRule.click(way.findViewById(R.id.img_add));
        assertEquals("25", ((TextView) way.findViewById(R.id.tv_proportion)).getText().toString());
        AppRule.click(way.findViewById(R.id.btn_publish));
        assertTrue(house(app, 1).get("shareFlag").getAsBoolean());
        assertEquals(25, house(app, 1).get("cooperateRate").getAsInt());
        assertTrue(((CheckedTextView) detail.findViewById(R.id.ct_cooperation_house)).isChecked());

        // Taking a house back from cooperation needs no certification.
        app.backend.table("users").get(0).addProperty("userHonest", false);
        AppRule.click(detail.findViewById(R.id.ct_cooperation_house));
        assertFalse(house(app, 1).get("shareFlag").getAsBoolean());
    }

    @Test
    public void promotionIsSwitchedInTheFaFunDialog() {
        AppRule.click(detail.findViewById(R.id.ct_house_popularize));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog preselects the button matching the current publishFlag: not-publish while it
        // is false, and publish once it has been set, as the second round checks.
        assertTrue(dialog.findViewById(R.id.btn_not_publish).isSelected());
        AppRule.click(dialog.findViewById(R.id.btn_publish));
        assertTrue(house(app, 3).get("publishFlag").getAsBoolean());
        assertTrue(((CheckedTextView) detail.findViewById(R.id.ct_house_popularize)).isChecked());

        AppRule.click(detail.findViewById(R.id.ct_house_popularize));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.btn_publish).isSelected());
        AppRule.click(dialog.findViewById(R.id.btn_not_publish));
        assertFalse(house(app, 3).get("publishFlag").getAsBoolean());
    }

    @Test
    public void shareGoesOutOnlyAfterTheAgentConfirms() {
        AppRule.click(detail.findViewById(R.id.ct_moments));
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRule.click(dialog.findViewById(R.id.igv_close_no_contact));
        // Closing with the close icon starts no activity, so nothing is shared.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        AppRule.click(detail.findViewById(R.id.ct_moments));
        AppRule.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_share_sale));
        // Sharing goes through a chooser intent; the actual ACTION_SEND intent sits inside it as
        // EXTRA_INTENT, and its text is built from house 3's title, price, estate and contact.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("阳光花园 大四房 360万 阳光花园 联系人：王磊", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void houseIsHandedToTheAgentPickedAfterSearching() {
        AppRule.click(detail.findViewById(R.id.tv_shift));
        Dialog employees = ShadowDialog.getLatestDialog();
        ((TextView) employees.findViewById(R.id.edit_search_employee)).setText("李");
        assertEquals(HouseViews.listOf("李娜  二店"), Screens.column(employees.findViewById(R.id.recyclerView), 0));
        ((TextView) employees.findViewById(R.id.edit_search_employee)).setText("赵");
        assertFalse(employees.findViewById(R.id.recyclerView).isShown());
        ((TextView) employees.findViewById(R.id.edit_search_employee)).setText("李");
        AppRule.click(Screens.row(employees.findViewById(R.id.recyclerView), 0, "李娜  二店"));

        // After the hand-over, house 3's archiveId and userName belong to the picked agent, the
        // keeper line on screen changes, and the operation bar is no longer shown.
        assertEquals(1002, house(app, 3).get("archiveId").getAsInt());
        assertEquals("李娜", house(app, 3).get("userName").getAsString());
        assertTrue(AppRule.screenText(detail).contains("维护人：李娜 · 二店"));
        assertFalse(detail.findViewById(R.id.layout_house_operation).isShown());
    }

    @Test
    public void leasePayTypeIsPickedFromTheIntro() {
        // House 5 is opened with first argument 2 and carries a lease pay type, which starts unset
        // and is picked from a menu through HouseViews.chooseInMenu.
        detail = open(2, 5);
        assertTrue(AppRule.screenText(detail).contains("付款方式\n未设置"));
        AppRule.click(detail.findViewById(R.id.linear_instalment));
        HouseViews.chooseInMenu(detail, "半年付");
        assertEquals("半年付", house(app, 5).get("leasePayType").getAsString());
        assertTrue(AppRule.screenText(detail).contains("付款方式\n半年付"));
    }
}
