package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.MemberService;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.model.entity.ArchiveModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Maybe;
import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Accounts and membership: login, and the logged-in agent.
 */
@Singleton
public class MemberRepository extends BaseRepository {
    private final MemberService mMemberService;
    private final PrefManager mPrefManager;

    @Inject
    public MemberRepository(Retrofit retrofit, PrefManager prefManager) {
        mMemberService = retrofit.create(MemberService.class);
        mPrefManager = prefManager;
    }

    /**
     * First login step: the server checks the mobile and password.
     */
    public Single<Object> login(String mobile, String password) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("password", password);
        return request(mMemberService.login(body));
    }

    /**
     * Asks the server to send a login verification code to the mobile.
     */
    public Single<Object> sendVerifyCode(String mobile) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        return request(mMemberService.sendVerifyCode(body));
    }

    /**
     * Second login step: with the code, the server opens a session; the agent is kept as the
     * logged-in one.
     */
    public Single<ArchiveModel> loginWithCode(String mobile, String password, String code, double lng, double lat, String address) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("password", password);
        body.put("code", code);
        body.put("lng", lng);
        body.put("lat", lat);
        body.put("address", address);
        return request(mMemberService.loginWithCode(body)).doOnSuccess(mPrefManager::saveLoginArchive);
    }

    /**
     * The logged-in agent; empty before a login.
     */
    public Maybe<ArchiveModel> getLoginArchive() {
        return Maybe.fromCallable(mPrefManager::getLoginArchive);
    }
}
