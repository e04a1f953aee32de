/*
 * Text watcher that trims a money input to at most mIntegerDigits digits before the point and
 * mDecimalDigits after it, writing the text back only when trimming changed it.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a money field to at most the given digits before and after the decimal point.
 */
public class MoneyTextWatcher implements TextWatcher {
    private final EditText mEditText;
    private final int mIntegerDigits;
    private final int mDecimalDigits;

    public MoneyTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        mEditText = editText;
        mIntegerDigits = integerDigits;
        mDecimalDigits = decimalDigits;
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
        // Splits at the first point; everything after it, including any further points, counts as
        // decimals.
        int dot = text.indexOf('.');
        String integer = dot < 0 ? text : text.substring(0, dot);
        String decimal = dot < 0 ? null : text.substring(dot + 1);
        if (integer.length() > mIntegerDigits) {
            integer = integer.substring(0, mIntegerDigits);
        }
        if (decimal != null && decimal.length() > mDecimalDigits) {
            decimal = decimal.substring(0, mDecimalDigits);
        }
        // A leading point gets a 0. E.g. with 6 and 2 digits, "1234567.899" becomes "123456.89"
        // and ".5" becomes "0.5".
        String kept = decimal == null ? integer : (integer.isEmpty() ? "0" : integer) + "." + decimal;
        // setText calls this watcher again, and that second pass finds the text already trimmed
        // and stops. The cursor is then moved to the end.
        if (!kept.equals(text)) {
            mEditText.setText(kept);
            mEditText.setSelection(kept.length());
        }
    }
}
