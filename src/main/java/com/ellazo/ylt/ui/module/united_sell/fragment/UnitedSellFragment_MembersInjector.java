/*
 * Fills a UnitedSellFragment's injected fields from five Dagger providers. The constructor or
 * create stores the providers, and injectMembers then pulls one object from each and assigns it.
 * The child fragment injector goes first, through the FrameFragment base-class injector. Then
 * presenter, adapter, mPrefManager and sessionHelper are set through this class's static inject
 * methods, which can also be called on their own to set a single field.
 */
package com.ellazo.ylt.ui.module.united_sell.fragment;

import android.app.Fragment;

import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.im.session.SessionHelper;
import com.ellazo.ylt.ui.module.united_sell.adapter.UnitedHouseListAdapter;
import com.ellazo.ylt.ui.module.united_sell.presenter.UnitedSellListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UnitedSellFragment_MembersInjector
    implements MembersInjector<UnitedSellFragment> {
  /**
   * Used only for the base-class field, which this class hands to FrameFragment_MembersInjector
   * instead of setting itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UnitedSellListPresenter> presenterProvider;

  private final Provider<UnitedHouseListAdapter> adapterProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  public UnitedSellFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UnitedSellListPresenter> presenterProvider,
      Provider<UnitedHouseListAdapter> adapterProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  public static MembersInjector<UnitedSellFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UnitedSellListPresenter> presenterProvider,
      Provider<UnitedHouseListAdapter> adapterProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new UnitedSellFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, adapterProvider, mPrefManagerProvider, sessionHelperProvider);
  }

  @Override
  public void injectMembers(UnitedSellFragment instance) {
    // Inherited state is set before this class's own fields. Whether each get() returns a new or a
    // shared object is up to that provider's binding.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null presenter is stored as is, and the
   * field must not be private in UnitedSellFragment.
   */
  public static void injectPresenter(UnitedSellFragment instance,
      UnitedSellListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(UnitedSellFragment instance, UnitedHouseListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMPrefManager(UnitedSellFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectSessionHelper(UnitedSellFragment instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }
}
