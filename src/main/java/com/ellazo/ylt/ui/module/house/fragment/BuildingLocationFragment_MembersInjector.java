/*
 * Fills a BuildingLocationFragment's injected members: injectMembers first sets the child fragment
 * injector through the FrameFragment injector, then assigns the presenter field. Each call reads
 * both providers afresh, so instance lifetimes follow however those providers are bound.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.house.presenter.BuildingLocationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingLocationFragment_MembersInjector implements MembersInjector<BuildingLocationFragment> {
  /**
   * Providers are held rather than values so each injectMembers call resolves its own instances at
   * injection time.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BuildingLocationPresenter> buildingLocationPresenterProvider;

  public BuildingLocationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingLocationPresenter> buildingLocationPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.buildingLocationPresenterProvider = buildingLocationPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<BuildingLocationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingLocationPresenter> buildingLocationPresenterProvider) {
    return new BuildingLocationFragment_MembersInjector(
        childFragmentInjectorProvider, buildingLocationPresenterProvider);
  }

  @Override
  public void injectMembers(BuildingLocationFragment instance) {
    // The superclass member is set before the presenter field of this fragment.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectBuildingLocationPresenter(instance, buildingLocationPresenterProvider.get());
  }

  public static void injectBuildingLocationPresenter(
      BuildingLocationFragment instance, BuildingLocationPresenter buildingLocationPresenter) {
    // Plain field write into the fragment, which is why that field cannot be private.
    instance.buildingLocationPresenter = buildingLocationPresenter;
  }
}
