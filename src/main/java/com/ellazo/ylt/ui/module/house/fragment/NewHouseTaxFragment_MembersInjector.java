/*
 * Supplies NewHouseTaxFragment with its Dagger dependencies. injectMembers sets the base class's
 * child fragment injector through FrameFragment_MembersInjector, then the tax presenter, fetching
 * each from its provider at the moment of the call.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.house.presenter.TaxCalculationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewHouseTaxFragment_MembersInjector implements MembersInjector<NewHouseTaxFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TaxCalculationPresenter> taxCalculationPresenterProvider;

  /**
   * Providers are only stored, so nothing is created until injectMembers runs.
   */
  public NewHouseTaxFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<TaxCalculationPresenter> taxCalculationPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.taxCalculationPresenterProvider = taxCalculationPresenterProvider;
  }

  public static MembersInjector<NewHouseTaxFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<TaxCalculationPresenter> taxCalculationPresenterProvider) {
    return new NewHouseTaxFragment_MembersInjector(childFragmentInjectorProvider, taxCalculationPresenterProvider);
  }

  @Override
  public void injectMembers(NewHouseTaxFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectTaxCalculationPresenter(instance, taxCalculationPresenterProvider.get());
  }

  /**
   * A plain write to a field that is not private, so this class must share the fragment's package.
   * Being static, it lets a caller set just this field.
   */
  public static void injectTaxCalculationPresenter(NewHouseTaxFragment instance,
      TaxCalculationPresenter taxCalculationPresenter) {
    instance.taxCalculationPresenter = taxCalculationPresenter;
  }
}
