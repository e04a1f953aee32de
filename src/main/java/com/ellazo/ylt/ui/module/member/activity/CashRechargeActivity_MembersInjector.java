/*
 * Fills the injected fields of CashRechargeActivity from Dagger providers. The constructor, or the
 * static create factory, stores ten providers. injectMembers calls get() on each provider and
 * assigns the results: first the eight fields declared by FrameActivity, through
 * FrameActivity_MembersInjector, then the activity's two presenters. The public static inject
 * methods let a caller set one field without a full injectMembers pass. Because get() runs on
 * every injection, each binding's scope decides whether two activities share an instance.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePayPresenter;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.member.presenter.CashRechargePresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CashRechargeActivity_MembersInjector implements MembersInjector<CashRechargeActivity> {
  /**
   * Providers for the base-class fields; their order matches the constructor parameters and the
   * order of calls in injectMembers.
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

  /**
   * Providers for the two fields declared on CashRechargeActivity itself, written through
   * injectCashRechargePresenter and injectMBasePayPresenter.
   */
  private final Provider<CashRechargePresenter> cashRechargePresenterProvider;

  private final Provider<BasePayPresenter> mBasePayPresenterProvider;

  /**
   * Arguments are matched by position and stored as given with no null check, so a null provider
   * only fails later, when injectMembers calls get() on it.
   */
  public CashRechargeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CashRechargePresenter> cashRechargePresenterProvider,
      Provider<BasePayPresenter> mBasePayPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.cashRechargePresenterProvider = cashRechargePresenterProvider;
    this.mBasePayPresenterProvider = mBasePayPresenterProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same arguments.
   */
  public static MembersInjector<CashRechargeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CashRechargePresenter> cashRechargePresenterProvider,
      Provider<BasePayPresenter> mBasePayPresenterProvider) {
    return new CashRechargeActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        cashRechargePresenterProvider,
        mBasePayPresenterProvider);
  }

  @Override
  public void injectMembers(CashRechargeActivity instance) {
    // Superclass fields are written before subclass ones, following the class hierarchy; instance
    // must be non-null because its fields are written directly.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    // Each get() may return a new presenter or a shared one, depending on the binding's scope; the
    // value goes straight into the activity's field.
    injectCashRechargePresenter(instance, cashRechargePresenterProvider.get());
    injectMBasePayPresenter(instance, mBasePayPresenterProvider.get());
  }

  /**
   * Writes the field directly, which only works because the field is package-private and this
   * class is in the same package; making the field private would break this line.
   */
  public static void injectCashRechargePresenter(
      CashRechargeActivity instance, CashRechargePresenter cashRechargePresenter) {
    instance.cashRechargePresenter = cashRechargePresenter;
  }

  public static void injectMBasePayPresenter(
      CashRechargeActivity instance, BasePayPresenter mBasePayPresenter) {
    instance.mBasePayPresenter = mBasePayPresenter;
  }
}
