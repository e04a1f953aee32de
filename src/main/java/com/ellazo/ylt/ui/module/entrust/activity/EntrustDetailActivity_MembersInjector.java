/*
 * Fills the injectable fields of an EntrustDetailActivity from javax.inject Providers,
 * implementing Dagger's MembersInjector. The constructor, or the static create factory, stores one
 * Provider per dependency. injectMembers then calls get() on each Provider. It hands the values
 * first to the FrameActivity_MembersInjector setters for the inherited base-class fields, then to
 * this class's static setters for the activity's own fields. Nothing is cached here, so every
 * injectMembers call draws values as the Providers decide.
 */
package com.ellazo.ylt.ui.module.entrust.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.entrust.presenter.EntrustDetailPresenter;
import com.ellazo.ylt.ui.module.im.session.SessionHelper;
import com.ellazo.ylt.utils.CallUtils;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EntrustDetailActivity_MembersInjector
    implements MembersInjector<EntrustDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * One Provider serves two fields: the inherited mMemberRepository and the activity's own
   * memberRepository. get() is called once for each, so whether both fields hold the same object
   * depends on the Provider's scope.
   */
  private final Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Also read twice per injection: once for the base-class field and once for the activity's own
   * mCompanyParameterUtils.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<EntrustDetailPresenter> mPresenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  /**
   * Only stores the Providers; no get() is called until injectMembers runs.
   */
  public EntrustDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<EntrustDetailPresenter> mPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryAndMemberRepositoryProvider =
        mMemberRepositoryAndMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  /**
   * Static factory taking the same Providers in the same order as the constructor and returning a
   * new injector over them.
   */
  public static MembersInjector<EntrustDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<EntrustDetailPresenter> mPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    return new EntrustDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryAndMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, sessionHelperProvider, mCallUtilsProvider);
  }

  @Override
  public void injectMembers(EntrustDetailActivity instance) {
    // Inherited fields go first, through the base class's static setters, then the activity's own
    // fields. Each setter runs exactly once per call, in the order written.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Activity-specific fields start here. The member-repository and company-parameter Providers
    // are asked again below, so an unscoped Provider would give the base and subclass fields
    // different instances.
    injectMPresenter(instance, mPresenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Plain field assignment, so the field must be reachable from this package. Any value, null
   * included, is stored as is, and the method can be called directly without the Providers.
   */
  public static void injectMPresenter(EntrustDetailActivity instance,
      EntrustDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectSessionHelper(EntrustDetailActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  public static void injectMemberRepository(EntrustDetailActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  /**
   * Sets the activity's CallUtils field. Its Provider is used only here, never for a base-class
   * field.
   */
  public static void injectMCallUtils(EntrustDetailActivity instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }

  /**
   * Writes the subclass's own mCompanyParameterUtils, distinct from the base-class field of the
   * same name set through FrameActivity_MembersInjector.
   */
  public static void injectMCompanyParameterUtils(EntrustDetailActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
