/*
 * Injects ShareVoucherActivity's dependencies from a set of providers. The constructor and create
 * only store the nine providers; nothing is fetched until injectMembers runs. injectMembers first
 * fills the fields declared by FrameActivity through FrameActivity_MembersInjector, then the two
 * fields this activity declares itself. Each injection asks every provider afresh, so a provider
 * whose binding is not scoped hands out new objects for each activity.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.member.presenter.ShareVoucherPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareVoucherActivity_MembersInjector
    implements MembersInjector<ShareVoucherActivity> {
  /**
   * The first eight providers serve the base class, in the order injectMembers applies them. The
   * last two serve this activity's own fields, with mShareUtilsProvider used by both groups.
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

  private final Provider<ShareVoucherPresenter> mShareVoucherPresenterProvider;

  public ShareVoucherActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ShareVoucherPresenter> mShareVoucherPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mShareVoucherPresenterProvider = mShareVoucherPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ShareVoucherActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ShareVoucherPresenter> mShareVoucherPresenterProvider) {
    return new ShareVoucherActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mShareVoucherPresenterProvider);
  }

  @Override
  public void injectMembers(ShareVoucherActivity instance) {
    // Base-class fields are set through FrameActivity_MembersInjector's helpers, since those
    // fields belong to FrameActivity.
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
    // mShareUtilsProvider.get() is called a second time here, for the field ShareVoucherActivity
    // declares. Unless that binding is scoped, this field and the base one can receive different
    // ShareUtils objects.
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMShareVoucherPresenter(instance, mShareVoucherPresenterProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It writes the
   * package-private field directly, which works because this class shares the activity's package.
   */
  public static void injectMShareUtils(ShareVoucherActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  /**
   * Sets the presenter that the activity calls from onViewClicked, onActivityResult and the share
   * dialog.
   */
  public static void injectMShareVoucherPresenter(
      ShareVoucherActivity instance, ShareVoucherPresenter mShareVoucherPresenter) {
    instance.mShareVoucherPresenter = mShareVoucherPresenter;
  }
}
