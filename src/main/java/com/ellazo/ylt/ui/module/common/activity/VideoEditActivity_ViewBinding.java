/*
 * Binds the views of a VideoEditActivity layout to its fields and routes six clicks to its single
 * onViewClicked handler. The constructor looks up fourteen views by id under a root view and casts
 * each one to its field's type. For the six clickable views, it also keeps the view in a private
 * field and attaches a DebouncingOnClickListener. unbind reverses this: it clears the fourteen
 * activity fields, removes the six listeners and drops the stored views. It may run only once per
 * binding.
 */
package com.ellazo.ylt.ui.module.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.jikplayer.media.IjkVideoView;
import com.ellazo.ylt.ui.widget.RoundProgressBar;
import com.ellazo.ylt.ui.widget.VideoThumbView;

public class VideoEditActivity_ViewBinding implements Unbinder {
  private VideoEditActivity target;

  /**
   * The six clickable views are held in these fields so that unbind can detach their listeners.
   * The cl_layout view is reachable only through one of them, because no activity field holds it.
   */
  private View view2131298008;

  private View view2131301992;

  private View view2131298031;

  private View view2131298026;

  private View view2131301993;

  private View view2131296820;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity.
   * Otherwise the required lookups fail.
   */
  @UiThread
  public VideoEditActivity_ViewBinding(VideoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. If an id is missing or a view has the wrong class, the Utils
   * helpers throw at once, naming the field in the message, instead of leaving the field null.
   */
  @UiThread
  public VideoEditActivity_ViewBinding(final VideoEditActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing iv_back
    // mentions both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131298008 = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once. All six listeners call the same
    // handler, which must tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIjkView = Utils.findRequiredViewAsType(source, R.id.ijk_view, "field 'mIjkView'", IjkVideoView.class);
    target.mProgressBarProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBarProgress'", RoundProgressBar.class);
    target.mLinearProgress = Utils.findRequiredViewAsType(source, R.id.linear_progress, "field 'mLinearProgress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_pause, "field 'mTvStartPause' and method 'onViewClicked'");
    target.mTvStartPause = Utils.castView(view, R.id.tv_start_pause, "field 'mTvStartPause'", TextView.class);
    view2131301992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131298031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complete, "field 'mIvComplete' and method 'onViewClicked'");
    target.mIvComplete = Utils.castView(view, R.id.iv_complete, "field 'mIvComplete'", ImageView.class);
    view2131298026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_pause_video, "field 'mTvStartPauseVideo' and method 'onViewClicked'");
    // castView checks against ImageView here, so the layout must provide an ImageView or a
    // subclass for tv_start_pause_video, even though mTvStartPause above is a TextView.
    target.mTvStartPauseVideo = Utils.castView(view, R.id.tv_start_pause_video, "field 'mTvStartPauseVideo'", ImageView.class);
    view2131301993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycleThumb = Utils.findRequiredViewAsType(source, R.id.recycle_thumb, "field 'mRecycleThumb'", RecyclerView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    // The id is iv_fist while the field is mIvFirst. Renaming either one must keep this pairing.
    target.mIvFirst = Utils.findRequiredViewAsType(source, R.id.iv_fist, "field 'mIvFirst'", ImageView.class);
    // Bound as a plain View with no cast, so any view class is accepted for view_line.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvCurrentDuration = Utils.findRequiredViewAsType(source, R.id.tv_current_duration, "field 'mTvCurrentDuration'", TextView.class);
    target.mThumbView = Utils.findRequiredViewAsType(source, R.id.vv_thumb, "field 'mThumbView'", VideoThumbView.class);
    // cl_layout gets a click listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.cl_layout, "method 'onViewClicked'");
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoEditActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the binding already counts as cleared even if a
    // later step throws.
    this.target = null;

    // After these assignments, activity code that runs after unbind finds null in every bound
    // field.
    target.mIvBack = null;
    target.mIjkView = null;
    target.mProgressBarProgress = null;
    target.mLinearProgress = null;
    target.mTvStartPause = null;
    target.mIvDelete = null;
    target.mIvComplete = null;
    target.mTvStartPauseVideo = null;
    target.mRecycleThumb = null;
    target.mTvProgress = null;
    target.mIvFirst = null;
    target.mViewLine = null;
    target.mTvCurrentDuration = null;
    target.mThumbView = null;

    // Each listener is removed before its stored reference is dropped. None of these references
    // can be null, because findRequiredView throws instead of returning null.
    view2131298008.setOnClickListener(null);
    view2131298008 = null;
    view2131301992.setOnClickListener(null);
    view2131301992 = null;
    view2131298031.setOnClickListener(null);
    view2131298031 = null;
    view2131298026.setOnClickListener(null);
    view2131298026 = null;
    view2131301993.setOnClickListener(null);
    view2131301993 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
  }
}
