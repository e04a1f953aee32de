/*
 * Finds the ExtendIjkVideoView by id under a root view, which defaults to the activity's decor
 * view, and stores it in viewVideoPlayer. unbind clears that field and throws
 * IllegalStateException if it is called a second time.
 */
package com.ellazo.ylt.ui.module.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.jikplayer.media.ExtendIjkVideoView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    // Throws at once if view_extend_video is missing or is not an ExtendIjkVideoView.
    target.viewVideoPlayer = Utils.findRequiredViewAsType(source, R.id.view_extend_video, "field 'viewVideoPlayer'", ExtendIjkVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewVideoPlayer = null;
  }
}
