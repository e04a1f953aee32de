/*
 * Injects the one dependency a ShareMakeCustFragment has, the DispatchingAndroidInjector for child
 * fragments, by passing it to FrameFragment_MembersInjector. The constructor and create only store
 * the provider.
 */
package com.ellazo.ylt.ui.module.smallstore.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareMakeCustFragment_MembersInjector
    implements MembersInjector<ShareMakeCustFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ShareMakeCustFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ShareMakeCustFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ShareMakeCustFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ShareMakeCustFragment instance) {
    // The provider is asked again on every injectMembers call, so each fragment instance receives
    // whatever the provider returns at that moment.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
