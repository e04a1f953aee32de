package com.ellazo.ylt.frame;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * A presenter the frame joins to its screen: it gets the view and the screen's lifecycle.
 */
public interface IPresenter<V extends BaseView> {

    void setView(V view);

    void setLifecycleProvider(LifecycleProvider<?> lifecycleProvider);
}
