/*
 * Robolectric tests cover following buildings from the personal center: the center starts the
 * search screen for a result, and typing filters buildings whose rows offer follow or unfollow.
 * Clicking a row writes to or removes from the buildAttentions table and finishes with a result
 * that the center shows. Rows are read as name, place and attention label joined by spaces.
 */
package com.ellazo.ylt.ui.module.common;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.common.activity.SearchBuildAttentionActivity;
import com.ellazo.ylt.ui.module.member.activity.PersonalCenterActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchBuildAttentionTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void login() {
        app.loginAgent();
    }

    @Test
    public void buildingFoundBySearchIsFollowedAndShownInThePersonalCenter() {
        // The center is built without an intent, and its follow button starts the search for a
        // result.
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        AppRule.click(center.findViewById(R.id.btn_attention_build));
        ShadowActivity.IntentForResult started = shadowOf(center).getNextStartedActivityForResult();
        // Built from the started intent, so the search screen gets the center's extras.
        SearchBuildAttentionActivity search = Robolectric.buildActivity(SearchBuildAttentionActivity.class, started.intent).setup().get();
        // The empty view shows before anything is typed.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_empty_data).getVisibility());

        ((EditText) search.findViewById(R.id.edit_search)).setText("阳光");
        // Typing changes the title to a search.
        assertEquals("搜索楼盘", ((TextView) search.findViewById(R.id.tv_search_title)).getText().toString());
        assertEquals(Arrays.asList("阳光花园 高新区 天府软件园 + 关注"), rows(search));
        AppRule.click(row(search, 0));
        // Following appends one row, with building id 1.
        assertEquals(Arrays.asList(1), followed());
        assertTrue(search.isFinishing());

        // Passing the search's result back to the center updates the followed name.
        shadowOf(center).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("阳光花园", ((TextView) center.findViewById(R.id.tv_attention_build)).getText().toString());
    }

    @Test
    public void followedBuildingIsLetGoOrChangedForAnother() {
        // Seeds two follows straight into the table, bypassing the screens.
        follow(1);
        follow(3);
        SearchBuildAttentionActivity search = Robolectric.buildActivity(SearchBuildAttentionActivity.class,
                SearchBuildAttentionActivity.navigateSearchBuildAttentionActivity(RuntimeEnvironment.getApplication(), "1", 0)).setup().get();
        // Both followed buildings are listed as already followed.
        assertEquals(Arrays.asList("阳光花园 高新区 天府软件园 已关注", "金色家园 武侯区 红牌楼 已关注"), rows(search));
        AppRule.click(row(search, 1));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        // Tapping a followed row removes it from both the list and the table.
        assertEquals(Arrays.asList("阳光花园 高新区 天府软件园 已关注"), rows(search));

        ((EditText) search.findViewById(R.id.edit_search)).setText("翠湖");
        AppRule.click(row(search, 0));
        // Following 翠湖苑 replaces the remaining follow instead of adding one: [1] becomes [2].
        assertEquals(Arrays.asList(2), followed());
    }

    private void follow(int buildingId) {
        // The archive id 1001 is fixed here, apart from the logged-in agent.
        JsonObject attention = new JsonObject();
        attention.addProperty("archiveId", 1001);
        attention.addProperty("buildingId", buildingId);
        app.backend.table("buildAttentions").add(attention);
    }

    private List<Integer> followed() {
        // Ids come back in table order.
        return app.backend.table("buildAttentions").stream().map(row -> row.get("buildingId").getAsInt()).collect(Collectors.toList());
    }

    private static View row(SearchBuildAttentionActivity search, int index) {
        // Screens.rows yields the recycler's row views by index.
        return Screens.rows(search.findViewById(R.id.recycle_view)).get(index);
    }

    private static List<String> rows(SearchBuildAttentionActivity search) {
        List<String> rows = new ArrayList<>();
        for (View row : Screens.rows(search.findViewById(R.id.recycle_view))) {
            // The three texts are joined with single spaces, matching the expected strings.
            rows.add(((TextView) row.findViewById(R.id.tv_build_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_build_place)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_build_attention)).getText());
        }
        return rows;
    }
}
