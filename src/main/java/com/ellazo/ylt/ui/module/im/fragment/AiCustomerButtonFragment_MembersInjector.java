/*
 * Injects dependencies into AiCustomerButtonFragment with Dagger. The constructor keeps a provider
 * for the child-fragment injector and another for the presenter. injectMembers takes one instance
 * from each provider and puts it on the fragment.
 */
package com.ellazo.ylt.ui.module.im.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameBottomSheetFragment_MembersInjector;
import com.ellazo.ylt.ui.module.im.presenter.AiCustomerButtonFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each call to injectMembers asks the providers again, so the scope of the bound types decides
 * whether instances are shared.
 */
public final class AiCustomerButtonFragment_MembersInjector implements MembersInjector<AiCustomerButtonFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AiCustomerButtonFragmentPresenter> presenterProvider;

  public AiCustomerButtonFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AiCustomerButtonFragmentPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AiCustomerButtonFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AiCustomerButtonFragmentPresenter> presenterProvider) {
    return new AiCustomerButtonFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AiCustomerButtonFragment instance) {
    // The inherited bottom-sheet injection runs first, and then the fragment's own presenter field
    // is set.
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so other injectors can set the presenter without creating this class. It writes the
   * package-visible field directly.
   */
  public static void injectPresenter(AiCustomerButtonFragment instance,
      AiCustomerButtonFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
