package com.ellazo.ylt.di;

import com.ellazo.ylt.ui.module.customer.fragment.CustomerListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One injector per fragment, grouped by module.
 */
@Module
public abstract class FragmentBuildersModule {

    // customer
    @ContributesAndroidInjector
    abstract CustomerListFragment customerListFragment();
}
