/*
 * Builds one horizontal row in code: an icon, a title, a tips text that takes the spare width, and
 * a check box. Callers set the parts and the selection; setEnabled dims a disabled row and clears
 * its check.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * One pay way of a pay screen: its icon, its name, what is left on it, and whether it is chosen.
 * The row takes the taps; the check box only shows the choice.
 */
public class PayItemView extends LinearLayout {
    private final ImageView mImage;
    private final TextView mTitle;
    private final TextView mTips;
    private final CheckBox mCheckbox;

    public PayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp in pixels, e.g. 36 px at density 3; the icon is a square twice that size.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mImage = new ImageView(context);
        addView(mImage, new LayoutParams(padding * 2, padding * 2));
        mTitle = new TextView(context);
        mTitle.setPadding(padding, 0, padding, 0);
        addView(mTitle);
        mTips = new TextView(context);
        // Width 0 with weight 1 lets the tips fill the space between the title and the check box.
        addView(mTips, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mCheckbox = new CheckBox(context);
        // Neither clickable nor focusable, so touches fall to the row and the box changes only
        // through setSelect.
        mCheckbox.setClickable(false);
        mCheckbox.setFocusable(false);
        addView(mCheckbox);
    }

    public void setImage(int resId) {
        mImage.setImageResource(resId);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTvTips(double amount) {
        // Two decimals in the default locale, e.g. 12.5 shows as 可用 ¥12.50.
        mTips.setText(String.format(Locale.getDefault(), "可用 ¥%.2f", amount));
    }

    public CheckBox getCheckbox() {
        return mCheckbox;
    }

    public boolean isSelect() {
        return mCheckbox.isChecked();
    }

    public void setSelect(boolean select) {
        mCheckbox.setChecked(select);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled row shows at 40% opacity and is unchecked, so isSelect is false for it;
        // enabling it again does not restore the check.
        setAlpha(enabled ? 1f : 0.4f);
        if (!enabled) {
            setSelect(false);
        }
    }
}
