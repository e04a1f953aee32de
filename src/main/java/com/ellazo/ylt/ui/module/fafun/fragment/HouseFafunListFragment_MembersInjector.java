/*
 * Fills a HouseFafunListFragment's injected fields from three providers. injectMembers first hands
 * the child-fragment injector to FrameFragment_MembersInjector, then assigns the presenter and the
 * intro adapter through the two static setters. Each provider's get() is called once per
 * injectMembers call, so whether the fragment gets a shared or a fresh object depends on the
 * provider's own scope. The setters write package-visible fields directly, which is why this class
 * sits in the fragment's package.
 */
package com.ellazo.ylt.ui.module.fafun.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.fafun.adapter.HouseFafunListIntroAdapter;
import com.ellazo.ylt.ui.module.fafun.presenter.HouseFafunListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseFafunListFragment_MembersInjector implements MembersInjector<HouseFafunListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseFafunListPresenter> houseFafunListPresenterProvider;

  private final Provider<HouseFafunListIntroAdapter> mHouseFafunListIntroAdapterProvider;

  public HouseFafunListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<HouseFafunListPresenter> houseFafunListPresenterProvider, Provider<HouseFafunListIntroAdapter> mHouseFafunListIntroAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.houseFafunListPresenterProvider = houseFafunListPresenterProvider;
    this.mHouseFafunListIntroAdapterProvider = mHouseFafunListIntroAdapterProvider;
  }

  /**
   * Builds the same object as the constructor, returned as the MembersInjector interface so
   * callers need not know this class.
   */
  public static MembersInjector<HouseFafunListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<HouseFafunListPresenter> houseFafunListPresenterProvider, Provider<HouseFafunListIntroAdapter> mHouseFafunListIntroAdapterProvider) {
    return new HouseFafunListFragment_MembersInjector(childFragmentInjectorProvider, houseFafunListPresenterProvider, mHouseFafunListIntroAdapterProvider);
  }

  @Override
  public void injectMembers(HouseFafunListFragment instance) {
    // The field declared on the base class is filled before the two fields declared on this
    // fragment.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectHouseFafunListPresenter(instance, houseFafunListPresenterProvider.get());
    injectMHouseFafunListIntroAdapter(instance, mHouseFafunListIntroAdapterProvider.get());
  }

  /**
   * Static, so a field can be set without an injector instance; it overwrites any existing value
   * and passes null through unchanged.
   */
  public static void injectHouseFafunListPresenter(HouseFafunListFragment instance,
      HouseFafunListPresenter houseFafunListPresenter) {
    instance.houseFafunListPresenter = houseFafunListPresenter;
  }

  public static void injectMHouseFafunListIntroAdapter(HouseFafunListFragment instance,
      HouseFafunListIntroAdapter mHouseFafunListIntroAdapter) {
    instance.mHouseFafunListIntroAdapter = mHouseFafunListIntroAdapter;
  }
}
