/*
 * Binds the zone add/edit screen's views into fields of AddAndEditZoneActivity. It also forwards
 * each edit in four text boxes to a setter on that activity, and unbind undoes all of this. The
 * constructor looks up every view by id under one root and assigns the target's fields. For the
 * zone name, number, mobile phone and describe boxes it also attaches a TextWatcher that passes
 * the current text to setZoneName, setNum, setMobilePhone or setAreaDesc. Each watched view is
 * paired with its watcher in two fields, so unbind can remove the same listener instance it added.
 * unbind works once, and a second call throws.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class AddAndEditZoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here is the sign that bindings were already cleared.
   */
  private AddAndEditZoneActivity target;

  /**
   * Holds the exact view the watcher went on, so unbind can detach it without looking the id up
   * again.
   */
  private View zoneNameView;

  private TextWatcher zoneNameTextWatcher;

  private View numView;

  private TextWatcher numTextWatcher;

  private View mobilePhoneView;

  private TextWatcher mobilePhoneTextWatcher;

  private View describeView;

  private TextWatcher describeTextWatcher;

  @UiThread
  public AddAndEditZoneActivity_ViewBinding(AddAndEditZoneActivity target) {
    // The window's decor view is used as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAndEditZoneActivity_ViewBinding(final AddAndEditZoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // text only feeds that error message.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mSerialTip = Utils.findRequiredViewAsType(source, R.id.serialTip, "field 'mSerialTip'", TextView.class);
    target.mZoneManagerTip = Utils.findRequiredViewAsType(source, R.id.zone_manager_tip, "field 'mZoneManagerTip'", TextView.class);
    target.mContactPhoneTip = Utils.findRequiredViewAsType(source, R.id.contact_phone_tip, "field 'mContactPhoneTip'", TextView.class);
    target.mDescribeTip = Utils.findRequiredViewAsType(source, R.id.describe_tip, "field 'mDescribeTip'", TextView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", TextView.class);
    // The view is found once and then cast into the field, because the same instance also gets the
    // watcher below.
    view = Utils.findRequiredView(source, R.id.zone_name, "field 'mZoneName' and method 'setZoneName'");
    target.mZoneName = Utils.castView(view, R.id.zone_name, "field 'mZoneName'", EditText.class);
    zoneNameView = view;
    zoneNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every text change, before afterTextChanged. castParam casts the CharSequence to
        // Editable, and it throws if the text is not an Editable.
        target.setZoneName(Utils.castParam(p0, "onTextChanged", 0, "setZoneName", 0, Editable.class));
      }

      // Only onTextChanged forwards anything. The other two callbacks do nothing.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(zoneNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.num, "field 'mNum' and method 'setNum'");
    target.mNum = Utils.castView(view, R.id.num, "field 'mNum'", EditText.class);
    numView = view;
    numTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.setNum(Utils.castParam(p0, "onTextChanged", 0, "setNum", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(numTextWatcher);
    // The manager selector gets a field only, with no listener.
    target.mManagerSelector = Utils.findRequiredViewAsType(source, R.id.manager_selector, "field 'mManagerSelector'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mobile_phone, "field 'mMobilePhone' and method 'setMobilePhone'");
    target.mMobilePhone = Utils.castView(view, R.id.mobile_phone, "field 'mMobilePhone'", EditText.class);
    mobilePhoneView = view;
    mobilePhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.setMobilePhone(Utils.castParam(p0, "onTextChanged", 0, "setMobilePhone", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(mobilePhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.describe, "field 'mDescribe' and method 'setAreaDesc'");
    target.mDescribe = Utils.castView(view, R.id.describe, "field 'mDescribe'", EditText.class);
    describeView = view;
    describeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.setAreaDesc(Utils.castParam(p0, "onTextChanged", 0, "setAreaDesc", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(describeTextWatcher);
    // If any required id in this constructor is missing, binding stops at that lookup with an
    // exception. Fields bound before it stay set.
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAndEditZoneActivity target = this.target;
    // Guards double unbinding by throwing IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mTvRight = null;
    target.mSerialTip = null;
    target.mZoneManagerTip = null;
    target.mContactPhoneTip = null;
    target.mDescribeTip = null;
    target.mImgBack = null;
    target.mZoneName = null;
    target.mNum = null;
    target.mManagerSelector = null;
    target.mMobilePhone = null;
    target.mDescribe = null;
    target.commit = null;
    target.mTvTitle = null;

    ((TextView) zoneNameView).removeTextChangedListener(zoneNameTextWatcher);
    // The watcher is removed above before it and its view are nulled. Removing it after nulling
    // would throw a NullPointerException.
    zoneNameTextWatcher = null;
    zoneNameView = null;
    ((TextView) numView).removeTextChangedListener(numTextWatcher);
    numTextWatcher = null;
    numView = null;
    ((TextView) mobilePhoneView).removeTextChangedListener(mobilePhoneTextWatcher);
    mobilePhoneTextWatcher = null;
    mobilePhoneView = null;
    ((TextView) describeView).removeTextChangedListener(describeTextWatcher);
    describeTextWatcher = null;
    describeView = null;
  }
}
