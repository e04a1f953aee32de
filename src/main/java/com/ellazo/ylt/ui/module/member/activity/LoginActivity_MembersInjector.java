/*
 * Fills a LoginActivity's dependency fields from twelve providers kept since construction.
 * Building the injector, directly or through create, only stores the providers; nothing is fetched
 * until injectMembers runs. injectMembers first writes the fields LoginActivity inherits, through
 * the static setters of FrameActivity_MembersInjector, and then writes the activity's own fields
 * through the static setters declared here. Each call to injectMembers asks the providers for
 * values again, so how each provider is bound decides whether repeated injections share objects.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.interceptor.HostSelectionInterceptor;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.member.presenter.LoginPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.FaceDiscernHelper;
import com.ellazo.ylt.utils.HideButtonVirtualButtonsUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The first eight providers feed fields set through FrameActivity_MembersInjector.
   * loginPresenterProvider and the ones after it feed LoginActivity's own fields, and
   * mPrefManagerProvider feeds both groups.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<FaceDiscernHelper> mFaceDiscernHelperProvider;

  private final Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider;

  private final Provider<HideButtonVirtualButtonsUtils> mHideButtonVirtualButtonsUtilsProvider;

  /**
   * Stores the providers without calling get on any of them, so creating the injector creates none
   * of the dependencies. Each argument must land in the field whose provider type it matches,
   * because injectMembers reads the fields by name.
   */
  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<FaceDiscernHelper> mFaceDiscernHelperProvider,
      Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider,
      Provider<HideButtonVirtualButtonsUtils> mHideButtonVirtualButtonsUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.mFaceDiscernHelperProvider = mFaceDiscernHelperProvider;
    this.mHostSelectionInterceptorProvider = mHostSelectionInterceptorProvider;
    this.mHideButtonVirtualButtonsUtilsProvider = mHideButtonVirtualButtonsUtilsProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor, in the same order, and returns the result
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<FaceDiscernHelper> mFaceDiscernHelperProvider,
      Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider,
      Provider<HideButtonVirtualButtonsUtils> mHideButtonVirtualButtonsUtilsProvider) {
    return new LoginActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        loginPresenterProvider,
        mFaceDiscernHelperProvider,
        mHostSelectionInterceptorProvider,
        mHideButtonVirtualButtonsUtilsProvider);
  }

  /**
   * Inherited fields are written before LoginActivity's own ones, and all of them are filled once
   * this returns, so it must run before the activity reads any of these fields.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // Whether get hands back a new object or a shared one depends on how that provider was built,
    // not on this class.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    // PrefManager is fetched here for the base-class setter and again near the end for the
    // LoginActivity setter. The two assignments receive the same object only if the provider
    // returns one instance for both calls.
    FrameActivity_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(
        instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(
        instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    // From here on, the writes go through this class's own setters on LoginActivity.
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectMFaceDiscernHelper(instance, mFaceDiscernHelperProvider.get());
    injectMHostSelectionInterceptor(instance, mHostSelectionInterceptorProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMHideButtonVirtualButtonsUtils(instance, mHideButtonVirtualButtonsUtilsProvider.get());
  }

  /**
   * These static setters assign straight to package-visible fields of the activity. They can be
   * called on their own to fill a single field without running the whole injection.
   */
  public static void injectLoginPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectMFaceDiscernHelper(
      LoginActivity instance, FaceDiscernHelper mFaceDiscernHelper) {
    instance.mFaceDiscernHelper = mFaceDiscernHelper;
  }

  public static void injectMHostSelectionInterceptor(
      LoginActivity instance, HostSelectionInterceptor mHostSelectionInterceptor) {
    instance.mHostSelectionInterceptor = mHostSelectionInterceptor;
  }

  /**
   * Assigns mPrefManager through the LoginActivity type. injectMembers calls it after the
   * FrameActivity_MembersInjector setter of the same name.
   */
  public static void injectMPrefManager(LoginActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMHideButtonVirtualButtonsUtils(
      LoginActivity instance, HideButtonVirtualButtonsUtils mHideButtonVirtualButtonsUtils) {
    instance.mHideButtonVirtualButtonsUtils = mHideButtonVirtualButtonsUtils;
  }
}
