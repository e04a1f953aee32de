/*
 * Drives a complaint about an agreed cooperation through the house cooperation detail, the
 * complaint handling screen and the appeal. Setup seeds one cooperation row in the rule's backend
 * and opens the detail on it. The tests then click through the screens and read backend rows.
 * Backend rows are edited in place and a screen is rebuilt to see the change, so edits must come
 * before the rebuild.
 */
package com.ellazo.ylt.ui.module.house;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.house.activity.ComplainHandlingActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseCooperationDetailActivity;
import com.ellazo.ylt.ui.module.house.widget.AppealNoticeDialog;
import com.ellazo.ylt.ui.module.workbench.activity.CompactAddActivity;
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

import static com.ellazo.ylt.ui.module.house.HouseViews.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Complaining of an agreed cooperation from its house's cooperation detail: the complaint, the
 * platform's handling of it, and the appeal of the verdict.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * The detail built in setup; the second test replaces it with a rebuilt one after editing the
     * backend.
     */
    private HouseCooperationDetailActivity house;

    @Before
    public void openAgreedCooperation() {
        app.loginAgent();
        JsonObject cooperation = new JsonObject();
        cooperation.addProperty("cooperateId", 2);
        cooperation.addProperty("houseId", 601);
        cooperation.addProperty("houseCaseType", 1);
        cooperation.addProperty("applyArchiveId", 1001);
        cooperation.addProperty("answerArchiveId", 2001);
        cooperation.addProperty("answerUserName", "李强");
        cooperation.addProperty("cooperateRate", 30);
        cooperation.addProperty("complaintId", 0);
        cooperation.addProperty("stepStatus", 1);
        cooperation.addProperty("cooperateStatus", "已同意，待认筹");
        cooperation.addProperty("createTime", "2026-12-01 09:00:00");
        app.backend.table("cooperations").add(cooperation);
        house = Robolectric.buildActivity(HouseCooperationDetailActivity.class,
                HouseCooperationDetailActivity.navigateToHouseDetail(RuntimeEnvironment.getApplication(), 1, 601)).setup().get();
    }

    @Test
    public void complaintIsMadeHandledAndAppealed() {
        assertTrue(house.findViewById(R.id.rl_contract_state).isShown());
        assertEquals("李强已同意合作，您可获得30%的佣金", ((TextView) house.findViewById(R.id.tv_name_share_sale_owner)).getText().toString());
        AppRule.click(house.findViewById(R.id.tv_complaint_share_sale));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_case_input)).setText("对方未按约定带看");
        // Submitting stores the complaint as the first complaints row and opens the handling
        // screen. That screen lists the content under the row's creationTime, with no result
        // section and no appeal button before the platform rules.
        AppRule.click(input.findViewById(R.id.btn_submit));

        JsonObject complaint = app.backend.table("complaints").get(0);
        assertEquals("对方未按约定带看", complaint.get("complaintContent").getAsString());
        ComplainHandlingActivity handling = next(house, ComplainHandlingActivity.class);
        String shown = AppRule.screenText(handling);
        assertTrue(shown, shown.contains("投诉内容\n" + complaint.get("creationTime").getAsString() + "\n对方未按约定带看"));
        assertFalse(shown, shown.contains("处理结果"));
        assertFalse(handling.findViewById(R.id.btn_appeal).isShown());

        // The platform deals with it; the agent sees the verdict and appeals it.
        complaint.addProperty("dealStatus", "1");
        complaint.addProperty("title", "投诉不成立");
        complaint.addProperty("dealContent", "经核实，对方已按约定带看");
        // The handling screen is built again so it reads the row edited above. The edit is made on
        // the same JsonObject, so the backend sees the verdict without the row being added again.
        handling = Robolectric.buildActivity(ComplainHandlingActivity.class,
                ComplainHandlingActivity.navigateToComplainHandling(RuntimeEnvironment.getApplication(), 1)).setup().get();
        shown = AppRule.screenText(handling);
        assertTrue(shown, shown.contains("处理结果\n投诉不成立\n经核实，对方已按约定带看"));
        // Appealing shows the notice dialog, marks the row appealed and hides the appeal button,
        // so the verdict offers a single appeal.
        AppRule.click(handling.findViewById(R.id.btn_appeal));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppealNoticeDialog);
        assertTrue(complaint.get("appealed").getAsBoolean());
        assertFalse(handling.findViewById(R.id.btn_appeal).isShown());
    }

    @Test
    public void aCooperationIsComplainedOfOnceAndThenItsComplaintOpens() {
        AppRule.click(house.findViewById(R.id.tv_complaint_share_sale));
        Dialog input = ShadowDialog.getLatestDialog();
        // An empty complaint is refused with a toast, and nothing is added to the complaints
        // table.
        AppRule.click(input.findViewById(R.id.btn_submit));
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        assertTrue(app.backend.table("complaints").isEmpty());

        // The seeded cooperation is the second row, index 1, so row 0 is one the backend already
        // holds. Giving the seeded row complaint id 7 and rebuilding the detail relabels the
        // button, which then opens that complaint with 7 as its extra.
        app.backend.table("cooperations").get(1).addProperty("complaintId", 7);
        house = Robolectric.buildActivity(HouseCooperationDetailActivity.class,
                HouseCooperationDetailActivity.navigateToHouseDetail(RuntimeEnvironment.getApplication(), 1, 601)).setup().get();
        assertEquals("查看投诉", ((TextView) house.findViewById(R.id.tv_complaint_share_sale)).getText().toString());
        AppRule.click(house.findViewById(R.id.tv_complaint_share_sale));
        assertEquals(7, shadowOf(house).getNextStartedActivity().getIntExtra("intent_params_complaint_id", 0));

        // On an agreed cooperation the contract button starts the contract form.
        AppRule.click(house.findViewById(R.id.tv_contract_share_sale));
        assertEquals(CompactAddActivity.class.getName(), shadowOf(house).getNextStartedActivity().getComponent().getClassName());
    }
}
