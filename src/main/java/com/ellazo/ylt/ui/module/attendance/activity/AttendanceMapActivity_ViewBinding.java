/*
 * Looks up views in the activity's layout, stores them in its fields, and wires their events to
 * its methods; unbind undoes all of it. The constructor finds each view by id and throws if a
 * required view is missing or of the wrong type. Every view that gets a listener is also kept in a
 * member of its own, so unbind can detach that listener later. Clicks go through
 * DebouncingOnClickListener, the remark field through a TextWatcher, and the location panel
 * through a long-click listener. unbind works once; a second call throws IllegalStateException.
 */
package com.ellazo.ylt.ui.module.attendance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ellazo.ylt.R;

public class AttendanceMapActivity_ViewBinding implements Unbinder {
  private AttendanceMapActivity target;

  /**
   * This view and the others below are held only so unbind can detach the listener that was set on
   * each of them.
   */
  private View view2131301727;

  private View view2131297154;

  /**
   * Kept in its own field because removeTextChangedListener needs the very instance that was
   * added.
   */
  private TextWatcher view2131297154TextWatcher;

  private View view2131297690;

  private View view2131296523;

  private View view2131301473;

  private View view2131298554;

  @UiThread
  public AttendanceMapActivity_ViewBinding(AttendanceMapActivity target) {
    // Searches from the window's decor view, so ids are found anywhere in the window. The
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceMapActivity_ViewBinding(final AttendanceMapActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. After each lookup it is cast
    // into the target field and stored in its own member.
    View view;
    target.mLinearWifiHintLayout = Utils.findRequiredViewAsType(source, R.id.linear_wifi_hint_layout, "field 'mLinearWifiHintLayout'", LinearLayout.class);
    target.mMapview = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapview'", MapView.class);
    // The description string only feeds the exception message thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_reposition, "field 'mTvReposition' and method 'reposition'");
    target.mTvReposition = Utils.castView(view, R.id.tv_reposition, "field 'mTvReposition'", TextView.class);
    view2131301727 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap on reposition
    // acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reposition();
      }
    });
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvAttendanceStatus = Utils.findRequiredViewAsType(source, R.id.tv_attendance_status, "field 'mTvAttendanceStatus'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_remark, "field 'mEditRemark' and method 'listenerRemarkEditInput'");
    target.mEditRemark = Utils.castView(view, R.id.edit_remark, "field 'mEditRemark'", EditText.class);
    view2131297154 = view;
    // Only onTextChanged is forwarded, with its arguments (text, start, before, count) passed
    // unchanged. beforeTextChanged and afterTextChanged do nothing.
    view2131297154TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.listenerRemarkEditInput(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297154TextWatcher);
    view = Utils.findRequiredView(source, R.id.image_take_photo, "field 'mImageTakePhoto' and method 'startTakePhoto'");
    target.mImageTakePhoto = Utils.castView(view, R.id.image_take_photo, "field 'mImageTakePhoto'", ImageView.class);
    view2131297690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTakePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clock_in, "field 'mBtnClockIn' and method 'clockIn'");
    target.mBtnClockIn = Utils.castView(view, R.id.btn_clock_in, "field 'mBtnClockIn'", Button.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clockIn();
      }
    });
    // This view gets a click handler but no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_open_wifi, "method 'openWifi'");
    view2131301473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWifi();
      }
    });
    // The long press returns whatever interceptDoubleClick returns. A true result consumes the
    // event, so no ordinary click follows it.
    view = Utils.findRequiredView(source, R.id.linear_location_info, "method 'interceptDoubleClick'");
    view2131298554 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.interceptDoubleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceMapActivity target = this.target;
    // Clearing target right after this check is what makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping views alive after teardown.
    target.mLinearWifiHintLayout = null;
    target.mMapview = null;
    target.mTvReposition = null;
    target.mTvDistance = null;
    target.mTvAttendanceStatus = null;
    target.mTvAddress = null;
    target.mEditRemark = null;
    target.mImageTakePhoto = null;
    target.mBtnClockIn = null;

    // Each listener is detached before its view reference is dropped. Once the reference is null,
    // the view could no longer be reached to remove the listener.
    view2131301727.setOnClickListener(null);
    view2131301727 = null;
    ((TextView) view2131297154).removeTextChangedListener(view2131297154TextWatcher);
    view2131297154TextWatcher = null;
    view2131297154 = null;
    view2131297690.setOnClickListener(null);
    view2131297690 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131301473.setOnClickListener(null);
    view2131301473 = null;
    view2131298554.setOnLongClickListener(null);
    view2131298554 = null;
  }
}
