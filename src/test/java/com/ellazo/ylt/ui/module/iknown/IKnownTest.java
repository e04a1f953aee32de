/*
 * Robolectric tests of the question-and-answer screens. Asking opens from the home entry: typing a
 * title lists similar questions, a short title is refused, and a release with the anonymous toggle
 * on saves a question and opens its detail. An added description goes through a second screen into
 * the same saved row. Answers open from question "1"; they are read, liked, commented on and
 * rewarded with coins, and a reward needs a verified user with enough coins. Each test logs in
 * itself, after any change it makes to the users table.
 */
package com.ellazo.ylt.ui.module.iknown;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.AppRule;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.Screens;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.iknown.activity.IKnownAnswerDetailActivity;
import com.ellazo.ylt.ui.module.iknown.activity.IKnownAskTitleActivity;
import com.ellazo.ylt.ui.module.iknown.activity.IKnownQuestionActivity;
import com.ellazo.ylt.ui.module.iknown.activity.IKnownSubmitQuestionActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 问答: asking a question (with the questions like it found as it is typed) and reading an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class IKnownTest {
    /**
     * Created afresh for each test, so table edits made by one test do not reach the next.
     */
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void askTitleFindsSimilarQuestionsThenAsksAnonymously() {
        app.loginAgent();
        IKnownAskTitleActivity ask = openAsk();
        EditText title = ask.findViewById(R.id.edit_question);
        title.setText("过户要什么材料？");
        // The similar-question search runs after the text changes; idling lets its results reach
        // the list.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView similar = ask.findViewById(R.id.recycler_question);
        assertEquals("二手房过户需要准备哪些材料？\n1个回答", Screens.column(similar, 0).get(0));
        AppRule.click(Screens.rows(similar).get(0));
        Intent question = shadowOf(ask).getNextStartedActivity();
        assertEquals(IKnownQuestionActivity.class.getName(), question.getComponent().getClassName());

        // This title of 3 characters is below the 5 the message asks for.
        title.setText("学区？");
        AppRule.click(ask.findViewById(R.id.btn_release));
        assertEquals("问题请至少输入5个字，并以问号结尾", ShadowToast.getTextOfLatestToast());

        title.setText("学区房怎么判断划片？");
        // Toggled before release, so the saved row has anonymous true and the detail shows no
        // asker's name.
        AppRule.click(ask.findViewById(R.id.tv_anonymity));
        AppRule.click(ask.findViewById(R.id.btn_release));
        List<JsonObject> questions = app.backend.table("iknownQuestions");
        JsonObject asked = questions.get(questions.size() - 1);
        assertEquals("学区房怎么判断划片？", asked.get("title").getAsString());
        assertTrue(asked.get("anonymous").getAsBoolean());

        // After a release the screen starts the question detail; building it shows the new
        // question with no answers.
        IKnownQuestionActivity detail = Robolectric.buildActivity(IKnownQuestionActivity.class,
                shadowOf(ask).getNextStartedActivity()).setup().get();
        String shown = AppRule.screenText(detail);
        assertTrue(shown, shown.contains("学区房怎么判断划片？\n匿名用户 提问\n还没有回答"));
        assertEquals("提问成功，等待同行回答", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addedDescriptionGoesWithTheQuestion() {
        app.loginAgent();
        IKnownAskTitleActivity ask = openAsk();
        ((EditText) ask.findViewById(R.id.edit_question)).setText("商铺出租要交哪些税？");
        // Starts the description screen, which shows the typed title and saves it with the
        // description.
        AppRule.click(ask.findViewById(R.id.btn_add_desc));
        IKnownSubmitQuestionActivity submit = Robolectric.buildActivity(IKnownSubmitQuestionActivity.class,
                shadowOf(ask).getNextStartedActivity()).setup().get();
        assertTrue(AppRule.screenText(submit).contains("商铺出租要交哪些税？"));
        ((EditText) submit.findViewById(R.id.edit_question_desc)).setText("个人名下临街商铺");
        AppRule.click(submit.findViewById(R.id.btn_submit_question));

        List<JsonObject> questions = app.backend.table("iknownQuestions");
        assertEquals("个人名下临街商铺", questions.get(questions.size() - 1).get("questionDesc").getAsString());
        assertEquals(IKnownQuestionActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void questionOpensAnswerWhichIsReadLikedAndRewarded() {
        // The first users row is marked verified before login, so the reward below is allowed.
        app.backend.table("users").get(0).addProperty("userHonest", true);
        app.loginAgent();
        IKnownAnswerDetailActivity answer = openAnswerOfFirstQuestion();
        String shown = AppRule.screenText(answer);
        assertTrue(shown, shown.contains("二手房过户需要准备哪些材料？\n李娜\n2021-03-02 10:15\n阅读 13"));
        // The on-screen read count and the backend's readCount agree at 13.
        assertEquals(13, app.backend.table("iknownAnswers").get(0).get("readCount").getAsInt());

        AppRule.click(answer.findViewById(R.id.tv_likes));
        assertEquals("已赞 1", text(answer, R.id.tv_likes));
        // The like stores the liker's archive id, 1001, in the answer's likes array.
        assertEquals(1001, app.backend.table("iknownAnswers").get(0).getAsJsonArray("likes").get(0).getAsInt());

        AppRule.click(answer.findViewById(R.id.frame_reward));
        AlertDialog coins = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the coin dialog's second item; after idling, the first and second users rows both
        // hold 5 coins.
        shadowOf(coins.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1人打赏", text(answer, R.id.tv_reward_num));
        assertEquals(5, app.backend.table("users").get(0).get("coin").getAsInt());
        assertEquals(5, app.backend.table("users").get(1).get("coin").getAsInt());
        assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());

        AppRule.click(answer.findViewById(R.id.tv_comment));
        AlertDialog comment = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.edit_iknown_comment)).setText("很实用");
        AppRule.click(comment.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("评论 1", text(answer, R.id.tv_comment));
    }

    @Test
    public void rewardNeedsRealNameAndEnoughCoins() {
        app.loginAgent();
        IKnownAnswerDetailActivity answer = openAnswerOfFirstQuestion();
        // With no verification the reward is refused at the tap, before any coin dialog.
        AppRule.click(answer.findViewById(R.id.frame_reward));
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());

        app.backend.table("users").get(0).addProperty("userHonest", true);
        // 3 coins are too few for the second item; the balance and reward count stay unchanged.
        app.backend.table("users").get(0).addProperty("coin", 3);
        // Logs in again and reopens the answer after editing the users row.
        app.loginAgent();
        answer = openAnswerOfFirstQuestion();
        AppRule.click(answer.findViewById(R.id.frame_reward));
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("房豆不足", ShadowToast.getTextOfLatestToast());
        assertEquals(3, app.backend.table("users").get(0).get("coin").getAsInt());
        assertEquals("0人打赏", text(answer, R.id.tv_reward_num));
    }

    private IKnownAskTitleActivity openAsk() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.click(AppRule.withText(home.findViewById(R.id.layout_entries), "问答提问"));
        return Robolectric.buildActivity(IKnownAskTitleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Opens question "1" straight from its intent factory and checks that the first answer row is
     * the expected one before tapping it.
     */
    private IKnownAnswerDetailActivity openAnswerOfFirstQuestion() {
        IKnownQuestionActivity question = Robolectric.buildActivity(IKnownQuestionActivity.class,
                IKnownQuestionActivity.goCallToQuestionDetail(org.robolectric.RuntimeEnvironment.getApplication(), "1")).setup().get();
        RecyclerView answers = question.findViewById(R.id.recycler_answers);
        assertTrue(Screens.column(answers, 0).get(0).startsWith("李娜：卖方带房产证"));
        AppRule.click(Screens.rows(answers).get(0));
        IKnownAnswerDetailActivity answer = Robolectric.buildActivity(IKnownAnswerDetailActivity.class,
                shadowOf(question).getNextStartedActivity()).setup().get();
        // Idles so that what loads after the answer opens is on screen before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
