/*
 * Fills the injectable fields of a BuildingSearchActivity from ten Dagger providers. The
 * constructor or create stores the providers. Each injectMembers call then takes one value from
 * every provider and assigns it. The eight fields the FrameActivity base declares are set first,
 * through that class's own static helpers. The activity's presenter and list adapter are set last,
 * through the two static helpers here, which callers may also use directly with ready-made values.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.house.adapter.BuildingSearchListAdapter;
import com.ellazo.ylt.ui.module.house.presenter.BuildingSearchPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so every injection asks each provider again; whether that
 * returns a shared or a fresh object depends on how the binding is scoped, not on this class.
 */
public final class BuildingSearchActivity_MembersInjector
    implements MembersInjector<BuildingSearchActivity> {
  /**
   * Support-library and platform Fragment are distinct types, so two separate dispatching
   * injectors are held and both are handed to the base activity.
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

  private final Provider<BuildingSearchPresenter> buildingSearchPresenterProvider;

  private final Provider<BuildingSearchListAdapter> buildingSearchListAdapterProvider;

  /**
   * Arguments must come in the same order as the fields. None is checked for null here, so a null
   * provider fails only later, when injectMembers calls get on it.
   */
  public BuildingSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingSearchPresenter> buildingSearchPresenterProvider,
      Provider<BuildingSearchListAdapter> buildingSearchListAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.buildingSearchPresenterProvider = buildingSearchPresenterProvider;
    this.buildingSearchListAdapterProvider = buildingSearchListAdapterProvider;
  }

  /**
   * Static factory returning exactly what the constructor would build; it adds no checks or
   * caching.
   */
  public static MembersInjector<BuildingSearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingSearchPresenter> buildingSearchPresenterProvider,
      Provider<BuildingSearchListAdapter> buildingSearchListAdapterProvider) {
    return new BuildingSearchActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        buildingSearchPresenterProvider,
        buildingSearchListAdapterProvider);
  }

  /**
   * Inherited fields are assigned before the subclass's own, so the repositories, preferences,
   * Gson and helpers are already on the instance when the presenter and adapter arrive. Nothing
   * here calls into the activity's lifecycle; it only assigns fields, so it must run before any
   * code that reads them.
   */
  @Override
  public void injectMembers(BuildingSearchActivity instance) {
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
    // The get calls happen here at injection time, not when the injector is constructed.
    injectBuildingSearchPresenter(instance, buildingSearchPresenterProvider.get());
    injectBuildingSearchListAdapter(instance, buildingSearchListAdapterProvider.get());
  }

  /**
   * A plain field write, so buildingSearchPresenter in BuildingSearchActivity must not be private;
   * it needs at least package access in this package. A null argument is simply stored.
   */
  public static void injectBuildingSearchPresenter(
      BuildingSearchActivity instance, BuildingSearchPresenter buildingSearchPresenter) {
    instance.buildingSearchPresenter = buildingSearchPresenter;
  }

  /**
   * Same rule as the presenter helper: the adapter field must be reachable from this package, and
   * null is stored without complaint.
   */
  public static void injectBuildingSearchListAdapter(
      BuildingSearchActivity instance, BuildingSearchListAdapter buildingSearchListAdapter) {
    instance.buildingSearchListAdapter = buildingSearchListAdapter;
  }
}
