/*
 * Fills the injected fields of a NewDishConsultantFragment from three Dagger providers.
 * injectMembers first sets the child fragment injector through the frame base class's injector,
 * then the presenter, then the location helper. Each injectMembers call does a fresh get() on
 * every provider, so whether instances are shared depends on the providers' bindings. The static
 * inject methods let a caller set one field directly.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.house.presenter.NewDishConsultantPresenter;
import com.ellazo.ylt.utils.LocationUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewDishConsultantFragment_MembersInjector implements MembersInjector<NewDishConsultantFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewDishConsultantPresenter> newDishConsultantPresenterProvider;

  private final Provider<LocationUtil> mLocationUtilProvider;

  /**
   * Providers are only stored, so nothing is created until injectMembers runs.
   */
  public NewDishConsultantFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NewDishConsultantPresenter> newDishConsultantPresenterProvider, Provider<LocationUtil> mLocationUtilProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.newDishConsultantPresenterProvider = newDishConsultantPresenterProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
  }

  public static MembersInjector<NewDishConsultantFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NewDishConsultantPresenter> newDishConsultantPresenterProvider, Provider<LocationUtil> mLocationUtilProvider) {
    return new NewDishConsultantFragment_MembersInjector(childFragmentInjectorProvider, newDishConsultantPresenterProvider, mLocationUtilProvider);
  }

  @Override
  public void injectMembers(NewDishConsultantFragment instance) {
    // The base-class field is set first, then this class's two fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectNewDishConsultantPresenter(instance, newDishConsultantPresenterProvider.get());
    injectMLocationUtil(instance, mLocationUtilProvider.get());
  }

  public static void injectNewDishConsultantPresenter(NewDishConsultantFragment instance,
      NewDishConsultantPresenter newDishConsultantPresenter) {
    // A plain field write, so the field cannot be private and this class must share the fragment's
    // package.
    instance.newDishConsultantPresenter = newDishConsultantPresenter;
  }

  public static void injectMLocationUtil(NewDishConsultantFragment instance,
      LocationUtil mLocationUtil) {
    instance.mLocationUtil = mLocationUtil;
  }
}
