/*
 * Fills the dependency fields of an OwnerAuthFragment from four Providers that are kept from
 * construction. injectMembers first passes the child-fragment injector to
 * FrameFragment_MembersInjector. It then calls this class's three static setters, and each one
 * writes one field directly on the fragment. The static setters can also be called on their own to
 * set a single field, and create is just another way to call the constructor.
 */
package com.ellazo.ylt.ui.module.rent.fragment;

import android.app.Fragment;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.RentInstalmentRepository;
import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.utils.FaceDiscernHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OwnerAuthFragment_MembersInjector implements MembersInjector<OwnerAuthFragment> {
  /**
   * Passed on to FrameFragment_MembersInjector.injectChildFragmentInjector rather than set by a
   * method of this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider;

  private final Provider<FaceDiscernHelper> faceDiscernHelperProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public OwnerAuthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider,
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRentInstalmentRepositoryProvider = mRentInstalmentRepositoryProvider;
    this.faceDiscernHelperProvider = faceDiscernHelperProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<OwnerAuthFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider,
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // Like the constructor, this only stores the Providers and calls no get on them, so no
    // dependency is obtained until injectMembers runs.
    return new OwnerAuthFragment_MembersInjector(
        childFragmentInjectorProvider,
        mRentInstalmentRepositoryProvider,
        faceDiscernHelperProvider,
        mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(OwnerAuthFragment instance) {
    // Each Provider's get runs once per injectMembers call, in this order: child injector,
    // rent-instalment repository, face helper, common repository. Whether get returns a new or a
    // shared object depends on the Provider.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMRentInstalmentRepository(instance, mRentInstalmentRepositoryProvider.get());
    injectFaceDiscernHelper(instance, faceDiscernHelperProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMRentInstalmentRepository(
      OwnerAuthFragment instance, RentInstalmentRepository mRentInstalmentRepository) {
    // Writes the field directly, which needs the field on OwnerAuthFragment to be non-private and
    // visible from this package. The value is stored as given, null included.
    instance.mRentInstalmentRepository = mRentInstalmentRepository;
  }

  public static void injectFaceDiscernHelper(
      OwnerAuthFragment instance, FaceDiscernHelper faceDiscernHelper) {
    instance.faceDiscernHelper = faceDiscernHelper;
  }

  public static void injectMCommonRepository(
      OwnerAuthFragment instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
