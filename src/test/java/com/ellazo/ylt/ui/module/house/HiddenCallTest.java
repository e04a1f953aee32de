/*
 * Checks masked calls to a house's owners from house 1's detail. A button opens a bottom menu of
 * phones, and picking one writes a row to the ipCalls table instead of showing the number. Missing
 * phones end in a toast and write no row. Tests read the table and toasts after each click.
 */
package com.ellazo.ylt.ui.module.house;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.ellazo.ylt.ui.module.house.HouseViews.listOf;
import static com.ellazo.ylt.ui.module.Screens.row;
import static com.ellazo.ylt.ui.module.Screens.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Calling a house's owners from its detail without seeing their phones: the call platform rings
 * the agent, then the phone picked.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenCallTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * The detail of house 1, built in setup through HouseDetailTest.open.
     */
    private HouseDetailActivity detail;
    /**
     * The information fragment of the detail, which hosts the owner menu as a child fragment.
     */
    private Fragment information;

    @Before
    public void openHouseOne() {
        app.loginAgent();
        detail = HouseDetailTest.open(1, 1);
        information = detail.getSupportFragmentManager().findFragmentById(R.id.frame_house_information);
    }

    /**
     * Tapping the owner call button shows a bottom sheet as a child fragment of the information
     * fragment. Idling the main looper lets that fragment transaction commit, so the tag lookup
     * finds it.
     */
    private RecyclerView ownerMenu() {
        AppRule.click(detail.findViewById(R.id.ibtn_owner_hidden_call));
        shadowOf(Looper.getMainLooper()).idle();
        return information.getChildFragmentManager().findFragmentByTag("BottomSheetDialog").getView().findViewById(R.id.recycler_bottom_menu);
    }

    @Test
    public void ownerIsCalledThroughThePlatformWithoutShowingThePhone() {
        RecyclerView menu = ownerMenu();
        assertEquals(listOf("拨打业主电话", "拨打业主备用电话"), column(menu, R.id.tv_hidden_phone));
        AppRule.click(row(menu, R.id.tv_hidden_phone, "拨打业主电话"));

        // The call row pairs the owner's phone as callee with the agent's phone as caller, while
        // the owner's number never appears on screen.
        List<JsonObject> calls = app.backend.table("ipCalls");
        assertEquals("13711110001", calls.get(0).get("calleePhone").getAsString());
        assertEquals("13800000000", calls.get(0).get("callerPhone").getAsString());
        assertEquals("正在为您接通，请注意接听来电", ShadowToast.getTextOfLatestToast());
        assertFalse(AppRule.screenText(detail).contains("13711110001"));
    }

    @Test
    public void aPhoneTheOwnersDidNotLeaveIsNotCalled() {
        // A backup phone or joint owner's phone left empty ends in a toast and records no call.
        AppRule.click(row(ownerMenu(), R.id.tv_hidden_phone, "拨打业主备用电话"));
        assertEquals("业主未留此电话", ShadowToast.getTextOfLatestToast());
        AppRule.click(detail.findViewById(R.id.ibtn_joint_hidden_call));
        assertEquals("共有人未留电话", ShadowToast.getTextOfLatestToast());
        assertTrue(app.backend.table("ipCalls").isEmpty());

        // Setting the joint owner's phone on the backend row is enough for the next tap on the
        // same detail to place the call, without reopening the detail.
        HouseDetailTest.house(app, 1).addProperty("commonOwnerPhone", "13711112345");
        AppRule.click(detail.findViewById(R.id.ibtn_joint_hidden_call));
        assertEquals("13711112345", app.backend.table("ipCalls").get(0).get("calleePhone").getAsString());
    }
}
