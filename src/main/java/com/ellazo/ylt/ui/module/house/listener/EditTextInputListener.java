package com.ellazo.ylt.ui.module.house.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an input to what the pattern allows: an edit that leaves text the pattern doesn't match
 * is undone.
 */
public class EditTextInputListener implements TextWatcher {
    private final EditText mEditText;
    private final String mRegex;
    private String mBefore = "";

    public EditTextInputListener(EditText editText, String regex) {
        mEditText = editText;
        mRegex = regex;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mBefore = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0 && !s.toString().matches(mRegex)) {
            mEditText.setText(mBefore);
            mEditText.setSelection(mEditText.getText().length());
        }
    }
}
