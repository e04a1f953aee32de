/*
 * Injects SharePhotoFragment by setting only the child fragment injector through
 * FrameFragment_MembersInjector, taking a fresh value from the provider on each call.
 */
package com.ellazo.ylt.ui.module.common.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SharePhotoFragment_MembersInjector
    implements MembersInjector<SharePhotoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public SharePhotoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<SharePhotoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new SharePhotoFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SharePhotoFragment instance) {
    // The provider is queried on every injectMembers call, so any scoping of the injector comes
    // from the provider.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
