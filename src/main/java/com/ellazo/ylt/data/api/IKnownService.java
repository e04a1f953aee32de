/*
 * Declares the Q&A endpoints as a Retrofit interface. Each method posts its body to a path under
 * iknown/ and returns a Single that holds the server's ApiResult; the call is sent only when the
 * Single is subscribed.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.ui.module.iknown.model.IKnownAddQuestionBody;
import com.ellazo.ylt.ui.module.iknown.model.IKnownAddQuestionModel;
import com.ellazo.ylt.ui.module.iknown.model.IKnownAnswerDetailModel;
import com.ellazo.ylt.ui.module.iknown.model.IKnownQuestionModel;
import com.ellazo.ylt.ui.module.iknown.model.IknownSearchModel;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's 问答 calls: questions, their answers and what agents do with an answer.
 */
public interface IKnownService {

    @POST("iknown/questionSearch")
    Single<ApiResult<IknownSearchModel>> questionSearch(@Body Map<String, Object> body);

    /**
     * This is the only call here with a typed body, IKnownAddQuestionBody, instead of a key-value
     * map.
     */
    @POST("iknown/submitQuestion")
    Single<ApiResult<IKnownAddQuestionModel>> submitQuestion(@Body IKnownAddQuestionBody body);

    @POST("iknown/getQuestionDetail")
    Single<ApiResult<IKnownQuestionModel>> getQuestionDetail(@Body Map<String, Object> body);

    @POST("iknown/getAnswerDetail")
    Single<ApiResult<IKnownAnswerDetailModel>> getAnswerDetail(@Body Map<String, Object> body);

    /**
     * likeAnswer, commentAnswer and rewardAnswer all reply with an IKnownAnswerDetailModel, the
     * same type that getAnswerDetail returns.
     */
    @POST("iknown/likeAnswer")
    Single<ApiResult<IKnownAnswerDetailModel>> likeAnswer(@Body Map<String, Object> body);

    @POST("iknown/commentAnswer")
    Single<ApiResult<IKnownAnswerDetailModel>> commentAnswer(@Body Map<String, Object> body);

    @POST("iknown/rewardAnswer")
    Single<ApiResult<IKnownAnswerDetailModel>> rewardAnswer(@Body Map<String, Object> body);

    /**
     * The reply's data is typed Object, so no model is parsed from it.
     */
    @POST("iknown/complainAnswer")
    Single<ApiResult<Object>> complainAnswer(@Body Map<String, Object> body);
}
