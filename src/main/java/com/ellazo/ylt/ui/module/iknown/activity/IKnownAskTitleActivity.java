/*
 * Screen where the user types a new question title. While typing, it shows matching existing
 * questions and can open one of them. Each text change starts a search through IKnownRepository,
 * and a result is shown only if the input has not changed since the request went out. Tapping a
 * match opens its question detail. The add-description button passes the title on to the submit
 * screen, while the release button posts the question directly, with the anonymity checkbox state,
 * and then opens the new question's detail.
 */
package com.ellazo.ylt.ui.module.iknown.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.IKnownRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.iknown.adapter.SearchAskTitleAdapter;
import com.ellazo.ylt.ui.module.iknown.model.IKnownAddQuestionBody;
import com.ellazo.ylt.ui.module.iknown.model.IKnownAddQuestionModel;
import com.ellazo.ylt.ui.module.iknown.model.IknownSearchModel;

import javax.inject.Inject;

public class IKnownAskTitleActivity extends FrameActivity {

    @BindView(R.id.edit_question)
    EditText mEditQuestion;
    @BindView(R.id.recycler_question)
    RecyclerView mRecyclerQuestion;
    @BindView(R.id.cb_anonymity)
    CheckBox mCbAnonymity;


    @Inject
    IKnownRepository iKnownRepository;

    /**
     * Adapter for the search matches. Its click subject is what drives navigation to an existing
     * question.
     */
    private SearchAskTitleAdapter mAskTitleAdapter;

    /**
     * Runs on every text change, so each keystroke issues its own search.
     */
    @OnTextChanged(R.id.edit_question)
    void afterTextChanged(Editable editable) {
        questionSearch(editable.toString());
    }


    /**
     * performClick toggles the checkbox as if it were tapped, so tapping the label behaves like
     * tapping the box.
     */
    @OnClick(R.id.tv_anonymity)
    void onClickLabelAnonymity() {
        mCbAnonymity.performClick();
    }

    @OnClick(R.id.btn_add_desc)
    void onClickAddDesc() {
        String title = mEditQuestion.getText().toString();
        // Counts the text as typed, spaces included. For example, "abcd" has length 4 and gets a
        // toast instead of opening the submit screen.
        if (title.length() < 5) {
            toast("问题请至少输入5个字，并以问号结尾");
            return;
        }
        Intent intent = IKnownSubmitQuestionActivity.goCallToSubmitQuestion(IKnownAskTitleActivity.this, title);
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used right after this call, so they must already be bound when
        // setContentView returns.
        setContentView(R.layout.activity_iknown_ask_title);
        mRecyclerQuestion.setHasFixedSize(true);
        mRecyclerQuestion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAskTitleAdapter = new SearchAskTitleAdapter();
        mRecyclerQuestion.setAdapter(mAskTitleAdapter);
        // A clicked match's numeric question id is passed on as a string.
        mAskTitleAdapter.getOnClickSubject()
                .subscribe(searchIknownModel -> startActivity(IKnownQuestionActivity.goCallToQuestionDetail(this, String.valueOf(searchIknownModel.getQuestionId()))));
    }


    @OnClick({R.id.img_edit_clear, R.id.tv_cancel, R.id.btn_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_edit_clear:
                // Clearing the text fires afterTextChanged with an empty string, and
                // questionSearch then empties the result list.
                mEditQuestion.setText("");
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.btn_release:
                submitNewQuestion();
                break;
            default:
                break;
        }
    }

    //搜索
    private void questionSearch(String content) {

        // Empty input clears the list without calling the repository.
        if (TextUtils.isEmpty(content)) {
            mAskTitleAdapter.clear();
            return;
        }

        iKnownRepository.questionSearch(content)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IknownSearchModel>() {
                    @Override
                    public void onSuccess(IknownSearchModel iknownSearchModel) {
                        super.onSuccess(iknownSearchModel);
                        // Drops answers to stale queries. For example, if "ab" is typed, then
                        // "abc", and the "ab" response arrives last, the input no longer equals
                        // "ab", so the list keeps its current data.
                        if (!content.equals(mEditQuestion.getText().toString())) {
                            return;
                        }
                        mAskTitleAdapter.updateData(iknownSearchModel);
                    }
                });
    }

    private void submitNewQuestion() {
        // Trims first: "  abcd  " becomes "abcd", length 4, and is rejected.
        String title = mEditQuestion.getText().toString().trim();
        if (title.length() < 5) {
            toast("问题请至少输入5个字，并以问号结尾");
            return;
        }
        IKnownAddQuestionBody body = new IKnownAddQuestionBody();
        body.setAnonymous(mCbAnonymity.isChecked());
        body.setTitle(title);
        iKnownRepository.submitQuestion(body)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownAddQuestionModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The progress bar is shown as the request starts. Both onSuccess and
                        // onError dismiss it, so neither outcome leaves it on screen.
                        showProgressBar("正在提交...");
                    }

                    @Override
                    public void onSuccess(IKnownAddQuestionModel model) {
                        super.onSuccess(model);
                        dismissProgressBar();
                        // Opens the new question's detail by its returned id, with the extra true
                        // flag.
                        startActivity(IKnownQuestionActivity.goCallToQuestionDetail(IKnownAskTitleActivity.this, String.valueOf(model.getId()), true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }
}
