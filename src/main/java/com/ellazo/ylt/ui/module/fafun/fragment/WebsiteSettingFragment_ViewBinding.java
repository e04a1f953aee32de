// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.fafun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views in WebsiteSettingFragment's layout to its fields by id. A required view that is
 * missing fails with the quoted field name. Clicks on tv_reload go to the fragment's click method
 * through a debouncing listener. unbind nulls every bound field and removes that listener, and it
 * may run only once.
 */
public class WebsiteSettingFragment_ViewBinding implements Unbinder {
  private WebsiteSettingFragment target;

  /**
   * The reload view is held so unbind can remove its listener.
   */
  private View view2131297072;

  @UiThread
  public WebsiteSettingFragment_ViewBinding(final WebsiteSettingFragment target, View source) {
    this.target = target;

    View view;
    target.mListviewSites = Utils.findRequiredViewAsType(source, R.id.listview_sites, "field 'mListviewSites'", ListView.class);
    target.mLayoutNetWorkAnomaly = Utils.findRequiredView(source, R.id.layout_network_anomaly, "field 'mLayoutNetWorkAnomaly'");
    target.mLayoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'mLayoutEmpty'");
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'click'");
    view2131297072 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a burst of taps
    // calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebsiteSettingFragment target = this.target;
    // A second unbind throws IllegalStateException, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListviewSites = null;
    target.mLayoutNetWorkAnomaly = null;
    target.mLayoutEmpty = null;
    target.mTvError = null;
    target.mPtrFrame = null;

    // Removing the listener stops the view from still referring to the fragment after unbinding.
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
  }
}
