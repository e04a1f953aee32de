/*
 * Fills the injectable fields of a ChooseRegionSectionActivity from nine Dagger providers. The
 * constructor or create stores the providers. injectMembers then pulls one value from each
 * provider and assigns it: the eight FrameActivity base fields first, through that class's static
 * helpers, then the activity's presenter through the static helper here.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.house.presenter.ChooseRegionSectionPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Stores providers rather than values, so each injection asks them afresh; whether the same object
 * comes back depends on the binding's scope.
 */
public final class ChooseRegionSectionActivity_MembersInjector
    implements MembersInjector<ChooseRegionSectionActivity> {
  /**
   * Support-library and platform Fragment are different types, so each gets its own dispatching
   * injector, both passed to the base activity.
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

  private final Provider<ChooseRegionSectionPresenter> chooseRegionSectionPresenterProvider;

  /**
   * Arguments follow the field order. Nothing is checked for null, so a null provider fails only
   * when injectMembers calls get on it.
   */
  public ChooseRegionSectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ChooseRegionSectionPresenter> chooseRegionSectionPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.chooseRegionSectionPresenterProvider = chooseRegionSectionPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; it adds no validation or caching.
   */
  public static MembersInjector<ChooseRegionSectionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ChooseRegionSectionPresenter> chooseRegionSectionPresenterProvider) {
    return new ChooseRegionSectionActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        chooseRegionSectionPresenterProvider);
  }

  /**
   * Base-class fields are assigned before the presenter, so the inherited repositories and helpers
   * are already set when the presenter field is written. Only fields are assigned and no lifecycle
   * method runs, so this must happen before any code reads them.
   */
  @Override
  public void injectMembers(ChooseRegionSectionActivity instance) {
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
    // The presenter is fetched from its provider at this point, once per injected activity.
    injectChooseRegionSectionPresenter(instance, chooseRegionSectionPresenterProvider.get());
  }

  /**
   * A direct field write, so chooseRegionSectionPresenter must not be private and must be
   * reachable from this package. A null value is stored as is.
   */
  public static void injectChooseRegionSectionPresenter(
      ChooseRegionSectionActivity instance,
      ChooseRegionSectionPresenter chooseRegionSectionPresenter) {
    instance.chooseRegionSectionPresenter = chooseRegionSectionPresenter;
  }
}
