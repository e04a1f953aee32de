package com.ellazo.ylt.frame;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Joins each {@link Presenter}-marked field of a screen to that screen: the presenter gets the
 * screen as its view and the screen's lifecycle provider, and then observes the screen's
 * lifecycle.
 */
final class PresenterBinder {

    private PresenterBinder() {
    }

    @SuppressWarnings("unchecked")
    static void bind(Object screen, LifecycleProvider<?> lifecycleProvider) {
        for (Object presenter : presenters(screen)) {
            if (presenter instanceof IPresenter) {
                ((IPresenter<BaseView>) presenter).setView((BaseView) screen);
                ((IPresenter<BaseView>) presenter).setLifecycleProvider(lifecycleProvider);
            }
        }
    }

    /**
     * Adding an observer brings it up to the lifecycle's current state at once, so a screen calls
     * this when its own setup is done.
     */
    static void observe(Object screen, Lifecycle lifecycle) {
        for (Object presenter : presenters(screen)) {
            if (presenter instanceof LifecycleObserver) {
                lifecycle.addObserver((LifecycleObserver) presenter);
            }
        }
    }

    private static List<Object> presenters(Object screen) {
        List<Object> presenters = new ArrayList<>();
        for (Class<?> type = screen.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Presenter.class)) {
                    field.setAccessible(true);
                    try {
                        presenters.add(field.get(screen));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return presenters;
    }
}
