/*
 * Fills the injectable fields of an EntrustListActivity, implementing Dagger's MembersInjector
 * over eleven javax.inject Providers. The constructor or create stores the Providers.
 * injectMembers calls get() on each and passes the results first to FrameActivity_MembersInjector
 * for the inherited base-class fields, then to this class's static setters for the activity's
 * presenter, adapter, repository and utility fields. Two Providers feed both a base-class and a
 * subclass field, so how many instances result depends on their scope.
 */
package com.ellazo.ylt.ui.module.entrust.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.entrust.adapter.EntrustListAdapter;
import com.ellazo.ylt.ui.module.entrust.presenter.EntrustListPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.NewHouseProjectUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EntrustListActivity_MembersInjector
    implements MembersInjector<EntrustListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Feeds only the inherited mMemberRepository field.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * Shared by the inherited mCommonRepository and the activity's own commonRepository. get() is
   * called once for each, so the two fields hold one object only if the Provider returns the same
   * instance each time.
   */
  private final Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Likewise read twice: once for the base-class field and once for the activity's own
   * mCompanyParameterUtils.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<EntrustListPresenter> entrustListPresenterProvider;

  /**
   * Supplies the list adapter stored in entrustListAdapter, alongside the presenter from the
   * Provider above.
   */
  private final Provider<EntrustListAdapter> entrustListAdapterProvider;

  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  /**
   * Only keeps references; no Provider is asked for a value until injectMembers runs.
   */
  public EntrustListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<EntrustListPresenter> entrustListPresenterProvider,
      Provider<EntrustListAdapter> entrustListAdapterProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryAndMCommonRepositoryProvider = commonRepositoryAndMCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.entrustListPresenterProvider = entrustListPresenterProvider;
    this.entrustListAdapterProvider = entrustListAdapterProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
  }

  /**
   * Static factory taking the Providers in constructor order and returning a new injector over
   * them.
   */
  public static MembersInjector<EntrustListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<EntrustListPresenter> entrustListPresenterProvider,
      Provider<EntrustListAdapter> entrustListAdapterProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    return new EntrustListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, commonRepositoryAndMCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, entrustListPresenterProvider, entrustListAdapterProvider, mHouseProjectUtilsProvider);
  }

  @Override
  public void injectMembers(EntrustListActivity instance) {
    // Base-class fields are written first, then the subclass fields; each setter runs exactly once
    // per call, in the order written.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Subclass-specific injection begins here with the presenter and adapter.
    injectEntrustListPresenter(instance, entrustListPresenterProvider.get());
    injectEntrustListAdapter(instance, entrustListAdapterProvider.get());
    // Second get() on the common repository Provider, this time for the activity's own
    // commonRepository field.
    injectCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    // Second read of the company parameter Provider, for the field declared on EntrustListActivity
    // itself.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
  }

  /**
   * Plain field assignment, usable directly with any instance. A null value is stored unchanged.
   */
  public static void injectEntrustListPresenter(EntrustListActivity instance,
      EntrustListPresenter entrustListPresenter) {
    instance.entrustListPresenter = entrustListPresenter;
  }

  public static void injectEntrustListAdapter(EntrustListActivity instance,
      EntrustListAdapter entrustListAdapter) {
    instance.entrustListAdapter = entrustListAdapter;
  }

  public static void injectCommonRepository(EntrustListActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectMCompanyParameterUtils(EntrustListActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Stores the NewHouseProjectUtils instance in mHouseProjectUtils; its Provider is used nowhere
   * else in this injector.
   */
  public static void injectMHouseProjectUtils(EntrustListActivity instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }
}
