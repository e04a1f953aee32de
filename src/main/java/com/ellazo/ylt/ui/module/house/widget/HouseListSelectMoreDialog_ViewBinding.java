/*
 * Looks up the widgets of the house-list filter dialog by resource id, stores them in the dialog's
 * fields and sends their events back to the dialog. The constructor does all lookups and listener
 * wiring in one pass. Most clickable rows and buttons share target.onViewClicked, each EditText
 * forwards only afterTextChanged to its own dialog method, and the two CheckBoxes forward check
 * changes. Each view that gets a listener is also kept in a private field here, with its
 * TextWatcher where there is one, so unbind can detach exactly those listeners. unbind may run
 * only once; afterwards the dialog's bound fields are null and no more callbacks reach it.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding keeps it and calls unbind
 * when the dialog's views are finished with; an instance cannot be reused after that.
 */
public class HouseListSelectMoreDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads a null here as a sign of a second call
   * and throws.
   */
  private HouseListSelectMoreDialog target;

  /**
   * Views that received a listener, kept here so unbind can still reach them after it has nulled
   * the dialog's own fields. linearSearchBuildView has no matching dialog field at all.
   */
  private View imgDeleteView;
  private View relaScopeView;
  private View relaHouseUseView;
  private View relaHouseTypeView;
  private View relaHouseTimeView;
  private View relaHousePriceView;
  private View relaHouseAreaView;
  private View relaHouseOrientationView;
  private View relaHouseFitmentView;
  /**
   * Each TextWatcher is stored next to its EditText because removeTextChangedListener removes only
   * the exact instance that was added. A new watcher object would leave the old one attached.
   */
  private TextWatcher editFloorTextWatcher;
  private View editFloorView;
  private TextWatcher editFloorsTextWatcher;
  private View editFloorsView;
  private View linearHouseBuildingBlockView;
  private TextWatcher editHouseRidgepoleTextWatcher;
  private View editHouseRidgepoleView;
  private TextWatcher editHouseElementTextWatcher;
  private View editHouseElementView;
  private TextWatcher editHouseNumberTextWatcher;
  private View editHouseNumberView;
  private View relaHouseStatusView;
  private View relaHouseOtherView;
  private View tvResetView;
  private View tvConfirmView;
  private TextWatcher editMinPriceTextWatcher;
  private View editMinPriceView;
  private TextWatcher editMaxPriceTextWatcher;
  private View editMaxPriceView;
  private TextWatcher editMinAreaTextWatcher;
  private View editMinAreaView;
  private TextWatcher editMaxAreaTextWatcher;
  private View editMaxAreaView;
  private View relaHouseEntrustView;
  private View relaHouseRegionView;
  private View relaDishTypeView;
  private View relaEmployeeView;
  /**
   * The two switch views carry a CompoundButton check listener rather than a click listener, so
   * unbind casts them back to CompoundButton to clear it.
   */
  private View switchTrueFlagView;
  private View switchCooperationView;
  private View realNotDeptView;
  private View linearSearchBuildView;

  /**
   * Uses the dialog window's decor view as the lookup root. It must therefore run after the
   * dialog's content view is set, or the required lookups below throw because the ids are not in
   * the tree yet.
   */
  @UiThread
  public HouseListSelectMoreDialog_ViewBinding(HouseListSelectMoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every id against source, in this order. findRequiredView and findRequiredViewAsType
   * throw IllegalStateException naming the quoted field or method when an id is missing or has the
   * wrong type, so a layout change that drops or retypes one of these ids fails construction at
   * that point. Any listeners attached before the failing lookup stay attached.
   */
  @UiThread
  public HouseListSelectMoreDialog_ViewBinding(final HouseListSelectMoreDialog target, View source) {
    this.target = target;

    // Reused for each view that needs both a dialog field and a listener, so the listener goes on
    // the same object that was stored in the dialog.
    View view;
    target.mTvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    // The description string names both the field and the handler; it only appears in the
    // exception message when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a runnable posted to
    // the main thread re-enables them. That flag is shared by all such listeners, so two views
    // tapped almost together produce just one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable row passes the tapped view to the same dialog method, so that method has
        // to tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // Each filter section has the same shape: a TextView showing its label or current choice, a
    // clickable RelativeLayout header, and often a RecyclerView of options below it.
    target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_scope, "field 'mRelaScope' and method 'onViewClicked'");
    target.mRelaScope = Utils.castView(view, R.id.rela_scope, "field 'mRelaScope'", RelativeLayout.class);
    relaScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_use, "field 'mRelaHouseUse' and method 'onViewClicked'");
    target.mRelaHouseUse = Utils.castView(view, R.id.rela_house_use, "field 'mRelaHouseUse'", RelativeLayout.class);
    relaHouseUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_type, "field 'mRelaHouseType' and method 'onViewClicked'");
    target.mRelaHouseType = Utils.castView(view, R.id.rela_house_type, "field 'mRelaHouseType'", RelativeLayout.class);
    relaHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The option lists are only looked up here; this class attaches no adapter or listener to
    // them, so item taps are not routed through this binding.
    target.mRecyclerHouseType = Utils.findRequiredViewAsType(source, R.id.recycler_house_type, "field 'mRecyclerHouseType'", RecyclerView.class);
    target.mTvHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_house_time, "field 'mTvHouseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_time, "field 'mRelaHouseTime' and method 'onViewClicked'");
    target.mRelaHouseTime = Utils.castView(view, R.id.rela_house_time, "field 'mRelaHouseTime'", RelativeLayout.class);
    relaHouseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each RecyclerView is a required lookup too, so a layout without the options list for a
    // section fails construction even though the list has no listener.
    target.mRecyclerHouseTime = Utils.findRequiredViewAsType(source, R.id.recycler_house_time, "field 'mRecyclerHouseTime'", RecyclerView.class);
    target.mTvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'mTvHousePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_price, "field 'mRelaHousePrice' and method 'onViewClicked'");
    target.mRelaHousePrice = Utils.castView(view, R.id.rela_house_price, "field 'mRelaHousePrice'", RelativeLayout.class);
    relaHousePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerHousePrice = Utils.findRequiredViewAsType(source, R.id.recycler_house_price, "field 'mRecyclerHousePrice'", RecyclerView.class);
    target.mTvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'mTvHouseArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_area, "field 'mRelaHouseArea' and method 'onViewClicked'");
    target.mRelaHouseArea = Utils.castView(view, R.id.rela_house_area, "field 'mRelaHouseArea'", RelativeLayout.class);
    relaHouseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerHouseArea = Utils.findRequiredViewAsType(source, R.id.recycler_house_area, "field 'mRecyclerHouseArea'", RecyclerView.class);
    target.mTvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.tv_house_orientation, "field 'mTvHouseOrientation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_orientation, "field 'mRelaHouseOrientation' and method 'onViewClicked'");
    target.mRelaHouseOrientation = Utils.castView(view, R.id.rela_house_orientation, "field 'mRelaHouseOrientation'", RelativeLayout.class);
    relaHouseOrientationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerHouseOrientation = Utils.findRequiredViewAsType(source, R.id.recycler_house_orientation, "field 'mRecyclerHouseOrientation'", RecyclerView.class);
    target.mTvHouseFitment = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment, "field 'mTvHouseFitment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_fitment, "field 'mRelaHouseFitment' and method 'onViewClicked'");
    target.mRelaHouseFitment = Utils.castView(view, R.id.rela_house_fitment, "field 'mRelaHouseFitment'", RelativeLayout.class);
    relaHouseFitmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerHouseFitment = Utils.findRequiredViewAsType(source, R.id.recycler_house_fitment, "field 'mRecyclerHouseFitment'", RecyclerView.class);
    // mRelaHouseFloor is bound without a listener, unlike the other RelativeLayout headers, so
    // tapping it never reaches onViewClicked.
    target.mRelaHouseFloor = Utils.findRequiredViewAsType(source, R.id.rela_house_floor, "field 'mRelaHouseFloor'", RelativeLayout.class);
    // Text fields are fetched as a raw View and then cast, so the same reference can be cast to
    // TextView for addTextChangedListener.
    view = Utils.findRequiredView(source, R.id.edit_floor, "field 'mEditFloor' and method 'houseFloorAfterTextChanged'");
    target.mEditFloor = Utils.castView(view, R.id.edit_floor, "field 'mEditFloor'", EditText.class);
    editFloorView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so the dialog receives
    // just the resulting Editable once per change, including changes made by setText from code.
    editFloorTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Passes the live Editable. If the dialog's handler modifies it, afterTextChanged fires
        // again for that edit, so such a handler needs its own guard against looping.
        target.houseFloorAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(editFloorTextWatcher);
    // The second floor field has its own watcher and handler, so the dialog sees the two values
    // separately and typing in one never calls the other's method.
    view = Utils.findRequiredView(source, R.id.edit_floors, "field 'mEditFloors' and method 'houseFloorsAfterTextChanged'");
    target.mEditFloors = Utils.castView(view, R.id.edit_floors, "field 'mEditFloors'", EditText.class);
    editFloorsView = view;
    editFloorsTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.houseFloorsAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(editFloorsTextWatcher);
    // A LinearLayout row that also routes to onViewClicked, so the shared handler has to recognise
    // this id alongside the RelativeLayout header ids.
    view = Utils.findRequiredView(source, R.id.linear_house_building_block, "field 'mLinearHouseBuildingBlock' and method 'onViewClicked'");
    target.mLinearHouseBuildingBlock = Utils.castView(view, R.id.linear_house_building_block, "field 'mLinearHouseBuildingBlock'", LinearLayout.class);
    linearHouseBuildingBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next three EditTexts (mEditHouseRidgepole, mEditHouseElement, mEditHouseNumber) each get
    // a separate watcher and a separate dialog method.
    view = Utils.findRequiredView(source, R.id.edit_house_ridgepole, "field 'mEditHouseRidgepole' and method 'houseRidgepoleAfterTextChanged'");
    target.mEditHouseRidgepole = Utils.castView(view, R.id.edit_house_ridgepole, "field 'mEditHouseRidgepole'", EditText.class);
    editHouseRidgepoleView = view;
    editHouseRidgepoleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.houseRidgepoleAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(editHouseRidgepoleTextWatcher);
    // Same pattern as the field above; a change here calls only houseElementAfterTextChanged.
    view = Utils.findRequiredView(source, R.id.edit_house_element, "field 'mEditHouseElement' and method 'houseElementAfterTextChanged'");
    target.mEditHouseElement = Utils.castView(view, R.id.edit_house_element, "field 'mEditHouseElement'", EditText.class);
    editHouseElementView = view;
    editHouseElementTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.houseElementAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(editHouseElementTextWatcher);
    // mTvView sits between the text fields but is bound with no listener.
    target.mTvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'mTvView'", TextView.class);
    // Forwards to houseNumberAfterTextChanged, independently of the two fields before it.
    view = Utils.findRequiredView(source, R.id.edit_house_number, "field 'mEditHouseNumber' and method 'houseNumberAfterTextChanged'");
    target.mEditHouseNumber = Utils.castView(view, R.id.edit_house_number, "field 'mEditHouseNumber'", EditText.class);
    editHouseNumberView = view;
    editHouseNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.houseNumberAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(editHouseNumberTextWatcher);
    // mLinearHouseStatus is looked up only as a container; the clickable part of this section is
    // the mRelaHouseStatus header bound next.
    target.mTvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'mTvHouseStatus'", TextView.class);
    target.mLinearHouseStatus = Utils.findRequiredViewAsType(source, R.id.linear_house_status, "field 'mLinearHouseStatus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rela_house_status, "field 'mRelaHouseStatus' and method 'onViewClicked'");
    target.mRelaHouseStatus = Utils.castView(view, R.id.rela_house_status, "field 'mRelaHouseStatus'", RelativeLayout.class);
    relaHouseStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerHouseStatus = Utils.findRequiredViewAsType(source, R.id.recycler_house_status, "field 'mRecyclerHouseStatus'", RecyclerView.class);
    target.mTvHouseOther = Utils.findRequiredViewAsType(source, R.id.tv_house_other, "field 'mTvHouseOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_other, "field 'mRelaHouseOther' and method 'onViewClicked'");
    target.mRelaHouseOther = Utils.castView(view, R.id.rela_house_other, "field 'mRelaHouseOther'", RelativeLayout.class);
    relaHouseOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerHouseOther = Utils.findRequiredViewAsType(source, R.id.recycler_house_other, "field 'mRecyclerHouseOther'", RecyclerView.class);
    // The search content and list containers are plain fields: the dialog can show, hide or fill
    // them, but they send no events through this binding.
    target.mLinearSearchContent = Utils.findRequiredViewAsType(source, R.id.linear_search_content, "field 'mLinearSearchContent'", LinearLayout.class);
    target.mLinearSearchList = Utils.findRequiredViewAsType(source, R.id.linear_search_list, "field 'mLinearSearchList'", LinearLayout.class);
    // Reset and confirm also go through onViewClicked. Because the debounce flag is shared, a tap
    // on confirm made before the main thread re-enables clicks after a reset tap is dropped.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Confirm shares the handler with reset and the filter rows; only the view's id separates it
    // from them.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Minimum and maximum price report separately. The watchers pass the Editable unchanged, so
    // any numeric parsing, or any check that the minimum stays below the maximum, has to happen in
    // the dialog's handlers.
    view = Utils.findRequiredView(source, R.id.edit_min_price, "field 'mEditMinPrice' and method 'minPriceAfterTextChanged'");
    target.mEditMinPrice = Utils.castView(view, R.id.edit_min_price, "field 'mEditMinPrice'", EditText.class);
    editMinPriceView = view;
    editMinPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.minPriceAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(editMinPriceTextWatcher);
    // Calls maxPriceAfterTextChanged only; editing the maximum does not re-run the minimum's
    // handler.
    view = Utils.findRequiredView(source, R.id.edit_max_price, "field 'mEditMaxPrice' and method 'maxPriceAfterTextChanged'");
    target.mEditMaxPrice = Utils.castView(view, R.id.edit_max_price, "field 'mEditMaxPrice'", EditText.class);
    editMaxPriceView = view;
    editMaxPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.maxPriceAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(editMaxPriceTextWatcher);
    // Container for the custom price inputs. It is bound after its two EditTexts, which is fine
    // because each lookup depends only on source.
    target.mLinearCustomPrice = Utils.findRequiredViewAsType(source, R.id.linear_custom_price, "field 'mLinearCustomPrice'", LinearLayout.class);
    // The area range mirrors the price range: two independent watchers, one per bound.
    view = Utils.findRequiredView(source, R.id.edit_min_area, "field 'mEditMinArea' and method 'minAreaAfterTextChanged'");
    target.mEditMinArea = Utils.castView(view, R.id.edit_min_area, "field 'mEditMinArea'", EditText.class);
    editMinAreaView = view;
    editMinAreaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.minAreaAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(editMinAreaTextWatcher);
    // Forwards to maxAreaAfterTextChanged only.
    view = Utils.findRequiredView(source, R.id.edit_max_area, "field 'mEditMaxArea' and method 'maxAreaAfterTextChanged'");
    target.mEditMaxArea = Utils.castView(view, R.id.edit_max_area, "field 'mEditMaxArea'", EditText.class);
    editMaxAreaView = view;
    editMaxAreaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.maxAreaAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(editMaxAreaTextWatcher);
    // Like the custom price container, the custom area container carries no listener.
    target.mLinearCustomArea = Utils.findRequiredViewAsType(source, R.id.linear_custom_area, "field 'mLinearCustomArea'", LinearLayout.class);
    target.mTvHouseEntrust = Utils.findRequiredViewAsType(source, R.id.tv_house_entrust, "field 'mTvHouseEntrust'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_entrust, "field 'mRelaHouseEntrust' and method 'onViewClicked'");
    target.mRelaHouseEntrust = Utils.castView(view, R.id.rela_house_entrust, "field 'mRelaHouseEntrust'", RelativeLayout.class);
    relaHouseEntrustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerHouseEntrust = Utils.findRequiredViewAsType(source, R.id.recycler_house_entrust, "field 'mRecyclerHouseEntrust'", RecyclerView.class);
    // Region is a header-only section: it has a label and a clickable row but no RecyclerView,
    // unlike entrust just above.
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_region, "field 'mRelaHouseRegion' and method 'onViewClicked'");
    target.mRelaHouseRegion = Utils.castView(view, R.id.rela_house_region, "field 'mRelaHouseRegion'", RelativeLayout.class);
    relaHouseRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mLinearHouseNum is bound as a plain container with no events.
    target.mLinearHouseNum = Utils.findRequiredViewAsType(source, R.id.linear_house_num, "field 'mLinearHouseNum'", LinearLayout.class);
    // The dish type section binds its label and RecyclerView before its header, the reverse of the
    // other sections; the order has no effect because no lookup depends on another.
    target.mTvDishType = Utils.findRequiredViewAsType(source, R.id.tv_dish_type, "field 'mTvDishType'", TextView.class);
    target.mRecyclerDishType = Utils.findRequiredViewAsType(source, R.id.recycler_dish_type, "field 'mRecyclerDishType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rela_dish_type, "field 'mRelaDishType' and method 'onViewClicked'");
    target.mRelaDishType = Utils.castView(view, R.id.rela_dish_type, "field 'mRelaDishType'", RelativeLayout.class);
    relaDishTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mLinDishType is the section's outer container, available for the dialog to show or hide.
    target.mLinDishType = Utils.findRequiredViewAsType(source, R.id.lin_dish_type, "field 'mLinDishType'", LinearLayout.class);
    // The employee row has no options list here; its taps go to onViewClicked, like the region
    // row.
    target.mTvEmployee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'mTvEmployee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_employee, "field 'mRelaEmployee' and method 'onViewClicked'");
    target.mRelaEmployee = Utils.castView(view, R.id.rela_employee, "field 'mRelaEmployee'", RelativeLayout.class);
    relaEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // CheckBox changes go to onSwitchTrueFlag with the button and its new state.
    // OnCheckedChangeListener also fires when code calls setChecked with a different value, so
    // resetting this box from the dialog re-enters that handler.
    view = Utils.findRequiredView(source, R.id.switch_true_flag, "field 'mSwitchTrueFlag' and method 'onSwitchTrueFlag'");
    target.mSwitchTrueFlag = Utils.castView(view, R.id.switch_true_flag, "field 'mSwitchTrueFlag'", CheckBox.class);
    switchTrueFlagView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSwitchTrueFlag(buttonView, isChecked);
      }
    });
    // Same wiring for the cooperation CheckBox, forwarded to onSwitchCooperatin under that exact
    // name; renaming the dialog method breaks this call at compile time.
    view = Utils.findRequiredView(source, R.id.switch_cooperation, "field 'mSwitchCooperation' and method 'onSwitchCooperatin'");
    target.mSwitchCooperation = Utils.castView(view, R.id.switch_cooperation, "field 'mSwitchCooperation'", CheckBox.class);
    switchCooperationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSwitchCooperatin(buttonView, isChecked);
      }
    });
    // The NestedScrollView and the price label are bound so the dialog can scroll or relabel them
    // directly; neither takes a listener.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTvHousePriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_house_price_label_name, "field 'mTvHousePriceLabel'", TextView.class);
    // mRealNotDept is stored as a plain View with no cast, and its handler takes no argument, so
    // onRealNotDeptClick cannot tell which view was tapped and does not need to, since only this
    // view calls it.
    view = Utils.findRequiredView(source, R.id.real_not_dept, "field 'mRealNotDept' and method 'onRealNotDeptClick'");
    target.mRealNotDept = view;
    realNotDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRealNotDeptClick();
      }
    });
    // mSwitchNotDept is a CheckBox with no listener attached here, so its state reaches the dialog
    // only through dialog code that reads or sets it.
    target.mSwitchNotDept = Utils.findRequiredViewAsType(source, R.id.switch_not_dept, "field 'mSwitchNotDept'", CheckBox.class);
    // linear_search_build gets a click handler but no dialog field, so after construction this
    // binding's linearSearchBuildView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.linear_search_build, "method 'onViewClicked'");
    linearSearchBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListSelectMoreDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so if a later step throws, a second call still
    // fails at once instead of repeating half the cleanup.
    this.target = null;

    // Nulls the dialog fields assigned in the constructor, so the dialog drops its references to
    // the view tree; dialog code must not read these fields after unbind.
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
    target.mTvHouseOrientation = null;
    target.mRelaHouseOrientation = null;
    target.mRecyclerHouseOrientation = null;
    target.mTvHouseFitment = null;
    target.mRelaHouseFitment = null;
    target.mRecyclerHouseFitment = null;
    target.mRelaHouseFloor = null;
    target.mEditFloor = null;
    target.mEditFloors = null;
    target.mLinearHouseBuildingBlock = null;
    target.mEditHouseRidgepole = null;
    target.mEditHouseElement = null;
    target.mTvView = null;
    target.mEditHouseNumber = null;
    target.mTvHouseStatus = null;
    target.mLinearHouseStatus = null;
    target.mRelaHouseStatus = null;
    target.mRecyclerHouseStatus = null;
    target.mTvHouseOther = null;
    target.mRelaHouseOther = null;
    target.mRecyclerHouseOther = null;
    target.mLinearSearchContent = null;
    target.mLinearSearchList = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mEditMinPrice = null;
    target.mEditMaxPrice = null;
    target.mLinearCustomPrice = null;
    target.mEditMinArea = null;
    target.mEditMaxArea = null;
    target.mLinearCustomArea = null;
    target.mTvHouseEntrust = null;
    target.mRelaHouseEntrust = null;
    target.mRecyclerHouseEntrust = null;
    target.mTvRegion = null;
    target.mRelaHouseRegion = null;
    target.mLinearHouseNum = null;
    target.mTvDishType = null;
    target.mRecyclerDishType = null;
    target.mRelaDishType = null;
    target.mLinDishType = null;
    target.mTvEmployee = null;
    target.mRelaEmployee = null;
    target.mSwitchTrueFlag = null;
    target.mSwitchCooperation = null;
    target.mScrollView = null;
    target.mTvHousePriceLabel = null;
    target.mRealNotDept = null;
    target.mSwitchNotDept = null;

    // Listeners are then detached through this binding's own view fields, which exist for this
    // purpose, because the dialog's copies are already null at this point.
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
    relaHouseOrientationView.setOnClickListener(null);
    relaHouseOrientationView = null;
    relaHouseFitmentView.setOnClickListener(null);
    relaHouseFitmentView = null;
    ((TextView) editFloorView).removeTextChangedListener(editFloorTextWatcher);
    // Cleared only after removeTextChangedListener above has used it; swapping the two steps would
    // pass null and leave the real watcher attached to the EditText.
    editFloorTextWatcher = null;
    editFloorView = null;
    ((TextView) editFloorsView).removeTextChangedListener(editFloorsTextWatcher);
    editFloorsTextWatcher = null;
    editFloorsView = null;
    linearHouseBuildingBlockView.setOnClickListener(null);
    linearHouseBuildingBlockView = null;
    ((TextView) editHouseRidgepoleView).removeTextChangedListener(editHouseRidgepoleTextWatcher);
    editHouseRidgepoleTextWatcher = null;
    editHouseRidgepoleView = null;
    ((TextView) editHouseElementView).removeTextChangedListener(editHouseElementTextWatcher);
    editHouseElementTextWatcher = null;
    editHouseElementView = null;
    ((TextView) editHouseNumberView).removeTextChangedListener(editHouseNumberTextWatcher);
    editHouseNumberTextWatcher = null;
    editHouseNumberView = null;
    relaHouseStatusView.setOnClickListener(null);
    relaHouseStatusView = null;
    relaHouseOtherView.setOnClickListener(null);
    relaHouseOtherView = null;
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
    relaHouseEntrustView.setOnClickListener(null);
    relaHouseEntrustView = null;
    relaHouseRegionView.setOnClickListener(null);
    relaHouseRegionView = null;
    relaDishTypeView.setOnClickListener(null);
    relaDishTypeView = null;
    relaEmployeeView.setOnClickListener(null);
    relaEmployeeView = null;
    ((CompoundButton) switchTrueFlagView).setOnCheckedChangeListener(null);
    // Check listeners are cleared through the CompoundButton cast, so later check changes,
    // including programmatic ones, no longer call into the dialog.
    switchTrueFlagView = null;
    ((CompoundButton) switchCooperationView).setOnCheckedChangeListener(null);
    switchCooperationView = null;
    // mRealNotDept's click listener is removed here; mSwitchNotDept needs no cleanup because
    // nothing was attached to it.
    realNotDeptView.setOnClickListener(null);
    realNotDeptView = null;
    // This view has no dialog field, so clearing its listener and this reference is its only
    // cleanup.
    linearSearchBuildView.setOnClickListener(null);
    linearSearchBuildView = null;
  }
}
