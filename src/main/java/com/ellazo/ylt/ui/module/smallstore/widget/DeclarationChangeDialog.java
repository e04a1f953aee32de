/*
 * Shows a dialog with a text field, a live character counter and cancel and submit views; submit
 * hands the trimmed text to a registered listener. The constructor inflates the layout, then
 * ButterKnife.bind wires the annotated fields and handlers through
 * DeclarationChangeDialog_ViewBinding. The view fields are null until that bind returns.
 * setUpdateDeclarationContentListener must be called before submit is tapped, because the submit
 * handler calls the listener directly.
 */
package com.ellazo.ylt.ui.module.smallstore.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.ClearEditText;

import java.util.Locale;

public class DeclarationChangeDialog extends Dialog {

    @BindView(R.id.edit_declaration_content)
    ClearEditText mEditDeclarationContent;
    @BindView(R.id.tv_show_number)
    TextView mTvShowNumber;

    private UpdateDeclarationContentListener updateDeclarationContentListener;

    public DeclarationChangeDialog(@NonNull Context context) {
        super(context);
        // The layout has to be set before binding, since binding looks up each view by id in this
        // content and throws when a required id is absent.
        setContentView(R.layout.dialog_declaration_change);
        ButterKnife.bind(this);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @OnClick(R.id.tv_cancel)
    void clickCancel() {
        this.cancel();
    }


    @OnClick(R.id.tv_submit_declaration)
    void clickSubmitDeclaration() {
        // Leading and trailing whitespace is dropped, so "  hi " reaches the listener as "hi"; the
        // dialog stays open after submit, since nothing here dismisses it.
        String declarationStr = mEditDeclarationContent.getText().toString().trim();
        updateDeclarationContentListener.updateDeclarationContent(declarationStr);
    }

    @OnTextChanged(value = R.id.edit_declaration_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSingnatureEditChanged(Editable s) {
        // Counts the untrimmed text against a fixed 20, e.g. typing "abc " shows "4/20"; nothing
        // in this method limits input to that number.
        mTvShowNumber.setText(String.format(Locale.getDefault(), "%d/%d", s.toString().length(), 20));
    }

    public void showKeyboard() {
        mEditDeclarationContent.setFocusable(true);
        mEditDeclarationContent.setFocusableInTouchMode(true);
        mEditDeclarationContent.requestFocus();
    }

    public void clearEditContent(){
        // Setting empty text also fires the after-text-changed callback, so the counter resets to
        // "0/20".
        mEditDeclarationContent.setText("");
    }

    public void setUpdateDeclarationContentListener(UpdateDeclarationContentListener updateDeclarationContentListener) {
        this.updateDeclarationContentListener = updateDeclarationContentListener;
    }

    public interface UpdateDeclarationContentListener {
        void updateDeclarationContent(String declaration);
    }
}
