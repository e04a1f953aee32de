package com.ellazo.ylt.frame;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * What every screen offers its presenter: messages, a progress dialog and its lifecycle.
 */
public interface BaseView {

    void toast(String message);

    void showProgressBar(String message);

    void showProgressBar(String message, boolean cancelable);

    void dismissProgressBar();

    LifecycleProvider<?> getLifecycleProvider();
}
