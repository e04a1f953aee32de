/*
 * Robolectric tests pick a review task through SearchActivity and review it in TaskDetailActivity.
 * A detail built from the home entry, or with a null task id, starts the search for a result
 * during setup alone. The test then builds the search from that request and hands its result back
 * with receiveResult. The reviewTasks status reads 0 before any action, 1 after pass and 2 after
 * reject. The review controls are hidden once a task is not pending.
 */
package com.ellazo.ylt.ui.module.taskreview;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.taskreview.activity.SearchActivity;
import com.ellazo.ylt.ui.module.taskreview.activity.TaskDetailActivity;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 任务审核: picking a task through the task search, and reviewing it.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskReviewTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void login() {
        app.loginAgent();
    }

    @Test
    public void homeEntrySearchesTasksAndShowsThePickedOne() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.click(AppRule.withText(home.findViewById(R.id.layout_entries), "任务审核"));
        // The detail is built from the intent the home entry started. No tap is needed before the
        // search request shows up.
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult searchRequest = shadowOf(detail).getNextStartedActivityForResult();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searchRequest.intent).setup().get();
        assertEquals("选择审核任务", ((TextView) search.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Arrays.asList("锦江国际3栋出售房源信息审核", "红牌楼广场求租客户回访"), rows(search));

        ((EditText) search.findViewById(R.id.edit_search)).setText("回访");
        assertEquals(Arrays.asList("红牌楼广场求租客户回访"), rows(search));
        // After filtering, position 0 is the only visible row. Picking it finishes the search with
        // RESULT_OK and a one-element id list.
        shadowOf((ListView) search.findViewById(R.id.listview)).performItemClick(0);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent picked = shadowOf(search).getResultIntent();
        assertEquals(new ArrayList<>(Arrays.asList("2")), picked.getStringArrayListExtra(SearchActivity.INTENT_PARAMS_SELECT_VALUE));

        // The result is handed back under the same request intent the detail started.
        shadowOf(detail).receiveResult(searchRequest.intent, Activity.RESULT_OK, picked);
        String shown = AppRule.screenText(detail);
        assertTrue(shown, shown.contains("红牌楼广场求租客户回访\n已通过：已回访\n事项：客户回访\n发起人：李娜"));
        // The picked task is already passed, so the review controls stay hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_task_review).getVisibility());

        AppRule.click(detail.findViewById(R.id.tv_pick_task));
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        // On a second search the task now shown is marked with a current-task suffix.
        assertEquals(Arrays.asList("锦江国际3栋出售房源信息审核", "红牌楼广场求租客户回访（当前任务）"), rows(again));
    }

    @Test
    public void pendingTaskIsRejectedOnlyWithAReason() {
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class,
                TaskDetailActivity.navigateToTaskDetail(RuntimeEnvironment.getApplication(), "1")).setup().get();
        // Task "1" is the first reviewTasks row, pending, as get(0) below relies on.
        assertTrue(AppRule.screenText(detail).contains("锦江国际3栋出售房源信息审核\n待审核"));

        AppRule.click(detail.findViewById(R.id.btn_task_reject));
        assertEquals("请填写驳回理由", ShadowToast.getTextOfLatestToast());
        // An empty opinion is refused with a toast, and the status stays 0.
        assertEquals(0, app.backend.table("reviewTasks").get(0).get("status").getAsInt());

        ((EditText) detail.findViewById(R.id.edit_review_opinion)).setText("产权信息不全");
        AppRule.click(detail.findViewById(R.id.btn_task_reject));
        assertEquals(2, app.backend.table("reviewTasks").get(0).get("status").getAsInt());
        assertTrue(AppRule.screenText(detail).contains("已驳回：产权信息不全"));
        assertEquals(View.GONE, detail.findViewById(R.id.layout_task_review).getVisibility());
    }

    @Test
    public void pendingTaskIsPassed() {
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class,
                TaskDetailActivity.navigateToTaskDetail(RuntimeEnvironment.getApplication(), "1")).setup().get();
        AppRule.click(detail.findViewById(R.id.btn_task_pass));
        assertEquals(1, app.backend.table("reviewTasks").get(0).get("status").getAsInt());
        assertEquals("已通过", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchLeftWithoutAPickClosesTheReview() {
        // A null task id still starts the search. A cancelled result with no data finishes the
        // detail.
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class,
                TaskDetailActivity.navigateToTaskDetail(RuntimeEnvironment.getApplication(), null)).setup().get();
        ShadowActivity.IntentForResult searchRequest = shadowOf(detail).getNextStartedActivityForResult();
        shadowOf(detail).receiveResult(searchRequest.intent, Activity.RESULT_CANCELED, null);
        assertTrue(detail.isFinishing());
    }

    /**
     * Builds each row with getView and a null convertView and casts it to TextView, so rows are
     * expected to be plain TextViews. The looper is idled first so pending adapter updates are
     * applied.
     */
    private static List<String> rows(SearchActivity search) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = search.findViewById(R.id.listview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return rows;
    }
}
