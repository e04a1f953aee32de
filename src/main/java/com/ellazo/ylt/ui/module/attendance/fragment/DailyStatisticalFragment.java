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
 * 日统计: each of the company's agents on a day, with their first clock-in and how it was judged,
 * or 未打卡; and the day's counts.
 */
public class DailyStatisticalFragment extends FrameFragment {
    @Inject
    AttendanceRepository mAttendanceRepository;
    @Inject
    CommonRepository mCommonRepository;

    private TextView mTvDate;
    private TextView mTvSummary;
    private ListView mListRecords;
    private String mDate;

    public static DailyStatisticalFragment newInstance(String date) {
        Bundle args = new Bundle();
        args.putString(AttendanceStatisticsActivity.ARGS_DATE, date);
        DailyStatisticalFragment fragment = new DailyStatisticalFragment();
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
        mTvDate.setOnClickListener(v -> AttendanceDates.pick(getContext(), mDate,
                date -> ((AttendanceStatisticsActivity) getActivity()).selectDate(date)));
        selectDate(AttendanceDates.orToday(getArguments().getString(AttendanceStatisticsActivity.ARGS_DATE)));
    }

    /**
     * Shows the day given (yyyy-MM-dd).
     */
    public void selectDate(String date) {
        mDate = date;
        mTvDate.setText(date);
        Single.zip(mCommonRepository.getEmployeeList(), mAttendanceRepository.getAttendanceRecords(date, date, false),
                (employees, records) -> {
                    List<String> rows = new ArrayList<>();
                    int clocked = 0;
                    int late = 0;
                    int out = 0;
                    for (ArchiveModel employee : employees) {
                        AttendanceRecordModel first = null;
                        for (AttendanceRecordModel record : records) {
                            if (record.getArchiveId() == employee.getArchiveId() && first == null) {
                                first = record;
                            }
                        }
                        if (first == null) {
                            rows.add(employee.getUserName() + "  未打卡");
                            continue;
                        }
                        clocked++;
                        late += "迟到".equals(first.getStatus()) ? 1 : 0;
                        out += "外勤".equals(first.getStatus()) ? 1 : 0;
                        rows.add(employee.getUserName() + "  " + first.getClockTime() + " " + first.getStatus());
                    }
                    rows.add(0, String.format("应到%d人  已打卡%d人  迟到%d人  外勤%d人  未打卡%d人",
                            employees.size(), clocked, late, out, employees.size() - clocked));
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
