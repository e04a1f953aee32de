/*
 * Fills the injectable fields of an AttendanceMapActivity from ten providers. The constructor, or
 * the static create factory, only stores the providers. injectMembers then calls get() on each
 * provider in turn. The first eight values go to FrameActivity_MembersInjector's static setters
 * for the fields the activity inherits. The last two, the function and attendance repositories,
 * are assigned through this class's own static helpers. Because get() runs at injection time,
 * whether an activity receives a shared or a fresh object depends on each provider's scope, not on
 * this class.
 */
package com.ellazo.ylt.ui.module.attendance.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.AttendanceRepository;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.FunctionRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AttendanceMapActivity_MembersInjector implements MembersInjector<AttendanceMapActivity> {
  /**
   * Each provider is kept by reference and read only inside injectMembers, so building the
   * injector does not create any dependency.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * This provider and the next one supply the two fields that AttendanceMapActivity declares
   * itself rather than inherits.
   */
  private final Provider<FunctionRepository> functionRepositoryProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public AttendanceMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.functionRepositoryProvider = functionRepositoryProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  /**
   * Takes the same arguments, in the same order, as the constructor. It returns the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<AttendanceMapActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new AttendanceMapActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, functionRepositoryProvider, attendanceRepositoryProvider);
  }

  @Override
  public void injectMembers(AttendanceMapActivity instance) {
    // Inherited fields are set before the subclass fields. If a provider throws from get(),
    // injection stops part-way and every later field stays unset.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // These two assignments target fields of the subclass, so they go through the static helpers
    // below rather than the base injector.
    injectFunctionRepository(instance, functionRepositoryProvider.get());
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
  }

  /**
   * Static and taking the target explicitly, so any code in this package can reuse the assignment
   * without building an injector. The field must stay reachable from this package.
   */
  public static void injectFunctionRepository(AttendanceMapActivity instance,
      FunctionRepository functionRepository) {
    instance.functionRepository = functionRepository;
  }

  public static void injectAttendanceRepository(AttendanceMapActivity instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }
}
