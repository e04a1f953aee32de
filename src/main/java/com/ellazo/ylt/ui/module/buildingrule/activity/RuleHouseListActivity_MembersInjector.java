/*
 * Fills the injected fields of a RuleHouseListActivity from ten providers. create and the
 * constructor only store the providers. Each injectMembers call then asks every provider for a
 * value and hands it over. The first eight values go through FrameActivity_MembersInjector into
 * the base class's fields, and the last two, the presenter and the adapter, go into the activity's
 * own fields through the static helpers below. Whether get() returns a shared or a new object
 * depends on how each provider was bound, not on this code.
 */
package com.ellazo.ylt.ui.module.buildingrule.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.buildingrule.adapter.RuleHouseListAdapter;
import com.ellazo.ylt.ui.module.buildingrule.presenter.RuleHouseListPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RuleHouseListActivity_MembersInjector implements MembersInjector<RuleHouseListActivity> {
  /**
   * None of these providers is read until injectMembers runs, so the values are resolved at
   * injection time and not at construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<RuleHouseListPresenter> mRuleHouseListPresenterProvider;

  private final Provider<RuleHouseListAdapter> mRuleHouseListAdapterProvider;

  /**
   * Only stores the references and checks none of them, so a null provider fails later, at
   * injection.
   */
  public RuleHouseListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RuleHouseListPresenter> mRuleHouseListPresenterProvider,
      Provider<RuleHouseListAdapter> mRuleHouseListAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mRuleHouseListPresenterProvider = mRuleHouseListPresenterProvider;
    this.mRuleHouseListAdapterProvider = mRuleHouseListAdapterProvider;
  }

  /**
   * The arguments pass straight to the constructor in the same order, so providers of the same
   * declared type must not be swapped between call sites.
   */
  public static MembersInjector<RuleHouseListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RuleHouseListPresenter> mRuleHouseListPresenterProvider,
      Provider<RuleHouseListAdapter> mRuleHouseListAdapterProvider) {
    return new RuleHouseListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mRuleHouseListPresenterProvider, mRuleHouseListAdapterProvider);
  }

  @Override
  public void injectMembers(RuleHouseListActivity instance) {
    // The base-class members are set first and in this fixed order, then the activity's own
    // fields, with each get() evaluated just before its assignment.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // These two are the only members the activity declares for injection itself, as the presenter
    // and adapter fields its onCreate uses.
    injectMRuleHouseListPresenter(instance, mRuleHouseListPresenterProvider.get());
    injectMRuleHouseListAdapter(instance, mRuleHouseListAdapterProvider.get());
  }

  /**
   * This is a static setter, so it can inject a single field without an injector instance; it
   * writes the field directly, so that field must not be private.
   */
  public static void injectMRuleHouseListPresenter(RuleHouseListActivity instance,
      RuleHouseListPresenter mRuleHouseListPresenter) {
    instance.mRuleHouseListPresenter = mRuleHouseListPresenter;
  }

  /**
   * This is the same pattern for the adapter; replacing the adapter after onCreate would not reach
   * the RecyclerView, which keeps the adapter it was given.
   */
  public static void injectMRuleHouseListAdapter(RuleHouseListActivity instance,
      RuleHouseListAdapter mRuleHouseListAdapter) {
    instance.mRuleHouseListAdapter = mRuleHouseListAdapter;
  }
}
