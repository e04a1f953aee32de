/*
 * Robolectric tests of the add-contract form, opened from the home screen's 新增合同 entry. fill()
 * taps a form item, types into the dialog it opens and confirms. Submit appends a row to the
 * compacts table, which last() reads. The first tab writes dealType 1 and the second writes
 * dealType 2. The seed holds three contracts, so a new one is the fourth: HT00004, with deal id 4.
 * A form missing its price leaves the count at 3.
 */
package com.ellazo.ylt.ui.module.workbench;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.workbench.activity.CompactAddActivity;
import com.ellazo.ylt.ui.module.workbench.activity.CompactDetailActivity;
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
public class CompactAddTest {
    @Rule
    public AppRule app = new AppRule();

    private CompactAddActivity add;

    @Before
    public void openFromHome() {
        app.loginAgent();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.click(AppRule.withText(home.getWindow().getDecorView(), "新增合同"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        add = Robolectric.buildActivity(CompactAddActivity.class, intent).setup().get();
    }

    /** Taps the form's item with the key, and types the value into the dialog it opens. */
    private void fill(String key, String value) {
        View keyView = AppRule.withText(add.getWindow().getDecorView(), key);
        // The click goes to the label's parent, the item row, rather than to the label itself.
        AppRule.click((View) keyView.getParent());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText editText = AppRule.first(dialog.getWindow().getDecorView(), EditText.class);
        // An item's dialog may have no EditText, such as the sign date; then nothing is typed and
        // the dialog is only confirmed.
        if (editText != null) {
            editText.setText(value);
        }
        AppRule.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private JsonObject last() {
        // The new contract is read from the table's end, so this relies on submit appending.
        return app.backend.table("compacts").get(app.backend.table("compacts").size() - 1);
    }

    @Test
    public void saleContractIsAddedAndOpensItsDetail() {
        fill("楼盘", "翠湖天地");
        fill("成交价(万元)", "500万");
        fill("签约日期", null);
        fill("业主", "钱多");
        fill("买方", "郑好");
        fill("付款方式", "贷款");
        AppRule.click(add.findViewById(R.id.btn_submit));

        JsonObject compact = last();
        assertEquals("HT00004", compact.get("contractNo").getAsString());
        assertEquals(1, compact.get("dealType").getAsInt());
        assertEquals("翠湖天地", compact.get("buildName").getAsString());
        assertEquals("贷款", compact.get("payType").getAsString());
        assertEquals("500万", compact.get("totalPrice").getAsString());
        assertEquals("住宅", compact.get("houseUseage").getAsString());
        assertEquals("王磊", compact.get("compactPeople").getAsString());
        // The date dialog was confirmed without input, and the stored sign date equals today
        // formatted yyyy-MM-dd.
        assertEquals(new org.joda.time.DateTime().toString("yyyy-MM-dd"), compact.get("signTime").getAsString());
        assertEquals("合同已添加", ShadowToast.getTextOfLatestToast());
        Intent detail = shadowOf(add).getNextStartedActivity();
        assertEquals(CompactDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra(CompactDetailActivity.INTENT_PARAMS_DEAL_ID, 0));
        // After saving, the form starts the new contract's detail and finishes itself.
        assertTrue(add.isFinishing());
    }

    @Test
    public void rentFormAddsRentContract() {
        ((TabLayout) add.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Idling after the tab switch lets the rent form's items appear before fill() looks them
        // up by label.
        shadowOf(Looper.getMainLooper()).idle();
        fill("楼盘", "滨江公寓");
        fill("月租金(元)", "5000元");
        fill("签约日期", null);
        fill("出租人", "赵敏");
        fill("承租人", "何方");
        fill("租期", "一年");
        AppRule.click(add.findViewById(R.id.btn_submit));

        JsonObject compact = last();
        assertEquals(2, compact.get("dealType").getAsInt());
        assertEquals("何方", compact.get("customerName").getAsString());
        assertEquals("一年", compact.get("listing").getAsString());
    }

    @Test
    public void missingRequiredFieldIsRefused() {
        fill("楼盘", "翠湖天地");
        AppRule.click(add.findViewById(R.id.btn_submit));
        assertEquals("请填写价格", ShadowToast.getTextOfLatestToast());
        // Submitting with only the building filled is refused with a price toast, and no row is
        // added to the three seed rows.
        assertEquals(3, app.backend.table("compacts").size());
    }
}
