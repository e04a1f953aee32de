package com.ellazo.ylt.ui.module.assessment;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.assessment.activity.AssessmentHouseActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AssessmentHouseTest {
    @Rule
    public AppRule app = new AppRule();

    private AssessmentHouseActivity assess;

    @Before
    public void open() {
        app.loginAgent();
        // Two more houses for sale in 阳光花园, beside the seed's two.
        app.backend.table("houses").add(forSale(102, 80, 190));
        app.backend.table("houses").add(forSale(103, 89, 210));
        assess = Robolectric.setupActivity(AssessmentHouseActivity.class);
    }

    @Test
    public void assessesFromTheCommunitysHousesForSale() {
        // The tap opens the community list dialog that chooseItem then finds through
        // ShadowDialog.getLatestDialog.
        AppRule.click(assess.findViewById(R.id.text_community_name));
        chooseItem("阳光花园");
        type(R.id.edit_shi, "3");
        type(R.id.edit_house_site, "100");
        type(R.id.edit_floor_all, "18");
        type(R.id.edit_floor, "5");
        AppRule.click(assess.findViewById(R.id.img_chose_orientation));
        chooseItem("南北");
        AppRule.click(assess.findViewById(R.id.btn_assess));

        // The mean of four houses for sale, 24012元/㎡, and 2% for facing south.
        assertEquals("阳光花园", text(R.id.tv_village));
        // 24012 × 1.02 = 24492.24, shown as 24492; times 100㎡ that is 2,449,200元, shown as 244.9万.
        assertEquals("参考总价244.9万  单价24492元/㎡", text(R.id.tv_assess_price));
        ListView neighbours = assess.findViewById(R.id.listview_neighbourhood);
        // The first page shows 3 neighbours; text_get_more loads the fourth and hides itself once
        // none remain.
        assertEquals(3, neighbours.getAdapter().getCount());
        assertEquals("阳光花园 南北通透三房  99㎡  230万", neighbours.getAdapter().getItem(0).toString());
        AppRule.click(assess.findViewById(R.id.text_get_more));
        assertEquals(4, neighbours.getAdapter().getCount());
        assertEquals(View.GONE, assess.findViewById(R.id.text_get_more).getVisibility());

        // The feedback marks the stored assessment useful, and that row also keeps the 3 rooms
        // typed into edit_shi.
        AppRule.click(assess.findViewById(R.id.text_usefull));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(app.backend.table("assessments").get(0).get("useful").getAsBoolean());
        assertEquals(3, app.backend.table("assessments").get(0).get("houseRoom").getAsInt());
    }

    @Test
    public void groundFloorIsWorthLessAndFloorStaysUnderTheTop() {
        AppRule.click(assess.findViewById(R.id.text_community_name));
        chooseItem("阳光花园");
        type(R.id.edit_house_site, "100");
        type(R.id.edit_floor_all, "18");
        type(R.id.edit_floor, "1");
        // A floor above the total of 18 is refused at once with a toast, and the field goes back
        // to the last accepted value, 1.
        type(R.id.edit_floor, "19");
        assertEquals("所在楼层不能大于总楼层", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(R.id.edit_floor));
        AppRule.click(assess.findViewById(R.id.btn_assess));
        // No orientation chosen; the ground floor takes 3% off the mean: 24012 × 0.97 = 23291.64,
        // shown as 23292, and 100㎡ gives 232.9万.
        assertEquals("参考总价232.9万  单价23292元/㎡", text(R.id.tv_assess_price));

        // A total lowered below the floor already typed: nothing is sent.
        type(R.id.edit_floor, "10");
        type(R.id.edit_floor_all, "5");
        AppRule.click(assess.findViewById(R.id.btn_assess));
        assertEquals("所在楼层不能大于总楼层", ShadowToast.getTextOfLatestToast());
        // Only the first assess stored a row; the refused one added none.
        assertEquals(1, app.backend.table("assessments").size());
    }

    @Test
    public void assessingNeedsACommunityWithHousesForSale() {
        // Removes every house of building 3, leaving 金色家园, picked below, with none for sale.
        app.backend.table("houses").removeIf(house -> house.get("buildingId").getAsInt() == 3);
        AppRule.click(assess.findViewById(R.id.btn_assess));
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());
        AppRule.click(assess.findViewById(R.id.text_community_name));
        chooseItem("金色家园");
        AppRule.click(assess.findViewById(R.id.btn_assess));
        assertEquals("请输入面积", ShadowToast.getTextOfLatestToast());
        type(R.id.edit_house_site, "60");
        AppRule.click(assess.findViewById(R.id.btn_assess));
        assertEquals("该小区暂无在售房源，无法评估", ShadowToast.getTextOfLatestToast());
        // The result block stays hidden when the assessment is refused.
        assertEquals(View.GONE, assess.findViewById(R.id.include_last).getVisibility());
    }

    /**
     * buildingId 1 and buildingName 阳光花园 put the house in the community the tests pick. The area
     * is a double, so the title reads e.g. "阳光花园 80.0㎡".
     */
    private static JsonObject forSale(int houseId, double area, double price) {
        return new JsonParser().parse("{\"houseId\": " + houseId + ", \"caseType\": 1, \"compId\": 1, \"buildingId\": 1,"
                + " \"buildingName\": \"阳光花园\", \"houseTitle\": \"阳光花园 " + area + "㎡\", \"houseAcreage\": " + area
                + ", \"saleTotalPrice\": " + price + "}").getAsJsonObject();
    }

    /**
     * setText alone sets off the screen's reaction to typing, as the floor toast in the second
     * test shows.
     */
    private void type(int id, String text) {
        ((EditText) assess.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) assess.findViewById(id)).getText().toString();
    }

    /**
     * Matches on each adapter item's toString and clicks without idling the main looper; fails
     * when no item matches.
     */
    private static void chooseItem(String item) {
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (item.equals(items.getAdapter().getItem(i).toString())) {
                shadowOf(items).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }
}
