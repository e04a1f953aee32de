/*
 * Opens building search from the home screen for a logged-in agent and filters it by typed
 * keywords. A found building is followed into its detail screen, where the text, rule shortcut,
 * map marker and surroundings page are checked. A keyword with no match shows an empty state, and
 * its submit writes a building application row to the backend.
 */
package com.ellazo.ylt.ui.module.house;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.TextureMapView;
import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.buildingrule.activity.CreateNewBuildingRuleActivity;
import com.ellazo.ylt.ui.module.house.activity.BuildingAroundMatingActivity;
import com.ellazo.ylt.ui.module.house.activity.BuildingDetailActivity;
import com.ellazo.ylt.ui.module.house.activity.BuildingSearchActivity;
import com.ellazo.ylt.utils.MapCoordinaTetransformUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.ellazo.ylt.ui.module.house.HouseViews.listOf;
import static com.ellazo.ylt.ui.module.house.HouseViews.next;
import static com.ellazo.ylt.ui.module.house.HouseViews.openFromHome;
import static com.ellazo.ylt.ui.module.Screens.row;
import static com.ellazo.ylt.ui.module.Screens.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searching a building from the home and its detail: intro and prices, surroundings, its place on
 * the map; submitting a building the search does not find.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildingTest {
    @Rule
    public AppRule app = new AppRule();

    private BuildingSearchActivity search;

    @Before
    public void openSearch() {
        app.loginAgent();
        search = openFromHome("楼盘查询", BuildingSearchActivity.class);
    }

    private void type(String keyword) {
        ((EditText) search.findViewById(R.id.edit_search)).setText(keyword);
        // Idling lets the work set off by the text change finish before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void foundBuildingShowsIntroFacilitiesAndPlace() {
        RecyclerView list = search.findViewById(R.id.recycle_view);
        // With no keyword typed, the list holds four buildings.
        assertEquals(4, column(list, 0).size());
        type("翠湖");
        assertEquals(listOf("翠湖苑\n锦江区 春熙路"), column(list, 0));

        AppRule.click(row(list, 0, "翠湖苑\n锦江区 春熙路"));
        BuildingDetailActivity detail = next(search, BuildingDetailActivity.class);
        String shown = AppRule.screenText(detail);
        // Each check matches several texts that appear one after another. The whole screen text
        // serves as the failure message.
        assertTrue(shown, shown.contains("翠\n翠湖苑\n锦江区红星路三段16号"));
        assertTrue(shown, shown.contains("成都\n锦江区 春熙路\n6栋"));
        assertTrue(shown, shown.contains("均价\n31000元/m²\n环比上月 0%\n同比去年 ↑2.1%"));
        assertTrue(shown, shown.contains("公交线路\n地铁2号线春熙路站"));
        assertTrue(shown, shown.contains("周边配套\n春熙路商圈、IFS国际金融中心"));

        AppRule.click(detail.findViewById(R.id.csb_rule));
        Intent rules = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreateNewBuildingRuleActivity.class.getName(), rules.getComponent().getClassName());
        // The rule screen receives the building's id, 2, under its own intent key.
        assertEquals(2, rules.getIntExtra(CreateNewBuildingRuleActivity.INTENT_PARAMS_BUILD_ID, 0));

        BaiduMap map = ((TextureMapView) detail.findViewById(R.id.view_building_map)).getMap();
        // The expected place is the given latitude and longitude passed through the same
        // converter. It is compared with the marker's position to within 1e-9.
        double[] place = MapCoordinaTetransformUtil.mapTengxunToBaidu(30.6574, 104.0817);
        assertEquals(place[0], map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(place[1], map.getMarkers().get(0).getPosition().longitude, 1e-9);

        AppRule.click(detail.findViewById(R.id.btn_poi_school));
        String around = AppRule.screenText(next(detail, BuildingAroundMatingActivity.class));
        assertTrue(around, around.contains("周边学校"));
    }

    @Test
    public void buildingNotFoundIsSubmitted() {
        type("南湖国际");
        // A keyword with no match shows the no-property view.
        assertTrue(search.findViewById(R.id.rl_no_property).isShown());
        AppRule.click(search.findViewById(R.id.tv_submit_property));
        JsonObject apply = app.backend.table("buildingApplies").get(0);
        assertEquals("南湖国际", apply.get("buildingName").getAsString());
        // The application keeps the typed name and the agent's archive id, 1001.
        assertEquals(1001, apply.get("archiveId").getAsInt());
        assertEquals("已提交，楼盘审核通过后即可使用", ShadowToast.getTextOfLatestToast());
    }
}
