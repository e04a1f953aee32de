/*
 * Fills a HouseDetailInformationForFafaFragment's injectable fields from three Providers, through
 * Dagger's MembersInjector interface. create wraps the providers in an injector. Each
 * injectMembers call takes one value from every provider and writes it into the fragment. The
 * child-fragment injector is set through FrameFragment_MembersInjector, and the two presenters are
 * set through this class's static helpers, which can also be called on their own to set a single
 * field.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.common.presenter.IpCallPresenter;
import com.ellazo.ylt.ui.module.house.presenter.HouseDetailInformationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers, not values, so one injector can fill any number of fragment instances.
 */
public final class HouseDetailInformationForFafaFragment_MembersInjector
    implements MembersInjector<HouseDetailInformationForFafaFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseDetailInformationPresenter> houseDetailInformationPresenterProvider;

  private final Provider<IpCallPresenter> ipCallPresenterProvider;

  public HouseDetailInformationForFafaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDetailInformationPresenter> houseDetailInformationPresenterProvider,
      Provider<IpCallPresenter> ipCallPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.houseDetailInformationPresenterProvider = houseDetailInformationPresenterProvider;
    this.ipCallPresenterProvider = ipCallPresenterProvider;
  }

  public static MembersInjector<HouseDetailInformationForFafaFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDetailInformationPresenter> houseDetailInformationPresenterProvider,
      Provider<IpCallPresenter> ipCallPresenterProvider) {
    return new HouseDetailInformationForFafaFragment_MembersInjector(
        childFragmentInjectorProvider,
        houseDetailInformationPresenterProvider,
        ipCallPresenterProvider);
  }

  @Override
  public void injectMembers(HouseDetailInformationForFafaFragment instance) {
    // The inherited field is filled before the subclass fields. Provider.get runs on every call,
    // so whether two fragments share a presenter depends on the scope of the provider passed to
    // create.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectHouseDetailInformationPresenter(
        instance, houseDetailInformationPresenterProvider.get());
    injectIpCallPresenter(instance, ipCallPresenterProvider.get());
  }

  public static void injectHouseDetailInformationPresenter(
      HouseDetailInformationForFafaFragment instance,
      HouseDetailInformationPresenter houseDetailInformationPresenter) {
    // Assigns the field directly, so it cannot be private in the fragment. A null argument is
    // stored as is.
    instance.houseDetailInformationPresenter = houseDetailInformationPresenter;
  }

  public static void injectIpCallPresenter(
      HouseDetailInformationForFafaFragment instance, IpCallPresenter ipCallPresenter) {
    instance.ipCallPresenter = ipCallPresenter;
  }
}
