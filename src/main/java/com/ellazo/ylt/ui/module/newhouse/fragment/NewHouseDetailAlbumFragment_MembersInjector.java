/*
 * Fills the dependency fields of a NewHouseDetailAlbumFragment through Dagger's MembersInjector
 * contract. Three providers are held from construction. Each injectMembers call pulls one value
 * from each provider and writes it into the fragment: first the child fragment injector through
 * the FrameFragment injector, then the album presenter, then the album adapter.
 */
package com.ellazo.ylt.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.ui.module.newhouse.adapter.NewHouseDetailAlbumAdapter;
import com.ellazo.ylt.ui.module.newhouse.presenter.NewHouseDetailAlbumPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewHouseDetailAlbumFragment_MembersInjector implements MembersInjector<NewHouseDetailAlbumFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewHouseDetailAlbumPresenter> mAlbumPresenterProvider;

  private final Provider<NewHouseDetailAlbumAdapter> mDetailAlbumAdapterProvider;

  public NewHouseDetailAlbumFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NewHouseDetailAlbumPresenter> mAlbumPresenterProvider, Provider<NewHouseDetailAlbumAdapter> mDetailAlbumAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAlbumPresenterProvider = mAlbumPresenterProvider;
    this.mDetailAlbumAdapterProvider = mDetailAlbumAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor. It checks none of the providers, so a
   * null provider only fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<NewHouseDetailAlbumFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NewHouseDetailAlbumPresenter> mAlbumPresenterProvider, Provider<NewHouseDetailAlbumAdapter> mDetailAlbumAdapterProvider) {
    return new NewHouseDetailAlbumFragment_MembersInjector(childFragmentInjectorProvider, mAlbumPresenterProvider, mDetailAlbumAdapterProvider);
  }

  @Override
  public void injectMembers(NewHouseDetailAlbumFragment instance) {
    // The FrameFragment field is set first, so the base class's member is in place before this
    // class's own fields. Whether each get returns a new or a shared object depends on how the
    // provider is scoped.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMAlbumPresenter(instance, mAlbumPresenterProvider.get());
    injectMDetailAlbumAdapter(instance, mDetailAlbumAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, including null, so a caller can set a presenter
   * without going through a provider.
   */
  public static void injectMAlbumPresenter(NewHouseDetailAlbumFragment instance,
      NewHouseDetailAlbumPresenter mAlbumPresenter) {
    instance.mAlbumPresenter = mAlbumPresenter;
  }

  public static void injectMDetailAlbumAdapter(NewHouseDetailAlbumFragment instance,
      NewHouseDetailAlbumAdapter mDetailAlbumAdapter) {
    instance.mDetailAlbumAdapter = mDetailAlbumAdapter;
  }
}
