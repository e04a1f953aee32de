/*
 * Shows one month's attendance for every employee the common repository returns: one row per
 * employee with the distinct days they clocked in and how many of those days were late or out,
 * under a line with the head count and total person-days. newInstance puts the starting date into
 * the arguments, and onViewCreated passes it to showMonth. showMonth is also the callback of the
 * date picker on the date label. It zips the employee list with the month's records, builds every
 * text row in the zip function, and hands the rows to the summary label and the list.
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
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.attendance.activity.AttendanceStatisticsActivity;
import com.ellazo.ylt.ui.module.attendance.model.AttendanceRecordModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * 月统计: each of the company's agents in a month: the days they clocked in, and how often they
 * were late or out of the office on those days.
 */
public class MonthStatisticalFragment extends FrameFragment {
    @Inject
    AttendanceRepository mAttendanceRepository;
    @Inject
    CommonRepository mCommonRepository;

    private TextView mTvDate;
    private TextView mTvSummary;
    private ListView mListRecords;
    /**
     * The month last shown, so the picker opens on it.
     */
    private String mDate;

    public static MonthStatisticalFragment newInstance(String date) {
        Bundle args = new Bundle();
        args.putString(AttendanceStatisticsActivity.ARGS_DATE, date);
        MonthStatisticalFragment fragment = new MonthStatisticalFragment();
        fragment.setArguments(args);
        return fragment;
    }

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
        mTvDate.setOnClickListener(v -> AttendanceDates.pick(getContext(), mDate, this::showMonth));
        // Expects the fragment to come from newInstance; otherwise getArguments() is null here.
        showMonth(AttendanceDates.orToday(getArguments().getString(AttendanceStatisticsActivity.ARGS_DATE)));
    }

    private void showMonth(String date) {
        mDate = date;
        // Keeps the first seven characters as the month label, so the date must be at least that
        // long or substring throws.
        mTvDate.setText(date.substring(0, 7));
        // Both requests must succeed: zip emits only once both have, and an error from either goes
        // to the observer's onError instead.
        Single.zip(mCommonRepository.getEmployeeList(), mAttendanceRepository.getAttendanceRecords(
                AttendanceDates.firstOfMonth(date), AttendanceDates.lastOfMonth(date), false),
                (employees, records) -> {
                    List<String> rows = new ArrayList<>();
                    int days = 0;
                    for (ArchiveModel employee : employees) {
                        List<String> dates = new ArrayList<>();
                        int late = 0;
                        int out = 0;
                        // Scans every record for each employee and counts only the first record of
                        // each date. A day with several clock-ins adds one day and only that first
                        // record's status. Example: for one employee, day A late, day A out and
                        // day B normal give 2 days, 1 late and 0 out.
                        for (AttendanceRecordModel record : records) {
                            if (record.getArchiveId() == employee.getArchiveId() && !dates.contains(record.getAttendanceDate())) {
                                dates.add(record.getAttendanceDate());
                                // Putting the constant first means a null status counts as neither
                                // late nor out, instead of throwing.
                                late += "迟到".equals(record.getStatus()) ? 1 : 0;
                                out += "外勤".equals(record.getStatus()) ? 1 : 0;
                            }
                        }
                        days += dates.size();
                        rows.add(String.format("%s  出勤%d天  迟到%d次  外勤%d次", employee.getUserName(), dates.size(), late, out));
                    }
                    // The summary goes first so onSuccess can take it off with remove(0), leaving
                    // the per-employee rows in employee order.
                    rows.add(0, String.format("%d人  共出勤%d人天", employees.size(), days));
                    return rows;
                })
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> rows) {
                        mTvSummary.setText(rows.remove(0));
                        mListRecords.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
                    }
                });
    }
}
