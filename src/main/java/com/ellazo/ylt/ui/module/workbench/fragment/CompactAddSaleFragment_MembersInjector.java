/*
 * Dagger members injector for CompactAddSaleFragment. Each injectMembers call takes the
 * child-fragment dispatching injector from its single provider and hands it to
 * FrameFragment_MembersInjector, so only the FrameFragment-level field is set. The fragment shown
 * declares no injected fields.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompactAddSaleFragment_MembersInjector implements MembersInjector<CompactAddSaleFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public CompactAddSaleFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<CompactAddSaleFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new CompactAddSaleFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CompactAddSaleFragment instance) {
    // The provider is queried per injection, not cached here, so its binding decides whether the
    // value is shared.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
