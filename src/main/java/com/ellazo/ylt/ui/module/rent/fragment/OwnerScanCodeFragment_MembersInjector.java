/*
 * Sets the injected fields of an OwnerScanCodeFragment from three Providers kept since
 * construction. injectMembers passes the child-fragment injector to FrameFragment_MembersInjector,
 * then fills the member and common repositories through the two static setters, which can also be
 * used on their own.
 */
package com.ellazo.ylt.ui.module.rent.fragment;

import android.app.Fragment;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OwnerScanCodeFragment_MembersInjector
    implements MembersInjector<OwnerScanCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public OwnerScanCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<OwnerScanCodeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // Only stores the Providers; none is asked for a value until injectMembers runs.
    return new OwnerScanCodeFragment_MembersInjector(
        childFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(OwnerScanCodeFragment instance) {
    // Each get runs once per injectMembers call, in the order child injector, member repository,
    // common repository. Whether a new or a shared object comes back depends on the Provider.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMMemberRepository(
      OwnerScanCodeFragment instance, MemberRepository mMemberRepository) {
    // Writes the field directly, which needs mMemberRepository to be non-private and visible from
    // this package. A null value is stored as it is.
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(
      OwnerScanCodeFragment instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
