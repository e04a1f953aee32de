package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.ApiResult;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a server call on the io scheduler, unwraps its answer and delivers it on the main thread.
 */
abstract class BaseRepository {

    <T> Single<T> request(Single<ApiResult<T>> call) {
        return call.map(ApiResult::getDataOrThrow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
