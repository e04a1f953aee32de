// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.CharSequence;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AddUpdateShouldGatheringActivity_ViewBinding implements Unbinder {
  private AddUpdateShouldGatheringActivity target;

  private View view2131296700;

  private View view2131296707;

  private View view2131296712;

  private TextWatcher view2131296712TextWatcher;

  private View view2131296716;

  @UiThread
  public AddUpdateShouldGatheringActivity_ViewBinding(AddUpdateShouldGatheringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUpdateShouldGatheringActivity_ViewBinding(final AddUpdateShouldGatheringActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvResults = Utils.findRequiredViewAsType(source, R.id.tv_results, "field 'mTvResults'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commission, "field 'mTvCommission' and method 'commussion'");
    target.mTvCommission = Utils.castView(view, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commussion(p0);
      }
    });
    target.mTvLabelCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_name, "field 'mTvLabelCustomerName'", TextView.class);
    target.mRbtnCustomer = Utils.findRequiredViewAsType(source, R.id.rbtn_customer, "field 'mRbtnCustomer'", RadioButton.class);
    target.mRbtnWoner = Utils.findRequiredViewAsType(source, R.id.rbtn_woner, "field 'mRbtnWoner'", RadioButton.class);
    target.mRadioSex = Utils.findRequiredViewAsType(source, R.id.radio_sex, "field 'mRadioSex'", RadioGroup.class);
    target.mEditeGatheringPrice = Utils.findRequiredViewAsType(source, R.id.edite_gathering_price, "field 'mEditeGatheringPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gathering_time, "field 'mTvGatheringTime' and method 'checkTime'");
    target.mTvGatheringTime = Utils.castView(view, R.id.tv_gathering_time, "field 'mTvGatheringTime'", TextView.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.edite_inventory, "field 'mEditeInventory' and method 'remarkNumber'");
    target.mEditeInventory = Utils.castView(view, R.id.edite_inventory, "field 'mEditeInventory'", EditText.class);
    view2131296712 = view;
    view2131296712TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.remarkNumber(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296712TextWatcher);
    view = Utils.findRequiredView(source, R.id.bn_sure, "field 'mBnSure' and method 'submit'");
    target.mBnSure = Utils.castView(view, R.id.bn_sure, "field 'mBnSure'", Button.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUpdateShouldGatheringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvResults = null;
    target.mTvCommission = null;
    target.mTvLabelCustomerName = null;
    target.mRbtnCustomer = null;
    target.mRbtnWoner = null;
    target.mRadioSex = null;
    target.mEditeGatheringPrice = null;
    target.mTvGatheringTime = null;
    target.mEditeInventory = null;
    target.mBnSure = null;
    target.mTvNumber = null;

    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    ((TextView) view2131296712).removeTextChangedListener(view2131296712TextWatcher);
    view2131296712TextWatcher = null;
    view2131296712 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
  }
}
