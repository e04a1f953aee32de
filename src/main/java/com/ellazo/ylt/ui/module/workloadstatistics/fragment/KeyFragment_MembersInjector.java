/*
 * Fills a KeyFragment's injected members from three providers. injectMembers first hands the child
 * fragment injector to FrameFragment's injector, so the base-class member is set before this
 * class's own fields, and then assigns the adapter and the presenter. Each injectMembers call asks
 * every provider again, so whether instances are shared depends on how the providers are scoped,
 * not on this class.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.workloadstatistics.adapter.KeyFragmentAdapter;
import com.ellazo.ylt.ui.module.workloadstatistics.presenter.KeyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KeyFragment_MembersInjector implements MembersInjector<KeyFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<KeyFragmentAdapter> adapterProvider;

  private final Provider<KeyPresenter> presenterProvider;

  public KeyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<KeyFragmentAdapter> adapterProvider,
      Provider<KeyPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector as its
   * MembersInjector interface.
   */
  public static MembersInjector<KeyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<KeyFragmentAdapter> adapterProvider,
      Provider<KeyPresenter> presenterProvider) {
    return new KeyFragment_MembersInjector(
        childFragmentInjectorProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(KeyFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These are plain field writes, kept static so a field can be set from an instance and a value
   * without building an injector; this works only because the adapter and presenter fields are
   * non-private and in the same package.
   */
  public static void injectAdapter(KeyFragment instance, KeyFragmentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(KeyFragment instance, KeyPresenter presenter) {
    instance.presenter = presenter;
  }
}
