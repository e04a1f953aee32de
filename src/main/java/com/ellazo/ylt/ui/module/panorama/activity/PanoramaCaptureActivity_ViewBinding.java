// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.panorama.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's three views and routes the clicks of eight buttons to its methods. The
 * one-argument constructor uses the window's decor view as the root, and unbind releases
 * everything exactly once.
 */
public class PanoramaCaptureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the views are bound; unbind clears it and uses it to detect a second call.
   */
  private PanoramaCaptureActivity target;

  /**
   * Each of the eight view fields keeps one clicked view so that unbind can remove its listener.
   * Which field holds which button is set in the constructor, field by field.
   */
  private View view2131296727;

  private View view2131296729;

  private View view2131296730;

  private View view2131296728;

  private View view2131296731;

  private View view2131296732;

  private View view2131296734;

  private View view2131296733;

  @UiThread
  public PanoramaCaptureActivity_ViewBinding(PanoramaCaptureActivity target) {
    // Views are looked up from the decor view, so setContentView must already have run when this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanoramaCaptureActivity_ViewBinding(final PanoramaCaptureActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCameraState = Utils.findRequiredViewAsType(source, R.id.tv_camera_state, "field 'mTvCameraState'", TextView.class);
    target.mTvCaptureState = Utils.findRequiredViewAsType(source, R.id.tv_capture_state, "field 'mTvCaptureState'", TextView.class);
    target.mImgPanorama = Utils.findRequiredViewAsType(source, R.id.img_panorama, "field 'mImgPanorama'", ImageView.class);
    // findRequiredView throws when the id is missing from the layout, naming the method in its
    // message, so a layout without one of these buttons fails when binding instead of on the first
    // tap.
    view = Utils.findRequiredView(source, R.id.btn_battery, "method 'readBattery'");
    view2131296727 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so one fast double tap runs readBattery once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readBattery();
      }
    });
    // All five exposure buttons share setEv and pass the clicked view, because setEv reads that
    // view's tag; the other buttons call methods without arguments.
    view = Utils.findRequiredView(source, R.id.rb_ev_minus2, "method 'setEv'");
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ev_minus1, "method 'setEv'");
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ev_0, "method 'setEv'");
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ev_plus1, "method 'setEv'");
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ev_plus2, "method 'setEv'");
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'clearCamera'");
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCamera();
      }
    });
    // capture is bound like the other buttons, and the activity also calls it itself after joining
    // a camera network, without going through this listener.
    view = Utils.findRequiredView(source, R.id.btn_capture, "method 'capture'");
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.capture();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PanoramaCaptureActivity target = this.target;
    // A second unbind throws instead of releasing views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that runs later sees these three fields as null.
    target.mTvCameraState = null;
    target.mTvCaptureState = null;
    target.mImgPanorama = null;

    // For each of the eight views the listener is removed before the reference is dropped, because
    // each listener holds the activity.
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
  }
}
