/*
 * Fills an AssessConfigurationWeekFragment's injected fields from two providers: the child
 * fragment injector belonging to its FrameFragment base, and its presenter. Each injectMembers
 * call takes one value from each provider, setting the base-class field first and the presenter
 * second.
 */
package com.ellazo.ylt.ui.module.member.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.member.presenter.AssessConfigurationWeekFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssessConfigurationWeekFragment_MembersInjector
    implements MembersInjector<AssessConfigurationWeekFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AssessConfigurationWeekFragmentPresenter> presenterProvider;

  public AssessConfigurationWeekFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AssessConfigurationWeekFragmentPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssessConfigurationWeekFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AssessConfigurationWeekFragmentPresenter> presenterProvider) {
    return new AssessConfigurationWeekFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * The base class's injector field is set before the fragment's own presenter, following the rule
   * that inherited members are injected first.
   */
  @Override
  public void injectMembers(AssessConfigurationWeekFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, so this class has to stay in the
   * fragment's package.
   */
  public static void injectPresenter(
      AssessConfigurationWeekFragment instance, AssessConfigurationWeekFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
