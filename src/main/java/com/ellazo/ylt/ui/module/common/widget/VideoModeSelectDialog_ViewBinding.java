/*
 * Connects the album and shoot buttons of a VideoModeSelectDialog to its click handlers through
 * debouncing listeners, and removes them on unbind. Views are looked up under the window's decor
 * view unless a source view is given, and each must exist or binding fails.
 */
package com.ellazo.ylt.ui.module.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class VideoModeSelectDialog_ViewBinding implements Unbinder {
  private VideoModeSelectDialog target;

  private View btnVideoAlbumView;

  private View btnVideoShootView;

  @UiThread
  public VideoModeSelectDialog_ViewBinding(VideoModeSelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoModeSelectDialog_ViewBinding(final VideoModeSelectDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_video_album, "method 'onAlbumModeSelected'");
    // Only the raw view is kept, since the dialog has no field for it; unbind needs it to detach
    // the listener.
    btnVideoAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumModeSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video_shoot, "method 'onShootModeSelected'");
    btnVideoShootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShootModeSelected();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    btnVideoAlbumView.setOnClickListener(null);
    btnVideoAlbumView = null;
    btnVideoShootView.setOnClickListener(null);
    btnVideoShootView = null;
  }
}
