/*
 * Fills HouseAddFragment's injected fields from Dagger providers. injectMembers first sets the
 * base FrameFragment's child fragment injector, then the adapter, the NewHouseProjectUtils and the
 * presenter. The static inject methods write the fragment's package-private fields directly, which
 * works because both classes share a package. Each injection calls get on every provider, so the
 * provider's own scope decides whether instances are shared.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.workloadstatistics.adapter.HouseAddFragmentAdapter;
import com.ellazo.ylt.ui.module.workloadstatistics.presenter.HouseAddPresenter;
import com.ellazo.ylt.utils.NewHouseProjectUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseAddFragment_MembersInjector
    implements MembersInjector<HouseAddFragment> {
  /**
   * Supplies the injector that FrameFragment uses for child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseAddFragmentAdapter> adapterProvider;

  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  private final Provider<HouseAddPresenter> presenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public HouseAddFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseAddFragmentAdapter> adapterProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider,
      Provider<HouseAddPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory with the same arguments as the constructor, used to build the injector.
   */
  public static MembersInjector<HouseAddFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseAddFragmentAdapter> adapterProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider,
      Provider<HouseAddPresenter> presenterProvider) {
    return new HouseAddFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider, mHouseProjectUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HouseAddFragment instance) {
    // The base class field is set before the subclass fields, mirroring the class hierarchy.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each static setter can also inject one field on its own, without the providers.
   */
  public static void injectAdapter(HouseAddFragment instance, HouseAddFragmentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMHouseProjectUtils(HouseAddFragment instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }

  public static void injectPresenter(HouseAddFragment instance, HouseAddPresenter presenter) {
    instance.presenter = presenter;
  }
}
