// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up NewHouseTaxFragment's fields and wires its four click handlers against a given root
 * view; unbind undoes both.
 */
public class NewHouseTaxFragment_ViewBinding implements Unbinder {
  private NewHouseTaxFragment target;

  /**
   * Each clickable view is kept so that unbind can detach its listener later.
   */
  private View view2131297814;

  private View view2131297812;

  private View view2131297808;

  private View view2131297810;

  @UiThread
  public NewHouseTaxFragment_ViewBinding(final NewHouseTaxFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.newHouseAreaView = Utils.findRequiredViewAsType(source, R.id.new_house_area, "field 'newHouseAreaView'", EditText.class);
    target.newHousePriceView = Utils.findRequiredViewAsType(source, R.id.new_house_price, "field 'newHousePriceView'", EditText.class);
    target.showFirstBuyHouse = Utils.findRequiredViewAsType(source, R.id.show_first_buy_house, "field 'showFirstBuyHouse'", ImageView.class);
    target.shoNoFirstBuyHouse = Utils.findRequiredViewAsType(source, R.id.show_no_first_buy_house, "field 'shoNoFirstBuyHouse'", ImageView.class);
    target.showHouseTypeView = Utils.findRequiredViewAsType(source, R.id.show_house_type_view, "field 'showHouseTypeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qucik_tax_calculation, "method 'startCalculate'");
    view2131297814 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not start the calculation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCalculate();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_latest_tax_type, "method 'selectHouseType'");
    view2131297812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHouseType();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_is_first_buy_house, "method 'firstBuyHouse'");
    view2131297808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstBuyHouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_no_first_buy_house, "method 'noFirstBuyHouse'");
    view2131297810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noFirstBuyHouse();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseTaxFragment target = this.target;
    // The target is nulled on the first call, so a second unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer holds its views after unbinding.
    target.newHouseAreaView = null;
    target.newHousePriceView = null;
    target.showFirstBuyHouse = null;
    target.shoNoFirstBuyHouse = null;
    target.showHouseTypeView = null;

    // Removing the listeners drops the views' references to the target held by the anonymous
    // listeners.
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
    view2131297808.setOnClickListener(null);
    view2131297808 = null;
    view2131297810.setOnClickListener(null);
    view2131297810 = null;
  }
}
