package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.AttendanceService;
import com.ellazo.ylt.ui.module.attendance.model.AttendanceRecordModel;
import com.ellazo.ylt.ui.module.attendance.model.PersonSportModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Attendance: clock-ins and their records, sign-ins at places, and agents' movements.
 */
@Singleton
public class AttendanceRepository extends BaseRepository {
    private final AttendanceService mAttendanceService;

    @Inject
    public AttendanceRepository(Retrofit retrofit) {
        mAttendanceService = retrofit.create(AttendanceService.class);
    }

    /**
     * The clock-ins from the first day to the last (yyyy-MM-dd) of the company's agents, or of the
     * logged-in agent alone.
     */
    public Single<List<AttendanceRecordModel>> getAttendanceRecords(String startDate, String endDate, boolean mine) {
        Map<String, Object> body = new HashMap<>();
        body.put("startDate", startDate);
        body.put("endDate", endDate);
        body.put("mine", mine);
        return request(mAttendanceService.getAttendanceRecords(body));
    }

    /**
     * Clocks the logged-in agent in where they are; the server judges it against the rule.
     */
    public Single<AttendanceRecordModel> clockIn(double lat, double lng, String address, String remark, String photoUrl) {
        Map<String, Object> body = new HashMap<>();
        body.put("lat", lat);
        body.put("lng", lng);
        body.put("address", address);
        body.put("remark", remark);
        body.put("photoUrl", photoUrl);
        return request(mAttendanceService.clockIn(body));
    }

    /**
     * Signs the logged-in agent in at a place, at the time shown to them.
     */
    public Single<Object> commitSign(String signTime, String placeName, String address, double lat, double lng,
                                     String remark, String photoUrl) {
        Map<String, Object> body = new HashMap<>();
        body.put("signTime", signTime);
        body.put("placeName", placeName);
        body.put("address", address);
        body.put("lat", lat);
        body.put("lng", lng);
        body.put("remark", remark);
        body.put("photoUrl", photoUrl);
        return request(mAttendanceService.commitSign(body));
    }

    /**
     * The logged-in agent's movements on a day (yyyy-MM-dd).
     */
    public Single<PersonSportModel> getPersonSport(String date) {
        Map<String, Object> body = new HashMap<>();
        body.put("date", date);
        return request(mAttendanceService.getPersonSport(body));
    }

    /**
     * Turns the recording of the logged-in agent's movements on or off.
     */
    public Single<Object> setSportRecord(boolean open) {
        Map<String, Object> body = new HashMap<>();
        body.put("open", open);
        return request(mAttendanceService.setSportRecord(body));
    }
}
