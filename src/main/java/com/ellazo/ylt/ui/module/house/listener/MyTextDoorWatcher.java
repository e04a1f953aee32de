/*
 * Clears a count field once its text is all digits and either longer than two digits or at or
 * above the limit, and shows the message as a toast; text with any non-digit in it is left alone.
 */
package com.ellazo.ylt.ui.module.house.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Keeps a count input (rooms, halls...) below its limit: a number at or above it is cleared with
 * the message.
 */
public class MyTextDoorWatcher implements TextWatcher {
    private final EditText mEditText;
    private final int mLimit;
    private final String mMessage;

    public MyTextDoorWatcher(EditText editText, int limit, String message) {
        mEditText = editText;
        mLimit = limit;
        mMessage = message;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length test runs first, so parseInt only ever sees one or two digits; e.g. with a
        // limit of 10, "9" stays, while "10" and "100" are cleared.
        if (s.length() > 0 && s.toString().matches("\\d+") && (s.length() > 2 || Integer.parseInt(s.toString()) >= mLimit)) {
            Toast.makeText(mEditText.getContext(), mMessage, Toast.LENGTH_SHORT).show();
            // Clearing the Editable runs this watcher again with empty text, which the length
            // check lets through.
            s.clear();
        }
    }
}
