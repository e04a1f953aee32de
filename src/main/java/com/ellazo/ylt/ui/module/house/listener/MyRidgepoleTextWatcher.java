package com.ellazo.ylt.ui.module.house.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a name (a block, unit or room) within its length: a Chinese character counts as
 * maxLength / maxChinese letters, so at most maxChinese of them fit; what goes beyond is cut.
 */
public class MyRidgepoleTextWatcher implements TextWatcher {
    private final EditText mEditText;
    private final int mMaxChinese;
    private final int mMaxLength;

    public MyRidgepoleTextWatcher(EditText editText, int maxChinese, int maxLength) {
        mEditText = editText;
        mMaxChinese = maxChinese;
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
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            length += Character.UnicodeScript.of(s.charAt(i)) == Character.UnicodeScript.HAN ? mMaxLength / mMaxChinese : 1;
            if (length > mMaxLength) {
                s.delete(i, s.length());
                mEditText.setSelection(s.length());
                return;
            }
        }
    }
}
