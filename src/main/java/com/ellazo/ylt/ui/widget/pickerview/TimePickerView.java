/*
 * Shows a DatePicker in an AlertDialog, limited to the days from 1 January of mStartYear to 31
 * December of mEndYear and opened on the day of mTime. Confirming stores the picked day at
 * midnight in mTime and hands it to the time listener. The dismiss listener is told whenever the
 * dialog closes, whether by confirming, cancelling or any other way. Settings take effect at the
 * next show.
 */
package com.ellazo.ylt.ui.widget.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker in a dialog: the years it offers run over a range; confirming reports the date
 * picked.
 */
public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    /** Hears that the picker closed, picked or not. */
    public interface OnDismissListener {
        void onDismiss(Object o);
    }

    private final Context mContext;
    private int mStartYear;
    private int mEndYear;
    private Date mTime = new Date();
    private OnTimeSelectListener mListener;
    private OnDismissListener mDismissListener;

    /** The years offered are this year's until setRange says otherwise. */
    public TimePickerView(Context context, Type type) {
        // Both ends of the range are the current year, so only its days can be picked.
        this(context, type, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.YEAR));
    }

    public TimePickerView(Context context, Type type, int startYear, int endYear) {
        mContext = context;
        mStartYear = startYear;
        mEndYear = endYear;
    }

    public void setRange(int startYear, int endYear) {
        mStartYear = startYear;
        mEndYear = endYear;
    }

    /** Whether the wheels wrap around; a plain date picker never does. */
    public void setCyclic(boolean cyclic) {
    }

    public void setTime(Date time) {
        mTime = time;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mDismissListener = listener;
    }

    public void show() {
        DatePicker picker = new DatePicker(mContext);
        Calendar calendar = Calendar.getInstance();
        calendar.set(mStartYear, Calendar.JANUARY, 1, 0, 0, 0);
        picker.setMinDate(calendar.getTimeInMillis());
        calendar.set(mEndYear, Calendar.DECEMBER, 31, 23, 59, 59);
        picker.setMaxDate(calendar.getTimeInMillis());
        // Only the year, month and day of mTime reach the picker, and its time of day is dropped.
        calendar.setTime(mTime);
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        new AlertDialog.Builder(mContext)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    // clear zeros every field, so the result keeps no hour, minute, second or
                    // millisecond of the moment it was built: picking 3 March gives 3 March at
                    // 00:00:00.000.
                    picked.clear();
                    picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    mTime = picked.getTime();
                    if (mListener != null) {
                        mListener.onTimeSelect(mTime);
                    }
                })
                .setOnDismissListener(dialog -> {
                    if (mDismissListener != null) {
                        // Here this is the TimePickerView, not the dialog.
                        mDismissListener.onDismiss(this);
                    }
                })
                .show();
    }
}
