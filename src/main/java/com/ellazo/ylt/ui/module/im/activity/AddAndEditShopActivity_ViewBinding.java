/*
 * ButterKnife binding for AddAndEditShopActivity. The constructor finds each @BindView view by id,
 * assigns it to the activity's package-private field and attaches a TextWatcher that routes
 * description edits to descrebe. unbind reverses all of this by clearing every field and detaching
 * the watcher, and it may be called only once per binding.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class AddAndEditShopActivity_ViewBinding implements Unbinder {
  private AddAndEditShopActivity target;

  private View describeView;

  private TextWatcher describeTextWatcher;

  @UiThread
  public AddAndEditShopActivity_ViewBinding(AddAndEditShopActivity target) {
    // The window's decor view is the lookup root, so the layout must already be set or the lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAndEditShopActivity_ViewBinding(final AddAndEditShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class; the quoted text names the field in that error.
    target.mShopDescribeTip = Utils.findRequiredViewAsType(source, R.id.shop_describe_tip, "field 'mShopDescribeTip'", TextView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageButton.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mZoneSelector = Utils.findRequiredViewAsType(source, R.id.zone_selector, "field 'mZoneSelector'", TextView.class);
    target.mBlockSelector = Utils.findRequiredViewAsType(source, R.id.block_selector, "field 'mBlockSelector'", EditText.class);
    // The describe view is both a field and a listener source, so it is fetched once, cast for the
    // field and kept in describeView for unbind.
    view = Utils.findRequiredView(source, R.id.describe, "field 'mDescribe' and method 'descrebe'");
    target.mDescribe = Utils.castView(view, R.id.describe, "field 'mDescribe'", EditText.class);
    describeView = view;
    describeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards to the activity. The CharSequence is cast to Editable, which
        // an EditText supplies, and the other two callbacks do nothing.
        target.descrebe(Utils.castParam(p0, "onTextChanged", 0, "descrebe", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(describeTextWatcher);
    target.mCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'mCommit'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mZoneTip = Utils.findRequiredViewAsType(source, R.id.zone_tip, "field 'mZoneTip'", LinearLayout.class);
    target.mLinearRegion = Utils.findRequiredViewAsType(source, R.id.linear_region, "field 'mLinearRegion'", LinearLayout.class);
    target.mTvServiceBuild = Utils.findRequiredViewAsType(source, R.id.tv_service_build, "field 'mTvServiceBuild'", TextView.class);
    target.mEditManagerSelector = Utils.findRequiredViewAsType(source, R.id.edit_manager_selector, "field 'mEditManagerSelector'", EditText.class);
    target.mLayoutProjectManager = Utils.findRequiredViewAsType(source, R.id.layout_project_manager, "field 'mLayoutProjectManager'", LinearLayout.class);
    target.mLayoutServiceBuild = Utils.findRequiredViewAsType(source, R.id.layout_service_build, "field 'mLayoutServiceBuild'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAndEditShopActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared and the watcher is then detached below, which keeps the view from calling
    // descrebe on the activity after unbinding.
    target.mShopDescribeTip = null;
    target.mImgBack = null;
    target.mTip = null;
    target.mZoneSelector = null;
    target.mBlockSelector = null;
    target.mDescribe = null;
    target.mCommit = null;
    target.mTvTitle = null;
    target.mZoneTip = null;
    target.mLinearRegion = null;
    target.mTvServiceBuild = null;
    target.mEditManagerSelector = null;
    target.mLayoutProjectManager = null;
    target.mLayoutServiceBuild = null;

    ((TextView) describeView).removeTextChangedListener(describeTextWatcher);
    describeTextWatcher = null;
    describeView = null;
  }
}
