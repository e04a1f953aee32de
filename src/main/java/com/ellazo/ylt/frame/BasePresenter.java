package com.ellazo.ylt.frame;

import android.arch.lifecycle.LifecycleObserver;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * Holds the view and lifecycle the frame hands over. It is also observed by the screen's
 * lifecycle, so a presenter may mark its own methods with {@code @OnLifecycleEvent}.
 */
public abstract class BasePresenter<V extends BaseView> implements IPresenter<V>, LifecycleObserver {
    private V mView;
    private LifecycleProvider<?> mLifecycleProvider;

    @Override
    public void setView(V view) {
        mView = view;
    }

    @Override
    public void setLifecycleProvider(LifecycleProvider<?> lifecycleProvider) {
        mLifecycleProvider = lifecycleProvider;
    }

    public V getView() {
        return mView;
    }

    public LifecycleProvider<?> getLifecycleProvider() {
        return mLifecycleProvider;
    }
}
