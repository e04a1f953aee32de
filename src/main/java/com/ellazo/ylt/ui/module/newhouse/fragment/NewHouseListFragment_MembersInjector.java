/*
 * Fills the dependency fields of a NewHouseListFragment through Dagger's MembersInjector contract.
 * The constructor stores five providers. Each injectMembers call takes one value from each
 * provider and assigns it in a fixed order: the child fragment injector through the FrameFragment
 * injector, then the presenter, list adapter, repository and share helper. The static inject
 * methods are the single writers of those fields and can also be called without providers.
 */
package com.ellazo.ylt.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.newhouse.adapter.NewHouseListAdapter;
import com.ellazo.ylt.ui.module.newhouse.presenter.NewHouseListPresenter;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewHouseListFragment_MembersInjector implements MembersInjector<NewHouseListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewHouseListPresenter> presenterProvider;

  private final Provider<NewHouseListAdapter> listAdapterProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public NewHouseListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NewHouseListPresenter> presenterProvider, Provider<NewHouseListAdapter> listAdapterProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<ShareUtils> shareUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.listAdapterProvider = listAdapterProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  /**
   * Same as the constructor. No provider is checked here; a null one fails only at its get call in
   * injectMembers.
   */
  public static MembersInjector<NewHouseListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NewHouseListPresenter> presenterProvider, Provider<NewHouseListAdapter> listAdapterProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<ShareUtils> shareUtilsProvider) {
    return new NewHouseListFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, listAdapterProvider, mCommonRepositoryProvider, shareUtilsProvider);
  }

  @Override
  public void injectMembers(NewHouseListFragment instance) {
    // The base-class member is assigned before the subclass fields. If a later provider's get
    // throws, the fields before it are already set and the ones after it stay unset.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
  }

  /**
   * Each setter assigns the package-visible field as given, null included, and does nothing else.
   */
  public static void injectPresenter(NewHouseListFragment instance,
      NewHouseListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListAdapter(NewHouseListFragment instance,
      NewHouseListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }

  public static void injectMCommonRepository(NewHouseListFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * Same plain assignment as the other setters, for the share helper.
   */
  public static void injectShareUtils(NewHouseListFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
