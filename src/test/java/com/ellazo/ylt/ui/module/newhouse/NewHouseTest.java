/*
 * Tests the new-house tab: the list of new builds, its filters and keyword search, the detail
 * screen, and dialling the project phone. Setup logs in, builds MainActivity, switches to the 新房
 * tab and keeps the fragment's root view, where the filter bars and the recycler are found.
 * Filters stay in effect until set back to 不限, so each step's expected names depend on every
 * filter chosen before it. The detail tests build NewHouseDetailActivity straight from
 * navigateToNewHouseDetail with a build id.
 */
package com.ellazo.ylt.ui.module.newhouse;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.common.widget.ConfirmAndCancelDialog;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.ellazo.ylt.ui.module.newhouse.fragment.NewHouseListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewHouseTest {
    @Rule
    public AppRule app = new AppRule();

    private MainActivity home;
    /**
     * Root view of the list fragment; filter bars, the status layout and the recycler are looked
     * up in it.
     */
    private View list;

    @Before
    public void openNewHouseTab() {
        app.loginAgent();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches the home screen to the new-house tab and returns its fragment.
        NewHouseListFragment fragment = Screens.openTab(home, "新房");
        list = fragment.getView();
    }

    @Test
    public void homeListsNewBuildsAndDetailShowsAlbumOffersAndProjectInfo() {
        // With no filter set, all four builds show in this order.
        assertEquals(Arrays.asList("天府新城", "锦江壹号", "金融城商业广场", "红牌楼花园"), names());

        AppRule.click(Screens.rows(recycler()).get(0));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), intent.getComponent().getClassName());
        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup().get();
        String shown = AppRule.screenText(detail);
        // The detail shows the header lines, an album counter of 1/3 on its first photo, the
        // offers, and the developer, agency and contact lines from the project info.
        assertTrue(shown, shown.contains("天府新城\n高新区 | 住宅 | 在售\n均价：18500 元/㎡"));
        assertTrue(shown, shown.contains("1/3"));
        assertTrue(shown, shown.contains("团购：团购99抵1万\n独家优惠：首付分期"));
        assertTrue(shown, shown.contains("天府置业"));
        assertTrue(shown, shown.contains("蓉城代理"));
        assertTrue(shown, shown.contains("李经理 13812345678"));
    }

    @Test
    public void filtersAndSearchNarrowTheList() {
        // Region and type filters combine: 高新区 leaves two builds and 商铺 narrows them to one.
        AppRule.click(list.findViewById(R.id.linear_select_region));
        Screens.chooseItem("高新区");
        assertEquals(Arrays.asList("天府新城", "金融城商业广场"), names());
        AppRule.click(list.findViewById(R.id.linear_select_type));
        Screens.chooseItem("商铺");
        assertEquals(Arrays.asList("金融城商业广场"), names());

        // Both are set back to 不限 before the price filter, so it is tested alone.
        AppRule.click(list.findViewById(R.id.linear_select_region));
        Screens.chooseItem("不限");
        AppRule.click(list.findViewById(R.id.linear_select_type));
        Screens.chooseItem("不限");
        AppRule.click(list.findViewById(R.id.linear_select_price));
        Screens.chooseItem("1-2万");
        // 1-2万 leaves two builds, 售罄 narrows them to one, and 待售 leaves none, so the status layout
        // shows its empty text.
        assertEquals(Arrays.asList("天府新城", "红牌楼花园"), names());
        AppRule.click(list.findViewById(R.id.linear_select_source));
        Screens.chooseItem("售罄");
        assertEquals(Arrays.asList("红牌楼花园"), names());
        AppRule.click(list.findViewById(R.id.linear_select_source));
        Screens.chooseItem("待售");
        assertEquals("暂无数据", AppRule.text(list.findViewById(R.id.layout_status)).trim());

        // Price goes back to 不限 before the keyword search from the dialog's edit field.
        AppRule.click(list.findViewById(R.id.linear_select_price));
        Screens.chooseItem("不限");
        AppRule.click(list.findViewById(R.id.linear_search_build));
        AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.edit_search_keyword)).setText("锦江");
        AppRule.click(search.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Arrays.asList("锦江壹号"), names());
        // img_delete clears the keyword, and once the source is reset all four builds return.
        AppRule.click(list.findViewById(R.id.img_delete));
        AppRule.click(list.findViewById(R.id.linear_select_source));
        Screens.chooseItem("不限");
        assertEquals(4, names().size());
    }

    @Test
    public void projectPhoneIsDialledAfterConfirmOnlyWhenItIsAMobile() {
        // The phone-state permission is granted so tapping the phone can go on to the confirm
        // dialog.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class,
                NewHouseDetailActivity.navigateToNewHouseDetail(home, 1)).setup().get();
        AppRule.click(detail.findViewById(R.id.tv_phone));
        ConfirmAndCancelDialog confirm = (ConfirmAndCancelDialog) ShadowDialog.getLatestDialog();
        assertEquals("13812345678", ((TextView) confirm.findViewById(R.id.tv_sub_title)).getText().toString());
        // Confirming fires ACTION_DIAL with a tel: uri, which opens the dialer rather than placing
        // a call.
        AppRule.click(confirm.findViewById(R.id.tv_confirm));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13812345678", dial.getDataString());

        NewHouseDetailActivity landline = Robolectric.buildActivity(NewHouseDetailActivity.class,
                NewHouseDetailActivity.navigateToNewHouseDetail(home, 2)).setup().get();
        assertTrue(AppRule.screenText(landline).contains("028-86661234"));
        // Build 2's project number is a landline, so tapping it only toasts and starts nothing.
        AppRule.click(landline.findViewById(R.id.tv_phone));
        assertEquals("不是正确的手机号!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(landline).getNextStartedActivity());

        // 红牌楼花园 has no project info: its phone line does nothing.
        NewHouseDetailActivity noInfo = Robolectric.buildActivity(NewHouseDetailActivity.class,
                NewHouseDetailActivity.navigateToNewHouseDetail(home, 4)).setup().get();
        AppRule.click(noInfo.findViewById(R.id.tv_phone));
        // The count of 1 is the landline toast from above, so this tap added no toast.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(null, shadowOf(noInfo).getNextStartedActivity());
    }

    private RecyclerView recycler() {
        return list.findViewById(R.id.recycler_house_intro);
    }

    /**
     * Reads tv_build_name from each row of the recycler in display order.
     */
    private java.util.List<String> names() {
        return Screens.column(recycler(), R.id.tv_build_name);
    }
}
