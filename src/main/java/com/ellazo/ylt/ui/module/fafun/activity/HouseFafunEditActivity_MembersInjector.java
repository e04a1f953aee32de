/*
 * Fills a HouseFafunEditActivity's injected fields from a fixed set of Providers captured at
 * construction. injectMembers takes one value from each provider. The eight base-class fields are
 * set through FrameActivity_MembersInjector's static helpers, and then this class's four static
 * helpers set the camera presenter, the edit presenter and the two adapters. The providers are
 * only stored, not called, until injectMembers runs, so each injection asks them again. The static
 * helpers can also be called on their own to set a single field.
 */
package com.ellazo.ylt.ui.module.fafun.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.common.presenter.CameraPresenter;
import com.ellazo.ylt.ui.module.fafun.adapter.HouseFafunIndoorAdapter;
import com.ellazo.ylt.ui.module.fafun.adapter.HouseFafunUnitAdapter;
import com.ellazo.ylt.ui.module.fafun.presenter.HouseFafunEditPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseFafunEditActivity_MembersInjector
    implements MembersInjector<HouseFafunEditActivity> {
  /**
   * Two fragment injectors are held because the support library and the framework each have their
   * own Fragment class. This one is keyed to the support android.support.v4.app.Fragment imported
   * above.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Written with the full android.app.Fragment name so that it does not clash with the imported
   * support Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * The providers from here through mCompanyParameterUtilsProvider feed base-class fields and have
   * the same types as those held by the list activity's injector.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * This and the next three providers feed fields declared on HouseFafunEditActivity itself.
   */
  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<HouseFafunEditPresenter> houseFafunEditPresenterProvider;

  private final Provider<HouseFafunUnitAdapter> houseFafunUnitAdapterProvider;

  private final Provider<HouseFafunIndoorAdapter> houseFafunIndoorAdapterProvider;

  /**
   * Stores each provider without calling it. A null provider would only fail later, inside
   * injectMembers, when its get() is called.
   */
  public HouseFafunEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<HouseFafunEditPresenter> houseFafunEditPresenterProvider,
      Provider<HouseFafunUnitAdapter> houseFafunUnitAdapterProvider,
      Provider<HouseFafunIndoorAdapter> houseFafunIndoorAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.houseFafunEditPresenterProvider = houseFafunEditPresenterProvider;
    this.houseFafunUnitAdapterProvider = houseFafunUnitAdapterProvider;
    this.houseFafunIndoorAdapterProvider = houseFafunIndoorAdapterProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface. It does
   * nothing beyond calling the constructor with the same arguments.
   */
  public static MembersInjector<HouseFafunEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<HouseFafunEditPresenter> houseFafunEditPresenterProvider,
      Provider<HouseFafunUnitAdapter> houseFafunUnitAdapterProvider,
      Provider<HouseFafunIndoorAdapter> houseFafunIndoorAdapterProvider) {
    return new HouseFafunEditActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        cameraPresenterProvider,
        houseFafunEditPresenterProvider,
        houseFafunUnitAdapterProvider,
        houseFafunIndoorAdapterProvider);
  }

  /**
   * Calls get() on every provider once per call. If a provider hands out new objects, each
   * activity instance gets its own presenters and adapters; if it hands out shared ones, they are
   * shared. Base-class fields are set before this class's own, though no assignment here reads
   * another.
   */
  @Override
  public void injectMembers(HouseFafunEditActivity instance) {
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
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectHouseFafunEditPresenter(instance, houseFafunEditPresenterProvider.get());
    injectHouseFafunUnitAdapter(instance, houseFafunUnitAdapterProvider.get());
    injectHouseFafunIndoorAdapter(instance, houseFafunIndoorAdapterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so cameraPresenter must stay visible
   * to this package, and making it private would stop this line compiling. The three helpers below
   * follow the same rule for their fields.
   */
  public static void injectCameraPresenter(
      HouseFafunEditActivity instance, CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  public static void injectHouseFafunEditPresenter(
      HouseFafunEditActivity instance, HouseFafunEditPresenter houseFafunEditPresenter) {
    instance.houseFafunEditPresenter = houseFafunEditPresenter;
  }

  public static void injectHouseFafunUnitAdapter(
      HouseFafunEditActivity instance, HouseFafunUnitAdapter houseFafunUnitAdapter) {
    instance.houseFafunUnitAdapter = houseFafunUnitAdapter;
  }

  public static void injectHouseFafunIndoorAdapter(
      HouseFafunEditActivity instance, HouseFafunIndoorAdapter houseFafunIndoorAdapter) {
    instance.houseFafunIndoorAdapter = houseFafunIndoorAdapter;
  }
}
