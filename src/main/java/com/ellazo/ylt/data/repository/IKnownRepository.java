/*
 * Sends question and answer calls to an IKnownService that Retrofit builds once in the
 * constructor. Each method builds a body, passes the service's call to the inherited request
 * helper and returns a Single. Question calls carry a single field, so they use a fixed
 * single-entry map. Answer calls start from answerOf, which gives a new mutable map holding
 * answerId, and then add their own fields to it.
 */
package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.IKnownService;
import com.ellazo.ylt.ui.module.iknown.model.IKnownAddQuestionBody;
import com.ellazo.ylt.ui.module.iknown.model.IKnownAddQuestionModel;
import com.ellazo.ylt.ui.module.iknown.model.IKnownAnswerDetailModel;
import com.ellazo.ylt.ui.module.iknown.model.IKnownQuestionModel;
import com.ellazo.ylt.ui.module.iknown.model.IknownSearchModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * 问答: agents' questions and answers.
 */
@Singleton
public class IKnownRepository extends BaseRepository {
    private final IKnownService mService;

    @Inject
    public IKnownRepository(Retrofit retrofit) {
        mService = retrofit.create(IKnownService.class);
    }

    /**
     * The questions already asked that are like these words.
     */
    public Single<IknownSearchModel> questionSearch(String content) {
        // The explicit type witness makes the map a Map<String, Object> rather than a Map<String,
        // String>. The map is immutable, which is fine because nothing is added to it.
        return request(mService.questionSearch(Collections.<String, Object>singletonMap("content", content)));
    }

    public Single<IKnownAddQuestionModel> submitQuestion(IKnownAddQuestionBody body) {
        // The body object is sent unchanged instead of being copied into a map.
        return request(mService.submitQuestion(body));
    }

    public Single<IKnownQuestionModel> getQuestionDetail(String questionId) {
        return request(mService.getQuestionDetail(Collections.<String, Object>singletonMap("questionId", questionId)));
    }

    /**
     * An answer to read; the server counts the reading.
     */
    public Single<IKnownAnswerDetailModel> getAnswerDetail(int answerId) {
        return request(mService.getAnswerDetail(answerOf(answerId)));
    }

    /**
     * Likes the answer, or takes the agent's like back.
     */
    public Single<IKnownAnswerDetailModel> likeAnswer(int answerId) {
        return request(mService.likeAnswer(answerOf(answerId)));
    }

    public Single<IKnownAnswerDetailModel> commentAnswer(int answerId, String content) {
        // The map can take another entry only because answerOf returns a HashMap. A singleton map
        // would throw UnsupportedOperationException here.
        Map<String, Object> body = answerOf(answerId);
        body.put("content", content);
        return request(mService.commentAnswer(body));
    }

    /**
     * Gives the answer's author coins of the agent's house coins.
     */
    public Single<IKnownAnswerDetailModel> rewardAnswer(int answerId, int coin) {
        Map<String, Object> body = answerOf(answerId);
        body.put("coin", coin);
        return request(mService.rewardAnswer(body));
    }

    public Single<Object> complainAnswer(int answerId, String reason) {
        Map<String, Object> body = answerOf(answerId);
        body.put("reason", reason);
        return request(mService.complainAnswer(body));
    }

    /**
     * Each call gets its own map, so the fields one caller adds never reach another request.
     */
    private static Map<String, Object> answerOf(int answerId) {
        Map<String, Object> body = new HashMap<>();
        body.put("answerId", answerId);
        return body;
    }
}
