/*
 * Supplies a CreateBuildingRoomActivity's injected fields from Dagger providers. The constructor
 * or the static create factory stores nine providers. Each injectMembers call takes one value from
 * every provider. It passes the first eight values to FrameActivity_MembersInjector's static
 * setters for the base-activity fields, then sets the screen's own presenter. Because get() runs
 * at injection time, each binding's scope in the Dagger graph decides whether the activity
 * receives a fresh object or a shared one.
 */
package com.ellazo.ylt.ui.module.buildingrule.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.buildingrule.presenter.CreateBuildingRoomPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of activities, one
 * call per activity.
 */
public final class CreateBuildingRoomActivity_MembersInjector
    implements MembersInjector<CreateBuildingRoomActivity> {
  /**
   * The support-library and framework fragment injectors are kept apart because the two Fragment
   * types are distinct classes and need separate dispatchers.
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

  private final Provider<CreateBuildingRoomPresenter> mPresenterProvider;

  public CreateBuildingRoomActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CreateBuildingRoomPresenter> mPresenterProvider) {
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
   * Static factory taking the same nine providers in the same order as the constructor; the
   * argument order must match, since several parameters share a type shape only by generic
   * argument.
   */
  public static MembersInjector<CreateBuildingRoomActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CreateBuildingRoomPresenter> mPresenterProvider) {
    return new CreateBuildingRoomActivity_MembersInjector(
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
   * Fills the base-activity fields first and the presenter last, so by the time mPresenter is
   * assigned every inherited dependency is already in place on the instance.
   */
  @Override
  public void injectMembers(CreateBuildingRoomActivity instance) {
    // Each provider is asked exactly once per call, so a call yields one value per dependency even
    // if the provider would hand out new objects on every get().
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
    // Routes through the static helper below, so other code can set the presenter the same way.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Public and static so the presenter can be set without an injector instance; it writes the
   * field directly, which needs mPresenter to be visible from this package, not private.
   */
  public static void injectMPresenter(
      CreateBuildingRoomActivity instance, CreateBuildingRoomPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
