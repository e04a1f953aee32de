/*
 * Fills the injectable members of a HouseRegistrationFragment from two Dagger providers. The
 * constructor and create only store the providers. On each injectMembers call, the base-class
 * child fragment injector is set first, through the parent's injector, and then the presenter
 * field. The static presenter setter can also be used on its own.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.house.presenter.HouseRegistrationDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseRegistrationFragment_MembersInjector
    implements MembersInjector<HouseRegistrationFragment> {

  /**
   * Both providers are called once per injectMembers call, and their scope decides whether the
   * instance is new or shared.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<HouseRegistrationDetailPresenter>
      houseRegistrationDetailPresenterProvider;

  public HouseRegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          childFragmentInjectorProvider,
      Provider<HouseRegistrationDetailPresenter>
          houseRegistrationDetailPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.houseRegistrationDetailPresenterProvider =
        houseRegistrationDetailPresenterProvider;
  }

  /**
   * Does the same as the constructor, exposed as a static factory.
   */
  public static MembersInjector<HouseRegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          childFragmentInjectorProvider,
      Provider<HouseRegistrationDetailPresenter>
          houseRegistrationDetailPresenterProvider) {
    return new HouseRegistrationFragment_MembersInjector(
        childFragmentInjectorProvider,
        houseRegistrationDetailPresenterProvider);
  }

  @Override
  public void injectMembers(HouseRegistrationFragment instance) {
    // The parent's member is set before this class's presenter field.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectHouseRegistrationDetailPresenter(instance, houseRegistrationDetailPresenterProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument is stored as is.
   */
  public static void injectHouseRegistrationDetailPresenter(
      HouseRegistrationFragment instance, HouseRegistrationDetailPresenter houseRegistrationDetailPresenter) {
    instance.houseRegistrationDetailPresenter = houseRegistrationDetailPresenter;
  }
}
