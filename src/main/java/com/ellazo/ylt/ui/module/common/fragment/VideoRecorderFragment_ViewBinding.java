/*
 * Binds VideoRecorderFragment's views and colors from a layout and routes its input to fragment
 * methods. The preview surface and record button get touch listeners whose boolean result comes
 * from dispatchGestureTouch and recordVideo, while delete and complete get debounced clicks
 * calling deletePart and recordComplete. Three colors are resolved once from the source view's
 * context. unbind nulls the view fields and removes listeners, and may run only once.
 */
package com.ellazo.ylt.ui.module.common.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.common.widget.RecordTimelineView;
import com.ellazo.ylt.ui.module.common.widget.VideoGlSurfaceView;

public class VideoRecorderFragment_ViewBinding implements Unbinder {
  private VideoRecorderFragment target;

  private View glSurfaceView;

  private View btnRecordVideo;

  private View btnDelete;

  private View btnComplete;

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public VideoRecorderFragment_ViewBinding(final VideoRecorderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the ID, so every ID bound here must exist in the
    // inflated layout.
    view = Utils.findRequiredView(source, R.id.view_gl_surface, "field 'mGlSurfaceView' and method 'dispatchGestureTouch'");
    target.mGlSurfaceView = Utils.castView(view, R.id.view_gl_surface, "field 'mGlSurfaceView'", VideoGlSurfaceView.class);
    glSurfaceView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Returning the fragment's result lets it decide whether the surface consumes the gesture;
        // returning false after ACTION_DOWN stops further events of that gesture reaching this
        // listener.
        return target.dispatchGestureTouch(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record_video, "field 'mBtnRecordVideo' and method 'recordVideo'");
    target.mBtnRecordVideo = Utils.castView(view, R.id.btn_record_video, "field 'mBtnRecordVideo'", ImageButton.class);
    btnRecordVideo = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Raw touch events rather than clicks are routed here, so the fragment sees both press and
        // release and can act on each.
        return target.recordVideo(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'deletePart'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", ImageButton.class);
    btnDelete = view;
    // The debouncing listener drops repeated clicks fired in quick succession, so deletePart runs
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deletePart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'recordComplete'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", ImageButton.class);
    btnComplete = view;
    // Debounced like delete, so rapid taps call recordComplete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recordComplete();
      }
    });
    // These five views only need a typed lookup; no listeners are attached, so unbind just nulls
    // them.
    target.mViewRecordTimeline = Utils.findRequiredViewAsType(source, R.id.view_record_time_line, "field 'mViewRecordTimeline'", RecordTimelineView.class);
    target.mRecordDescription = Utils.findRequiredViewAsType(source, R.id.txt_record_description, "field 'mRecordDescription'", TextView.class);
    target.mAliyunRecordTime = Utils.findRequiredViewAsType(source, R.id.aliyun_record_time, "field 'mAliyunRecordTime'", TextView.class);
    target.mLinRecordTime = Utils.findRequiredViewAsType(source, R.id.lin_record_time, "field 'mLinRecordTime'", LinearLayout.class);
    target.mImgRecord = Utils.findRequiredViewAsType(source, R.id.img_record, "field 'mImgRecord'", ImageView.class);
    // Colors are resolved at bind time from the source's context; unbind leaves these int fields
    // as they are.
    Context context = source.getContext();
    target.recordTimeLienTintColor = ContextCompat.getColor(context, R.color.record_time_line_tint_color);
    target.recordTimeLienDelColor = ContextCompat.getColor(context, R.color.aliyun_defalut_primary_color_alpha40);
    target.recordTimeLineBgColor = ContextCompat.getColor(context, R.color.aliyun_editor_overlay_line);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecorderFragment target = this.target;
    // Guards against a second unbind, whose views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGlSurfaceView = null;
    target.mBtnRecordVideo = null;
    target.mBtnDelete = null;
    target.mBtnComplete = null;
    target.mViewRecordTimeline = null;
    target.mRecordDescription = null;
    target.mAliyunRecordTime = null;
    target.mLinRecordTime = null;
    target.mImgRecord = null;

    // Listeners are removed from the kept view references because the target's fields were already
    // cleared above.
    glSurfaceView.setOnTouchListener(null);
    glSurfaceView = null;
    btnRecordVideo.setOnTouchListener(null);
    btnRecordVideo = null;
    btnDelete.setOnClickListener(null);
    btnDelete = null;
    btnComplete.setOnClickListener(null);
    btnComplete = null;
  }
}
