/*
 * Fills the injectable fields of a VideoPlayActivity from nine Providers kept since construction.
 * injectMembers passes eight dependencies to the static inject methods of
 * FrameActivity_MembersInjector, which serve FrameActivity, the class this activity extends. It
 * then sets the activity's presenter through injectVideoPlayPresenter. Each Provider's get() is
 * called once per injectMembers call, so whether objects are shared between activities depends on
 * the bindings behind the Providers, not on this class.
 */
package com.ellazo.ylt.ui.module.common.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.common.presenter.VideoPlayPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class VideoPlayActivity_MembersInjector implements MembersInjector<VideoPlayActivity> {
  /**
   * Providers are stored instead of values, so every injection asks them again rather than reusing
   * an earlier result.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<VideoPlayPresenter> videoPlayPresenterProvider;

  /**
   * Only assigns the nine Providers to fields. No dependency is created until injectMembers calls
   * get().
   */
  public VideoPlayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<VideoPlayPresenter> videoPlayPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.videoPlayPresenterProvider = videoPlayPresenterProvider;
  }

  /**
   * Takes the Providers in the same order as the constructor and returns a new injector on each
   * call.
   */
  public static MembersInjector<VideoPlayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<VideoPlayPresenter> videoPlayPresenterProvider) {
    return new VideoPlayActivity_MembersInjector(supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, 
        mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, 
        videoPlayPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayActivity instance) {
    // Base-class dependencies are set first, in this fixed order, and the presenter is set last.
    // If one get() throws, the fields set before it keep their values and the rest stay unset.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter comes from its own Provider. A null result is stored as is, because no check
    // is made.
    injectVideoPlayPresenter(instance, videoPlayPresenterProvider.get());
  }

  /**
   * Writes straight to the package-visible videoPlayPresenter field and replaces any presenter
   * already there.
   */
  public static void injectVideoPlayPresenter(VideoPlayActivity instance,
      VideoPlayPresenter videoPlayPresenter) {
    instance.videoPlayPresenter = videoPlayPresenter;
  }
}
