/*
 * Sets the injected fields of a CustomerExclusiveEntrustFragment from two providers. The child
 * fragment injector is assigned through FrameFragment's own injector, and the presenter is
 * assigned directly. create and the constructor only store the providers, and each injectMembers
 * call asks both of them for a value with get.
 */
package com.ellazo.ylt.ui.module.entrust.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.entrust.presenter.CustomerExclusiveEntrustInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerExclusiveEntrustFragment_MembersInjector implements MembersInjector<CustomerExclusiveEntrustFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomerExclusiveEntrustInfoPresenter> mPresenterProvider;

  public CustomerExclusiveEntrustFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerExclusiveEntrustInfoPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerExclusiveEntrustFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerExclusiveEntrustInfoPresenter> mPresenterProvider) {
    return new CustomerExclusiveEntrustFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerExclusiveEntrustFragment instance) {
    // The FrameFragment base field is set before the subclass's presenter field.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CustomerExclusiveEntrustFragment instance,
      CustomerExclusiveEntrustInfoPresenter mPresenter) {
    // Direct assignment works because mPresenter is package-private and this class is in the
    // fragment's package.
    instance.mPresenter = mPresenter;
  }
}
