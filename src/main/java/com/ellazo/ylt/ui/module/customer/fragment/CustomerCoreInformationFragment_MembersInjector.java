/*
 * Fills the fragment's injected fields from providers. injectMembers asks each provider for an
 * instance at call time and assigns the results in a fixed order, starting with the base class's
 * child fragment injector and then the two presenters and the call utility. The static inject
 * methods write straight to the fragment's package-level fields, which is why those fields are not
 * private.
 */
package com.ellazo.ylt.ui.module.customer.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameBottomSheetFragment_MembersInjector;
import com.ellazo.ylt.ui.module.common.presenter.IpCallPresenter;
import com.ellazo.ylt.ui.module.customer.presenter.CustomerCoreInformationPresenter;
import com.ellazo.ylt.utils.CallUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerCoreInformationFragment_MembersInjector implements MembersInjector<CustomerCoreInformationFragment> {
  /**
   * One provider per injected field; get is called again on each injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomerCoreInformationPresenter> customerCoreInformationPresenterProvider;

  private final Provider<IpCallPresenter> ipCallPresenterProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  public CustomerCoreInformationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerCoreInformationPresenter> customerCoreInformationPresenterProvider,
      Provider<IpCallPresenter> ipCallPresenterProvider, Provider<CallUtils> mCallUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.customerCoreInformationPresenterProvider = customerCoreInformationPresenterProvider;
    this.ipCallPresenterProvider = ipCallPresenterProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  /**
   * Factory for the injector; it only stores the four providers and resolves nothing until
   * injectMembers runs.
   */
  public static MembersInjector<CustomerCoreInformationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerCoreInformationPresenter> customerCoreInformationPresenterProvider,
      Provider<IpCallPresenter> ipCallPresenterProvider, Provider<CallUtils> mCallUtilsProvider) {
    return new CustomerCoreInformationFragment_MembersInjector(childFragmentInjectorProvider, customerCoreInformationPresenterProvider, ipCallPresenterProvider, mCallUtilsProvider);
  }

  @Override
  public void injectMembers(CustomerCoreInformationFragment instance) {
    // The base class field is filled through the base class's own injector so its injection rules
    // stay in one place.
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCustomerCoreInformationPresenter(instance, customerCoreInformationPresenterProvider.get());
    injectIpCallPresenter(instance, ipCallPresenterProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
  }

  public static void injectCustomerCoreInformationPresenter(
      CustomerCoreInformationFragment instance,
      CustomerCoreInformationPresenter customerCoreInformationPresenter) {
    // Direct field write; it needs the fragment field to be visible in this package.
    instance.customerCoreInformationPresenter = customerCoreInformationPresenter;
  }

  public static void injectIpCallPresenter(CustomerCoreInformationFragment instance,
      IpCallPresenter ipCallPresenter) {
    instance.ipCallPresenter = ipCallPresenter;
  }

  public static void injectMCallUtils(CustomerCoreInformationFragment instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }
}
