package com.ellazo.ylt.reactivex;

import com.ellazo.ylt.model.event.NetworkThrowableEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * A request observer whose error handling is the default one: the error is posted as a
 * NetworkThrowableEvent, which the started screen shows. Override onSuccess for the result.
 */
public class DefaultDisposableSingleObserver<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable throwable) {
        EventBus.getDefault().post(new NetworkThrowableEvent(throwable));
    }
}
