/*
 * Connects the two view fields of ShareMakeCustFragment to views found by id under a given root
 * view, and unbind releases them again. One binding object serves one target and can be unbound
 * once.
 */
package com.ellazo.ylt.ui.module.smallstore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.ExtensionTabLayout;
import com.ellazo.ylt.utils.CustomViewPager;

public class ShareMakeCustFragment_ViewBinding implements Unbinder {
  private ShareMakeCustFragment target;

  @UiThread
  public ShareMakeCustFragment_ViewBinding(ShareMakeCustFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so a layout without either view fails here.
    target.mTabLayoutSmallStore = Utils.findRequiredViewAsType(source, R.id.tab_layout_small_store, "field 'mTabLayoutSmallStore'", ExtensionTabLayout.class);
    target.mVpSmallStoreFragment = Utils.findRequiredViewAsType(source, R.id.vp_small_store_fragment, "field 'mVpSmallStoreFragment'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMakeCustFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutSmallStore = null;
    target.mVpSmallStoreFragment = null;
  }
}
