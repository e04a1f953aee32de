/*
 * Dagger members injector for SearchBuildAttentionActivity, which stores ten providers and applies
 * them in injectMembers. The eight fields inherited from FrameActivity are filled through
 * FrameActivity_MembersInjector's static setters. Then the activity's own presenter and list
 * adapter are set. Each value is fetched from its provider at the moment of injection, and the
 * static setters let other generated code set single fields.
 */
package com.ellazo.ylt.ui.module.common.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.common.presenter.SearchBuildAttentionPresenter;
import com.ellazo.ylt.ui.module.house.adapter.SearchBuildAttentionAdapter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchBuildAttentionActivity_MembersInjector implements MembersInjector<SearchBuildAttentionActivity> {
  /**
   * The first eight providers feed fields owned by FrameActivity, and the last two feed fields
   * declared in SearchBuildAttentionActivity.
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

  /**
   * Supplies the presenter that onCreate and the text handlers call. The activity has no null
   * check, so injection must happen before those run.
   */
  private final Provider<SearchBuildAttentionPresenter> mPresenterProvider;

  /**
   * Supplies the adapter that onCreate attaches to the RecyclerView and subscribes to for item
   * clicks.
   */
  private final Provider<SearchBuildAttentionAdapter> mAdapterProvider;

  /**
   * Only assigns the providers. No get() is called until injectMembers.
   */
  public SearchBuildAttentionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SearchBuildAttentionPresenter> mPresenterProvider,
      Provider<SearchBuildAttentionAdapter> mAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory mirroring the constructor's parameter order, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<SearchBuildAttentionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SearchBuildAttentionPresenter> mPresenterProvider,
      Provider<SearchBuildAttentionAdapter> mAdapterProvider) {
    return new SearchBuildAttentionActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mPresenterProvider,
        mAdapterProvider);
  }

  /**
   * Base-class fields are set first, then the presenter, then the adapter. Each provider is read
   * exactly once per call.
   */
  @Override
  public void injectMembers(SearchBuildAttentionActivity instance) {
    // Each get() runs at this point. A provider whose value cannot be built throws here, leaving
    // the fields after it unset.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's onCreate dereferences both fields set below, so this method must run before
    // onCreate reaches setAdapter.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so SearchBuildAttentionActivity.mPresenter must not become
   * private.
   */
  public static void injectMPresenter(SearchBuildAttentionActivity instance,
      SearchBuildAttentionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct assignment for mAdapter. Calling it again replaces the adapter field but not one
   * already set on the RecyclerView.
   */
  public static void injectMAdapter(SearchBuildAttentionActivity instance,
      SearchBuildAttentionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
