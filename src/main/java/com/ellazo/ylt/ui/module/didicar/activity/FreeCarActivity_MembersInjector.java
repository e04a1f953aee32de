/*
 * Fills the injectable fields of a FreeCarActivity for Dagger. The constructor, or create, stores
 * one Provider per dependency, and injectMembers asks each provider for a value and writes it into
 * the activity. Fields declared on the base frame activity are set first through
 * FrameActivity_MembersInjector, then the activity's own fields through the static setters below.
 * Several providers feed more than one field, and each of those fields gets its own get() call.
 */
package com.ellazo.ylt.ui.module.didicar.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.FreeCarRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.data.repository.MobilePayRepository;
import com.ellazo.ylt.frame.BasePayPresenter;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FreeCarActivity_MembersInjector
    implements MembersInjector<FreeCarActivity> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs, and
   * every get() there asks the provider again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * The android.app Fragment counterpart of the support-fragment injector above; both values go
   * only to the base activity's fields.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Used twice in injectMembers: once for the base activity's repository field and once for this
   * activity's memberRepository.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Feeds both the base activity's share field and this activity's shareUtils field.
   */
  private final Provider<ShareUtils> shareUtilsProvider;

  /**
   * Feeds both the base activity's field and this activity's companyParameterUtils field.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  /**
   * Feeds two fields, mRepositiory and mRepository, through two separate get() calls.
   */
  private final Provider<FreeCarRepository> freeCarRepositoryProvider;

  private final Provider<MobilePayRepository> mobilePayRepositoryProvider;

  private final Provider<BasePayPresenter> basePayPresenterProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector never resolves a
   * dependency.
   */
  public FreeCarActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<FreeCarRepository> freeCarRepositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider,
      Provider<BasePayPresenter> basePayPresenterProvider) {  
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.freeCarRepositoryProvider = freeCarRepositoryProvider;
    this.mobilePayRepositoryProvider = mobilePayRepositoryProvider;
    this.basePayPresenterProvider = basePayPresenterProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor; arguments are passed straight
   * through in the same order, so swapping two of the same type would compile but inject the wrong
   * objects.
   */
  public static MembersInjector<FreeCarActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<FreeCarRepository> freeCarRepositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider,
      Provider<BasePayPresenter> basePayPresenterProvider) {  
      return new FreeCarActivity_MembersInjector(
          supportFragmentInjectorProvider, 
          frameworkFragmentInjectorProvider, 
          memberRepositoryProvider, 
          mCommonRepositoryProvider, 
          mPrefManagerProvider, 
          mGsonProvider, 
          shareUtilsProvider, 
          companyParameterUtilsProvider, 
          freeCarRepositoryProvider, 
          mobilePayRepositoryProvider, 
          basePayPresenterProvider);
  }

  /**
   * The instance must not be null, because the first setter already writes through it; each field
   * receives the result of a fresh get() on its provider.
   */
  @Override
  public void injectMembers(FreeCarActivity instance) {  
    // Base-class fields are written first, so they are in place before the activity's own fields
    // are assigned.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, memberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, shareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    // From here on only fields declared on FreeCarActivity are set; shareUtilsProvider is asked
    // again instead of reusing the value handed to the base field, so whether both fields share
    // one object depends on the provider's scope.
    injectShareUtils(instance, shareUtilsProvider.get());
    // The two repository fields are filled by separate get() calls, so they hold the same object
    // only if the provider returns one.
    injectMRepositiory(instance, freeCarRepositoryProvider.get());
    injectMRepository(instance, freeCarRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMobilePayRepository(instance, mobilePayRepositoryProvider.get());
    injectBasePayPresenter(instance, basePayPresenterProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so the target field must be visible from this
   * package; the setters need no injector instance and do no null check.
   */
  public static void injectShareUtils(FreeCarActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectMRepositiory(FreeCarActivity instance, FreeCarRepository mRepositiory) {
    instance.mRepositiory = mRepositiory;
  }

  public static void injectMRepository(FreeCarActivity instance, FreeCarRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMemberRepository(FreeCarActivity instance, MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMobilePayRepository(FreeCarActivity instance, MobilePayRepository mobilePayRepository) {
    instance.mobilePayRepository = mobilePayRepository;
  }

  public static void injectBasePayPresenter(FreeCarActivity instance, BasePayPresenter basePayPresenter) {
    instance.basePayPresenter = basePayPresenter;
  }

  public static void injectCompanyParameterUtils(FreeCarActivity instance, CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }
}
