/*
 * Fills a HouseCooperationListActivity with its dependencies by taking one object from each of
 * eleven providers and writing it into the activity's fields. The constructor and create only
 * store the providers. Nothing is fetched until injectMembers runs. That method first sets the
 * fields declared for the base frame activity through FrameActivity_MembersInjector, then the list
 * screen's own presenter, adapter and session helper. The static inject methods each assign a
 * single field and can also be called directly.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.house.adapter.HouseCooperationAdapter;
import com.ellazo.ylt.ui.module.house.presenter.HoserCooperationListPresenter;
import com.ellazo.ylt.ui.module.im.session.SessionHelper;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseCooperationListActivity_MembersInjector implements MembersInjector<HouseCooperationListActivity> {
  /**
   * Providers are held rather than objects, so every injectMembers call fetches from them again;
   * each provider's binding decides whether get() hands back a new object or a shared one.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Read twice per injection, once for the base-class field and once for the activity's own
   * mMemberRepository.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * Also read twice per injection, once for the base-class field and once for the activity's own
   * mPrefManager.
   */
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HoserCooperationListPresenter> mPresenterProvider;

  private final Provider<HouseCooperationAdapter> mAdapterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  /**
   * Only stores the providers, with no null checks, so a null provider fails later inside
   * injectMembers with a NullPointerException instead of here.
   */
  public HouseCooperationListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HoserCooperationListPresenter> mPresenterProvider,
      Provider<HouseCooperationAdapter> mAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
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
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  /**
   * Does nothing beyond construction and returns the injector typed as the MembersInjector
   * interface. The arguments are forwarded in the same order as the constructor's parameters.
   */
  public static MembersInjector<HouseCooperationListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HoserCooperationListPresenter> mPresenterProvider,
      Provider<HouseCooperationAdapter> mAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new HouseCooperationListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, mAdapterProvider, mSessionHelperProvider);
  }

  @Override
  public void injectMembers(HouseCooperationListActivity instance) {
    // Base-class fields are set first, following the rule that superclass members are injected
    // before subclass members, so the frame's shared services are in place before the list
    // screen's own fields.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The screen's own collaborators come next; each get() runs here, so a provider that builds a
    // new presenter or adapter does so once per injectMembers call.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    // mPrefManager and mMemberRepository are written again through fields reached from
    // HouseCooperationListActivity. Because get() is called a second time, whether these fields
    // hold the same objects as the base-class ones depends on how those providers are bound.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Each static injector is one plain field assignment with no null check, so passing null clears
   * the field.
   */
  public static void injectMPresenter(HouseCooperationListActivity instance,
      HoserCooperationListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(HouseCooperationListActivity instance,
      HouseCooperationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMSessionHelper(HouseCooperationListActivity instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  public static void injectMPrefManager(HouseCooperationListActivity instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMMemberRepository(HouseCooperationListActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
