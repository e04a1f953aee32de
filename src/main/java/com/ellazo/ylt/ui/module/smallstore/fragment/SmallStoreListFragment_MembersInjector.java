/*
 * Fills the injected fields of a SmallStoreListFragment from four providers. The child fragment
 * injector goes through FrameFragment_MembersInjector, while the presenter, list adapter and
 * ShareUtils are written straight into the fragment's fields. injectMembers calls get on each
 * provider once per call and assigns in a fixed order, base-class field first. The static inject
 * methods each set one field and can be used on their own.
 */
package com.ellazo.ylt.ui.module.smallstore.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.smallstore.adapter.SmallStoreListAdapter;
import com.ellazo.ylt.ui.module.smallstore.presenter.SmallStoreListPresenter;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmallStoreListFragment_MembersInjector
    implements MembersInjector<SmallStoreListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SmallStoreListPresenter> smallStoreListPresenterProvider;

  private final Provider<SmallStoreListAdapter> smallStoreListAdapterProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public SmallStoreListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SmallStoreListPresenter> smallStoreListPresenterProvider,
      Provider<SmallStoreListAdapter> smallStoreListAdapterProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.smallStoreListPresenterProvider = smallStoreListPresenterProvider;
    this.smallStoreListAdapterProvider = smallStoreListAdapterProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SmallStoreListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SmallStoreListPresenter> smallStoreListPresenterProvider,
      Provider<SmallStoreListAdapter> smallStoreListAdapterProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    return new SmallStoreListFragment_MembersInjector(
        childFragmentInjectorProvider,
        smallStoreListPresenterProvider,
        smallStoreListAdapterProvider,
        shareUtilsProvider);
  }

  @Override
  public void injectMembers(SmallStoreListFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // These run after the base-class injection, so the child injector is already set when the
    // presenter is assigned. Nothing here links the presenter, the adapter or ShareUtils to one
    // another.
    injectSmallStoreListPresenter(instance, smallStoreListPresenterProvider.get());
    injectSmallStoreListAdapter(instance, smallStoreListAdapterProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so smallStoreListPresenter must be reachable from this package. A
   * null argument is stored as given, with no check.
   */
  public static void injectSmallStoreListPresenter(
      SmallStoreListFragment instance, SmallStoreListPresenter smallStoreListPresenter) {
    instance.smallStoreListPresenter = smallStoreListPresenter;
  }

  public static void injectSmallStoreListAdapter(
      SmallStoreListFragment instance, SmallStoreListAdapter smallStoreListAdapter) {
    instance.smallStoreListAdapter = smallStoreListAdapter;
  }

  public static void injectShareUtils(SmallStoreListFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
