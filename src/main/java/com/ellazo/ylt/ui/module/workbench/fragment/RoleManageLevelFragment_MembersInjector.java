/*
 * Dagger members injector for RoleManageLevelFragment: injectMembers fills the base class's child
 * fragment injector, then the presenter, then the adapter, each from its own provider. The
 * providers are called on every injection, so whether instances are shared depends on how they are
 * bound. The static inject methods write the package-private fields directly and can also be used
 * one at a time.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.workbench.adapter.RoleManageLevelAdapter;
import com.ellazo.ylt.ui.module.workbench.presenter.RoleManageLevelPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RoleManageLevelFragment_MembersInjector
    implements MembersInjector<RoleManageLevelFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RoleManageLevelPresenter> mPresenterProvider;

  private final Provider<RoleManageLevelAdapter> mRoleManageLevelAdapterProvider;

  public RoleManageLevelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RoleManageLevelPresenter> mPresenterProvider,
      Provider<RoleManageLevelAdapter> mRoleManageLevelAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRoleManageLevelAdapterProvider = mRoleManageLevelAdapterProvider;
  }

  /**
   * Factory for the injector; it only keeps the three providers and calls none of them.
   */
  public static MembersInjector<RoleManageLevelFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RoleManageLevelPresenter> mPresenterProvider,
      Provider<RoleManageLevelAdapter> mRoleManageLevelAdapterProvider) {
    return new RoleManageLevelFragment_MembersInjector(
        childFragmentInjectorProvider, mPresenterProvider, mRoleManageLevelAdapterProvider);
  }

  @Override
  public void injectMembers(RoleManageLevelFragment instance) {
    // The base class field is set first, then this class's own fields in declaration order.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRoleManageLevelAdapter(instance, mRoleManageLevelAdapterProvider.get());
  }

  /**
   * Writes the presenter field directly, which works because the field is package-private and this
   * class is in the same package.
   */
  public static void injectMPresenter(
      RoleManageLevelFragment instance, RoleManageLevelPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMRoleManageLevelAdapter(
      RoleManageLevelFragment instance, RoleManageLevelAdapter mRoleManageLevelAdapter) {
    instance.mRoleManageLevelAdapter = mRoleManageLevelAdapter;
  }
}
