/*
 * Fills the injectable fields of a VideoEditActivity from ten Providers that are stored at
 * construction. injectMembers first passes eight dependencies to the static inject methods of
 * FrameActivity_MembersInjector. It then sets the activity's own presenter and thumbnail adapter
 * through the two static methods declared here. Each Provider's get() is called once per
 * injectMembers call, so whether an activity receives a shared or a new object depends on that
 * Provider's binding, not on this class. The two static setters can also be called alone to set a
 * single field.
 */
package com.ellazo.ylt.ui.module.common.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.common.adapter.VideoThumbAdapter;
import com.ellazo.ylt.ui.module.common.presenter.VideoEditPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class VideoEditActivity_MembersInjector implements MembersInjector<VideoEditActivity> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call draws its own
   * results from get().
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<VideoEditPresenter> mPresenterProvider;

  private final Provider<VideoThumbAdapter> mVideoThumbAdapterProvider;

  /**
   * Only stores the ten Providers. Nothing is fetched until injectMembers runs, so building the
   * injector never triggers creation of a dependency.
   */
  public VideoEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<VideoEditPresenter> mPresenterProvider,
      Provider<VideoThumbAdapter> mVideoThumbAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mVideoThumbAdapterProvider = mVideoThumbAdapterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Each call returns a new
   * injector, and none is cached.
   */
  public static MembersInjector<VideoEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<VideoEditPresenter> mPresenterProvider,
      Provider<VideoThumbAdapter> mVideoThumbAdapterProvider) {
    return new VideoEditActivity_MembersInjector(supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, 
        mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, 
        mPresenterProvider, mVideoThumbAdapterProvider);
  }

  @Override
  public void injectMembers(VideoEditActivity instance) {
    // The eight base dependencies are set first, in this fixed order, and the activity's own
    // fields are set after them. If any get() throws, fields already set stay set and the later
    // ones are left untouched.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Neither setter checks for null, so a Provider that returns null leaves the matching field
    // null.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMVideoThumbAdapter(instance, mVideoThumbAdapterProvider.get());
  }

  /**
   * A plain write to the activity's mPresenter field, which works because this class is in the
   * same package as the activity and the field is not private.
   */
  public static void injectMPresenter(VideoEditActivity instance, VideoEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Overwrites any adapter already on the activity without releasing or detaching it.
   */
  public static void injectMVideoThumbAdapter(VideoEditActivity instance,
      VideoThumbAdapter mVideoThumbAdapter) {
    instance.mVideoThumbAdapter = mVideoThumbAdapter;
  }
}
