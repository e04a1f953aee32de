/*
 * Fills the injected fields of the other-houses fragment from Dagger providers. injectMembers
 * first sets the child fragment injector through the FrameFragment injector, then sets the list
 * adapter and the presenter. The static setters write the fragment's package-visible fields
 * directly, so they can also be used on their own.
 */
package com.ellazo.ylt.ui.module.soso.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.soso.adapter.HouseSoSoListIntroAdapter;
import com.ellazo.ylt.ui.module.soso.presenter.HouseSoSoOtherPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseSoSoOtherFragment_MembersInjector implements MembersInjector<HouseSoSoOtherFragment> {
  /**
   * get is called on each provider once per injectMembers call, so whether instances are shared
   * depends on how each provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseSoSoListIntroAdapter> mHouseSoSoListIntroAdapterProvider;

  private final Provider<HouseSoSoOtherPresenter> mPresenterProvider;

  public HouseSoSoOtherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseSoSoListIntroAdapter> mHouseSoSoListIntroAdapterProvider,
      Provider<HouseSoSoOtherPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mHouseSoSoListIntroAdapterProvider = mHouseSoSoListIntroAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<HouseSoSoOtherFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseSoSoListIntroAdapter> mHouseSoSoListIntroAdapterProvider,
      Provider<HouseSoSoOtherPresenter> mPresenterProvider) {
    return new HouseSoSoOtherFragment_MembersInjector(
        childFragmentInjectorProvider,
        mHouseSoSoListIntroAdapterProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseSoSoOtherFragment instance) {
    // The superclass member is set first, so the fragment is wired from base class to subclass.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMHouseSoSoListIntroAdapter(instance, mHouseSoSoListIntroAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible within this package.
   */
  public static void injectMHouseSoSoListIntroAdapter(
      HouseSoSoOtherFragment instance, HouseSoSoListIntroAdapter mHouseSoSoListIntroAdapter) {
    instance.mHouseSoSoListIntroAdapter = mHouseSoSoListIntroAdapter;
  }

  public static void injectMPresenter(
      HouseSoSoOtherFragment instance, HouseSoSoOtherPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
