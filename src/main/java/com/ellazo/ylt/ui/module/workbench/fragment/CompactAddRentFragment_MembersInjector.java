/*
 * Dagger members injector for CompactAddRentFragment. On each injectMembers call it asks its one
 * provider for the child-fragment dispatching injector and passes it to
 * FrameFragment_MembersInjector. That fills only the FrameFragment-level field, because the
 * fragment shown declares no injected fields of its own.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompactAddRentFragment_MembersInjector implements MembersInjector<CompactAddRentFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public CompactAddRentFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<CompactAddRentFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new CompactAddRentFragment_MembersInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(CompactAddRentFragment instance) {
        // get() runs on every injection, so whether instances share one injector depends on how
        // the provider is bound.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    }
}
