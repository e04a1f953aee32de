/*
 * Fills the dependency fields of a P2PMessageActivity from a fixed set of providers. The
 * constructor, or create, captures eleven providers. injectMembers later pulls one value from each
 * provider and assigns it, first through FrameActivity_MembersInjector's static setters and then
 * through this class's own static setters. Those setters write the activity's non-private fields
 * directly, so they can also be called alone for a single field. Injection must run before the
 * activity reads any of these fields, since until then they hold whatever default the activity
 * gave them.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.im.presenter.P2PHouseCooperationPresenter;
import com.ellazo.ylt.ui.module.im.presenter.P2PMessagePresenter;
import com.ellazo.ylt.utils.CallUtils;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is obtained until injectMembers runs, and each
 * injection asks every provider again.
 */
public final class P2PMessageActivity_MembersInjector
    implements MembersInjector<P2PMessageActivity> {
  /**
   * Support-library and framework fragment injectors are kept apart because the two Fragment
   * classes are unrelated types, and each goes to its own FrameActivity setter.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<P2PMessagePresenter> presenterProvider;

  private final Provider<P2PHouseCooperationPresenter> mP2PHouseCooperationPresenterProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  public P2PMessageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<P2PMessagePresenter> presenterProvider,
      Provider<P2PHouseCooperationPresenter> mP2PHouseCooperationPresenterProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.mP2PHouseCooperationPresenterProvider = mP2PHouseCooperationPresenterProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  /**
   * Static factory that returns the injector through the MembersInjector interface. It does not
   * check its arguments, so a null provider only fails when injectMembers calls get on it.
   */
  public static MembersInjector<P2PMessageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<P2PMessagePresenter> presenterProvider,
      Provider<P2PHouseCooperationPresenter> mP2PHouseCooperationPresenterProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    return new P2PMessageActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        presenterProvider,
        mP2PHouseCooperationPresenterProvider,
        mCallUtilsProvider);
  }

  /**
   * Assigns the FrameActivity fields before the activity's own, so the superclass part is fully
   * populated by the time the activity-level setters run. A provider that throws in get stops
   * injection part-way and leaves the later fields unset.
   */
  @Override
  public void injectMembers(P2PMessageActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMP2PHouseCooperationPresenter(instance, mP2PHouseCooperationPresenterProvider.get());
    // CommonRepository, CompanyParameterUtils and MemberRepository are requested a second time
    // here, for the activity-level setters. Each get call is separate, so whether both assignments
    // receive the same object depends on how that provider is scoped.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Static setters take the instance explicitly, so they can be used without building an injector.
   * They assign the value as given and do not reject null.
   */
  public static void injectPresenter(P2PMessageActivity instance,
      P2PMessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMP2PHouseCooperationPresenter(P2PMessageActivity instance,
      P2PHouseCooperationPresenter mP2PHouseCooperationPresenter) {
    instance.mP2PHouseCooperationPresenter = mP2PHouseCooperationPresenter;
  }

  public static void injectMCommonRepository(P2PMessageActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCallUtils(P2PMessageActivity instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }

  public static void injectMCompanyParameterUtils(P2PMessageActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMMemberRepository(P2PMessageActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
