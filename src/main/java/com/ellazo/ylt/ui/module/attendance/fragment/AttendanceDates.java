package com.ellazo.ylt.ui.module.attendance.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Days as the attendance screens and the server write them (yyyy-MM-dd), and the picking of one.
 */
final class AttendanceDates {

    interface OnDatePicked {
        void onPicked(String date);
    }

    private AttendanceDates() {
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** The day given, or today when none is. */
    static String orToday(String date) {
        return TextUtils.isEmpty(date) ? today() : date;
    }

    static String firstOfMonth(String date) {
        return date.substring(0, 8) + "01";
    }

    static String lastOfMonth(String date) {
        return date.substring(0, 8) + "31";
    }

    static void pick(Context context, String date, OnDatePicked onPicked) {
        Calendar shown = Calendar.getInstance();
        shown.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1, Integer.parseInt(date.substring(8, 10)));
        new DatePickerDialog(context, (view, year, month, day) ->
                onPicked.onPicked(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
    }
}
