/*
 * Fills the injectable fields of an IKnownAnswerDetailActivity from Dagger providers. There are
 * eleven providers: one for each dependency, taken in through the constructor or the static create
 * factory. injectMembers first calls the FrameActivity_MembersInjector setters for the base
 * class's fields, then the static setters below for the activity's own fields. The static setters
 * are public so that other Dagger code can set one field at a time. The activity's fields must
 * therefore be visible to this package, not private.
 */
package com.ellazo.ylt.ui.module.iknown.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.IKnownRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.IKnowLimitRealUtils;
import com.ellazo.ylt.utils.IMSendMessageUtil;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IKnownAnswerDetailActivity_MembersInjector
    implements MembersInjector<IKnownAnswerDetailActivity> {
  /**
   * Each provider is asked for a value on every use, so a dependency is fetched again each time
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<IKnowLimitRealUtils> iKnowLimitRealUtilsProvider;

  /**
   * Keeps the providers in the given order without calling them. Nothing is resolved until
   * injectMembers runs.
   */
  public IKnownAnswerDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<IKnowLimitRealUtils> iKnowLimitRealUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.gsonProvider = gsonProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.iKnownRepositoryProvider = iKnownRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.iKnowLimitRealUtilsProvider = iKnowLimitRealUtilsProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. It lets callers depend only on
   * the MembersInjector interface.
   */
  public static MembersInjector<IKnownAnswerDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<IKnowLimitRealUtils> iKnowLimitRealUtilsProvider) {
    return new IKnownAnswerDetailActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        memberRepositoryProvider,
        commonRepositoryProvider,
        prefManagerProvider,
        gsonProvider,
        shareUtilsProvider,
        companyParameterUtilsProvider,
        iKnownRepositoryProvider,
        imSendMessageUtilProvider,
        iKnowLimitRealUtilsProvider);
  }

  /**
   * Base-class injection runs first, so the FrameActivity fields are set before the subclass
   * fields that share the same dependencies. Repository, preference, share and parameter providers
   * are each called twice here, once for the base field and once for the subclass field. If a
   * provider is unscoped, the two fields can therefore hold different instances. For example,
   * memberRepositoryProvider.get() is called on two separate lines, and an unscoped provider would
   * return two separate repositories.
   */
  @Override
  public void injectMembers(IKnownAnswerDetailActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, memberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, commonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, gsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, shareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, companyParameterUtilsProvider.get());
    // From here on the fields belong to IKnownAnswerDetailActivity itself. That includes the three
    // dependencies that only this activity uses: the IKnown repository, the IM message util and
    // the limit util.
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectMImSendMessageUtil(instance, imSendMessageUtilProvider.get());
    injectMCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    injectMIKnowLimitRealUtils(instance, iKnowLimitRealUtilsProvider.get());
  }

  /**
   * Plain field assignment with no null check; whatever the provider returned is stored as is.
   */
  public static void injectIKnownRepository(
      IKnownAnswerDetailActivity instance, IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }

  public static void injectMemberRepository(
      IKnownAnswerDetailActivity instance, MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectCommonRepository(
      IKnownAnswerDetailActivity instance, CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectPrefManager(
      IKnownAnswerDetailActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectShareUtils(
      IKnownAnswerDetailActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectMImSendMessageUtil(
      IKnownAnswerDetailActivity instance, IMSendMessageUtil mImSendMessageUtil) {
    instance.mImSendMessageUtil = mImSendMessageUtil;
  }

  public static void injectMCompanyParameterUtils(
      IKnownAnswerDetailActivity instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Last of the subclass setters, and called last by injectMembers.
   */
  public static void injectMIKnowLimitRealUtils(
      IKnownAnswerDetailActivity instance, IKnowLimitRealUtils mIKnowLimitRealUtils) {
    instance.mIKnowLimitRealUtils = mIKnowLimitRealUtils;
  }
}
