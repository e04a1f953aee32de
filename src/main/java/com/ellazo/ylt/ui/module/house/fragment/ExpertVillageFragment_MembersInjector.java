/*
 * Dagger members injector for ExpertVillageFragment. It holds one provider for each injected
 * dependency. On injectMembers it takes a value from each provider and writes it into the
 * fragment. The static inject methods each set a single field, for callers that already hold the
 * value.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.house.presenter.ExpertVillagePresenter;
import com.ellazo.ylt.utils.LocationUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExpertVillageFragment_MembersInjector
    implements MembersInjector<ExpertVillageFragment> {
  /**
   * Supplies the child fragment injector, which belongs to the FrameFragment base class rather
   * than to ExpertVillageFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ExpertVillagePresenter> expertVillagePresenterProvider;

  private final Provider<LocationUtil> mLocationUtilProvider;

  public ExpertVillageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ExpertVillagePresenter> expertVillagePresenterProvider,
      Provider<LocationUtil> mLocationUtilProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.expertVillagePresenterProvider = expertVillagePresenterProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
  }

  public static MembersInjector<ExpertVillageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ExpertVillagePresenter> expertVillagePresenterProvider,
      Provider<LocationUtil> mLocationUtilProvider) {
    // Each call wraps the given providers in a new injector. Nothing is fetched from them until
    // injectMembers runs.
    return new ExpertVillageFragment_MembersInjector(
        childFragmentInjectorProvider, expertVillagePresenterProvider, mLocationUtilProvider);
  }

  @Override
  public void injectMembers(ExpertVillageFragment instance) {
    // The base class member is injected first, then the fragment's own fields. get is called on
    // every injection, so whether two fragments share an instance depends on how the providers are
    // bound.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    instance.expertVillagePresenter = expertVillagePresenterProvider.get();
    instance.mLocationUtil = mLocationUtilProvider.get();
  }

  public static void injectExpertVillagePresenter(
      ExpertVillageFragment instance, ExpertVillagePresenter expertVillagePresenter) {
    instance.expertVillagePresenter = expertVillagePresenter;
  }

  public static void injectMLocationUtil(
      ExpertVillageFragment instance, LocationUtil mLocationUtil) {
    instance.mLocationUtil = mLocationUtil;
  }
}
