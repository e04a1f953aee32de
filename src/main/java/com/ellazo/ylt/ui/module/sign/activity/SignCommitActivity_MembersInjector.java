/*
 * Fills SignCommitActivity's injected fields from Dagger Providers. The constructor and create
 * only store nine providers and resolve nothing. injectMembers first sets the FrameActivity fields
 * through that class's static injectors, then sets this class's mMemberRepository and
 * signCommitPresenter through the two static helpers below. It must run before onCreate reads
 * mMemberRepository and before any click reaches signCommitPresenter. The providers are called
 * only at injection time, so each injected activity receives whatever its provider returns at that
 * moment.
 */
package com.ellazo.ylt.ui.module.sign.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.ui.module.sign.presenter.SignCommitPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignCommitActivity_MembersInjector implements MembersInjector<SignCommitActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<SignCommitPresenter> signCommitPresenterProvider;

  /**
   * Keeps the providers without calling them; no dependency is created until injectMembers.
   */
  public SignCommitActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SignCommitPresenter> signCommitPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.signCommitPresenterProvider = signCommitPresenterProvider;
  }

  /**
   * Static factory that takes the same nine providers in the same order as the constructor.
   */
  public static MembersInjector<SignCommitActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SignCommitPresenter> signCommitPresenterProvider) {
    return new SignCommitActivity_MembersInjector(
        supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, 
        mMemberRepositoryProvider, 
        mCommonRepositoryProvider, 
        mPrefManagerProvider, 
        mGsonProvider, 
        mShareUtilsProvider, 
        mCompanyParameterUtilsProvider, 
        signCommitPresenterProvider);
  }

  @Override
  public void injectMembers(SignCommitActivity instance) {
    com.ellazo.ylt.frame.FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    com.ellazo.ylt.frame.FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    com.ellazo.ylt.frame.FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    com.ellazo.ylt.frame.FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    com.ellazo.ylt.frame.FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    com.ellazo.ylt.frame.FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    com.ellazo.ylt.frame.FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    com.ellazo.ylt.frame.FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The same MemberRepository provider feeds both the FrameActivity field and this subclass
    // field through separate get() calls; whether both receive one instance depends on that
    // provider's scope.
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectSignCommitPresenter(instance, signCommitPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mMemberRepository in SignCommitActivity must remain visible
   * within this package.
   */
  public static void injectMMemberRepository(
      SignCommitActivity instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * Writes the field directly, so signCommitPresenter must remain visible within this package.
   */
  public static void injectSignCommitPresenter(
      SignCommitActivity instance, SignCommitPresenter signCommitPresenter) {
    instance.signCommitPresenter = signCommitPresenter;
  }
}
