/*
 * Fills a VideoRecorderFragment's dependencies: the child fragment injector through
 * FrameFragment_MembersInjector, then the orientation detector, file manager, location helper,
 * preference manager and camera permission helper. Each dependency comes from its own Provider,
 * which is queried once per injectMembers call. The static inject methods write the fragment's
 * fields directly, so those fields must stay visible to this package, and they can also be called
 * alone to set a single dependency.
 */
package com.ellazo.ylt.ui.module.common.fragment;

import android.app.Fragment;

import com.ellazo.ylt.data.manager.FileManager;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.frame.FrameFragment_MembersInjector;
import com.ellazo.ylt.utils.LocationUtil;
import com.ellazo.ylt.utils.OrientationDetector;
import com.ellazo.ylt.utils.PermissionUtilForCamera;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoRecorderFragment_MembersInjector
    implements MembersInjector<VideoRecorderFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<OrientationDetector> orientationDetectorProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<PermissionUtilForCamera> permissionUtilProvider;

  /**
   * Parameter order must match create and the field list; swapping two providers of the same type
   * would not be caught by the compiler.
   */
  public VideoRecorderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrientationDetector> orientationDetectorProvider,
      Provider<FileManager> fileManagerProvider, Provider<LocationUtil> locationUtilProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<PermissionUtilForCamera> permissionUtilProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.orientationDetectorProvider = orientationDetectorProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  public static MembersInjector<VideoRecorderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrientationDetector> orientationDetectorProvider,
      Provider<FileManager> fileManagerProvider, Provider<LocationUtil> locationUtilProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<PermissionUtilForCamera> permissionUtilProvider) {
    return new VideoRecorderFragment_MembersInjector(
        childFragmentInjectorProvider,
        orientationDetectorProvider,
        fileManagerProvider,
        locationUtilProvider,
        mPrefManagerProvider,
        permissionUtilProvider);
  }

  @Override
  public void injectMembers(VideoRecorderFragment instance) {
    // The base class's injector runs first, then the fragment's own fields are set in declaration
    // order.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectOrientationDetector(instance, orientationDetectorProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
  }

  /**
   * Each setter only assigns the field; it does not check for null, so a provider returning null
   * leaves the field null.
   */
  public static void injectOrientationDetector(
      VideoRecorderFragment instance, OrientationDetector orientationDetector) {
    instance.orientationDetector = orientationDetector;
  }

  public static void injectFileManager(VideoRecorderFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectLocationUtil(VideoRecorderFragment instance, LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }

  public static void injectMPrefManager(VideoRecorderFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectPermissionUtil(VideoRecorderFragment instance,
      PermissionUtilForCamera permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }
}
