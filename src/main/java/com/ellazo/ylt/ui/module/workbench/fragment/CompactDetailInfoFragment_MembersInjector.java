/*
 * Dagger members injector that fills a CompactDetailInfoFragment: one field of FrameFragment, plus
 * the fragment's own info presenter, camera presenter, session helper and three upload adapters.
 * The constructor only stores the seven providers. injectMembers calls each provider once, then
 * assigns each result through a public static setter. Because the setters assign fields directly,
 * those fields cannot be private.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.common.presenter.CameraPresenter;
import com.ellazo.ylt.ui.module.im.session.SessionHelper;
import com.ellazo.ylt.ui.module.workbench.adapter.CompactUploadCustomerAdapter;
import com.ellazo.ylt.ui.module.workbench.adapter.CompactUploadOtherAdapter;
import com.ellazo.ylt.ui.module.workbench.adapter.CompactUploadOwnerAdapter;
import com.ellazo.ylt.ui.module.workbench.presenter.CompactDetailInfoFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompactDetailInfoFragment_MembersInjector implements MembersInjector<CompactDetailInfoFragment> {
  /**
   * Supplies the child-fragment dispatching injector for the FrameFragment part of the instance.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;


  /**
   * Providers for the six fields that CompactDetailInfoFragment declares itself. Each is read once
   * per injectMembers call.
   */
  private final Provider<CompactDetailInfoFragmentPresenter> mInfoPresenterProvider;

  private final Provider<CameraPresenter> mCameraPresenterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<CompactUploadCustomerAdapter> customerAdapterProvider;

  private final Provider<CompactUploadOwnerAdapter> ownerAdapterProvider;

  private final Provider<CompactUploadOtherAdapter> otherAdapterProvider;

  /**
   * The providers are stored unchanged and not called here, so no dependency is created until
   * injectMembers runs.
   */
  public CompactDetailInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<CompactDetailInfoFragmentPresenter> mInfoPresenterProvider, 
      Provider<CameraPresenter> mCameraPresenterProvider, 
      Provider<SessionHelper> mSessionHelperProvider, 
      Provider<CompactUploadCustomerAdapter> customerAdapterProvider, 
      Provider<CompactUploadOwnerAdapter> ownerAdapterProvider, 
      Provider<CompactUploadOtherAdapter> otherAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mInfoPresenterProvider = mInfoPresenterProvider;
    this.mCameraPresenterProvider = mCameraPresenterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.customerAdapterProvider = customerAdapterProvider;
    this.ownerAdapterProvider = ownerAdapterProvider;
    this.otherAdapterProvider = otherAdapterProvider;
  }

  /**
   * Takes the same parameters, in the same order, as the constructor and only forwards them to it.
   */
  public static MembersInjector<CompactDetailInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<CompactDetailInfoFragmentPresenter> mInfoPresenterProvider, 
      Provider<CameraPresenter> mCameraPresenterProvider, 
      Provider<SessionHelper> mSessionHelperProvider, 
      Provider<CompactUploadCustomerAdapter> customerAdapterProvider, 
      Provider<CompactUploadOwnerAdapter> ownerAdapterProvider, 
      Provider<CompactUploadOtherAdapter> otherAdapterProvider) {
    return new CompactDetailInfoFragment_MembersInjector(childFragmentInjectorProvider, mInfoPresenterProvider, mCameraPresenterProvider, mSessionHelperProvider, customerAdapterProvider, ownerAdapterProvider, otherAdapterProvider);
  }

  @Override
  public void injectMembers(CompactDetailInfoFragment instance) {
    // The FrameFragment field is set first, then the remaining fields in provider order. If a
    // provider throws, injection stops there and the later fields stay unset.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMInfoPresenter(instance, mInfoPresenterProvider.get());
    injectMCameraPresenter(instance, mCameraPresenterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    injectCustomerAdapter(instance, customerAdapterProvider.get());
    injectOwnerAdapter(instance, ownerAdapterProvider.get());
    injectOtherAdapter(instance, otherAdapterProvider.get());
  }

  /**
   * Public static so other code can set this one field without an injector instance. It assigns
   * whatever it is given, including null.
   */
  public static void injectMInfoPresenter(CompactDetailInfoFragment instance,
      CompactDetailInfoFragmentPresenter mInfoPresenter) {
    instance.mInfoPresenter = mInfoPresenter;
  }

  public static void injectMCameraPresenter(CompactDetailInfoFragment instance,
      CameraPresenter mCameraPresenter) {
    instance.mCameraPresenter = mCameraPresenter;
  }

  public static void injectMSessionHelper(CompactDetailInfoFragment instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  /**
   * The three adapter setters work the same way, storing exactly the instance the matching
   * provider returned.
   */
  public static void injectCustomerAdapter(CompactDetailInfoFragment instance,
      CompactUploadCustomerAdapter customerAdapter) {
    instance.customerAdapter = customerAdapter;
  }

  public static void injectOwnerAdapter(CompactDetailInfoFragment instance,
      CompactUploadOwnerAdapter ownerAdapter) {
    instance.ownerAdapter = ownerAdapter;
  }

  public static void injectOtherAdapter(CompactDetailInfoFragment instance,
      CompactUploadOtherAdapter otherAdapter) {
    instance.otherAdapter = otherAdapter;
  }
}
