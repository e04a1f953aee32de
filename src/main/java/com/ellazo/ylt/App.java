package com.ellazo.ylt;

import com.ellazo.ylt.di.DaggerAppComponent;
import com.ellazo.ylt.ui.module.im.session.SessionHelper;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

/**
 * The application: builds the Dagger component that injects every activity and fragment.
 */
public class App extends DaggerApplication {
    // im: made as the app starts, so IM knows the app's message cards and session settings
    @Inject
    SessionHelper mSessionHelper;

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().create(this);
    }
}
