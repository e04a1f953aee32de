/*
 * Assigns every injected field of a CustomersRegisterActivity from eleven providers that are
 * stored once at construction and only queried when injectMembers runs. The first eight values are
 * handed to the static helpers of FrameActivity_MembersInjector. The last three (the presenter and
 * two adapters) are written directly by the static inject methods of this class. Every
 * injectMembers call invokes get() on all eleven providers again, so whether an activity receives
 * a shared or a new object depends on how each provider is bound.
 */
package com.ellazo.ylt.ui.module.customer.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.customer.adapter.CustomerIntentionAdater;
import com.ellazo.ylt.ui.module.customer.adapter.HousePurposeAdapter;
import com.ellazo.ylt.ui.module.customer.presenter.CustomersRegisterPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomersRegisterActivity_MembersInjector
    implements MembersInjector<CustomersRegisterActivity> {
  /**
   * Provider for the support-library Fragment dispatcher; the next field holds the one for the
   * platform android.app.Fragment, and the two are distinct types that must be injected
   * separately.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * This provider and the five after it supply the values that injectMembers passes to the
   * FrameActivity_MembersInjector helpers.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * This provider and the two after it supply the fields that this class assigns directly.
   */
  private final Provider<CustomersRegisterPresenter> customersRegisterPresenterProvider;

  private final Provider<HousePurposeAdapter> housePurposeAdapterProvider;

  private final Provider<CustomerIntentionAdater> customerIntentionAdaterProvider;

  /**
   * Only stores the providers and never calls get() here; a null provider is not rejected and
   * fails with a NullPointerException only once injectMembers reaches it.
   */
  public CustomersRegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomersRegisterPresenter> customersRegisterPresenterProvider,
      Provider<HousePurposeAdapter> housePurposeAdapterProvider,
      Provider<CustomerIntentionAdater> customerIntentionAdaterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.customersRegisterPresenterProvider = customersRegisterPresenterProvider;
    this.housePurposeAdapterProvider = housePurposeAdapterProvider;
    this.customerIntentionAdaterProvider = customerIntentionAdaterProvider;
  }

  /**
   * Static factory taking the same eleven providers in the same order as the constructor, returned
   * as the MembersInjector interface type.
   */
  public static MembersInjector<CustomersRegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomersRegisterPresenter> customersRegisterPresenterProvider,
      Provider<HousePurposeAdapter> housePurposeAdapterProvider,
      Provider<CustomerIntentionAdater> customerIntentionAdaterProvider) {
    return new CustomersRegisterActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        customersRegisterPresenterProvider,
        housePurposeAdapterProvider,
        customerIntentionAdaterProvider);
  }

  /**
   * Assigns the eight values handled by FrameActivity_MembersInjector first and the activity's own
   * three fields last. If any get() throws, the fields assigned before it stay set and the later
   * ones stay untouched.
   */
  @Override
  public void injectMembers(CustomersRegisterActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(
        instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(
        instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    // Applies the three remaining values through the static helpers below rather than inline, so
    // other code can reuse the same assignment.
    injectCustomersRegisterPresenter(instance, customersRegisterPresenterProvider.get());
    injectHousePurposeAdapter(instance, housePurposeAdapterProvider.get());
    injectCustomerIntentionAdater(instance, customerIntentionAdaterProvider.get());
  }

  /**
   * Writes straight into the field, so the field must be visible from this package; a null
   * argument is stored as is and clears the field.
   */
  public static void injectCustomersRegisterPresenter(
      CustomersRegisterActivity instance,
      CustomersRegisterPresenter customersRegisterPresenter) {
    instance.customersRegisterPresenter = customersRegisterPresenter;
  }

  /**
   * Same direct assignment as above, for the HousePurposeAdapter field.
   */
  public static void injectHousePurposeAdapter(
      CustomersRegisterActivity instance, HousePurposeAdapter housePurposeAdapter) {
    instance.housePurposeAdapter = housePurposeAdapter;
  }

  /**
   * Same direct assignment again, here for the customerIntentionAdater field.
   */
  public static void injectCustomerIntentionAdater(
      CustomersRegisterActivity instance, CustomerIntentionAdater customerIntentionAdater) {
    instance.customerIntentionAdater = customerIntentionAdater;
  }
}
