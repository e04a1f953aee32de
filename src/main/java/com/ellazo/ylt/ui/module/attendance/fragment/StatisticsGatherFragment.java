/*
 * Shows one month of attendance records as a list, with a summary line counting days present, late
 * days and field days. onViewCreated binds the views and loads the current month. Tapping the date
 * opens a picker whose result goes back through showMonth. showMonth remembers the date, requests
 * the records from the first to the last day of its month, and renders them when they arrive.
 */
package com.ellazo.ylt.ui.module.attendance.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.AttendanceRepository;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.attendance.model.AttendanceRecordModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的: the logged-in agent's own clock-ins of a month, with the month's counts.
 */
public class StatisticsGatherFragment extends FrameFragment {
    @Inject
    AttendanceRepository mAttendanceRepository;

    private TextView mTvDate;
    private TextView mTvSummary;
    private ListView mListRecords;
    private String mDate;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance_statistics, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvDate = view.findViewById(R.id.tv_date);
        mTvSummary = view.findViewById(R.id.tv_summary);
        mListRecords = view.findViewById(R.id.list_records);
        // mDate is passed so the picker starts at the month on show, and showMonth is the
        // callback, so a picked date reloads the list.
        mTvDate.setOnClickListener(v -> AttendanceDates.pick(getContext(), mDate, this::showMonth));
        showMonth(AttendanceDates.today());
    }

    private void showMonth(String date) {
        mDate = date;
        // Keeps the first seven characters of the date as the month label, so a shorter date
        // string would throw here.
        mTvDate.setText(date.substring(0, 7));
        mAttendanceRepository.getAttendanceRecords(AttendanceDates.firstOfMonth(date), AttendanceDates.lastOfMonth(date), true)
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<AttendanceRecordModel>>() {
                    @Override
                    public void onSuccess(List<AttendanceRecordModel> records) {
                        List<String> rows = new ArrayList<>();
                        List<String> dates = new ArrayList<>();
                        int late = 0;
                        int out = 0;
                        for (AttendanceRecordModel record : records) {
                            // Each date is counted once, and only its first record is checked for
                            // 迟到 or 外勤, so the counts are per day: with two records on one day,
                            // the first 正常 and the second 迟到, late stays 0.
                            if (!dates.contains(record.getAttendanceDate())) {
                                dates.add(record.getAttendanceDate());
                                late += "迟到".equals(record.getStatus()) ? 1 : 0;
                                out += "外勤".equals(record.getStatus()) ? 1 : 0;
                            }
                            // Every record gets a row, including repeats of a day; substring(5)
                            // drops the first five characters of the date.
                            rows.add(record.getAttendanceDate().substring(5) + " " + record.getClockTime() + " "
                                    + record.getStatus() + "  " + record.getAddress());
                        }
                        // Example: three records over two dates, where the first record of one
                        // date is 迟到 and the first of the other is 外勤, give 出勤2天 迟到1次 外勤1次.
                        mTvSummary.setText(String.format("出勤%d天  迟到%d次  外勤%d次", dates.size(), late, out));
                        mListRecords.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
                    }
                });
    }
}
