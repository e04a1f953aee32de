/*
 * Dagger MembersInjector that fills the injected fields of an AssessmentHouseActivity. It holds
 * nine providers and calls none of them until injectMembers. There it first fills the fields
 * declared on FrameActivity through FrameActivity_MembersInjector's static helpers, then the
 * activity's own assessmentRepository and commonRepository. A single CommonRepository provider
 * feeds both the superclass field and the activity's own field, so get() is called on it twice per
 * injection.
 */
package com.ellazo.ylt.ui.module.assessment.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.AssessmentRepository;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssessmentHouseActivity_MembersInjector implements MembersInjector<AssessmentHouseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * Shared by FrameActivity's mCommonRepository and the activity's commonRepository; the two
   * fields hold the same object only if this provider returns the same instance on both get()
   * calls, for example when it is scoped.
   */
  private final Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AssessmentRepository> assessmentRepositoryProvider;

  /**
   * Only stores the providers; nothing is obtained until injectMembers runs, so building the
   * injector is cheap and each injection gets whatever the providers return at that moment.
   */
  public AssessmentHouseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AssessmentRepository> assessmentRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryAndMCommonRepositoryProvider =
        commonRepositoryAndMCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.assessmentRepositoryProvider = assessmentRepositoryProvider;
  }

  /**
   * Static factory equal to calling the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AssessmentHouseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AssessmentRepository> assessmentRepositoryProvider) {
    return new AssessmentHouseActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        commonRepositoryAndMCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        assessmentRepositoryProvider);
  }

  /**
   * Superclass fields are filled first, then the subclass fields, so by the time the activity's
   * own fields are set every FrameActivity field is already in place.
   */
  @Override
  public void injectMembers(AssessmentHouseActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, commonRepositoryAndMCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    // Both subclass fields are written directly, so they must not be private and this class must
    // stay in the activity's package.
    injectAssessmentRepository(instance, assessmentRepositoryProvider.get());
    // Second get() on the provider already used for mCommonRepository above; with an unscoped
    // provider this field gets a separate instance.
    injectCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
  }

  /**
   * Static so that other injectors can reuse it, the same way this class calls
   * FrameActivity_MembersInjector's helpers.
   */
  public static void injectAssessmentRepository(
      AssessmentHouseActivity instance, AssessmentRepository assessmentRepository) {
    instance.assessmentRepository = assessmentRepository;
  }

  public static void injectCommonRepository(
      AssessmentHouseActivity instance, CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
