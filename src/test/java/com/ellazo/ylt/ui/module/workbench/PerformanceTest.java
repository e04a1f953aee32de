/*
 * Checks the performance tab of deal 1's detail screen: shares per employee by default, shares per
 * store after a toggle, and fresh shares after a reload. The controller is kept so that one test
 * can move the same activity through pause, stop, restart and resume instead of building a new
 * one.
 */
package com.ellazo.ylt.ui.module.workbench;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.workbench.activity.CompactDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {
    @Rule
    public AppRule app = new AppRule();

    private ActivityController<CompactDetailActivity> controller;
    private CompactDetailActivity detail;

    @Before
    public void openPerformanceTab() {
        app.loginAgent();
        controller = Robolectric.buildActivity(CompactDetailActivity.class,
                CompactDetailActivity.navigateToCompactDetail(RuntimeEnvironment.getApplication(), 1)).setup();
        detail = controller.get();
        CompactDetailTest.selectTab(detail, "业绩");
    }

    @Test
    public void employeeSharesFirstThenCompanyShares() {
        String employees = AppRule.screenText(detail);
        // The two employee shares, 38400 and 25600, add up to 64000, which is what the single
        // store gets at 100% in the company view.
        assertTrue(employees, employees.contains("王磊（一店）\n60%  38400元\n李娜（一店）\n40%  25600元"));
        assertTrue(detail.findViewById(R.id.tv_employee_performance).isSelected());

        // The toggle swaps the rows and moves the selected state from the employee button to the
        // company button.
        AppRule.click(detail.findViewById(R.id.tv_company_performance));
        String company = AppRule.screenText(detail);
        assertTrue(company, company.contains("一店\n100%  64000元"));
        assertFalse(company, company.contains("王磊（一店）"));
        assertTrue(detail.findViewById(R.id.tv_company_performance).isSelected());
    }

    @Test
    public void sharesShownAnewWhenContractIsLoadedAgain() {
        JsonObject share = app.backend.table("performances").get(1);
        share.addProperty("amount", "40000");
        // The performances row at index 1 is raised to 40000 before the lifecycle cycle. The
        // screen must then show the new amount beside its 60% share instead of the old one.
        controller.pause().stop().restart().resume();
        // Runs the reload's posted work before the screen is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(AppRule.screenText(detail).contains("60%  40000元"));
    }
}
