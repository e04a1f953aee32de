package com.ellazo.ylt.data.api;

import com.ellazo.ylt.model.entity.ArchiveModel;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for accounts and membership.
 */
public interface MemberService {

    @POST("member/login")
    Single<ApiResult<Object>> login(@Body Map<String, Object> body);

    @POST("member/sendVerifyCode")
    Single<ApiResult<Object>> sendVerifyCode(@Body Map<String, Object> body);

    @POST("member/loginWithCode")
    Single<ApiResult<ArchiveModel>> loginWithCode(@Body Map<String, Object> body);
}
