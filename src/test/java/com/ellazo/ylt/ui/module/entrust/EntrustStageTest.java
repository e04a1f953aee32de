/*
 * Covers two stages of the entrust detail: an exclusive entrust (id 2), whose wishes the agent
 * completes and submits, and a finished one (id 3), which shows the deal and takes a reward
 * complaint. Login runs before each test; open then builds the detail from navigateToEntrustDetail
 * and idles so loading finishes. Wishes must be entered as location, then type and fitment, then
 * price, because price is refused until a type is set.
 */
package com.ellazo.ylt.ui.module.entrust;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.entrust.activity.EntrustDetailActivity;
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

@RunWith(RobolectricTestRunner.class)
public class EntrustStageTest {
    @Rule
    public AppRule app = new AppRule();

    private EntrustDetailActivity detail;

    @Before
    public void login() {
        app.loginAgent();
    }

    @Test
    public void exclusiveEntrustWishesAreCompletedAndSubmitted() {
        open(2);
        // Submit stays disabled until location, type and price are all set.
        assertFalse(detail.findViewById(R.id.btn_submit).isEnabled());
        AppRule.click(detail.findViewById(R.id.tv_house_price));
        assertEquals("请先选择户型", ShadowToast.getTextOfLatestToast());

        AppRule.click(detail.findViewById(R.id.tv_house_location));
        Dialog sections = ShadowDialog.getLatestDialog();
        // Picking a section and confirming shows district, section and the suffix 附近; the stored
        // entrustInfo keeps the section without the suffix.
        AppRule.click(AppRule.withText(sections.findViewById(R.id.choose_sections), "春熙路"));
        AppRule.click(sections.findViewById(R.id.tv_confirm));
        assertEquals("锦江区-春熙路附近", text(R.id.tv_house_location));

        AppRule.click(detail.findViewById(R.id.tv_house_type_and_fitment));
        AlertDialog typeAndFitment = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) typeAndFitment.findViewById(R.id.picker_options1)).setValue(1);
        ((NumberPicker) typeAndFitment.findViewById(R.id.picker_options2)).setValue(2);
        AppRule.click(typeAndFitment.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("二室 精装", text(R.id.tv_house_type_and_fitment));

        AppRule.click(detail.findViewById(R.id.tv_house_price));
        AlertDialog price = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) price.findViewById(R.id.picker_options1)).setValue(1);
        // For this rent entrust with two rooms, price option 1 gives "1500-2250元", and that string
        // is stored as it is.
        AppRule.click(price.getButton(AlertDialog.BUTTON_POSITIVE));
        // A rent entrustment of two rooms: 1500 元 upwards.
        assertEquals("1500-2250元", text(R.id.tv_house_price));
        assertTrue(detail.findViewById(R.id.btn_submit).isEnabled());
        AppRule.click(detail.findViewById(R.id.btn_submit));

        // Entrust 2 is the second entrusts row, and submitting moves its status to 1.
        JsonObject entrust = app.backend.table("entrusts").get(1);
        assertEquals(1, entrust.get("status").getAsInt());
        assertEquals("锦江区-春熙路 二室 精装", entrust.get("entrustInfo").getAsString());
        assertEquals("1500-2250元", entrust.get("price").getAsString());
        // The screen starts itself again with entrust id 2 and finishes, so the next stage loads
        // in a new instance.
        Intent again = shadowOf(detail).getNextStartedActivity();
        assertEquals(2, again.getIntExtra(EntrustDetailActivity.INTENT_PARAMS_ENTRUST_ID, 0));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void finishedEntrustShowsTheDealAndItsRewardMayBeComplainedAbout() {
        open(3);
        String shown = AppRule.screenText(detail);
        // Labels and values are separated by a line break in the screen text, and no 平台补贴 line
        // appears for this deal.
        assertTrue(shown, shown.contains("成交总价\n180万"));
        assertTrue(shown, shown.contains("悬赏红包\n800元"));
        assertFalse(shown, shown.contains("平台补贴"));
        AppRule.click(detail.findViewById(R.id.tv_share));
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        shadowOf(detail).clickMenuItem(R.id.menu_reward_complaint);
        Dialog complaint = ShadowDialog.getLatestDialog();
        // OK is refused until a complaint reason is chosen.
        AppRule.click(complaint.findViewById(R.id.btn_ok));
        assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast());
        GridView reasons = complaint.findViewById(R.id.grid);
        // GridView children exist only after layout, so the grid is measured and laid out before
        // its first child is clicked.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 1000);
        AppRule.click(reasons.getChildAt(0));
        ((EditText) complaint.findViewById(R.id.edit_other)).setText("成交一个月仍未付款");
        // The counter shows the note's length out of 100: the note has nine characters, so it
        // reads 9/100.
        assertEquals("9/100", ((TextView) complaint.findViewById(R.id.txt_length)).getText().toString());
        AppRule.click(complaint.findViewById(R.id.btn_ok));

        JsonObject stored = app.backend.table("rewardComplaints").get(0);
        // reasons is stored as a JSON array of the chosen labels, and grid item 0 is 客户未按约定支付悬赏.
        assertEquals("[\"客户未按约定支付悬赏\"]", stored.get("reasons").toString());
        assertEquals("成交一个月仍未付款", stored.get("content").getAsString());
        assertEquals("投诉已提交", ShadowToast.getTextOfLatestToast());
    }

    private void open(int entrustId) {
        detail = Robolectric.buildActivity(EntrustDetailActivity.class,
                EntrustDetailActivity.navigateToEntrustDetail(RuntimeEnvironment.getApplication(), entrustId)).setup().get();
        // Idling lets the data loaded after setup fill the views before the tests assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
