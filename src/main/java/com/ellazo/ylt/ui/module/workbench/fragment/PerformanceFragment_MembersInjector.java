/*
 * Dagger members injector for PerformanceFragment: the only dependency it fills is the child
 * fragment injector declared by the FrameFragment base, taking a value from the provider on each
 * injectMembers call.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PerformanceFragment_MembersInjector
    implements MembersInjector<PerformanceFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PerformanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<PerformanceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PerformanceFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PerformanceFragment instance) {
    // Delegates to the base class injector so that field is set the same way for every
    // FrameFragment subclass.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
