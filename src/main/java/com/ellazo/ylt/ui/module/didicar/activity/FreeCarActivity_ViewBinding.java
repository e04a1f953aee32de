/*
 * Binds FreeCarActivity's views and callbacks with ButterKnife. The constructor looks up each view
 * by id under a root view, casts it into an activity field, and attaches listeners that forward
 * clicks to onClick or gotoSafeActivity and text changes to onOriginLocationChanged or
 * onTerminalLocationChanged. Every view that gets a listener is also kept in a field of this class
 * so that unbind can detach it later. unbind nulls the activity's view fields, removes each
 * listener, and works only once per binding.
 */
package com.ellazo.ylt.ui.module.didicar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.DragView;
import com.ellazo.ylt.ui.widget.WaveView;

public class FreeCarActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a second unbind call is detected.
   */
  private FreeCarActivity target;

  /**
   * Keeps the view that received a listener so unbind can clear it without looking it up again.
   */
  private View view2131820771;

  private View view2131820913;

  /**
   * The watcher object is kept because removing it later needs the same instance that was added.
   */
  private TextWatcher view2131820913TextWatcher;

  private View view2131820914;

  private TextWatcher view2131820914TextWatcher;

  private View view2131820920;

  private View view2131820922;

  private View view2131820929;

  private View view2131820917;

  private View view2131820919;

  private View view2131820933;

  private View view2131820744;

  private View view2131820936;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set; otherwise every required lookup fails.
   */
  @UiThread
  public FreeCarActivity_ViewBinding(FreeCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, and the quoted text
   * names the field or method that failed to bind.
   */
  @UiThread
  public FreeCarActivity_ViewBinding(final FreeCarActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Finding and casting are separate steps because the same view is needed both as a typed field
    // and as the untyped holder of its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view2131820771 = view;
    // ButterKnife's debouncing listener ignores a quick repeat click until it re-enables itself,
    // so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All buttons except the two drag views share this one handler, so onClick has to tell
        // them apart by the id of p0.
        target.onClick(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview_baidu, "field 'mMapView'", MapView.class);
    target.mLayoutRipple = Utils.findRequiredView(source, R.id.layout_ripple, "field 'mLayoutRipple'");
    target.mLayoutOrigin = Utils.findRequiredView(source, R.id.layout_origin, "field 'mLayoutOrigin'");
    target.mViewWave = Utils.findRequiredViewAsType(source, R.id.view_wave, "field 'mViewWave'", WaveView.class);
    target.mTxtChronometer = Utils.findRequiredViewAsType(source, R.id.txt_chronometer, "field 'mTxtChronometer'", Chronometer.class);
    // Typed as ViewStub, so the field holds the stub itself and not any layout inflated from it.
    target.mStubDriverInfo = Utils.findRequiredViewAsType(source, R.id.stub_driver_info, "field 'mStubDriverInfo'", ViewStub.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.layoutPoint = Utils.findRequiredViewAsType(source, R.id.layout_point, "field 'layoutPoint'", FrameLayout.class);
    target.viewCenter = Utils.findRequiredView(source, R.id.view_center, "field 'viewCenter'");
    target.textOrigin = Utils.findRequiredViewAsType(source, R.id.text_origin, "field 'textOrigin'", Chronometer.class);
    target.imgCurrentLocation = Utils.findRequiredViewAsType(source, R.id.img_current_location, "field 'imgCurrentLocation'", ImageView.class);
    target.layoutOriginPoint = Utils.findRequiredViewAsType(source, R.id.layout_origin_point, "field 'layoutOriginPoint'", FrameLayout.class);
    target.viewCenterTwo = Utils.findRequiredView(source, R.id.view_center_two, "field 'viewCenterTwo'");
    // The origin selector is bound three ways: as a field, to onClick, and to
    // onOriginLocationChanged on text change.
    view = Utils.findRequiredView(source, R.id.text_selecter_origin, "field 'textSelecterOrigin', method 'onClick', and method 'onOriginLocationChanged'");
    target.textSelecterOrigin = Utils.castView(view, R.id.text_selecter_origin, "field 'textSelecterOrigin'", TextView.class);
    view2131820913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only onTextChanged forwards; it fires on every change, including text set in code, and
    // passes none of its arguments, so the handler must read the text itself.
    view2131820913TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onOriginLocationChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131820913TextWatcher);
    // The terminal selector is bound the same way as the origin one, but its text changes go to
    // onTerminalLocationChanged.
    view = Utils.findRequiredView(source, R.id.text_selecter_terminal, "field 'textSelecterTerminal', method 'onClick', and method 'onTerminalLocationChanged'");
    target.textSelecterTerminal = Utils.castView(view, R.id.text_selecter_terminal, "field 'textSelecterTerminal'", TextView.class);
    view2131820914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131820914TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTerminalLocationChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131820914TextWatcher);
    target.layoutSelecterSite = Utils.findRequiredViewAsType(source, R.id.layout_selecter_site, "field 'layoutSelecterSite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_call_car, "field 'btnCallCar' and method 'onClick'");
    target.btnCallCar = Utils.castView(view, R.id.btn_call_car, "field 'btnCallCar'", TextView.class);
    view2131820920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A field with no listener, so it gets no matching field here and unbind only nulls it on the
    // activity.
    target.textPriceCar = Utils.findRequiredViewAsType(source, R.id.text_price_car, "field 'textPriceCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_aim_build, "field 'textAimBuild' and method 'onClick'");
    target.textAimBuild = Utils.castView(view, R.id.text_aim_build, "field 'textAimBuild'", TextView.class);
    view2131820922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_car_detail, "field 'btnCallCarDetail' and method 'onClick'");
    target.btnCallCarDetail = Utils.castView(view, R.id.btn_call_car_detail, "field 'btnCallCarDetail'", TextView.class);
    view2131820929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutWaitCallCar = Utils.findRequiredViewAsType(source, R.id.layout_wait_call_car, "field 'layoutWaitCallCar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reset_location_select, "field 'btnResetLocationSelect' and method 'onClick'");
    target.btnResetLocationSelect = Utils.castView(view, R.id.btn_reset_location_select, "field 'btnResetLocationSelect'", ImageButton.class);
    view2131820917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_location_wait, "field 'btnResetLocationWait' and method 'onClick'");
    target.btnResetLocationWait = Utils.castView(view, R.id.btn_reset_location_wait, "field 'btnResetLocationWait'", ImageButton.class);
    view2131820919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutWaitCarInfo = Utils.findRequiredViewAsType(source, R.id.layout_wait_car_info, "field 'layoutWaitCarInfo'", LinearLayout.class);
    target.mStubNotificationTip = Utils.findRequiredViewAsType(source, R.id.stub_notification_tip, "field 'mStubNotificationTip'", ViewStub.class);
    // Clicks on both drag views go to gotoSafeActivity instead of onClick.
    view = Utils.findRequiredView(source, R.id.drag_view1, "field 'dragView1' and method 'gotoSafeActivity'");
    target.dragView1 = Utils.castView(view, R.id.drag_view1, "field 'dragView1'", DragView.class);
    view2131820933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSafeActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_view2, "field 'dragView2' and method 'gotoSafeActivity'");
    target.dragView2 = Utils.castView(view, R.id.drag_view2, "field 'dragView2'", DragView.class);
    view2131820936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSafeActivity(p0);
      }
    });
    // The back button has no activity field; it is bound only for its click listener, so the
    // reference kept here is its only handle.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
    view2131820744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeCarActivity target = this.target;
    // A second call finds target already null and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first and the local copy is used below, so later code cannot reach the
    // activity through this binding.
    this.target = null;

    // Every view field set in the constructor is nulled here, including those without listeners,
    // so the activity keeps no references to views after unbinding.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mMapView = null;
    target.mLayoutRipple = null;
    target.mLayoutOrigin = null;
    target.mViewWave = null;
    target.mTxtChronometer = null;
    target.mStubDriverInfo = null;
    target.imgLocation = null;
    target.layoutPoint = null;
    target.viewCenter = null;
    target.textOrigin = null;
    target.imgCurrentLocation = null;
    target.layoutOriginPoint = null;
    target.viewCenterTwo = null;
    target.textSelecterOrigin = null;
    target.textSelecterTerminal = null;
    target.layoutSelecterSite = null;
    target.btnCallCar = null;
    target.textPriceCar = null;
    target.textAimBuild = null;
    target.btnCallCarDetail = null;
    target.layoutWaitCallCar = null;
    target.btnResetLocationSelect = null;
    target.btnResetLocationWait = null;
    target.layoutWaitCarInfo = null;
    target.mStubNotificationTip = null;
    target.dragView1 = null;
    target.dragView2 = null;

    // The anonymous listeners capture the activity, so they are removed from the views themselves,
    // not just dropped from this class's fields.
    view2131820771.setOnClickListener(null);
    view2131820771 = null;
    ((TextView) view2131820913).removeTextChangedListener(view2131820913TextWatcher);
    view2131820913TextWatcher = null;
    // Both selectors had a text watcher and a click listener attached, so both are detached, with
    // the watcher removed first while its reference is still set.
    view2131820913.setOnClickListener(null);
    view2131820913 = null;
    ((TextView) view2131820914).removeTextChangedListener(view2131820914TextWatcher);
    view2131820914TextWatcher = null;
    view2131820914.setOnClickListener(null);
    view2131820914 = null;
    view2131820920.setOnClickListener(null);
    view2131820920 = null;
    view2131820922.setOnClickListener(null);
    view2131820922 = null;
    view2131820929.setOnClickListener(null);
    view2131820929 = null;
    view2131820917.setOnClickListener(null);
    view2131820917 = null;
    view2131820919.setOnClickListener(null);
    view2131820919 = null;
    view2131820933.setOnClickListener(null);
    view2131820933 = null;
    view2131820936.setOnClickListener(null);
    view2131820936 = null;
    // The back button's listener is cleared like the others even though the activity holds no
    // field for it.
    view2131820744.setOnClickListener(null);
    view2131820744 = null;
  }
}
