/*
 * Binds the views of a SmallStoreSelectMoreDialog layout into the dialog's fields and routes their
 * events back to the dialog, following the Butter Knife Unbinder contract. The constructor looks
 * up each view id under a root view and stores the typed reference on the dialog. Interactive
 * views also get either a debounced click listener that calls onViewClicked or ClickScope, or a
 * TextWatcher whose afterTextChanged calls a matching dialog method. Each listened-to view and
 * each watcher is also kept in this object's own fields, so unbind can detach them after the
 * dialog's fields are cleared. Binding happens once at construction; unbind may run only once.
 */
package com.ellazo.ylt.ui.module.smallstore.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
 * Holds the bound dialog plus its own reference to each view that carries a listener. These
 * references are how unbind reaches those views, since it clears the dialog's fields first.
 */
public class SmallStoreSelectMoreDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats it as the "still bound" flag and nulls
   * it, so a repeat call fails fast.
   */
  private SmallStoreSelectMoreDialog target;

  /**
   * Each xxxView field mirrors a view that got a click listener or a TextWatcher. It is stored as
   * a plain View because unbind only needs setOnClickListener or a cast to TextView.
   */
  private View imgDeleteView;
  private View relaHouseUseView;
  private View relaHouseTypeView;
  private View relaHousePriceView;
  private View relaHouseAreaView;
  private View relaHouseOrientationView;
  private View relaHouseFitmentView;
  /**
   * Watchers are kept as fields because removeTextChangedListener matches by instance; creating a
   * new TextWatcher in unbind would not remove the one added here.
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
  private View relaHouseScopeView;
  /**
   * relaHouseRegionView and linearSearchBuildView have no counterpart field on the dialog, so
   * these two fields hold this binding's only reference to those views.
   */
  private View relaHouseRegionView;
  private View linearSearchBuildView;

  /**
   * Binds against the dialog window's decor view, so every id is searched across the whole window
   * hierarchy. The layout must already be set on the dialog, otherwise the required lookups below
   * throw.
   */
  @UiThread
  public SmallStoreSelectMoreDialog_ViewBinding(SmallStoreSelectMoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup and listener registration in one pass. A missing id or a view of the
   * wrong type makes Butter Knife's Utils throw, with the quoted field or method description in
   * the message.
   */
  @UiThread
  public SmallStoreSelectMoreDialog_ViewBinding(final SmallStoreSelectMoreDialog target,
      View source) {
    this.target = target;

    // Reused holder for views that need both a typed field and a listener. It is reassigned before
    // each such view, so its value only matters until the next lookup.
    View view;
    // Views that only need a field are found and cast in one step. No listener and no local
    // reference are kept for them, so unbind only nulls the dialog field.
    target.mTvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    // Interactive views are first found as a plain View and then cast for the dialog field,
    // because the uncast reference is what gets stored locally and given the listener.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been released, which happens on the next main-thread post. That gate is shared by all such
    // listeners, so two quick taps on different rows here yield one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Most clickable views funnel into the same onViewClicked and pass the tapped view, so the
        // dialog has to tell them apart from that argument.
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
    // Each RecyclerView is bound as a field only and gets no listener from this binding.
    target.mRecyclerHouseType = Utils.findRequiredViewAsType(source, R.id.recycler_house_type, "field 'mRecyclerHouseType'", RecyclerView.class);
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
    target.mTvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.tv_house_orientation, "field 'mTvHouseOrientation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_orientation, "field 'mRelaHouseOrientation' and method 'onViewClicked'");
    target.mRelaHouseOrientation = Utils.castView(view, R.id.rela_house_orientation, "field 'mRelaHouseOrientation'", RelativeLayout.class);
    relaHouseOrientationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerHouseOrientation = Utils.findRequiredViewAsType(source, R.id.recycler_house_orientation, "field 'mRecyclerHouseOrientation'", RecyclerView.class);
    target.mTvHouseFitment = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment, "field 'mTvHouseFitment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_fitment, "field 'mRelaHouseFitment' and method 'onViewClicked'");
    target.mRelaHouseFitment = Utils.castView(view, R.id.rela_house_fitment, "field 'mRelaHouseFitment'", RelativeLayout.class);
    relaHouseFitmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerHouseFitment = Utils.findRequiredViewAsType(source, R.id.recycler_house_fitment, "field 'mRecyclerHouseFitment'", RecyclerView.class);
    // mRelaHouseFloor gets no listener; only the two EditText views bound after it take watchers.
    target.mRelaHouseFloor = Utils.findRequiredViewAsType(source, R.id.rela_house_floor, "field 'mRelaHouseFloor'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_floor, "field 'mEditFloor' and method 'houseFloorAfterTextChanged'");
    target.mEditFloor = Utils.castView(view, R.id.edit_floor, "field 'mEditFloor'", EditText.class);
    editFloorView = view;
    // Only afterTextChanged forwards to the dialog; the other two callbacks stay empty. The dialog
    // sees the final Editable after each change, including changes made in code through setText,
    // and never the changed ranges.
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
    // mEditFloors gets its own watcher and handler, separate from mEditFloor's, so an edit in one
    // field never triggers the other's handler.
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
    // This row mixes with the watched fields around it but only takes a click listener that goes
    // to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.linear_house_building_block, "field 'mLinearHouseBuildingBlock' and method 'onViewClicked'");
    target.mLinearHouseBuildingBlock = Utils.castView(view, R.id.linear_house_building_block, "field 'mLinearHouseBuildingBlock'", LinearLayout.class);
    linearHouseBuildingBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ridgepole, element and number inputs follow the same watcher pattern, each with its own
    // handler method on the dialog.
    view = Utils.findRequiredView(source, R.id.edit_house_ridgepole, "field 'mEditHouseRidgepole' and method 'houseRidgepoleAfterTextChanged'");
    target.mEditHouseRidgepole = Utils.castView(view, R.id.edit_house_ridgepole, "field 'mEditHouseRidgepole'", EditText.class);
    editHouseRidgepoleView = view;
    editHouseRidgepoleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.houseRidgepoleAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editHouseRidgepoleTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_house_element, "field 'mEditHouseElement' and method 'houseElementAfterTextChanged'");
    target.mEditHouseElement = Utils.castView(view, R.id.edit_house_element, "field 'mEditHouseElement'", EditText.class);
    editHouseElementView = view;
    editHouseElementTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.houseElementAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editHouseElementTextWatcher);
    // mTvView sits between the watched inputs as a plain field with no listener.
    target.mTvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'mTvView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_house_number, "field 'mEditHouseNumber' and method 'houseNumberAfterTextChanged'");
    target.mEditHouseNumber = Utils.castView(view, R.id.edit_house_number, "field 'mEditHouseNumber'", EditText.class);
    editHouseNumberView = view;
    editHouseNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.houseNumberAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editHouseNumberTextWatcher);
    target.mTvHouseOther = Utils.findRequiredViewAsType(source, R.id.tv_house_other, "field 'mTvHouseOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_house_other, "field 'mRelaHouseOther' and method 'onViewClicked'");
    target.mRelaHouseOther = Utils.castView(view, R.id.rela_house_other, "field 'mRelaHouseOther'", RelativeLayout.class);
    relaHouseOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerHouseOther = Utils.findRequiredViewAsType(source, R.id.recycler_house_other, "field 'mRecyclerHouseOther'", RecyclerView.class);
    target.mLinearSearchContent = Utils.findRequiredViewAsType(source, R.id.linear_search_content, "field 'mLinearSearchContent'", LinearLayout.class);
    target.mLinearSearchList = Utils.findRequiredViewAsType(source, R.id.linear_search_list, "field 'mLinearSearchList'", LinearLayout.class);
    // Reset also goes to onViewClicked rather than to a dedicated method, so which action runs is
    // decided inside onViewClicked from the view passed.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm shares the same handler and the same shared debounce gate, so a confirm tap that
    // follows another tap too quickly is dropped.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Min and max price each reach the dialog through their own method. This binding does not
    // relate the two values; any check that min does not exceed max lies in the dialog's handlers.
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
    // The min and max area inputs repeat the price pattern with separate watchers and handlers.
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
    // Unlike the other rows, the scope row calls ClickScope with no argument, so that handler gets
    // no view reference.
    view = Utils.findRequiredView(source, R.id.rela_house_scope, "field 'mRelahouseScope' and method 'ClickScope'");
    target.mRelahouseScope = Utils.castView(view, R.id.rela_house_scope, "field 'mRelahouseScope'", RelativeLayout.class);
    relaHouseScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickScope();
      }
    });
    target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
    // The region and search-build views are bound for clicks only. No dialog field receives them,
    // so the description names only the method, and the local field is what unbind later uses to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.rela_house_region, "method 'onViewClicked'");
    relaHouseRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    SmallStoreSelectMoreDialog target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the guard above still rejects a later call even if a step
    // below throws.
    this.target = null;

    // After these assignments any dialog code that reads these fields gets null, so it must not
    // touch the views after unbind.
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mTvUse = null;
    target.mRelaHouseUse = null;
    target.mTvHouseType = null;
    target.mRelaHouseType = null;
    target.mRecyclerHouseType = null;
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
    target.mTvRegion = null;
    target.mRelahouseScope = null;
    target.mTvScope = null;

    // Listeners are detached through the locally saved views because the dialog's fields were just
    // nulled. Without this, a click after unbind would still reach the dialog through the target
    // captured by the anonymous listener.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    relaHouseUseView.setOnClickListener(null);
    relaHouseUseView = null;
    relaHouseTypeView.setOnClickListener(null);
    relaHouseTypeView = null;
    relaHousePriceView.setOnClickListener(null);
    relaHousePriceView = null;
    relaHouseAreaView.setOnClickListener(null);
    relaHouseAreaView = null;
    relaHouseOrientationView.setOnClickListener(null);
    relaHouseOrientationView = null;
    relaHouseFitmentView.setOnClickListener(null);
    relaHouseFitmentView = null;
    ((TextView) editFloorView).removeTextChangedListener(editFloorTextWatcher);
    // The watcher reference is dropped only after its removal. Nulling it first would pass null to
    // removeTextChangedListener and leave the watcher attached, still calling
    // houseFloorAfterTextChanged.
    editFloorTextWatcher = null;
    editFloorView = null;
    ((TextView) editFloorsView).removeTextChangedListener(editFloorsTextWatcher);
    editFloorsTextWatcher = null;
    editFloorsView = null;
    // Click rows and watched inputs are released in the same order they were bound, each kind by
    // the call that matches how it was attached.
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
    relaHouseScopeView.setOnClickListener(null);
    relaHouseScopeView = null;
    // These two views have no dialog field, so this is the only place their click listeners are
    // removed.
    relaHouseRegionView.setOnClickListener(null);
    relaHouseRegionView = null;
    linearSearchBuildView.setOnClickListener(null);
    linearSearchBuildView = null;
  }
}
