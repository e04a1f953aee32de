/*
 * Fills the injectable fields of an AttendanceStatisticsActivity from eight providers. The first
 * eight assignments use FrameActivity_MembersInjector's setters for the fields the activity
 * inherits. The last two set memberRepository and mCommonRepository, which the activity declares
 * itself. The member-repository provider feeds both the inherited mMemberRepository and the
 * subclass's memberRepository, which is why its name combines the two. The common-repository
 * provider feeds both the inherited setter and the subclass field of the same name. Each of these
 * providers is asked twice, so whether both fields share one object depends on the provider's
 * scope.
 */
package com.ellazo.ylt.ui.module.attendance.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AttendanceStatisticsActivity_MembersInjector implements MembersInjector<AttendanceStatisticsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Serves two fields: the inherited mMemberRepository and the activity's own memberRepository.
   */
  private final Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public AttendanceStatisticsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryAndMemberRepositoryProvider = mMemberRepositoryAndMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Mirrors the constructor argument for argument and returns only the MembersInjector interface.
   */
  public static MembersInjector<AttendanceStatisticsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new AttendanceStatisticsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryAndMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(AttendanceStatisticsActivity instance) {
    // Base-class fields are set first. If any get() throws, the remaining fields, including the
    // two subclass ones, stay null.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // A second get() on the same provider, this time for the field the subclass declares.
    injectMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    // The activity declares its own mCommonRepository, which hides the inherited field of that
    // name, so the subclass field needs its own assignment.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Static so other code in this package can set the field directly. It relies on memberRepository
   * being reachable from this package.
   */
  public static void injectMemberRepository(AttendanceStatisticsActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  /**
   * Writes the subclass's mCommonRepository, not the hidden base-class field that the earlier
   * setter filled.
   */
  public static void injectMCommonRepository(AttendanceStatisticsActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
