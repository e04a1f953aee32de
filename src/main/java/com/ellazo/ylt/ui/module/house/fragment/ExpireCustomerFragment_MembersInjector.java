/*
 * Dagger members injector for ExpireCustomerFragment. Each injectMembers call takes one value from
 * each of its three providers and writes them into the fragment's injected fields. The static
 * methods each set one field, for callers that build the fragment's dependencies themselves.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.house.adapter.ExpireCustomerAdapter;
import com.ellazo.ylt.ui.module.house.presenter.ExpireCustomerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExpireCustomerFragment_MembersInjector
    implements MembersInjector<ExpireCustomerFragment> {
  /**
   * Supplies the child fragment injector, which is a field of the FrameFragment base class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ExpireCustomerPresenter> presenterProvider;

  private final Provider<ExpireCustomerAdapter> adapterProvider;

  public ExpireCustomerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ExpireCustomerPresenter> presenterProvider,
      Provider<ExpireCustomerAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ExpireCustomerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ExpireCustomerPresenter> presenterProvider,
      Provider<ExpireCustomerAdapter> adapterProvider) {
    // The providers are stored, not called. Values are fetched only when injectMembers runs.
    return new ExpireCustomerFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ExpireCustomerFragment instance) {
    // The base class field is set first, then presenter and adapter. Those two fields are package
    // visible, which lets this class in the same package assign them directly.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the adapter and the base class field untouched.
   */
  public static void injectPresenter(
      ExpireCustomerFragment instance, ExpireCustomerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ExpireCustomerFragment instance, ExpireCustomerAdapter adapter) {
    instance.adapter = adapter;
  }
}
