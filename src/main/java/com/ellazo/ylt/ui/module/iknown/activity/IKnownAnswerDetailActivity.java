/*
 * Loads one answer by the id in its launch intent and fills the page from the returned model.
 * Likes, comments and rewards each send a request through show(), then redraw the whole page from
 * the answer the server returns. The last shown model is kept in mAnswer, which decides whether a
 * failure shows the no-network view and whether the question can be opened. Recommended questions
 * sit in mRecommQuestions in the same order as the adapter's rows, so a tapped position maps back
 * to a question id. Comments, rewards and complaints first ask IKnowLimitRealUtils and stop if it
 * reports a limit; a complaint only toasts on success.
 */
package com.ellazo.ylt.ui.module.iknown.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.IKnownRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.iknown.adapter.IKnownTextAdapter;
import com.ellazo.ylt.ui.module.iknown.model.IKnownAnswerDetailModel;
import com.ellazo.ylt.ui.module.iknown.model.SearchIknownModel;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.IKnowLimitRealUtils;
import com.ellazo.ylt.utils.IMSendMessageUtil;
import com.ellazo.ylt.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * 回答详情: an answer to read, with its question, author and readings; the agent likes it,
 * comments on it, rewards its author with house coins or complains of it, and goes on to other
 * questions.
 */
public class IKnownAnswerDetailActivity extends FrameActivity {
    /**
     * Extra key for the answer id. navigateToAnswerDetail writes it and onCreate reads it.
     */
    private static final String INTENT_PARAMS_ANSWER_ID = "intent_params_answer_id";
    /**
     * Offered amounts are shown as dialog items and parsed to int when one is chosen, so each
     * entry must be a whole number.
     */
    private static final String[] REWARD_COINS = {"1", "5", "10"};
    /**
     * The chosen reason is sent as this text.
     */
    private static final String[] COMPLAINT_REASONS = {"广告营销", "内容不实", "抄袭", "不友善"};

    @Inject
    IKnownRepository iKnownRepository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    CommonRepository commonRepository;
    @Inject
    PrefManager prefManager;
    @Inject
    ShareUtils shareUtils;
    @Inject
    IMSendMessageUtil mImSendMessageUtil;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    IKnowLimitRealUtils mIKnowLimitRealUtils;

    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.list_recomm_question)
    RecyclerView mListRecommQuestion;
    @BindView(R.id.list_exceptional_users)
    RecyclerView mListExceptionalUsers;
    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.wv_answer_context)
    WebView mWvAnswerContext;
    @BindView(R.id.frame_reward)
    FrameLayout mFrameReward;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_font)
    TextView mTvFont;
    @BindView(R.id.tv_reward_num)
    TextView mTvRewardNum;
    @BindView(R.id.tv_author)
    TextView mTvAuthor;
    @BindView(R.id.tv_date)
    TextView mTvdate;
    @BindView(R.id.tv_reading_quantity)
    TextView mTvReadingQuantity;
    @BindView(R.id.tv_likes)
    CheckedTextView mTvLikes;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.layout_recomm_question)
    View mLayoutRecommQuestion;
    @BindView(R.id.layout_toolbar_question)
    View mLayoutToolbarQuestion;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_toolbar_answers)
    TextView mTvToolbarAnswers;
    @BindView(R.id.fram_no_net)
    FrameLayout mFramNoNet;

    /**
     * Rows of recommended question titles. The click handler maps a row position back through
     * mRecommQuestions.
     */
    private final IKnownTextAdapter mRecommAdapter = new IKnownTextAdapter();
    private final IKnownTextAdapter mRewardUsersAdapter = new IKnownTextAdapter();
    /**
     * Recommended questions in row order, replaced wholesale in showAnswer.
     */
    private final List<SearchIknownModel> mRecommQuestions = new ArrayList<>();
    private int mAnswerId;
    /**
     * Null until the first successful load. After that it holds the latest answer returned by any
     * request.
     */
    private IKnownAnswerDetailModel mAnswer;

    public static Intent navigateToAnswerDetail(Context context, int answerId) {
        return new Intent(context, IKnownAnswerDetailActivity.class).putExtra(INTENT_PARAMS_ANSWER_ID, answerId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iknown_answer_detail);
        // A missing extra gives 0, which is sent to the server as is.
        mAnswerId = getIntent().getIntExtra(INTENT_PARAMS_ANSWER_ID, 0);
        mTvBack.setOnClickListener(v -> onBackPressed());
        mListRecommQuestion.setLayoutManager(new LinearLayoutManager(this));
        mListRecommQuestion.setAdapter(mRecommAdapter);
        // A tap at position 2 opens the question whose id is
        // mRecommQuestions.get(2).getQuestionId(), passed as a string.
        mRecommAdapter.getOnClickSubject().subscribe(position -> startActivity(IKnownQuestionActivity
                .goCallToQuestionDetail(this, String.valueOf(mRecommQuestions.get(position).getQuestionId()))));
        mListExceptionalUsers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mListExceptionalUsers.setAdapter(mRewardUsersAdapter);
        // Without the answer, a tap on the "no network" view asks for it again.
        mFramNoNet.setOnClickListener(v -> loadAnswer());
        // The load starts only after the views and adapters exist, because showAnswer writes into
        // them.
        loadAnswer();
    }

    private void loadAnswer() {
        // A null done means a plain load shows no message on success.
        show(iKnownRepository.getAnswerDetail(mAnswerId), null);
    }

    /**
     * Shows the answer as the server now tells of it, and done (if any) once it came.
     */
    private void show(Single<IKnownAnswerDetailModel> call, String done) {
        // Bound to the activity lifecycle, so a reply that arrives after the screen is gone is not
        // delivered.
        call.compose(getLifecycleProvider().<IKnownAnswerDetailModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownAnswerDetailModel>() {
                    @Override
                    public void onSuccess(IKnownAnswerDetailModel answer) {
                        // The page is redrawn before the toast, so the message appears over the
                        // updated counts.
                        showAnswer(answer);
                        if (done != null) {
                            toast(done);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base observer handles the error first. The no-network view appears
                        // only while no answer has been shown, so a failed like or comment leaves
                        // the page as it was.
                        super.onError(throwable);
                        if (mAnswer == null) {
                            mFramNoNet.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void showAnswer(IKnownAnswerDetailModel answer) {
        // Stored first, so later actions and error handling see the newest answer.
        mAnswer = answer;
        // Hidden on every success, including a retry after the no-network view was shown.
        mFramNoNet.setVisibility(View.GONE);
        mTvToolbarTitle.setText(answer.getQuestionTitle());
        mTvToolbarAnswers.setText(answer.getAnswerCount() + "个回答");
        mTvQuestion.setText(answer.getQuestionTitle());
        // The HTML is loaded with no base URL and no history URL.
        mWvAnswerContext.loadDataWithBaseURL(null, answer.getContent(), "text/html", "utf-8", null);
        mTvAuthor.setText(answer.getAuthorName());
        mTvdate.setText(answer.getAnswerTime());
        mTvReadingQuantity.setText("阅读 " + answer.getReadCount());
        mTvLikes.setChecked(answer.isLiked());
        // A liked answer with 12 likes reads "已赞 12"; one not yet liked reads "赞 12".
        mTvLikes.setText((answer.isLiked() ? "已赞 " : "赞 ") + answer.getLikeCount());
        mTvComment.setText("评论 " + answer.getCommentCount());
        mTvRewardNum.setText(answer.getRewardCount() + "人打赏");
        mRewardUsersAdapter.setTexts(answer.getRewardUsers());
        // Cleared and refilled in place rather than replaced, because the click handler set in
        // onCreate reads this same list.
        mRecommQuestions.clear();
        mRecommQuestions.addAll(answer.getRecommQuestions());
        List<String> titles = new ArrayList<>();
        for (SearchIknownModel question : mRecommQuestions) {
            titles.add(question.getTitle());
        }
        mRecommAdapter.setTexts(titles);
        // The section is hidden when there are no recommendations.
        mLayoutRecommQuestion.setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Does nothing until an answer has loaded, since the question id comes from it.
     */
    void onClickQuesiton() {
        if (mAnswer != null) {
            startActivity(IKnownQuestionActivity.goCallToQuestionDetail(this, String.valueOf(mAnswer.getQuestionId())));
        }
    }

    void onClickToolbarQuestion() {
        onClickQuesiton();
    }

    void onClickLikeComment() {
        // The server's reply is shown as the answer's new state, with no message.
        show(iKnownRepository.likeAnswer(mAnswerId), null);
    }

    void onClickComment() {
        // When a limit is reported, nothing else happens here; any message is left to
        // IKnowLimitRealUtils.
        if (mIKnowLimitRealUtils.isLimited(this)) {
            return;
        }
        EditText editComment = new EditText(this);
        editComment.setId(R.id.edit_iknown_comment);
        editComment.setHint("写下你的评论");
        new AlertDialog.Builder(this)
                .setTitle("评论")
                .setView(editComment)
                .setPositiveButton("发表", (dialog, which) -> {
                    // The text is trimmed, so spaces alone count as empty. The dialog still closes
                    // in that case and the typed text is lost.
                    String content = editComment.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        toast("评论内容不能为空");
                        return;
                    }
                    // On success the page is redrawn from the returned answer and a toast confirms
                    // the comment.
                    show(iKnownRepository.commentAnswer(mAnswerId, content), "评论成功");
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 打赏: gives the answer's author some of the agent's house coins.
     */
    void exceptionalAnswer() {
        if (mIKnowLimitRealUtils.isLimited(this)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("打赏房豆")
                .setItems(REWARD_COINS, (dialog, which) -> show(iKnownRepository
                        .rewardAnswer(mAnswerId, Integer.parseInt(REWARD_COINS[which])), "打赏成功"))
                .show();
    }

    void onClickComplaint() {
        if (mIKnowLimitRealUtils.isLimited(this)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("投诉原因")
                .setItems(COMPLAINT_REASONS, (dialog, which) -> iKnownRepository.complainAnswer(mAnswerId, COMPLAINT_REASONS[which])
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                toast("投诉已提交");
                            }
                        }))
                .show();
    }
}
