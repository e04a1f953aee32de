/*
 * Fills a ChooseHouseListFragment's injected members: injectMembers sets the child fragment
 * injector through the base fragment's injector, then the presenter, the company parameter helper
 * and the list adapter, in that order. Each member comes from its own provider, read once per
 * injectMembers call. The static inject methods can also set one field on its own, without
 * touching the others.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.house.adapter.ChooseHouseListIntroAdapter;
import com.ellazo.ylt.ui.module.house.presenter.ChooseHouseListPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChooseHouseListFragment_MembersInjector implements MembersInjector<ChooseHouseListFragment> {
  /**
   * One provider per injected member; get() is deferred until injectMembers, so instances are
   * obtained when a fragment is injected, not when this object is built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ChooseHouseListPresenter> chooseHousePresenterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ChooseHouseListIntroAdapter> mChooseHouseListIntroAdapterProvider;

  public ChooseHouseListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ChooseHouseListPresenter> chooseHousePresenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ChooseHouseListIntroAdapter> mChooseHouseListIntroAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.chooseHousePresenterProvider = chooseHousePresenterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mChooseHouseListIntroAdapterProvider = mChooseHouseListIntroAdapterProvider;
  }

  /**
   * Static factory taking the same four providers in the same order as the constructor.
   */
  public static MembersInjector<ChooseHouseListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ChooseHouseListPresenter> chooseHousePresenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ChooseHouseListIntroAdapter> mChooseHouseListIntroAdapterProvider) {
    return new ChooseHouseListFragment_MembersInjector(
        childFragmentInjectorProvider, chooseHousePresenterProvider, mCompanyParameterUtilsProvider, mChooseHouseListIntroAdapterProvider);
  }

  @Override
  public void injectMembers(ChooseHouseListFragment instance) {
    // The base-class member is set first; the three fragment fields follow in declaration order.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectChooseHousePresenter(instance, chooseHousePresenterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMChooseHouseListIntroAdapter(instance, mChooseHouseListIntroAdapterProvider.get());
  }

  public static void injectChooseHousePresenter(ChooseHouseListFragment instance,
      ChooseHouseListPresenter chooseHousePresenter) {
    // Direct assignment into a non-private field of the fragment; each inject method writes
    // exactly one field and does nothing else.
    instance.chooseHousePresenter = chooseHousePresenter;
  }

  public static void injectMCompanyParameterUtils(ChooseHouseListFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // Same pattern for the company parameter helper: the value passed in is stored as is.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMChooseHouseListIntroAdapter(ChooseHouseListFragment instance,
      ChooseHouseListIntroAdapter mChooseHouseListIntroAdapter) {
    // Same pattern for the list adapter; the fragment receives whatever instance the provider
    // returned.
    instance.mChooseHouseListIntroAdapter = mChooseHouseListIntroAdapter;
  }
}
