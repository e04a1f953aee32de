/*
 * Robolectric tests of the per-helper chat settings and the AI customer-service answer sheet.
 * Search leads to a system notice chat. Its settings screen toggles pinning and silence, and
 * reopening the settings for the same account checks what was stored. The AI tests open the
 * question page from the home, request an answer directly, and check the like or dislike row
 * written to the backend's aiQuestionLikes table.
 */
package com.ellazo.ylt.ui.module.im;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.im.activity.AiCustomerQuestionListActivity;
import com.ellazo.ylt.ui.module.im.activity.IMSearchListActivity;
import com.ellazo.ylt.ui.module.im.activity.ImHelperSettingActivity;
import com.ellazo.ylt.ui.module.im.activity.P2PMessageActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelperAndAiTest {
    @Rule
    public AppRule app = new AppRule();

    @After
    public void closeScreens() {
        ImTests.closeAll();
    }

    private MainActivity home;

    @Before
    public void openHome() {
        app.loginAgent();
        home = ImTests.open(MainActivity.class, null);
        // No tab is shown here; the home is only laid out so its entries can be found by text.
        ImTests.layout(home);
    }

    @Test
    public void reviewNoticeChatOpensTheHelperSettingsWhichPinAndSilenceItAndKeepThat() {
        AppRule.click(ImTests.withText(home.getWindow().getDecorView(), "IM搜索"));
        IMSearchListActivity search = ImTests.next(home, IMSearchListActivity.class);
        ((EditText) search.findViewById(R.id.edt_search)).setText("待审核");
        ImTests.layout(search);
        // The notice chat is reached through a chat-history row that matches the keyword.
        AppRule.click(ImTests.row(search.findViewById(R.id.linear_history), "审核通知：您有一个待审核的任务：锦江国际3栋出售房源信息审核"));
        P2PMessageActivity chat = ImTests.next(search, P2PMessageActivity.class);
        AppRule.click(chat.findViewById(R.id.tv_helper_setting));
        ImHelperSettingActivity settings = ImTests.next(chat, ImHelperSettingActivity.class);
        assertTrue(AppRule.screenText(settings).contains("审核通知\n当有新的审核通知时会及时提醒您"));

        AppRule.click(settings.findViewById(R.id.checkbox_top));
        // Each checkbox tap shows a toast naming the setting that is now on.
        assertEquals("已开启消息置顶", ShadowToast.getTextOfLatestToast());
        AppRule.click(settings.findViewById(R.id.checkbox_disturb));
        assertEquals("已开启消息免打扰", ShadowToast.getTextOfLatestToast());

        // Reopens the settings for the same helper account through its intent factory, so the
        // checks show what was stored rather than what the earlier screen still holds.
        Intent again = ImHelperSettingActivity.navigateToImHelperSettingActivity(home, "sys_reviewtask");
        ImHelperSettingActivity reopened = ImTests.open(ImHelperSettingActivity.class, again);
        assertTrue(((CheckBox) reopened.findViewById(R.id.checkbox_top)).isChecked());
        assertTrue(((CheckBox) reopened.findViewById(R.id.checkbox_disturb)).isChecked());

        // Turning pinning off is kept as well, while silence stays on, so the two settings are
        // stored separately.
        AppRule.click(reopened.findViewById(R.id.checkbox_top));
        Intent third = ImHelperSettingActivity.navigateToImHelperSettingActivity(home, "sys_reviewtask");
        ImHelperSettingActivity last = ImTests.open(ImHelperSettingActivity.class, third);
        assertFalse(((CheckBox) last.findViewById(R.id.checkbox_top)).isChecked());
        assertTrue(((CheckBox) last.findViewById(R.id.checkbox_disturb)).isChecked());
    }

    @Test
    public void colleaguesChatOffersNoHelperSettings() {
        Intent intent = P2PMessageActivity.navigateToP2PMessage(home, "1002");
        P2PMessageActivity chat = ImTests.open(P2PMessageActivity.class, intent);
        // A colleague's account, 1002, gets no settings entry.
        assertEquals(android.view.View.GONE, chat.findViewById(R.id.tv_helper_setting).getVisibility());
    }

    /** Opens the AI customer service from the home and the answer the page asks for. */
    private AiCustomerQuestionListActivity openAnswer(String questionId) {
        AppRule.click(ImTests.withText(home.getWindow().getDecorView(), "AI客服"));
        AiCustomerQuestionListActivity questions = ImTests.next(home, AiCustomerQuestionListActivity.class);
        // The question list is a web page whose URL ends with this path.
        assertTrue(questions.getIntent().getStringExtra(AiCustomerQuestionListActivity.URL).endsWith("h5/ai/questions"));
        // The answer is requested by calling the page's method directly; idling the main looper
        // runs the work it posted so the sheet or the toast appears.
        questions.customerQuestionDetail(questionId);
        shadowOf(Looper.getMainLooper()).idle();
        return questions;
    }

    @Test
    public void aiAnswerShowsItsSubjectAndKeepsTheAgentsVerdict() {
        openAnswer("q1");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ImTests.withText(sheet, "如何发布房源？");
        // Marking the answer helpful writes likesFlag 1 to the first aiQuestionLikes row.
        AppRule.click(sheet.findViewById(R.id.check_hase_helper));
        JsonObject like = app.backend.table("aiQuestionLikes").get(0);
        assertEquals("1", like.get("likesFlag").getAsString());
        // Marking it unhelpful changes that row to 2 and unchecks the helpful box.
        AppRule.click(sheet.findViewById(R.id.check_no_helper));
        assertEquals("2", app.backend.table("aiQuestionLikes").get(0).get("likesFlag").getAsString());
        assertFalse(((CheckBox) sheet.findViewById(R.id.check_hase_helper)).isChecked());
        AppRule.click(sheet.findViewById(R.id.img_close));

        openAnswer("q1");
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(((CheckBox) again.findViewById(R.id.check_no_helper)).isChecked());
        // Reopening shows the stored verdict, and there is still only one row, so a second vote
        // changes the row instead of adding one.
        assertEquals(1, app.backend.table("aiQuestionLikes").size());
    }

    @Test
    public void unknownQuestionIsReportedByTheServer() {
        // For an unknown id the server's error reaches the agent as a toast.
        openAnswer("q404");
        assertEquals("问题不存在", ShadowToast.getTextOfLatestToast());
    }
}
