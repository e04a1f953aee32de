/*
 * Shows the question title passed in its intent and, when the submit button is tapped, sends that
 * title with the typed description to the server. On success it opens the new question's page with
 * the justAsked flag, so that page toasts the confirmation, and then closes itself.
 */
package com.ellazo.ylt.ui.module.iknown.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.IKnownRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.iknown.model.IKnownAddQuestionBody;
import com.ellazo.ylt.ui.module.iknown.model.IKnownAddQuestionModel;

import javax.inject.Inject;

/**
 * 补充问题描述: tells more of a question whose title was typed before, and asks it.
 */
public class IKnownSubmitQuestionActivity extends FrameActivity {
    /**
     * Extra key for the title typed on the previous screen.
     */
    private static final String INTENT_PARAMS_TITLE = "intent_params_title";

    @Inject
    IKnownRepository iKnownRepository;

    /**
     * Read once in onCreate and used unchanged at submit time.
     */
    private String mTitle;

    public static Intent goCallToSubmitQuestion(Context context, String title) {
        return new Intent(context, IKnownSubmitQuestionActivity.class).putExtra(INTENT_PARAMS_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iknown_submit_question);
        getActionBarToolbar();
        mTitle = getIntent().getStringExtra(INTENT_PARAMS_TITLE);
        ((TextView) findViewById(R.id.tv_question_title)).setText(mTitle);
        findViewById(R.id.btn_submit_question).setOnClickListener(v -> submitQuestion());
    }

    private void submitQuestion() {
        IKnownAddQuestionBody body = new IKnownAddQuestionBody();
        // The intent must carry a title; it is trimmed before sending.
        body.setTitle(mTitle.trim());
        // The description is read at submit time and may be empty. The anonymous flag is never
        // set, so it stays false.
        body.setQuestionDesc(((EditText) findViewById(R.id.edit_question_desc)).getText().toString().trim());
        iKnownRepository.submitQuestion(body)
                .compose(getLifecycleProvider().<IKnownAddQuestionModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownAddQuestionModel>() {
                    @Override
                    public void onSuccess(IKnownAddQuestionModel model) {
                        startActivity(IKnownQuestionActivity.goCallToQuestionDetail(IKnownSubmitQuestionActivity.this, String.valueOf(model.getId()), true));
                        // Finishing here means going back from the question page skips this form.
                        finish();
                    }
                });
    }
}
