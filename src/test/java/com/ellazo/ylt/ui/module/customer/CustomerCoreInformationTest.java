/*
 * Checks the customer core-information sheet opened from CustomerDetailActivity: the fields it
 * shows, editing with phone validation, each company call way, and who may see it.
 * openCoreInformation builds the detail for a case type and customer id, taps the core button and
 * returns the sheet's view. sheetOf idles the main looper so pending fragment transactions commit,
 * then looks the fragment up by its class-name tag. Call ways are changed by editing the first
 * "companies" record in place between taps, so each click follows the value set just before it.
 */
package com.ellazo.ylt.ui.module.customer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.common.activity.HiddenCallActivity;
import com.ellazo.ylt.ui.module.customer.activity.CustomerDetailActivity;
import com.ellazo.ylt.ui.module.customer.fragment.CustomerCoreInfoEditFragment;
import com.ellazo.ylt.ui.module.customer.fragment.CustomerCoreInformationFragment;
import com.ellazo.ylt.ui.widget.BottomMenuChoiceFragment;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerCoreInformationTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Assigned by openCoreInformation and read by sheetOf and by the intent assertions, so those
     * have to run after a sheet has been opened.
     */
    private CustomerDetailActivity detail;

    @Before
    public void login() {
        app.loginAgent();
    }

    @Test
    public void coreInformationIsShownAndEditedByTheCustomersAgent() {
        View sheet = openCoreInformation(3, 1);
        assertEquals("张先生", text(sheet, R.id.tv_customer_name));
        assertEquals("13911112222", text(sheet, R.id.tv_customer_phone));
        assertEquals("02888886666", text(sheet, R.id.tv_customer_phone1));
        assertEquals("身份证-510104198001011234", text(sheet, R.id.tv_id_card));
        assertEquals("zhang_wx", text(sheet, R.id.tv_customer_weichat));

        // The edit sheet is a separate fragment, looked up under its own class name.
        AppRule.click(sheet.findViewById(R.id.btn_edit));
        View edit = sheetOf(CustomerCoreInfoEditFragment.class);
        ((EditText) edit.findViewById(R.id.edit_customer_phone)).setText("1391111");
        // A seven-digit phone shows this label while it is typed, and the same text comes back as
        // a toast when saving.
        assertEquals("客户电话格式不正确", text(edit, R.id.tv_label_customer_tips));
        AppRule.click(edit.findViewById(R.id.btn_sure));
        assertEquals("客户电话格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.edit_customer_phone)).setText("13911119999");
        ((EditText) edit.findViewById(R.id.edit_customer_name)).setText("张伟");
        AppRule.click(edit.findViewById(R.id.btn_sure));

        // The test reads the first "customers" record as the one it opened with id 1, and the
        // detail header picks up the new name.
        JsonObject stored = app.backend.table("customers").get(0);
        assertEquals("13911119999", stored.get("phone").getAsString());
        assertEquals("张伟", stored.get("customerName").getAsString());
        assertTrue(AppRule.screenText(detail).contains("张伟 [求购]"));
    }

    @Test
    public void hiddenCallOpensTheHiddenNumber() {
        // The call way is set before the sheet opens. With HIDDEN, the tap starts
        // HiddenCallActivity showing a relay number and the customer's name, and dial starts a
        // tel: intent to the relay number instead of the customer's.
        company().addProperty("callWay", "HIDDEN");
        View sheet = openCoreInformation(3, 1);
        AppRule.click(sheet.findViewById(R.id.tv_customer_phone));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(HiddenCallActivity.class.getName(), intent.getComponent().getClassName());
        HiddenCallActivity hiddenCall = Robolectric.buildActivity(HiddenCallActivity.class, intent).setup().get();
        String shown = AppRule.screenText(hiddenCall);
        assertTrue(shown, shown.contains("950130011"));
        assertTrue(shown, shown.contains("拨打此号码将接通 张先生"));
        AppRule.click(hiddenCall.findViewById(R.id.btn_dial));
        assertEquals("tel:950130011", shadowOf(hiddenCall).getNextStartedActivity().getData().toString());
    }

    @Test
    public void eachCallWayOfTheCompanyIsFollowed() {
        // No call way has been set yet, and the tap is expected to dial the main phone directly.
        View sheet = openCoreInformation(3, 1);
        AppRule.click(sheet.findViewById(R.id.tv_customer_phone));
        assertEquals("tel:13911112222", shadowOf(detail).getNextStartedActivity().getData().toString());

        // With IP, the tap writes an "ipCalls" record and shows a toast. The callee is the second
        // phone because tv_customer_phone1 was the view tapped.
        company().addProperty("callWay", "IP");
        AppRule.click(sheet.findViewById(R.id.tv_customer_phone1));
        assertEquals("正在为您接通，请注意接听来电", ShadowToast.getTextOfLatestToast());
        assertEquals("02888886666", app.backend.table("ipCalls").get(0).get("calleePhone").getAsString());

        // With AXB, a confirm dialog shows the relay number, and confirming dials that number.
        company().addProperty("callWay", "AXB");
        AppRule.click(sheet.findViewById(R.id.tv_customer_phone));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("950130011", text(confirm.getWindow().getDecorView(), R.id.tv_sub_title));
        AppRule.click(confirm.findViewById(R.id.tv_confirm));
        assertEquals("tel:950130011", shadowOf(detail).getNextStartedActivity().getData().toString());

        // With CHOICE, a bottom menu appears. Its child at index 2 leads to a second IP call
        // record, with the company's caller number and the main phone as callee.
        company().addProperty("callWay", "CHOICE");
        AppRule.click(sheet.findViewById(R.id.tv_customer_phone));
        ViewGroup menu = (ViewGroup) sheetOf(BottomMenuChoiceFragment.class);
        AppRule.click(menu.getChildAt(2));
        JsonObject call = app.backend.table("ipCalls").get(1);
        assertEquals("400-800-1234", call.get("callerPhone").getAsString());
        assertEquals("13911112222", call.get("calleePhone").getAsString());
    }

    @Test
    public void onlyOwnOrPublicCustomersShowTheirCore() {
        // Customer 3 under case type 4 shows its phone, but edit is hidden and the second phone
        // shows its empty placeholder.
        View sheet = openCoreInformation(4, 3);
        assertEquals("13955556666", text(sheet, R.id.tv_customer_phone));
        assertEquals(View.GONE, sheet.findViewById(R.id.btn_edit).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_customer_phone1_empty).getVisibility());

        // The test treats the record at index 2 as customer 3. Once plateType 1 is set on it, the
        // same button gives a refusal toast.
        app.backend.table("customers").get(2).addProperty("plateType", 1);
        AppRule.click(detail.findViewById(R.id.btn_core_information));
        assertEquals("无权查看该客户的核心信息", ShadowToast.getTextOfLatestToast());
    }

    private View openCoreInformation(int caseType, int customerId) {
        detail = Robolectric.buildActivity(CustomerDetailActivity.class,
                CustomerDetailActivity.navigateToCustomerDetail(RuntimeEnvironment.getApplication(), caseType, customerId)).setup().get();
        AppRule.click(detail.findViewById(R.id.btn_core_information));
        return sheetOf(CustomerCoreInformationFragment.class);
    }

    /**
     * The sheets are added through fragment transactions that commit on the main looper. Without
     * idling first, findFragmentByTag would return null and getView would throw.
     */
    private View sheetOf(Class<? extends Fragment> type) {
        shadowOf(Looper.getMainLooper()).idle();
        return detail.getSupportFragmentManager().findFragmentByTag(type.getName()).getView();
    }

    private JsonObject company() {
        return app.backend.table("companies").get(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
