/*
 * Tests registering a purchase customer from the home shortcut. A complete form is stored as a new
 * "customers" record and opens its detail. Checks on the form stop an empty phone, a short phone
 * and a missing usage, and the backend refuses a phone already on file. Setup counts the seeded
 * customers before anything else happens. New records are then read at that index, and an
 * unchanged count shows that nothing was added.
 */
package com.ellazo.ylt.ui.module.customer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.customer.activity.CustomerDetailActivity;
import com.ellazo.ylt.ui.module.customer.activity.CustomersRegisterActivity;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerRegisterTest {
    @Rule
    public AppRule app = new AppRule();

    private CustomersRegisterActivity register;
    private int seededCustomers;

    @Before
    public void openRegisterFromHome() {
        // Counted before login or any screen is built, so only records from the test body can come
        // after this index.
        seededCustomers = app.backend.table("customers").size();
        app.loginAgent();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.click(AppRule.withText(home.findViewById(R.id.layout_entries), "登记求购客户"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        register = Robolectric.buildActivity(CustomersRegisterActivity.class, intent).setup().get();
    }

    @Test
    public void registeredCustomerIsStoredAndItsDetailOpens() {
        assertEquals("求购客户登记", text(R.id.toolbar_title));
        fill("王女士", "13612345678");
        chooseUsage(0);
        AppRule.click(register.findViewById(R.id.rela_section));
        Dialog sections = ShadowDialog.getLatestDialog();
        // The section is picked inside the dialog and confirmed, which fills the area label with
        // district and section.
        AppRule.click(AppRule.withText(sections.findViewById(R.id.choose_sections), "春熙路"));
        AppRule.click(sections.findViewById(R.id.tv_confirm));
        assertEquals("锦江区 春熙路", text(R.id.tv_intention_area));
        ((EditText) register.findViewById(R.id.edit_remark)).setText("想要电梯房");
        // The indicator counts remark characters against a limit of 200, so "想要电梯房" gives "5/200".
        assertEquals("5/200", text(R.id.tv_indicator));
        AppRule.click(register.findViewById(R.id.btn_save));

        JsonObject stored = app.backend.table("customers").get(seededCustomers);
        assertEquals("王女士", stored.get("customerName").getAsString());
        assertEquals("13612345678", stored.get("phone").getAsString());
        assertEquals("[\"1\"]", stored.get("houseUseage").toString());
        assertEquals("春熙路", stored.get("sectionName").getAsString());
        // The stored record also carries archiveId 1001 and caseType 3, the case type the detail
        // tests open customers with.
        assertEquals(1001, stored.get("archiveId").getAsInt());
        assertEquals(3, stored.get("caseType").getAsInt());
        Intent detail = shadowOf(register).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened on the customerId the backend assigned to the new record.
        assertEquals(stored.get("customerId").getAsInt(), detail.getIntExtra(CustomerDetailActivity.INTENT_PARAMS_CUSTOMER_ID, 0));
        assertEquals("登记成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formIsCheckedBeforeAnythingIsStored() {
        // Checks run in order and each save stops at the first failure: empty phone, then a
        // seven-digit phone, then no usage.
        fill("王女士", "");
        AppRule.click(register.findViewById(R.id.btn_save));
        assertEquals("请输入客户电话", ShadowToast.getTextOfLatestToast());

        fill("王女士", "1361234");
        AppRule.click(register.findViewById(R.id.btn_save));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        fill("王女士", "13612345678");
        AppRule.click(register.findViewById(R.id.btn_save));
        assertEquals("请选择用途", ShadowToast.getTextOfLatestToast());
        // None of the three refused saves reached the backend.
        assertEquals(seededCustomers, app.backend.table("customers").size());
    }

    @Test
    public void phoneOfAnExistingCustomerIsRefusedByServer() {
        // 13911112222 is the phone of the seeded customer 张先生, so the backend refuses it. The
        // count stays the same and no detail is started.
        fill("张三", "13911112222");
        chooseUsage(0);
        AppRule.click(register.findViewById(R.id.btn_save));
        assertEquals("该电话已登记为客户", ShadowToast.getTextOfLatestToast());
        assertEquals(seededCustomers, app.backend.table("customers").size());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    /**
     * Sets both fields and replaces earlier text, so repeated calls within one test overwrite the
     * previous values.
     */
    private void fill(String name, String phone) {
        ((EditText) register.findViewById(R.id.edit_customer_name)).setText(name);
        ((EditText) register.findViewById(R.id.edit_customer_phone)).setText(phone);
    }

    /**
     * Clicks one usage row by position; position 0 is stored as houseUseage ["1"].
     */
    private void chooseUsage(int position) {
        RecyclerView usages = register.findViewById(R.id.recycle_customer_purpose);
        AppRule.click(Screens.rows(usages).get(position));
    }

    private String text(int id) {
        return ((TextView) register.findViewById(id)).getText().toString();
    }
}
