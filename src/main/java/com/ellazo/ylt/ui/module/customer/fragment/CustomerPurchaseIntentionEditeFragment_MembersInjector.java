/*
 * Dagger members injector that fills the intention-edit fragment's injected fields. injectMembers
 * first sets the child fragment injector declared by the bottom-sheet base class, then the
 * attribute adapter, the purpose adapter and the presenter. Each value comes from its own Provider
 * at the moment of injection. The static inject methods assign package-visible fields directly, so
 * they can also be called without an injector instance.
 */
package com.ellazo.ylt.ui.module.customer.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameBottomSheetFragment_MembersInjector;
import com.ellazo.ylt.ui.module.customer.adapter.CustomerDetailInfoEditAdapter;
import com.ellazo.ylt.ui.module.customer.adapter.HousePurposeAdapter;
import com.ellazo.ylt.ui.module.customer.presenter.CustomerBaseInfoEditeFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerPurchaseIntentionEditeFragment_MembersInjector implements
        MembersInjector<CustomerPurchaseIntentionEditeFragment> {

  /**
   * The providers are held rather than their values, and get() is called on every injection, so
   * each provider's scope decides whether the fragment receives a new or a shared instance.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomerDetailInfoEditAdapter> detailInfoEditAdapterProvider;

  private final Provider<HousePurposeAdapter> housePurposeAdapterProvider;

  private final Provider<CustomerBaseInfoEditeFragmentPresenter> customerEditePresenterProvider;

  public CustomerPurchaseIntentionEditeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerDetailInfoEditAdapter> detailInfoEditAdapterProvider,
      Provider<HousePurposeAdapter> housePurposeAdapterProvider,
      Provider<CustomerBaseInfoEditeFragmentPresenter> customerEditePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.detailInfoEditAdapterProvider = detailInfoEditAdapterProvider;
    this.housePurposeAdapterProvider = housePurposeAdapterProvider;
    this.customerEditePresenterProvider = customerEditePresenterProvider;
  }

  /**
   * Factory that builds an injector around the four providers.
   */
  public static MembersInjector<CustomerPurchaseIntentionEditeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerDetailInfoEditAdapter> detailInfoEditAdapterProvider,
      Provider<HousePurposeAdapter> housePurposeAdapterProvider,
      Provider<CustomerBaseInfoEditeFragmentPresenter> customerEditePresenterProvider) {
    return new CustomerPurchaseIntentionEditeFragment_MembersInjector(
        childFragmentInjectorProvider,
        detailInfoEditAdapterProvider,
        housePurposeAdapterProvider,
        customerEditePresenterProvider);
  }

  @Override
  public void injectMembers(CustomerPurchaseIntentionEditeFragment instance) {
    // The base class's field is injected first, through its own injector.
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectDetailInfoEditAdapter(instance, detailInfoEditAdapterProvider.get());
    injectHousePurposeAdapter(instance, housePurposeAdapterProvider.get());
    injectCustomerEditePresenter(instance, customerEditePresenterProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null adapter would be stored as it is.
   */
  public static void injectDetailInfoEditAdapter(
      CustomerPurchaseIntentionEditeFragment instance,
      CustomerDetailInfoEditAdapter detailInfoEditAdapter) {
    instance.detailInfoEditAdapter = detailInfoEditAdapter;
  }

  public static void injectHousePurposeAdapter(
      CustomerPurchaseIntentionEditeFragment instance,
      HousePurposeAdapter housePurposeAdapter) {
    instance.housePurposeAdapter = housePurposeAdapter;
  }

  public static void injectCustomerEditePresenter(
      CustomerPurchaseIntentionEditeFragment instance,
      CustomerBaseInfoEditeFragmentPresenter customerEditePresenter) {
    instance.customerEditePresenter = customerEditePresenter;
  }
}
