/*
 * Connects the views in AddUpdateActualGatheringActivity's layout to its fields and forwards
 * clicks and text edits to its handler methods; unbind undoes all of it. The constructor looks up
 * each view by id under a root view and stops with an exception if a required view is missing or
 * has the wrong type. Views that carry a listener are also kept in private fields, because unbind
 * clears the activity's fields first and still has to detach those listeners. Create one binding
 * per inflated hierarchy and call unbind exactly once; a second call throws.
 */
package com.ellazo.ylt.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class AddUpdateActualGatheringActivity_ViewBinding implements Unbinder {
  /**
   * A non-null value means the binding is active; unbind uses a null value to detect that bindings
   * were already cleared.
   */
  private AddUpdateActualGatheringActivity target;

  /**
   * These view references exist only so unbind can remove the listeners set in the constructor.
   */
  private View tvCommissionView;

  private View tvGatheringTimeView;

  private View tvGatheringTypeView;

  private View tvGatheringNumberView;

  private View tvGatheringPeopleView;

  private View editeInventoryView;

  /**
   * Kept so unbind can remove this exact watcher instance; a different instance would not be found
   * on the view.
   */
  private TextWatcher inventoryTextWatcher;

  private View imgPicView;

  private View imgDeleteView;

  private View bnSureView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or every required lookup fails.
   */
  @UiThread
  public AddUpdateActualGatheringActivity_ViewBinding(AddUpdateActualGatheringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUpdateActualGatheringActivity_ViewBinding(final AddUpdateActualGatheringActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is absent or cannot
    // be cast.
    view = Utils.findRequiredView(source, R.id.tv_commission, "field 'mTvCommission' and method 'commussion'");
    target.mTvCommission = Utils.castView(view, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    tvCommissionView = view;
    // Butterknife's debouncing listener ignores a repeat click until the main thread runs the
    // re-enable it posts, so a fast double tap normally calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // commussion is the only handler that receives the clicked view; the other click handlers
        // take no arguments.
        target.commussion(p0);
      }
    });
    // Views without listeners are found and cast in one step and are not retained in this class.
    target.mTvResults = Utils.findRequiredViewAsType(source, R.id.tv_results, "field 'mTvResults'", TextView.class);
    target.mTvLabelCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_name, "field 'mTvLabelCustomerName'", TextView.class);
    target.mRbtnCustomer = Utils.findRequiredViewAsType(source, R.id.rbtn_customer, "field 'mRbtnCustomer'", RadioButton.class);
    target.mRbtnWoner = Utils.findRequiredViewAsType(source, R.id.rbtn_woner, "field 'mRbtnWoner'", RadioButton.class);
    target.mRadioSex = Utils.findRequiredViewAsType(source, R.id.radio_sex, "field 'mRadioSex'", RadioGroup.class);
    target.mEditeGatheringPrice = Utils.findRequiredViewAsType(source, R.id.edite_gathering_price, "field 'mEditeGatheringPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gathering_time, "field 'mTvGatheringTime' and method 'checkTime'");
    target.mTvGatheringTime = Utils.castView(view, R.id.tv_gathering_time, "field 'mTvGatheringTime'", TextView.class);
    tvGatheringTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gathering_type, "field 'mTvGatheringType' and method 'gatheringType'");
    target.mTvGatheringType = Utils.castView(view, R.id.tv_gathering_type, "field 'mTvGatheringType'", TextView.class);
    tvGatheringTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gatheringType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gathering_number, "field 'mTvGatheringNumber' and method 'gatheringNumber'");
    target.mTvGatheringNumber = Utils.castView(view, R.id.tv_gathering_number, "field 'mTvGatheringNumber'", TextView.class);
    tvGatheringNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gatheringNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gathering_people, "field 'mTvGatheringPeople' and method 'gatheringPeople'");
    target.mTvGatheringPeople = Utils.castView(view, R.id.tv_gathering_people, "field 'mTvGatheringPeople'", TextView.class);
    tvGatheringPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gatheringPeople();
      }
    });
    target.mTvPaperNumber = Utils.findRequiredViewAsType(source, R.id.tv_paper_number, "field 'mTvPaperNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edite_inventory, "field 'mEditeInventory' and method 'remarkNumber'");
    target.mEditeInventory = Utils.castView(view, R.id.edite_inventory, "field 'mEditeInventory'", EditText.class);
    editeInventoryView = view;
    // Only onTextChanged forwards anything. It passes the whole current text, so remarkNumber sees
    // the full content, not just the changed range.
    inventoryTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // This runs on every keystroke, including text set from code, not only when the user
        // types.
        target.remarkNumber(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(inventoryTextWatcher);
    view = Utils.findRequiredView(source, R.id.img_pic, "field 'mImgPic' and method 'onClickPhoto'");
    target.mImgPic = Utils.castView(view, R.id.img_pic, "field 'mImgPic'", ImageView.class);
    imgPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onClickDelete'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    // The confirm button calls submit through the same debounced path as the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.bn_sure, "field 'mBnSure' and method 'submit'");
    target.mBnSure = Utils.castView(view, R.id.bn_sure, "field 'mBnSure'", Button.class);
    bnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this method, or the activity keeps references to the
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddUpdateActualGatheringActivity target = this.target;
    // Reading target into a local variable first allows the field to be cleared before the views
    // are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that touches these fields gets null, so handlers must not
    // run once the views are unbound.
    target.mTvCommission = null;
    target.mTvResults = null;
    target.mTvLabelCustomerName = null;
    target.mRbtnCustomer = null;
    target.mRbtnWoner = null;
    target.mRadioSex = null;
    target.mEditeGatheringPrice = null;
    target.mTvGatheringTime = null;
    target.mTvGatheringType = null;
    target.mTvGatheringNumber = null;
    target.mTvGatheringPeople = null;
    target.mTvPaperNumber = null;
    target.mEditeInventory = null;
    target.mImgPic = null;
    target.mImgDelete = null;
    target.mBnSure = null;
    target.mTvNumber = null;

    // Removing listeners breaks the link from each view back to the anonymous listener, which
    // holds a reference to the activity.
    tvCommissionView.setOnClickListener(null);
    tvCommissionView = null;
    tvGatheringTimeView.setOnClickListener(null);
    tvGatheringTimeView = null;
    tvGatheringTypeView.setOnClickListener(null);
    tvGatheringTypeView = null;
    tvGatheringNumberView.setOnClickListener(null);
    tvGatheringNumberView = null;
    tvGatheringPeopleView.setOnClickListener(null);
    tvGatheringPeopleView = null;
    ((TextView) editeInventoryView).removeTextChangedListener(inventoryTextWatcher);
    // The watcher is nulled only after it has been removed from the view, because removal needs
    // the reference.
    inventoryTextWatcher = null;
    editeInventoryView = null;
    imgPicView.setOnClickListener(null);
    imgPicView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    bnSureView.setOnClickListener(null);
    bnSureView = null;
  }
}
