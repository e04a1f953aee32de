package com.ellazo.ylt.di;

import com.ellazo.ylt.ui.module.customer.fragment.CustomerListFragment;
import com.ellazo.ylt.ui.module.member.fragment.AssessConfigurationFragment;
import com.ellazo.ylt.ui.module.member.fragment.AssessConfigurationWeekFragment;
import com.ellazo.ylt.ui.module.member.fragment.MemberFragment;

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

    // member
    @ContributesAndroidInjector
    abstract MemberFragment memberFragment();

    @ContributesAndroidInjector
    abstract AssessConfigurationFragment assessConfigurationFragment();

    @ContributesAndroidInjector
    abstract AssessConfigurationWeekFragment assessConfigurationWeekFragment();
}
