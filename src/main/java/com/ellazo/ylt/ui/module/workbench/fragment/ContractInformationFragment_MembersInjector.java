/*
 * Supplies ContractInformationFragment's injected members: its only dependency, the child-fragment
 * injector, is set through FrameFragment's injector, so this class adds nothing beyond the base
 * fragment's needs.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContractInformationFragment_MembersInjector
    implements MembersInjector<ContractInformationFragment> {
  /**
   * Resolved on each injectMembers call rather than once at construction, so the provider decides
   * whether instances are shared.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ContractInformationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ContractInformationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ContractInformationFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ContractInformationFragment instance) {
    // Delegates to the base class's injector.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
