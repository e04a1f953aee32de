package com.ellazo.ylt.data.api;

import com.ellazo.ylt.model.body.EmployeeFileBody;
import com.ellazo.ylt.model.entity.EmployeeFileModel;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls on the company's organization and its employees.
 */
public interface OrganizationService {

    @POST("organization/uploadEmployeeFile")
    Single<ApiResult<EmployeeFileModel>> uploadEmployeeFile(@Body EmployeeFileBody body);
}
