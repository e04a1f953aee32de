/*
 * Fills the injectable fields of AddUpdateActualGatheringActivity from a fixed set of Dagger
 * providers. The constructor or create stores one provider per dependency and resolves nothing.
 * injectMembers later calls get() on each provider and assigns the results to one activity
 * instance. The eight fields the activity inherits from FrameActivity are set through
 * FrameActivity_MembersInjector's static setters. The activity's own two presenters are set last
 * through the static methods at the bottom of this class.
 */
package com.ellazo.ylt.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.common.presenter.CameraPresenter;
import com.ellazo.ylt.ui.module.workbench.presenter.AddUpdateActualGatheringPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddUpdateActualGatheringActivity_MembersInjector implements MembersInjector<AddUpdateActualGatheringActivity> {
  /**
   * Each provider field is final and set once in the constructor, so the same provider is reused
   * for every activity instance this injector handles.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AddUpdateActualGatheringPresenter> mGatheringPresenterProvider;

  private final Provider<CameraPresenter> mCameraPresenterProvider;

  /**
   * Only stores the providers. Calling get() is deferred to injectMembers, so building an injector
   * creates no repositories, presenters or Gson instances.
   */
  public AddUpdateActualGatheringActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AddUpdateActualGatheringPresenter> mGatheringPresenterProvider,
      Provider<CameraPresenter> mCameraPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mGatheringPresenterProvider = mGatheringPresenterProvider;
    this.mCameraPresenterProvider = mCameraPresenterProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter order; it adds no logic beyond calling
   * the constructor.
   */
  public static MembersInjector<AddUpdateActualGatheringActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AddUpdateActualGatheringPresenter> mGatheringPresenterProvider,
      Provider<CameraPresenter> mCameraPresenterProvider) {
    return new AddUpdateActualGatheringActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mGatheringPresenterProvider,
        mCameraPresenterProvider);
  }

  /**
   * Every call asks each provider for a value again, so whether two activities share an instance
   * depends on the provider's scope, not on this class. Inherited fields are assigned before the
   * activity-specific presenters.
   */
  @Override
  public void injectMembers(AddUpdateActualGatheringActivity instance) {
    // Both fragment injectors go to the FrameActivity base fields, one for support-library
    // fragments and one for framework fragments, matching the two type arguments above.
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
    // The activity's own members are injected last, after all base-class fields are in place.
    injectMGatheringPresenter(instance, mGatheringPresenterProvider.get());
    injectMCameraPresenter(instance, mCameraPresenterProvider.get());
  }

  /**
   * Writes the field directly with no null check and overwrites any earlier value. It is public
   * and static so other injectors can reuse it, the same way this class reuses
   * FrameActivity_MembersInjector.
   */
  public static void injectMGatheringPresenter(
      AddUpdateActualGatheringActivity instance,
      AddUpdateActualGatheringPresenter mGatheringPresenter) {
    instance.mGatheringPresenter = mGatheringPresenter;
  }

  /**
   * Same direct assignment as above, for the camera presenter field.
   */
  public static void injectMCameraPresenter(
      AddUpdateActualGatheringActivity instance,
      CameraPresenter mCameraPresenter) {
    instance.mCameraPresenter = mCameraPresenter;
  }
}
