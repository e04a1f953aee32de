/*
 * Sets a LeaderboardFragment's injected members. The child fragment injector is handed to
 * FrameFragment's injector first, and then the presenter is assigned. Every injectMembers call
 * pulls fresh values from both providers.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.workloadstatistics.presenter.LeaderboardFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LeaderboardFragment_MembersInjector implements MembersInjector<LeaderboardFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LeaderboardFragmentPresenter> presenterProvider;

  public LeaderboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LeaderboardFragmentPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that wraps the constructor and returns the result as a MembersInjector.
   */
  public static MembersInjector<LeaderboardFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LeaderboardFragmentPresenter> presenterProvider) {
    return new LeaderboardFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LeaderboardFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Kept static so the presenter field can be set without an injector instance; this requires the
   * field to be non-private and in this package.
   */
  public static void injectPresenter(LeaderboardFragment instance,
      LeaderboardFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
