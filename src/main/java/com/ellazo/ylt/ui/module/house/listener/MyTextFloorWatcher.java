package com.ellazo.ylt.ui.module.house.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a floor a whole number of at most maxDigits digits, below ground with a leading "-", and
 * at most maxLength characters: anything else typed is dropped.
 */
public class MyTextFloorWatcher implements TextWatcher {
    private final EditText mEditText;
    private final int mMaxDigits;
    private final int mMaxLength;

    public MyTextFloorWatcher(EditText editText, int maxDigits, int maxLength) {
        mEditText = editText;
        mMaxDigits = maxDigits;
        mMaxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.length() <= mMaxLength && text.matches("-?\\d{0," + mMaxDigits + "}")) {
            return;
        }
        String sign = text.startsWith("-") ? "-" : "";
        String digits = text.replaceAll("\\D", "");
        String floor = sign + digits.substring(0, Math.min(digits.length(), mMaxDigits));
        s.replace(0, s.length(), floor.substring(0, Math.min(floor.length(), mMaxLength)));
        mEditText.setSelection(s.length());
    }
}
