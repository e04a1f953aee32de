/*
 * Connects the customer registration layout to CustomersRegisterActivity. The constructor looks up
 * each required view by id, stores it in the matching activity field, and attaches click listeners
 * and a remark TextWatcher that forward to activity methods. Views that carry a listener are also
 * kept in private fields, so that unbind can detach the listeners after the activity fields are
 * nulled. Lookups throw if an id is missing or has the wrong widget type, so binding must happen
 * after the activity's layout is in place. unbind works once and throws on any later call.
 */
package com.ellazo.ylt.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.customer.widget.RangeSelectView;

public class CustomersRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CustomersRegisterActivity target;

  /**
   * This and the later View fields exist only for views that got a listener, so unbind can detach
   * the listener without going through the activity.
   */
  private View frameSelectContractView;

  private View tvCustomerPhoneTypeView;

  private View tvCustomerCardTypeView;

  private View editRemarkView;

  /**
   * Holds the exact watcher instance added to the remark field, because removeTextChangedListener
   * needs that same object.
   */
  private TextWatcher editRemarkTextWatcher;

  private View btnSaveView;

  private View relatIntentionBuildView;

  private View relaSectionView;

  @UiThread
  public CustomersRegisterActivity_ViewBinding(CustomersRegisterActivity target) {
    // Uses the window's decor view as the search root, so the whole window hierarchy is searched;
    // the content view must already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomersRegisterActivity_ViewBinding(final CustomersRegisterActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field assignment and a listener.
    View view;
    // Throws when the id is absent or the view is not a TextView; the quoted text only names the
    // field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRecycleCustomerPurpose = Utils.findRequiredViewAsType(source, R.id.recycle_customer_purpose, "field 'mRecycleCustomerPurpose'", RecyclerView.class);
    target.mTvLabelCustomerInfo = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_info, "field 'mTvLabelCustomerInfo'", TextView.class);
    // Fetches the view untyped first, because the raw View is kept for the listener while castView
    // checks and sets the FrameLayout field.
    view = Utils.findRequiredView(source, R.id.frame_select_contract, "field 'mFrameSelectContract' and method 'selectContract'");
    target.mFrameSelectContract = Utils.castView(view, R.id.frame_select_contract, "field 'mFrameSelectContract'", FrameLayout.class);
    frameSelectContractView = view;
    // The debouncing listener drops rapid repeated clicks before the click reaches selectContract.
    // The anonymous class captures target, so the view keeps the activity reachable until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectContract();
      }
    });
    target.mTvLabelCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_name, "field 'mTvLabelCustomerName'", TextView.class);
    target.mTvRequisiteName = Utils.findRequiredViewAsType(source, R.id.tv_requisite_name, "field 'mTvRequisiteName'", TextView.class);
    target.mEditCustomerName = Utils.findRequiredViewAsType(source, R.id.edit_customer_name, "field 'mEditCustomerName'", EditText.class);
    target.mRbtnMan = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'mRbtnMan'", RadioButton.class);
    target.mRbtnWoman = Utils.findRequiredViewAsType(source, R.id.rbtn_woman, "field 'mRbtnWoman'", RadioButton.class);
    // The RadioGroup is looked up by the id layout_gender, not by a name matching the field.
    target.mRadioSex = Utils.findRequiredViewAsType(source, R.id.layout_gender, "field 'mRadioSex'", RadioGroup.class);
    target.mTvLableIdCard = Utils.findRequiredViewAsType(source, R.id.tv_lable_id_card, "field 'mTvLableIdCard'", TextView.class);
    target.mEditIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'mEditIdCard'", EditText.class);
    target.mTvLabelCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_phone, "field 'mTvLabelCustomerPhone'", TextView.class);
    target.mTvRequisitePhone = Utils.findRequiredViewAsType(source, R.id.tv_requisite_phone, "field 'mTvRequisitePhone'", TextView.class);
    // Same pattern as the contract frame: the phone-type label is both a field and the click
    // target for selectPhone.
    view = Utils.findRequiredView(source, R.id.tv_customer_phone_type, "field 'mTvCustomerPhoneType' and method 'selectPhone'");
    target.mTvCustomerPhoneType = Utils.castView(view, R.id.tv_customer_phone_type, "field 'mTvCustomerPhoneType'", TextView.class);
    tvCustomerPhoneTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPhone();
      }
    });
    target.mEditCustomerPhone = Utils.findRequiredViewAsType(source, R.id.edit_customer_phone, "field 'mEditCustomerPhone'", EditText.class);
    target.mTvIntentionAreaName = Utils.findRequiredViewAsType(source, R.id.tv_intention_area_name, "field 'mTvIntentionAreaName'", TextView.class);
    target.mTvIntentionBuildName = Utils.findRequiredViewAsType(source, R.id.tv_intention_build_name, "field 'mTvIntentionBuildName'", TextView.class);
    target.mTvIntentionBuildRequired = Utils.findRequiredViewAsType(source, R.id.tv_intention_build_required, "field 'mTvIntentionBuildRequired'", TextView.class);
    target.mRecycleIntentBuild = Utils.findRequiredViewAsType(source, R.id.recycle_intention_build, "field 'mRecycleIntentBuild'", RecyclerView.class);
    target.mTvIntentionArea = Utils.findRequiredViewAsType(source, R.id.tv_intention_area, "field 'mTvIntentionArea'", TextView.class);
    // The card-type label is bound the same way and forwards clicks to selectCardType.
    view = Utils.findRequiredView(source, R.id.tv_customer_card_type, "field 'mTvCustomerCardType' and method 'selectCardType'");
    target.mTvCustomerCardType = Utils.castView(view, R.id.tv_customer_card_type, "field 'mTvCustomerCardType'", TextView.class);
    tvCustomerCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCardType();
      }
    });
    target.mTvOwnerIntention = Utils.findRequiredViewAsType(source, R.id.tv_owner_intention, "field 'mTvOwnerIntention'", TextView.class);
    // These four lookups require RangeSelectView instances; any other widget under these ids
    // throws a cast error.
    target.mRsvRangeBudget = Utils.findRequiredViewAsType(source, R.id.rsv_range_budget, "field 'mRsvRangeBudget'", RangeSelectView.class);
    target.mRsvRangeArea = Utils.findRequiredViewAsType(source, R.id.rsv_range_area, "field 'mRsvRangeArea'", RangeSelectView.class);
    target.mRsvRangeCustomerRoom = Utils.findRequiredViewAsType(source, R.id.rsv_range_customer_room, "field 'mRsvRangeCustomerRoom'", RangeSelectView.class);
    target.mRsvRangeCustomerFloor = Utils.findRequiredViewAsType(source, R.id.rsv_range_customer_floor, "field 'mRsvRangeCustomerFloor'", RangeSelectView.class);
    // The remark box gets a TextWatcher instead of a click listener.
    view = Utils.findRequiredView(source, R.id.edit_remark, "field 'mEditRemark' and method 'onTextChanged'");
    target.mEditRemark = Utils.castView(view, R.id.edit_remark, "field 'mEditRemark'", EditText.class);
    editRemarkView = view;
    // Only onTextChanged forwards, passing just the text and dropping the start and count
    // arguments; the before and after callbacks do nothing.
    editRemarkTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editRemarkTextWatcher);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    // The save button is both a field and the trigger for submit.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'submit'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // This view and rela_section are bound only for clicks and have no activity field, so the
    // private field is their only reference here.
    view = Utils.findRequiredView(source, R.id.relat_intention_build, "method 'selectIntentionBuild'");
    relatIntentionBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIntentionBuild();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_section, "method 'selectRegion'");
    relaSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
  }

  /**
   * Reverses the constructor: it clears the guard first, then nulls the activity's view fields,
   * then detaches each listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomersRegisterActivity target = this.target;
    // A second call finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding the views once the bindings are cleared.
    target.mToolbarTitle = null;
    target.mRecycleCustomerPurpose = null;
    target.mTvLabelCustomerInfo = null;
    target.mFrameSelectContract = null;
    target.mTvLabelCustomerName = null;
    target.mTvRequisiteName = null;
    target.mEditCustomerName = null;
    target.mRbtnMan = null;
    target.mRbtnWoman = null;
    target.mRadioSex = null;
    target.mTvLableIdCard = null;
    target.mEditIdCard = null;
    target.mTvLabelCustomerPhone = null;
    target.mTvRequisitePhone = null;
    target.mTvCustomerPhoneType = null;
    target.mEditCustomerPhone = null;
    target.mTvIntentionAreaName = null;
    target.mTvIntentionBuildName = null;
    target.mTvIntentionBuildRequired = null;
    target.mRecycleIntentBuild = null;
    target.mTvIntentionArea = null;
    target.mTvCustomerCardType = null;
    target.mTvOwnerIntention = null;
    target.mRsvRangeBudget = null;
    target.mRsvRangeArea = null;
    target.mRsvRangeCustomerRoom = null;
    target.mRsvRangeCustomerFloor = null;
    target.mEditRemark = null;
    target.mTvIndicator = null;
    target.mBtnSave = null;

    // Detaching the listeners matters because each anonymous listener captured target; without
    // this, the views would keep the activity reachable.
    frameSelectContractView.setOnClickListener(null);
    frameSelectContractView = null;
    tvCustomerPhoneTypeView.setOnClickListener(null);
    tvCustomerPhoneTypeView = null;
    tvCustomerCardTypeView.setOnClickListener(null);
    tvCustomerCardTypeView = null;
    ((TextView) editRemarkView).removeTextChangedListener(editRemarkTextWatcher);
    // Once the same watcher that was added has been removed, both references can be dropped.
    editRemarkTextWatcher = null;
    editRemarkView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    // The two click-only views are detached the same way, even though the activity never held
    // them.
    relatIntentionBuildView.setOnClickListener(null);
    relatIntentionBuildView = null;
    relaSectionView.setOnClickListener(null);
    relaSectionView = null;
  }
}
