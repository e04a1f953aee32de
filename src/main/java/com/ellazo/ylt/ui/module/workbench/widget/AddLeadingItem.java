/*
 * A labelled row view that inflates a key text and a value text into itself and fills both from
 * XML attributes. Callers can then replace or read the value and switch the row's clickability,
 * which also recolours the value. Only the two-argument constructor inflates the layout and
 * assigns the two text views.
 */
package com.ellazo.ylt.ui.module.workbench.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellazo.ylt.R;

/**
 * 创建线索 条目
 */

public class AddLeadingItem extends RelativeLayout {
    private TextView key;
    private TextView value;

    public AddLeadingItem(Context context) {
        super(context);
    }

    public AddLeadingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_add_leading_item, this, true);
        key = (TextView) view.findViewById(R.id.tv_add_leading_key);
        value = (TextView) view.findViewById(R.id.tv_add_leading_value);
        //使用TypedArray获得属性的值。
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AddLeadingItem);
        // Attributes are read by position in the styleable array: index 0 is the key and index 1
        // is the value. A missing or empty attribute leaves the text that the layout already has.
        String getKey = a.getString(0);
        String getValue = a.getString(1);
        if (!TextUtils.isEmpty(getKey)) {
            key.setText(getKey);
        }
        if (!TextUtils.isEmpty(getValue)) {
            value.setText(getValue);
        }
    }

    public AddLeadingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null or empty input is ignored, so this cannot clear the value text.
     */
    public void setValue(String s) {
        if (!TextUtils.isEmpty(s)) {
            value.setText(s);
        }
    }

    public void setTextClickable(boolean clickable) {
        this.setClickable(clickable);
        // The value colour follows the flag: dark grey when clickable, light grey when not.
        value.setTextColor(clickable ? getResources().getColor(R.color.color_black_333333) : getResources().getColor(R.color.color_grey_999999));
    }

    public String getValue() {
        // Returns an empty string instead of null when the value view was never assigned, which
        // happens with the one- and three-argument constructors.
        return value != null && value.getText() != null ? value.getText().toString() : "";
    }

}
