/*
 * Connects AiCustomerButtonFragment to its layout. The constructor looks up the WebView, title,
 * close icon, the two vote checkboxes and the detail container. The close icon gets a debounced
 * click listener, and both checkboxes get checked-change listeners that forward to the fragment.
 * unbind() clears the fields and removes those three listeners, and it can run only once.
 */
package com.ellazo.ylt.ui.module.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.CustomWebView;

public class AiCustomerButtonFragment_ViewBinding implements Unbinder {
  private AiCustomerButtonFragment target;

  /**
   * These are kept only so unbind() can detach the listeners. One holds the close icon and two
   * hold the checkboxes.
   */
  private View view2131297742;

  private View view2131296795;

  private View view2131296797;

  /**
   * Every lookup here is required. A missing id or a view of the wrong type fails during
   * construction, and the quoted field name appears in the message.
   */
  @UiThread
  public AiCustomerButtonFragment_ViewBinding(final AiCustomerButtonFragment target,
      View source) {
    this.target = target;

    View view;
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.custom_webview, "field 'mWebview'", CustomWebView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'close'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    view2131297742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Both checkboxes forward to the same onCheckedChanged, passing along the button and its new
    // state. The fragment then decides what to do by the button's id.
    view = Utils.findRequiredView(source, R.id.check_hase_helper, "field 'mCheckHaseHelper' and method 'onCheckedChanged'");
    target.mCheckHaseHelper = Utils.castView(view, R.id.check_hase_helper, "field 'mCheckHaseHelper'", CheckBox.class);
    view2131296795 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_no_helper, "field 'mCheckNoHelper' and method 'onCheckedChanged'");
    target.mCheckNoHelper = Utils.castView(view, R.id.check_no_helper, "field 'mCheckNoHelper'", CheckBox.class);
    view2131296797 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.mLinearDetail = Utils.findRequiredViewAsType(source, R.id.linear_detail, "field 'mLinearDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiCustomerButtonFragment target = this.target;
    // Calling unbind() twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mTvTitle = null;
    target.mImgClose = null;
    target.mCheckHaseHelper = null;
    target.mCheckNoHelper = null;
    target.mLinearDetail = null;

    view2131297742.setOnClickListener(null);
    view2131297742 = null;
    ((CompoundButton) view2131296795).setOnCheckedChangeListener(null);
    view2131296795 = null;
    ((CompoundButton) view2131296797).setOnCheckedChangeListener(null);
    view2131296797 = null;
  }
}
