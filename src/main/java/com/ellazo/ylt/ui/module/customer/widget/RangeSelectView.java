package com.ellazo.ylt.ui.module.customer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ellazo.ylt.R;

import java.util.Arrays;

/**
 * Chooses a range on a scale of graduations (e.g. a budget of 200 to 300 万): a low and a high
 * end, each one of the graduations, shown with the range's unit.
 */
public class RangeSelectView extends LinearLayout {
    private final Spinner mSpinnerLow;
    private final Spinner mSpinnerHigh;
    private final TextView mTvUnit;
    private int[] mGraduations = new int[0];
    private boolean mIsHouseType;
    private int mCityLevel;

    public RangeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_range_select, this);
        mSpinnerLow = findViewById(R.id.spinner_low);
        mSpinnerHigh = findViewById(R.id.spinner_high);
        mTvUnit = findViewById(R.id.tv_unit);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RangeSelectView);
        mTvUnit.setText(array.getString(R.styleable.RangeSelectView_rsv_unit));
        array.recycle();
    }

    public void setGraduations(int[] graduations) {
        setGraduations(graduations, false);
    }

    /**
     * The scale to choose on; a house type's graduations read as rooms ("3室").
     */
    public void setGraduations(int[] graduations, boolean isHouseType) {
        mGraduations = graduations;
        mIsHouseType = isHouseType;
        String[] labels = new String[graduations.length];
        for (int i = 0; i < graduations.length; i++) {
            labels[i] = isHouseType ? graduations[i] + "室" : String.valueOf(graduations[i]);
        }
        mSpinnerLow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, labels));
        mSpinnerHigh.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, labels));
        if (isHouseType) {
            mTvUnit.setText(null);
        }
    }

    public void setUnit(String unit) {
        mTvUnit.setText(unit);
    }

    /**
     * Chooses the range given as "low,high"; an end that is no graduation joins the scale.
     */
    public void setBuiltSelectedNum(String selectedNum) {
        String[] ends = selectedNum.split(",");
        int low = Integer.parseInt(ends[0]);
        int high = Integer.parseInt(ends[1]);
        setGraduations(withEnd(withEnd(mGraduations, low), high), mIsHouseType);
        mSpinnerLow.setSelection(Arrays.binarySearch(mGraduations, low));
        mSpinnerHigh.setSelection(Arrays.binarySearch(mGraduations, high));
    }

    private static int[] withEnd(int[] graduations, int end) {
        if (Arrays.binarySearch(graduations, end) >= 0) {
            return graduations;
        }
        int[] joined = Arrays.copyOf(graduations, graduations.length + 1);
        joined[graduations.length] = end;
        Arrays.sort(joined);
        return joined;
    }

    public int getLowNum() {
        return Math.min(mGraduations[mSpinnerLow.getSelectedItemPosition()], getHighEnd());
    }

    /**
     * The high end; chosen below the low end, the two are taken the other way round.
     */
    public int getHightNum() {
        return Math.max(mGraduations[mSpinnerLow.getSelectedItemPosition()], getHighEnd());
    }

    private int getHighEnd() {
        return mGraduations[mSpinnerHigh.getSelectedItemPosition()];
    }

    /**
     * The level (1 to 5) of the city the budget is for; it goes with the budget's scale.
     */
    public void setCityLevel(int cityLevel) {
        mCityLevel = cityLevel;
    }

    /**
     * A rent budget is a monthly rent in 元 rather than a price in 万.
     */
    public void setRentRangeBudget(boolean rentRangeBudget) {
        mTvUnit.setText(rentRangeBudget ? "元/月" : "万");
    }
}
