package com.ellazo.ylt.di;

import com.ellazo.ylt.ui.module.customer.activity.CustomerDetailActivity;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.member.activity.LoginActivity;
import com.ellazo.ylt.ui.module.member.activity.LoginCheckActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One injector per activity, grouped by module.
 */
@Module
public abstract class ActivityBuildersModule {

    // home
    @ContributesAndroidInjector
    abstract MainActivity mainActivity();

    // customer
    @ContributesAndroidInjector
    abstract CustomerDetailActivity customerDetailActivity();

    // member
    @ContributesAndroidInjector
    abstract LoginActivity loginActivity();

    @ContributesAndroidInjector
    abstract LoginCheckActivity loginCheckActivity();
}
