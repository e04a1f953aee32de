/*
 * Builds a styled dialog and binds its views; callers set the title, hint and prefilled text by
 * chaining before showing it. The submitted text goes out through a subject.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

/**
 * Asks for a piece of text under a title (a follow-up, a key number, a remark). Submit emits the
 * trimmed text and closes the dialog; an empty text is refused.
 */
public class CauseInputDialog extends Dialog {
    @BindView(R.id.edit_case_input)
    EditText mEditCaseInput;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_submit)
    Button mTvBtnSubmit;

    /**
     * A PublishSubject replays no past values, so a caller must subscribe before the user submits,
     * or the text is lost.
     */
    private final PublishSubject<String> mSubmitSubject = PublishSubject.create();

    /**
     * The layout must be set before ButterKnife binds, or the bound fields stay null and the
     * setters fail.
     */
    public CauseInputDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_cause_input);
        ButterKnife.bind(this);
    }

    public CauseInputDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public CauseInputDialog setHint(String hint) {
        mEditCaseInput.setHint(hint);
        return this;
    }

    public CauseInputDialog setText(String text) {
        mEditCaseInput.setText(text);
        return this;
    }

    public PublishSubject<String> getSubmitSubject() {
        return mSubmitSubject;
    }

    /**
     * When the text is empty after trimming, the hint is toasted as the prompt and the dialog
     * stays open. Otherwise the text is emitted before dismissing, so subscribers run while the
     * dialog is still shown.
     */
    @OnClick(R.id.btn_submit)
    void submit() {
        String text = mEditCaseInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), mEditCaseInput.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        mSubmitSubject.onNext(text);
        dismiss();
    }

    @OnClick(R.id.btn_close)
    void closeDialog() {
        dismiss();
    }
}
