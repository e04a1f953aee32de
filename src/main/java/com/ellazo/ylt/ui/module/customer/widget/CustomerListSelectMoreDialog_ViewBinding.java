/*
 * Connects the views of a CustomerListSelectMoreDialog's layout to the dialog's fields, and sends
 * their clicks and text edits back to the dialog's handlers. The constructor looks up each id
 * under a root view and stores the typed view on the target. For views that get a listener, it
 * also keeps the view and the listener in this object's own fields. unbind must run after
 * construction and only once: it clears every target field, then detaches each click listener and
 * text watcher through the references kept here. Every click goes to onViewClicked except the
 * real_not_dept view, which calls onSwitchNotDept, and each edit text calls its own
 * afterTextChanged handler.
 */
package com.ellazo.ylt.ui.module.customer.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CustomerListSelectMoreDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings have already been
   * released.
   */
  private CustomerListSelectMoreDialog target;

  /**
   * Views with listeners are kept here only so unbind can detach the listener from that same view;
   * each one pairs with one listener set in the constructor.
   */
  private View relaDishTypeView;

  private View relaEmployeeView;

  private View imgDeleteView;

  private View relaScopeView;

  private View relaHouseUseView;

  private View relaHouseTypeView;

  private View relaHouseTimeView;

  private View relaHousePriceView;

  private View relaHouseAreaView;

  private View editFloorView;

  /**
   * The watcher instance is stored because removeTextChangedListener needs the same object that
   * was added; a newly built watcher would not match, and the old one would stay attached.
   */
  private TextWatcher editFloorTextWatcher;

  private View editFloorsView;

  private TextWatcher editFloorsTextWatcher;

  private View relaHouseStatusView;

  private View tvResetView;

  private View tvConfirmView;

  private View editMinPriceView;

  private TextWatcher editMinPriceTextWatcher;

  private View editMaxPriceView;

  private TextWatcher editMaxPriceTextWatcher;

  private View editMinAreaView;

  private TextWatcher editMinAreaTextWatcher;

  private View editMaxAreaView;

  private TextWatcher editMaxAreaTextWatcher;

  private View relaHouseRegionView;

  private View realNotDeptView;

  private View linearSearchBuildView;

  /**
   * All ids are searched for under the dialog window's decor view, so the dialog's content must
   * already be in place, or the required lookups below fail.
   */
  @UiThread
  public CustomerListSelectMoreDialog_ViewBinding(CustomerListSelectMoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, throws at once with the
   * quoted field description in its message instead of leaving a null field on the target.
   */
  @UiThread
  public CustomerListSelectMoreDialog_ViewBinding(final CustomerListSelectMoreDialog target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener; it holds the untyped View
    // before castView narrows it for the target field.
    View view;
    target.mTvDishType = Utils.findRequiredViewAsType(source, R.id.tv_dish_type, "field 'mTvDishType'", TextView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType,
    // because the untyped view is also needed to hold the listener and to be released in unbind.
    view = Utils.findRequiredView(source, R.id.rela_dish_type, "field 'mRelaDishType' and method 'onViewClicked'");
    target.mRelaDishType = Utils.castView(view, R.id.rela_dish_type, "field 'mRelaDishType'", RelativeLayout.class);
    relaDishTypeView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run the
    // handler twice. The clicked view is passed on, so the shared onViewClicked has to tell the
    // many sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerDishType = Utils.findRequiredViewAsType(source, R.id.recycler_dish_type, "field 'mRecyclerDishType'", RecyclerView.class);
    target.mLinDishType = Utils.findRequiredViewAsType(source, R.id.lin_dish_type, "field 'mLinDishType'", LinearLayout.class);
    target.mTvEmployeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_employee_title, "field 'mTvEmployeeTitle'", TextView.class);
    target.mTvEmployee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'mTvEmployee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_employee, "field 'mRelaEmployee' and method 'onViewClicked'");
    target.mRelaEmployee = Utils.castView(view, R.id.rela_employee, "field 'mRelaEmployee'", RelativeLayout.class);
    relaEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    // The delete icon is one more source for the same shared click handler, so it must be told
    // apart from the rows by the view it passes.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_scope, "field 'mRelaScope' and method 'onViewClicked'");
    target.mRelaScope = Utils.castView(view, R.id.rela_scope, "field 'mRelaScope'", RelativeLayout.class);
    relaScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_use, "field 'mRelaHouseUse' and method 'onViewClicked'");
    target.mRelaHouseUse = Utils.castView(view, R.id.rela_house_use, "field 'mRelaHouseUse'", RelativeLayout.class);
    relaHouseUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_type, "field 'mRelaHouseType' and method 'onViewClicked'");
    target.mRelaHouseType = Utils.castView(view, R.id.rela_house_type, "field 'mRelaHouseType'", RelativeLayout.class);
    relaHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerHouseType = Utils.findRequiredViewAsType(source, R.id.recycler_house_type, "field 'mRecyclerHouseType'", RecyclerView.class);
    target.mTvHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_house_time, "field 'mTvHouseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_time, "field 'mRelaHouseTime' and method 'onViewClicked'");
    target.mRelaHouseTime = Utils.castView(view, R.id.rela_house_time, "field 'mRelaHouseTime'", RelativeLayout.class);
    relaHouseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerHouseTime = Utils.findRequiredViewAsType(source, R.id.recycler_house_time, "field 'mRecyclerHouseTime'", RecyclerView.class);
    target.mTvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'mTvHousePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_price, "field 'mRelaHousePrice' and method 'onViewClicked'");
    target.mRelaHousePrice = Utils.castView(view, R.id.rela_house_price, "field 'mRelaHousePrice'", RelativeLayout.class);
    relaHousePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerHousePrice = Utils.findRequiredViewAsType(source, R.id.recycler_house_price, "field 'mRecyclerHousePrice'", RecyclerView.class);
    target.mTvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'mTvHouseArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_area, "field 'mRelaHouseArea' and method 'onViewClicked'");
    target.mRelaHouseArea = Utils.castView(view, R.id.rela_house_area, "field 'mRelaHouseArea'", RelativeLayout.class);
    relaHouseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerHouseArea = Utils.findRequiredViewAsType(source, R.id.recycler_house_area, "field 'mRecyclerHouseArea'", RecyclerView.class);
    // The floor row is bound only as a field, with no listener, so unbind only nulls it and has no
    // listener to remove.
    target.mRelaHouseFloor = Utils.findRequiredViewAsType(source, R.id.rela_house_floor, "field 'mRelaHouseFloor'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_floor, "field 'mEditFloor' and method 'houseFloorAfterTextChanged'");
    target.mEditFloor = Utils.castView(view, R.id.edit_floor, "field 'mEditFloor'", EditText.class);
    editFloorView = view;
    // Only afterTextChanged forwards anything; the other two callbacks are required by the
    // TextWatcher interface and do nothing. The handler gets the live Editable after each change,
    // including a setText made from code while the watcher is attached.
    editFloorTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.houseFloorAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editFloorTextWatcher);
    // A separate watcher per field lets each handler know which field changed without inspecting
    // the Editable itself.
    view = Utils.findRequiredView(source, R.id.edit_floors, "field 'mEditFloors' and method 'houseFloorsAfterTextChanged'");
    target.mEditFloors = Utils.castView(view, R.id.edit_floors, "field 'mEditFloors'", EditText.class);
    editFloorsView = view;
    editFloorsTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.houseFloorsAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editFloorsTextWatcher);
    target.mTvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'mTvHouseStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_status, "field 'mRelaHouseStatus' and method 'onViewClicked'");
    target.mRelaHouseStatus = Utils.castView(view, R.id.rela_house_status, "field 'mRelaHouseStatus'", RelativeLayout.class);
    relaHouseStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerHouseStatus = Utils.findRequiredViewAsType(source, R.id.recycler_house_status, "field 'mRecyclerHouseStatus'", RecyclerView.class);
    target.mLinearSearchContent = Utils.findRequiredViewAsType(source, R.id.linear_search_content, "field 'mLinearSearchContent'", LinearLayout.class);
    // Reset and confirm also go through onViewClicked rather than their own handlers, so that
    // method decides between them by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price and area edit texts each get their own watcher and handler, following the same
    // pattern as the floor fields; their watchers stay attached until unbind.
    view = Utils.findRequiredView(source, R.id.edit_min_price, "field 'mEditMinPrice' and method 'minPriceAfterTextChanged'");
    target.mEditMinPrice = Utils.castView(view, R.id.edit_min_price, "field 'mEditMinPrice'", EditText.class);
    editMinPriceView = view;
    editMinPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.minPriceAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editMinPriceTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_max_price, "field 'mEditMaxPrice' and method 'maxPriceAfterTextChanged'");
    target.mEditMaxPrice = Utils.castView(view, R.id.edit_max_price, "field 'mEditMaxPrice'", EditText.class);
    editMaxPriceView = view;
    editMaxPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.maxPriceAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editMaxPriceTextWatcher);
    target.mLinearCustomPrice = Utils.findRequiredViewAsType(source, R.id.linear_custom_price, "field 'mLinearCustomPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_min_area, "field 'mEditMinArea' and method 'minAreaAfterTextChanged'");
    target.mEditMinArea = Utils.castView(view, R.id.edit_min_area, "field 'mEditMinArea'", EditText.class);
    editMinAreaView = view;
    editMinAreaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.minAreaAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editMinAreaTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_max_area, "field 'mEditMaxArea' and method 'maxAreaAfterTextChanged'");
    target.mEditMaxArea = Utils.castView(view, R.id.edit_max_area, "field 'mEditMaxArea'", EditText.class);
    editMaxAreaView = view;
    editMaxAreaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.maxAreaAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editMaxAreaTextWatcher);
    target.mLinearCustomArea = Utils.findRequiredViewAsType(source, R.id.linear_custom_area, "field 'mLinearCustomArea'", LinearLayout.class);
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_region, "field 'mRelaHouseRegion' and method 'onViewClicked'");
    target.mRelaHouseRegion = Utils.castView(view, R.id.rela_house_region, "field 'mRelaHouseRegion'", RelativeLayout.class);
    relaHouseRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The only listener here that calls its handler without passing the view. The view is stored
    // on the target without castView, so that field takes a plain View.
    view = Utils.findRequiredView(source, R.id.real_not_dept, "field 'mRealNotDept' and method 'onSwitchNotDept'");
    target.mRealNotDept = view;
    realNotDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchNotDept();
      }
    });
    // The checkbox gets no listener here; taps reach onSwitchNotDept through the real_not_dept
    // view's listener, not through the checkbox.
    target.mSwitchNotDept = Utils.findRequiredViewAsType(source, R.id.switch_not_dept, "field 'mSwitchNotDept'", CheckBox.class);
    target.mLinearStatus = Utils.findRequiredViewAsType(source, R.id.linear_status, "field 'mLinearStatus'", LinearLayout.class);
    // Bound only as a click source: no target field is set for it, so in unbind the only things to
    // release are its listener and the reference kept here.
    view = Utils.findRequiredView(source, R.id.linear_search_build, "method 'onViewClicked'");
    linearSearchBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListSelectMoreDialog target = this.target;
    // A second call throws here before any field is touched, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the cleanup, so any later call hits the guard above, even if a
    // step below throws.
    this.target = null;

    // Nulling the dialog's view fields drops its hold on the layout. The dialog must not use any
    // of these fields after unbind, or it gets a NullPointerException.
    target.mTvDishType = null;
    target.mRelaDishType = null;
    target.mRecyclerDishType = null;
    target.mLinDishType = null;
    target.mTvEmployeeTitle = null;
    target.mTvEmployee = null;
    target.mRelaEmployee = null;
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mTvScope = null;
    target.mRelaScope = null;
    target.mTvUse = null;
    target.mRelaHouseUse = null;
    target.mTvHouseType = null;
    target.mRelaHouseType = null;
    target.mRecyclerHouseType = null;
    target.mTvHouseTime = null;
    target.mRelaHouseTime = null;
    target.mRecyclerHouseTime = null;
    target.mTvHousePrice = null;
    target.mRelaHousePrice = null;
    target.mRecyclerHousePrice = null;
    target.mTvHouseArea = null;
    target.mRelaHouseArea = null;
    target.mRecyclerHouseArea = null;
    target.mRelaHouseFloor = null;
    target.mEditFloor = null;
    target.mEditFloors = null;
    target.mTvHouseStatus = null;
    target.mRelaHouseStatus = null;
    target.mRecyclerHouseStatus = null;
    target.mLinearSearchContent = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mEditMinPrice = null;
    target.mEditMaxPrice = null;
    target.mLinearCustomPrice = null;
    target.mEditMinArea = null;
    target.mEditMaxArea = null;
    target.mLinearCustomArea = null;
    target.mTvRegion = null;
    target.mRelaHouseRegion = null;
    target.mRealNotDept = null;
    target.mSwitchNotDept = null;
    target.mLinearStatus = null;

    // Each anonymous listener refers to the target, so clearing it removes the views' hold on the
    // dialog as well as this object's hold on the view.
    relaDishTypeView.setOnClickListener(null);
    relaDishTypeView = null;
    relaEmployeeView.setOnClickListener(null);
    relaEmployeeView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    relaScopeView.setOnClickListener(null);
    relaScopeView = null;
    relaHouseUseView.setOnClickListener(null);
    relaHouseUseView = null;
    relaHouseTypeView.setOnClickListener(null);
    relaHouseTypeView = null;
    relaHouseTimeView.setOnClickListener(null);
    relaHouseTimeView = null;
    relaHousePriceView.setOnClickListener(null);
    relaHousePriceView = null;
    relaHouseAreaView.setOnClickListener(null);
    relaHouseAreaView = null;
    ((TextView) editFloorView).removeTextChangedListener(editFloorTextWatcher);
    // The watcher is dropped only after removeTextChangedListener has used it; doing it the other
    // way round would pass null and leave the original watcher attached.
    editFloorTextWatcher = null;
    editFloorView = null;
    ((TextView) editFloorsView).removeTextChangedListener(editFloorsTextWatcher);
    editFloorsTextWatcher = null;
    editFloorsView = null;
    relaHouseStatusView.setOnClickListener(null);
    relaHouseStatusView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ((TextView) editMinPriceView).removeTextChangedListener(editMinPriceTextWatcher);
    editMinPriceTextWatcher = null;
    editMinPriceView = null;
    ((TextView) editMaxPriceView).removeTextChangedListener(editMaxPriceTextWatcher);
    editMaxPriceTextWatcher = null;
    editMaxPriceView = null;
    ((TextView) editMinAreaView).removeTextChangedListener(editMinAreaTextWatcher);
    editMinAreaTextWatcher = null;
    editMinAreaView = null;
    ((TextView) editMaxAreaView).removeTextChangedListener(editMaxAreaTextWatcher);
    editMaxAreaTextWatcher = null;
    editMaxAreaView = null;
    relaHouseRegionView.setOnClickListener(null);
    relaHouseRegionView = null;
    // This view's own reference is kept apart from the target's mRealNotDept field, so it still
    // has to be detached here even though that field was nulled above.
    realNotDeptView.setOnClickListener(null);
    realNotDeptView = null;
    // This view has no target field, so this kept reference and its listener are the only things
    // to release for it.
    linearSearchBuildView.setOnClickListener(null);
    linearSearchBuildView = null;
  }
}
