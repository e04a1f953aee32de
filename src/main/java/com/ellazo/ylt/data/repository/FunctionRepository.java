/*
 * Fetches the company's attendance rule through an AttendanceService that Retrofit builds once in
 * the constructor, and hands the call to the inherited request helper so callers get a Single.
 */
package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.AttendanceService;
import com.ellazo.ylt.ui.module.attendance.model.AttendanceRuleModel;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * The company's settings of its functions, such as the attendance rule.
 */
@Singleton
public class FunctionRepository extends BaseRepository {
    private final AttendanceService mAttendanceService;

    @Inject
    public FunctionRepository(Retrofit retrofit) {
        mAttendanceService = retrofit.create(AttendanceService.class);
    }

    public Single<AttendanceRuleModel> getAttendanceRule() {
        // The rule takes no parameters, so each call sends a new empty map as the body.
        return request(mAttendanceService.getAttendanceRule(new HashMap<>()));
    }
}
