/*
 * Fills the injectable fields of a BuildingDetailIntroFragment from three providers: the child
 * fragment injector, the building info presenter and the company parameter helper. injectMembers
 * asks each provider for a value when it runs and writes it to the fragment. The child injector
 * field belongs to the FrameFragment base class, so that write is handed to
 * FrameFragment_MembersInjector. The static inject methods can also be called on their own to set
 * a single field.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.house.presenter.HouseDetailBuildingInfoPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingDetailIntroFragment_MembersInjector
    implements MembersInjector<BuildingDetailIntroFragment> {
  /**
   * Providers are held rather than values, so get() runs again on every injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseDetailBuildingInfoPresenter> presenterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public BuildingDetailIntroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDetailBuildingInfoPresenter> presenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<BuildingDetailIntroFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDetailBuildingInfoPresenter> presenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new BuildingDetailIntroFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(BuildingDetailIntroFragment instance) {
    // The base fragment's field is set first, then the two fields declared on this fragment
    // itself.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectPresenter(
      BuildingDetailIntroFragment instance, HouseDetailBuildingInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMCompanyParameterUtils(
      BuildingDetailIntroFragment instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
