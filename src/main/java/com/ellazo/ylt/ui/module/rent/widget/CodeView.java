package com.ellazo.ylt.ui.module.rent.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Shows a long number as it is typed (a bank card's), large and in groups of four digits, for the
 * owner to check it against the card.
 */
public class CodeView extends AppCompatTextView {

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCode(CharSequence code) {
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < code.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(code.charAt(i));
        }
        setText(grouped);
    }
}
