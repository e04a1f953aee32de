/*
 * Fills an AssessConfigurationFragment's injected fields from two providers: the child fragment
 * injector used by its FrameFragment base, and its presenter. injectMembers takes one value from
 * each provider per call, setting the base-class field before the presenter.
 */
package com.ellazo.ylt.ui.module.member.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.member.presenter.AssessConfigurationFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssessConfigurationFragment_MembersInjector
    implements MembersInjector<AssessConfigurationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AssessConfigurationFragmentPresenter> presenterProvider;

  public AssessConfigurationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AssessConfigurationFragmentPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssessConfigurationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AssessConfigurationFragmentPresenter> presenterProvider) {
    return new AssessConfigurationFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Inherited members are injected before the subclass's own, so the base fragment's injector is
   * in place by the time the presenter is set.
   */
  @Override
  public void injectMembers(AssessConfigurationFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only works because this class lives in the
   * fragment's own package.
   */
  public static void injectPresenter(
      AssessConfigurationFragment instance, AssessConfigurationFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
