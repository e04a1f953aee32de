/*
 * Retrofit calls for attendance; each is a cold Single, so nothing is sent until it is subscribed,
 * and each subscription posts again.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.ui.module.attendance.model.AttendanceRecordModel;
import com.ellazo.ylt.ui.module.attendance.model.AttendanceRuleModel;
import com.ellazo.ylt.ui.module.attendance.model.PersonSportModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for attendance: the rule, clock-ins, sign-ins at places, and movements.
 */
public interface AttendanceService {

    @POST("attendance/getAttendanceRule")
    Single<ApiResult<AttendanceRuleModel>> getAttendanceRule(@Body Map<String, Object> body);

    @POST("attendance/getAttendanceRecords")
    Single<ApiResult<List<AttendanceRecordModel>>> getAttendanceRecords(@Body Map<String, Object> body);

    /**
     * clockIn answers an AttendanceRecordModel, the same type getAttendanceRecords lists.
     */
    @POST("attendance/clockIn")
    Single<ApiResult<AttendanceRecordModel>> clockIn(@Body Map<String, Object> body);

    /**
     * commitSign and setSportRecord are typed ApiResult<Object>: getDataOrThrow still throws
     * ResultFailException on a success that carries no data.
     */
    @POST("attendance/commitSign")
    Single<ApiResult<Object>> commitSign(@Body Map<String, Object> body);

    @POST("attendance/getPersonSport")
    Single<ApiResult<PersonSportModel>> getPersonSport(@Body Map<String, Object> body);

    @POST("attendance/setSportRecord")
    Single<ApiResult<Object>> setSportRecord(@Body Map<String, Object> body);
}
