/*
 * Fills the @Inject fields of a BuildingUnitFragment for Dagger. One Provider is held for each
 * dependency. injectMembers first sets the child fragment injector declared on FrameFragment,
 * through that class's injector. It then sets the adapter, the company parameters and the
 * permission helper. It calls get on each provider on every injection, so whether a fragment
 * receives a shared or a new instance depends on how the provider is bound. The static inject
 * methods assign a field directly and need the fragment's fields to be non-private, which works
 * because they share a package.
 */
package com.ellazo.ylt.ui.module.buildingrule.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.buildingrule.adapter.BuildingUnitAdapter;
import com.ellazo.ylt.ui.module.buildingrule.utils.BuildingUserPermissionUtils;
import com.ellazo.ylt.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingUnitFragment_MembersInjector
    implements MembersInjector<BuildingUnitFragment> {
  /**
   * Supplies the field that belongs to the FrameFragment base class, not to BuildingUnitFragment
   * itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BuildingUnitAdapter> mBuildingUnitAdapterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider;

  public BuildingUnitFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingUnitAdapter> mBuildingUnitAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mBuildingUnitAdapterProvider = mBuildingUnitAdapterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mBuildingUserPermissionUtilsProvider = mBuildingUserPermissionUtilsProvider;
  }

  /**
   * A static factory that is equivalent to the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<BuildingUnitFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingUnitAdapter> mBuildingUnitAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider) {
    return new BuildingUnitFragment_MembersInjector(
        childFragmentInjectorProvider, 
        mBuildingUnitAdapterProvider, 
        mCompanyParameterUtilsProvider, 
        mBuildingUserPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(BuildingUnitFragment instance) {
    // The superclass field is injected before the fragment's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMBuildingUnitAdapter(instance, mBuildingUnitAdapterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMBuildingUserPermissionUtils(instance, mBuildingUserPermissionUtilsProvider.get());
  }

  /**
   * A static single-field setter that needs no injector instance, used by injectMembers and usable
   * on its own.
   */
  public static void injectMBuildingUnitAdapter(
      BuildingUnitFragment instance, BuildingUnitAdapter mBuildingUnitAdapter) {
    instance.mBuildingUnitAdapter = mBuildingUnitAdapter;
  }

  public static void injectMCompanyParameterUtils(
      BuildingUnitFragment instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMBuildingUserPermissionUtils(
      BuildingUnitFragment instance, BuildingUserPermissionUtils mBuildingUserPermissionUtils) {
    instance.mBuildingUserPermissionUtils = mBuildingUserPermissionUtils;
  }
}
