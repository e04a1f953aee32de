/*
 * Fills the injectable fields of a HouseListFragment from six Dagger providers. The constructor
 * and create only store the providers; nothing is resolved until injectMembers runs. Each
 * injectMembers call asks every provider for an instance once. It sets the base-class child
 * fragment injector first and then the fragment's own fields in a fixed order. The static inject
 * methods each set a single field and can be called on their own.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Fragment;

import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.house.adapter.HouseListIntroAdapter;
import com.ellazo.ylt.ui.module.house.presenter.HouseListPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseListFragment_MembersInjector
    implements MembersInjector<HouseListFragment> {

  /**
   * Each of these providers is called once per injectMembers call. Whether that yields a new or a
   * shared instance depends on how the provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<CompanyParameterUtils>
      mCompanyParameterUtilsProvider;

  private final Provider<HouseListPresenter>
      houseListPresenterProvider;

  private final Provider<PrefManager>
      mPrefManagerProvider;

  private final Provider<HouseListIntroAdapter>
      mHouseListIntroAdapterProvider;

  private final Provider<ShareUtils>
      shareUtilsProvider;

  /**
   * Only stores the providers, so building the injector does not create any dependency.
   */
  public HouseListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          childFragmentInjectorProvider,
      Provider<CompanyParameterUtils>
          mCompanyParameterUtilsProvider,
      Provider<HouseListPresenter>
          houseListPresenterProvider,
      Provider<PrefManager>
          mPrefManagerProvider,
      Provider<HouseListIntroAdapter>
          mHouseListIntroAdapterProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.houseListPresenterProvider = houseListPresenterProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mHouseListIntroAdapterProvider = mHouseListIntroAdapterProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  public static MembersInjector<HouseListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          childFragmentInjectorProvider,
      Provider<CompanyParameterUtils>
          mCompanyParameterUtilsProvider,
      Provider<HouseListPresenter>
          houseListPresenterProvider,
      Provider<PrefManager>
          mPrefManagerProvider,
      Provider<HouseListIntroAdapter>
          mHouseListIntroAdapterProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    // Does the same as the constructor, exposed as a static factory.
    return new HouseListFragment_MembersInjector(childFragmentInjectorProvider,
        mCompanyParameterUtilsProvider,
        houseListPresenterProvider,
        mPrefManagerProvider,
        mHouseListIntroAdapterProvider,
        shareUtilsProvider);
  }

  @Override
  public void injectMembers(HouseListFragment instance) {
    // The base-class member is injected through that class's injector before the fields this class
    // declares, so the parent's part is in place first.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectHouseListPresenter(instance, houseListPresenterProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMHouseListIntroAdapter(instance, mHouseListIntroAdapterProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
  }

  /**
   * Assigns the package-visible field directly with no null check, so a null argument is stored as
   * is.
   */
  public static void injectMCompanyParameterUtils(
      HouseListFragment instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectHouseListPresenter(
      HouseListFragment instance, HouseListPresenter houseListPresenter) {
    instance.houseListPresenter = houseListPresenter;
  }

  public static void injectMPrefManager(
      HouseListFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMHouseListIntroAdapter(
      HouseListFragment instance, HouseListIntroAdapter mHouseListIntroAdapter) {
    instance.mHouseListIntroAdapter = mHouseListIntroAdapter;
  }

  public static void injectShareUtils(
      HouseListFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
