/*
 * Fills CostBreakdownFragment's injected members: first the base class's child-fragment injector,
 * then the adapter. Both come from providers read on each injectMembers call, so the providers
 * decide whether fragments share instances. injectAdapter is static, so callers can set the
 * adapter without an instance of this class.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.workbench.adapter.CostBreakdownParentAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CostBreakdownFragment_MembersInjector
    implements MembersInjector<CostBreakdownFragment> {
  /**
   * The injector type here is the framework android.app.Fragment, as the import shows.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CostBreakdownParentAdapter> adapterProvider;

  public CostBreakdownFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CostBreakdownParentAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CostBreakdownFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CostBreakdownParentAdapter> adapterProvider) {
    return new CostBreakdownFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CostBreakdownFragment instance) {
    // The base class's member is set before the subclass's adapter.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, which works because the adapter field is package-private and this
   * class sits in the same package.
   */
  public static void injectAdapter(CostBreakdownFragment instance,
      CostBreakdownParentAdapter adapter) {
    instance.adapter = adapter;
  }
}
