/*
 * Fills the injectable fields of a HouseDetailIntroFragment from eight providers. The constructor
 * stores one provider per dependency, and the create factory only forwards to it. injectMembers
 * then takes a value from each provider and writes it into the fragment. The child fragment
 * injector goes first, through FrameFragment_MembersInjector; the fields declared for this
 * fragment follow, each through its own static setter. The setters are public and static, so other
 * code can set a single field without building this injector.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Fragment;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.common.widget.UpgradeO2ODialog;
import com.ellazo.ylt.ui.module.house.presenter.HouseDetailIntroPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.FaceDiscernHelper;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseDetailIntroFragment_MembersInjector implements MembersInjector<HouseDetailIntroFragment> {
  /**
   * Handed to FrameFragment_MembersInjector.injectChildFragmentInjector rather than to a setter in
   * this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<HouseDetailIntroPresenter> mHouseDetailIntroPresenterProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<FaceDiscernHelper> faceDiscernHelperProvider;

  private final Provider<UpgradeO2ODialog> upgradeO2ODialogProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Stores the providers as given, with no null checks; nothing is fetched until injectMembers
   * runs.
   */
  public HouseDetailIntroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<HouseDetailIntroPresenter> mHouseDetailIntroPresenterProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<UpgradeO2ODialog> upgradeO2ODialogProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mHouseDetailIntroPresenterProvider = mHouseDetailIntroPresenterProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.faceDiscernHelperProvider = faceDiscernHelperProvider;
    this.upgradeO2ODialogProvider = upgradeO2ODialogProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Static factory with the constructor's exact argument order. It does nothing beyond calling the
   * constructor.
   */
  public static MembersInjector<HouseDetailIntroFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<HouseDetailIntroPresenter> mHouseDetailIntroPresenterProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<UpgradeO2ODialog> upgradeO2ODialogProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new HouseDetailIntroFragment_MembersInjector(childFragmentInjectorProvider, mShareUtilsProvider, mHouseDetailIntroPresenterProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, faceDiscernHelperProvider, upgradeO2ODialogProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Calls get() on every provider each time it injects, so whether a field receives a shared or a
   * fresh object depends on how that provider was built, not on this class. The FrameFragment
   * field is set before this fragment's own fields.
   */
  @Override
  public void injectMembers(HouseDetailIntroFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMHouseDetailIntroPresenter(instance, mHouseDetailIntroPresenterProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectFaceDiscernHelper(instance, faceDiscernHelperProvider.get());
    injectUpgradeO2ODialog(instance, upgradeO2ODialogProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the field null. This
   * requires the fragment field to be visible from this package.
   */
  public static void injectMShareUtils(HouseDetailIntroFragment instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectMHouseDetailIntroPresenter(HouseDetailIntroFragment instance,
      HouseDetailIntroPresenter mHouseDetailIntroPresenter) {
    instance.mHouseDetailIntroPresenter = mHouseDetailIntroPresenter;
  }

  public static void injectMMemberRepository(HouseDetailIntroFragment instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(HouseDetailIntroFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectFaceDiscernHelper(HouseDetailIntroFragment instance,
      FaceDiscernHelper faceDiscernHelper) {
    instance.faceDiscernHelper = faceDiscernHelper;
  }

  public static void injectUpgradeO2ODialog(HouseDetailIntroFragment instance,
      UpgradeO2ODialog upgradeO2ODialog) {
    instance.upgradeO2ODialog = upgradeO2ODialog;
  }

  public static void injectMCompanyParameterUtils(HouseDetailIntroFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
