/*
 * Sets the two injectable fields of a BuildingDetailMatingFragment: the child fragment injector
 * kept by the FrameFragment base class, and the mating presenter. create and the constructor only
 * store the providers. injectMembers then takes one value from each provider and writes them, with
 * the base class field first.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.house.presenter.BuildingDetailMatingPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingDetailMatingFragment_MembersInjector
    implements MembersInjector<BuildingDetailMatingFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BuildingDetailMatingPresenter> buildingDetailMatingPresenterProvider;

  public BuildingDetailMatingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingDetailMatingPresenter> buildingDetailMatingPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.buildingDetailMatingPresenterProvider = buildingDetailMatingPresenterProvider;
  }

  public static MembersInjector<BuildingDetailMatingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingDetailMatingPresenter> buildingDetailMatingPresenterProvider) {
    return new BuildingDetailMatingFragment_MembersInjector(
        childFragmentInjectorProvider, buildingDetailMatingPresenterProvider);
  }

  @Override
  public void injectMembers(BuildingDetailMatingFragment instance) {
    // The base-class field goes through FrameFragment_MembersInjector, which owns that write.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectBuildingDetailMatingPresenter(instance, buildingDetailMatingPresenterProvider.get());
  }

  /**
   * A plain field write used by injectMembers and callable on its own; it works because the
   * fragment field is package-private and this class is in the same package.
   */
  public static void injectBuildingDetailMatingPresenter(
      BuildingDetailMatingFragment instance,
      BuildingDetailMatingPresenter buildingDetailMatingPresenter) {
    instance.buildingDetailMatingPresenter = buildingDetailMatingPresenter;
  }
}
