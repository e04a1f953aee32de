/*
 * Reads a question id from its intent, loads the question once in onCreate, and fills the title,
 * description, answer count and answer list from it. Tapping an answer row opens
 * IKnownAnswerDetailActivity for that answer. When opened with the justAsked flag, it first toasts
 * that the question was posted.
 */
package com.ellazo.ylt.ui.module.iknown.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.IKnownRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.iknown.adapter.IKnownTextAdapter;
import com.ellazo.ylt.ui.module.iknown.model.IKnownQuestionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 问题详情: a question and its answers; a tap on an answer opens it.
 */
public class IKnownQuestionActivity extends FrameActivity {
    /**
     * The question id travels as a string.
     */
    private static final String INTENT_PARAMS_QUESTION_ID = "intent_params_question_id";
    /**
     * When the extra is absent it reads as false, so ordinary opens show no toast.
     */
    private static final String INTENT_PARAMS_JUST_ASKED = "intent_params_just_asked";

    @Inject
    IKnownRepository iKnownRepository;

    private final IKnownTextAdapter mAnswerAdapter = new IKnownTextAdapter();

    public static Intent goCallToQuestionDetail(Context context, String questionId) {
        return new Intent(context, IKnownQuestionActivity.class).putExtra(INTENT_PARAMS_QUESTION_ID, questionId);
    }

    /**
     * justAsked: the agent has just asked the question here.
     */
    public static Intent goCallToQuestionDetail(Context context, String questionId, boolean justAsked) {
        // Builds on the two-argument form and adds only the flag.
        return goCallToQuestionDetail(context, questionId).putExtra(INTENT_PARAMS_JUST_ASKED, justAsked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iknown_question);
        getActionBarToolbar();
        if (getIntent().getBooleanExtra(INTENT_PARAMS_JUST_ASKED, false)) {
            toast("提问成功，等待同行回答");
        }
        RecyclerView answers = findViewById(R.id.recycler_answers);
        answers.setLayoutManager(new LinearLayoutManager(this));
        answers.setAdapter(mAnswerAdapter);
        // Only success is handled here; failures go to DefaultDisposableSingleObserver's own
        // handling.
        iKnownRepository.getQuestionDetail(getIntent().getStringExtra(INTENT_PARAMS_QUESTION_ID))
                .compose(getLifecycleProvider().<IKnownQuestionModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownQuestionModel>() {
                    @Override
                    public void onSuccess(IKnownQuestionModel question) {
                        showQuestion(question);
                    }
                });
    }

    private void showQuestion(IKnownQuestionModel question) {
        ((TextView) findViewById(R.id.tv_question_title)).setText(question.getTitle());
        ((TextView) findViewById(R.id.tv_question_desc)).setText(TextUtils.isEmpty(question.getQuestionDesc())
                ? question.getAskerName() + " 提问" : question.getQuestionDesc() + "\n" + question.getAskerName() + " 提问");
        ((TextView) findViewById(R.id.tv_answer_count)).setText(question.getAnswers().isEmpty()
                ? "还没有回答" : question.getAnswers().size() + "个回答");
        List<String> rows = new ArrayList<>();
        for (IKnownQuestionModel.Answer answer : question.getAnswers()) {
            // Each row is the author name, a full-width colon, the summary, then a new line with
            // the like count.
            rows.add(answer.getAuthorName() + "：" + answer.getSummary() + "\n赞 " + answer.getLikeCount());
        }
        mAnswerAdapter.setTexts(rows);
        // Rows are built in answer order, so a tapped position indexes question.getAnswers()
        // directly. The subscription is made here because it needs the loaded question.
        mAnswerAdapter.getOnClickSubject().subscribe(position -> startActivity(IKnownAnswerDetailActivity
                .navigateToAnswerDetail(this, question.getAnswers().get(position).getAnswerId())));
    }
}
