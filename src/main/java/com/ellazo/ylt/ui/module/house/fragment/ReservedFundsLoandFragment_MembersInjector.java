/*
 * Fills the injected fields of a ReservedFundsLoandFragment from two providers. The child fragment
 * injector of the FrameFragment base is set first, then the loan presenter.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.house.presenter.CommercialLoanPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReservedFundsLoandFragment_MembersInjector implements MembersInjector<ReservedFundsLoandFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CommercialLoanPresenter> commercialLoanPresenterProvider;

  public ReservedFundsLoandFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommercialLoanPresenter> commercialLoanPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.commercialLoanPresenterProvider = commercialLoanPresenterProvider;
  }

  /**
   * A factory that takes the same providers as the constructor and wraps them in a new injector.
   */
  public static MembersInjector<ReservedFundsLoandFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommercialLoanPresenter> commercialLoanPresenterProvider) {
    return new ReservedFundsLoandFragment_MembersInjector(childFragmentInjectorProvider, commercialLoanPresenterProvider);
  }

  @Override
  public void injectMembers(ReservedFundsLoandFragment instance) {
    // get() runs on every injection, so whether fragments share one presenter depends on how the
    // provider is scoped.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCommercialLoanPresenter(instance, commercialLoanPresenterProvider.get());
  }

  /**
   * This method is static, so the presenter field can be set without building an injector.
   */
  public static void injectCommercialLoanPresenter(ReservedFundsLoandFragment instance,
      CommercialLoanPresenter commercialLoanPresenter) {
    instance.commercialLoanPresenter = commercialLoanPresenter;
  }
}
