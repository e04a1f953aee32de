/*
 * Fills a HouseFafunListActivity's injected fields from providers captured at construction.
 * injectMembers sets the eight base-class fields through FrameActivity_MembersInjector's static
 * helpers, then sets the single list presenter through this class's own helper. Nothing is fetched
 * from a provider until injectMembers runs, and each run fetches again.
 */
package com.ellazo.ylt.ui.module.fafun.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.fafun.presenter.HouseFafunListActivityPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseFafunListActivity_MembersInjector
    implements MembersInjector<HouseFafunListActivity> {
  /**
   * Keyed to the support-library Fragment imported above. The next provider is keyed to the
   * framework android.app.Fragment, so each Fragment class has its own injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * These six providers, together with the two fragment injectors above, are the same base set
   * that the edit activity's injector holds. Only the last field is particular to this activity.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseFafunListActivityPresenter> houseFafunListActivityPresenterProvider;

  /**
   * Stores the providers without calling them, so a null provider only shows up later as a
   * NullPointerException in injectMembers.
   */
  public HouseFafunListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseFafunListActivityPresenter> houseFafunListActivityPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.houseFafunListActivityPresenterProvider = houseFafunListActivityPresenterProvider;
  }

  /**
   * Static factory returning the injector as the MembersInjector interface. It does nothing beyond
   * calling the constructor with the same arguments in the same order.
   */
  public static MembersInjector<HouseFafunListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseFafunListActivityPresenter> houseFafunListActivityPresenterProvider) {
    return new HouseFafunListActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        houseFafunListActivityPresenterProvider);
  }

  /**
   * Calls get() once on each provider per call. Whether two activities share a presenter depends
   * on how the provider's binding is scoped, not on this code; an unscoped provider hands each
   * activity a new one.
   */
  @Override
  public void injectMembers(HouseFafunListActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    // Set last, after every base field, though the assignment reads none of them.
    injectHouseFafunListActivityPresenter(instance, houseFafunListActivityPresenterProvider.get());
  }

  /**
   * Writes the field directly, so houseFafunListActivityPresenter must stay non-private and the
   * activity must stay in this package. Otherwise this line no longer compiles.
   */
  public static void injectHouseFafunListActivityPresenter(
      HouseFafunListActivity instance, HouseFafunListActivityPresenter houseFafunListActivityPresenter) {
    instance.houseFafunListActivityPresenter = houseFafunListActivityPresenter;
  }
}
