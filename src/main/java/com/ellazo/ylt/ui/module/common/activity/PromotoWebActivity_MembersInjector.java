/*
 * Dagger members injector for PromotoWebActivity that holds one Provider per dependency and fills
 * the activity's fields only when injectMembers runs. It first sets the fields declared by
 * FrameActivity through FrameActivity_MembersInjector's static helpers, then the activity's own
 * presenter and company parameter utilities. Each field gets whatever its provider returns at that
 * moment. Nothing is resolved in the constructor or in create.
 */
package com.ellazo.ylt.ui.module.common.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.common.presenter.PromotoWebPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PromotoWebActivity_MembersInjector implements MembersInjector<PromotoWebActivity> {
  /**
   * Providers are kept rather than values, so a dependency is created or looked up at injection
   * time, not when this injector is built.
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

  private final Provider<PromotoWebPresenter> mPresenterProvider;

  /**
   * Only stores the nine providers in the order given. No provider is called here, so an injector
   * can be built before its dependencies are ready.
   */
  public PromotoWebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PromotoWebPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It exists so callers can get
   * a MembersInjector without naming the concrete class.
   */
  public static MembersInjector<PromotoWebActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PromotoWebPresenter> mPresenterProvider) {
    return new PromotoWebActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mPresenterProvider);
  }

  /**
   * The base class's fields are filled before the subclass's, so every FrameActivity field is set
   * by the time the presenter field is written.
   */
  @Override
  public void injectMembers(PromotoWebActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // mCompanyParameterUtilsProvider is read a second time here for the activity's own field. If
    // the provider is not scoped, this field and the base field set above can hold different
    // instances.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter in PromotoWebActivity must stay at least
   * package-visible for this to compile.
   */
  public static void injectMPresenter(PromotoWebActivity instance,
      PromotoWebPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct write as injectMPresenter, targeting the mCompanyParameterUtils field that
   * PromotoWebActivity declares itself.
   */
  public static void injectMCompanyParameterUtils(PromotoWebActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
