/*
 * Binds the views of a house core-information edit layout to fields of
 * HouseCoreInformationEditFragment and connects their text and click events to its handler
 * methods, using the ButterKnife Unbinder contract. The constructor looks up every view by
 * resource id in the given source view, stores it on the target and, for interactive views,
 * attaches an anonymous TextWatcher or DebouncingOnClickListener that forwards to the target.
 * Views that carry listeners are also kept in this class's own fields, so that unbind can detach
 * those listeners after the target's fields are cleared. The constructor must run first and unbind
 * at most once afterwards; a second unbind throws.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.UnitEditText;

/**
 * One instance serves one fragment and one inflated view hierarchy. Its listener fields and the
 * target reference live from the constructor until unbind.
 */
public class HouseCoreInformationEditFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind. A null value here is the only sign
   * that bindings were already cleared.
   */
  private HouseCoreInformationEditFragment target;

  /**
   * Each bound*View field holds a view that received a listener. Unbind uses these fields rather
   * than the target's fields, because it nulls the target's fields before it detaches the
   * listeners.
   */
  private View boundOwnerPhoneView;
  /**
   * The watcher instance has to be kept because removeTextChangedListener removes by identity. A
   * new TextWatcher object would not match the registered one.
   */
  private TextWatcher boundOwnerPhoneWatcher;
  private View boundOwnerPhoneTypeView;
  private View boundSpareOwnerPhoneView;
  private TextWatcher boundSpareOwnerPhoneWatcher;
  private View boundSpareOwnerPhoneTypeView;
  private View boundCommonOwnerPhoneView;
  private TextWatcher boundCommonOwnerPhoneWatcher;
  private View boundCommonOwnerPhoneTypeView;
  private View boundBuildingBlockView;
  private View boundUnitView;
  private View boundFloorView;
  private View boundNumberView;
  private View boundContentView;
  private TextWatcher boundContentWatcher;
  private View boundFoldSpellNumberView;
  private View boundFoldSpellRoomView;
  private View boundOrientationView;
  private View boundSpareCardTypeView;
  private View boundCommonCardTypeView;
  /**
   * The close and save buttons have no field on the target, so this binding holds the only
   * reference that unbind can use to clear their listeners.
   */
  private View boundCloseView;
  private View boundSaveView;

  @UiThread
  public HouseCoreInformationEditFragment_ViewBinding(final HouseCoreInformationEditFragment target,
      View source) {
    this.target = target;

    // Reused as scratch storage for each view that needs both a typed field and a listener. The
    // uncast View is what the listener is attached to and what gets stored in the bound*View
    // field.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. It throws if the view is
    // absent or is not a TextView, with the description naming the field.
    target.mTvHouseOwnerNameOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_owner_name_optional, "field 'mTvHouseOwnerNameOptional'", TextView.class);
    target.mEditHouseOwnerName = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_name, "field 'mEditHouseOwnerName'", EditText.class);
    // The gender layouts are stored as plain View, so no cast happens and any view type with this
    // id is accepted.
    target.mLayoutOwnerGender = Utils.findRequiredView(source, R.id.layout_owner_gender, "field 'mLayoutOwnerGender'");
    target.mLayoutCommonOwnerGender = Utils.findRequiredView(source, R.id.layout_common_owner_gender, "field 'mLayoutCommonOwnerGender'");
    target.mTvHouseOwnerPhoneOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_owner_phone_optional, "field 'mTvHouseOwnerPhoneOptional'", TextView.class);
    // Two-step pattern: find the raw view first, then cast it for the field. The raw reference
    // stays in view for listener registration and for unbind.
    view = Utils.findRequiredView(source, R.id.edit_house_owner_phone, "field 'mEditHouseOwnerPhone' and method 'changeOwnerPhone'");
    target.mEditHouseOwnerPhone = Utils.castView(view, R.id.edit_house_owner_phone, "field 'mEditHouseOwnerPhone'", EditText.class);
    boundOwnerPhoneView = view;
    // Only afterTextChanged forwards, and it passes the live Editable. If changeOwnerPhone
    // modifies p0, Android calls the watcher again, so the handler must avoid changing it on every
    // pass.
    boundOwnerPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.changeOwnerPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(boundOwnerPhoneWatcher);
    // The owner, spare and common phone-type labels all call onClickSelectOwnerPhoneType with the
    // clicked view. That argument is the only way the handler can tell the three labels apart.
    view = Utils.findRequiredView(source, R.id.tv_house_owner_phone_type, "field 'mTvHouseOwnerPhoneType' and method 'onClickSelectOwnerPhoneType'");
    target.mTvHouseOwnerPhoneType = Utils.castView(view, R.id.tv_house_owner_phone_type, "field 'mTvHouseOwnerPhoneType'", TextView.class);
    boundOwnerPhoneTypeView = view;
    // DebouncingOnClickListener uses one enabled flag shared by all its instances. A click that
    // arrives before the main thread re-enables the flag is ignored, so two quick taps on any
    // debounced views in this layout run only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectOwnerPhoneType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_house_owner_spare_phone, "field 'mEditHouseOwnerSparePhone' and method 'changeOwnerSparePhone'");
    target.mEditHouseOwnerSparePhone = Utils.castView(view, R.id.edit_house_owner_spare_phone, "field 'mEditHouseOwnerSparePhone'", EditText.class);
    boundSpareOwnerPhoneView = view;
    // Same forwarding as the owner phone watcher, but the edit goes to changeOwnerSparePhone. Its
    // watcher and view are kept in separate fields so each can be removed on its own.
    boundSpareOwnerPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.changeOwnerSparePhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(boundSpareOwnerPhoneWatcher);
    view = Utils.findRequiredView(source, R.id.tv_house_owner_spare_phone_type, "field 'mTvHouseOwnerSparePhoneType' and method 'onClickSelectOwnerPhoneType'");
    target.mTvHouseOwnerSparePhoneType = Utils.castView(view, R.id.tv_house_owner_spare_phone_type, "field 'mTvHouseOwnerSparePhoneType'", TextView.class);
    boundSpareOwnerPhoneTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectOwnerPhoneType(p0);
      }
    });
    // The common owner name field gets no listener, so its edits reach the fragment only when the
    // fragment reads the field.
    target.mEditHouseCommonOwnerName = Utils.findRequiredViewAsType(source, R.id.edit_house_common_owner_name, "field 'mEditHouseCommonOwnerName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_house_common_owner_phone, "field 'mEditHouseCommonOwnerPhone' and method 'changeCommonOwnerPhone'");
    target.mEditHouseCommonOwnerPhone = Utils.castView(view, R.id.edit_house_common_owner_phone, "field 'mEditHouseCommonOwnerPhone'", EditText.class);
    boundCommonOwnerPhoneView = view;
    // Forwards the common owner phone's final Editable to changeCommonOwnerPhone after each edit.
    boundCommonOwnerPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.changeCommonOwnerPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(boundCommonOwnerPhoneWatcher);
    view = Utils.findRequiredView(source, R.id.tv_house_common_owner_phone_type, "field 'mTvHouseCommonOwnerPhoneType' and method 'onClickSelectOwnerPhoneType'");
    target.mTvHouseCommonOwnerPhoneType = Utils.castView(view, R.id.tv_house_common_owner_phone_type, "field 'mTvHouseCommonOwnerPhoneType'", TextView.class);
    boundCommonOwnerPhoneTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectOwnerPhoneType(p0);
      }
    });
    // Container layouts are looked up and cast without listeners. The fragment can use these
    // fields, for example to show or hide groups of inputs.
    target.mRelaHouseLocation = Utils.findRequiredViewAsType(source, R.id.rela_house_location, "field 'mRelaHouseLocation'", RelativeLayout.class);
    target.mRelaFoldSpellVilla = Utils.findRequiredViewAsType(source, R.id.rela_fold_spell_villa, "field 'mRelaFoldSpellVilla'", RelativeLayout.class);
    // UnitEditText is the app's widget type. The cast fails at bind time if the layout declares
    // another class for this id.
    target.mEditHouseLadder = Utils.findRequiredViewAsType(source, R.id.edit_house_ladder, "field 'mEditHouseLadder'", UnitEditText.class);
    target.mEditHouseFamily = Utils.findRequiredViewAsType(source, R.id.edit_house_family, "field 'mEditHouseFamily'", UnitEditText.class);
    target.mTvHouseLocationOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_location_optional, "field 'mTvHouseLocationOptional'", TextView.class);
    // Building block, unit, floor and number all forward to onSelectHouseLocation with the clicked
    // view. The handler must branch on that view to know which part of the location was tapped.
    view = Utils.findRequiredView(source, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock' and method 'onSelectHouseLocation'");
    target.mEditHouseBuildingBlock = Utils.castView(view, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock'", UnitEditText.class);
    boundBuildingBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_house_unit, "field 'mEditHouseUnit' and method 'onSelectHouseLocation'");
    target.mEditHouseUnit = Utils.castView(view, R.id.edit_house_unit, "field 'mEditHouseUnit'", UnitEditText.class);
    boundUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_house_floor, "field 'mEditHouseFloor' and method 'onSelectHouseLocation'");
    target.mEditHouseFloor = Utils.castView(view, R.id.edit_house_floor, "field 'mEditHouseFloor'", UnitEditText.class);
    boundFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_house_number, "field 'mEditHouseNumber' and method 'onSelectHouseLocation'");
    target.mEditHouseNumber = Utils.castView(view, R.id.edit_house_number, "field 'mEditHouseNumber'", UnitEditText.class);
    boundNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    // Plain lookups for the address-related views, with no listeners attached.
    target.mTvHouseNumberForAddressOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_number_for_address_optional, "field 'mTvHouseNumberForAddressOptional'", TextView.class);
    target.mRelaHouseAddress = Utils.findRequiredViewAsType(source, R.id.rela_house_address, "field 'mRelaHouseAddress'", RelativeLayout.class);
    target.mEditHouseAddress = Utils.findRequiredViewAsType(source, R.id.edit_house_address, "field 'mEditHouseAddress'", EditText.class);
    target.mEditHouseNumberForAddress = Utils.findRequiredViewAsType(source, R.id.edit_house_number_for_address, "field 'mEditHouseNumberForAddress'", EditText.class);
    target.mEditHouseBasePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_base_price, "field 'mEditHouseBasePrice'", EditText.class);
    target.mTvHouseBasePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_base_price_unit, "field 'mTvHouseBasePriceUnit'", TextView.class);
    target.mLayoutHouseLock = Utils.findRequiredViewAsType(source, R.id.layout_house_lock, "field 'mLayoutHouseLock'", LinearLayout.class);
    // The content watcher uses onTextChanged, not afterTextChanged. contenTextChange therefore
    // receives a CharSequence on each change, before afterTextChanged runs, and gets no Editable
    // it could modify.
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditContent' and method 'contenTextChange'");
    target.mEditContent = Utils.castView(view, R.id.edit_content, "field 'mEditContent'", EditText.class);
    boundContentView = view;
    boundContentWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.contenTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(boundContentWatcher);
    // A TextView next to the content field, bound without a listener. The binding itself never
    // writes to it.
    target.mTvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'mTvContentNumber'", TextView.class);
    target.mEditHouseRoom = Utils.findRequiredViewAsType(source, R.id.edit_house_room, "field 'mEditHouseRoom'", UnitEditText.class);
    target.mEditHouseHall = Utils.findRequiredViewAsType(source, R.id.edit_house_hall, "field 'mEditHouseHall'", UnitEditText.class);
    target.mEditHouseToilet = Utils.findRequiredViewAsType(source, R.id.edit_house_toilet, "field 'mEditHouseToilet'", UnitEditText.class);
    target.mEditHouseBalcony = Utils.findRequiredViewAsType(source, R.id.edit_house_balcony, "field 'mEditHouseBalcony'", UnitEditText.class);
    target.mEditHouseCurrentFloors = Utils.findRequiredViewAsType(source, R.id.edit_house_current_floors, "field 'mEditHouseCurrentFloors'", UnitEditText.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mViewSplitFloor = Utils.findRequiredView(source, R.id.view_split_floor, "field 'mViewSplitFloor'");
    target.mEditHouseCurrentFloor = Utils.findRequiredViewAsType(source, R.id.edit_house_current_floor, "field 'mEditHouseCurrentFloor'", UnitEditText.class);
    target.mTvFoldSpellVillaLocationOptional = Utils.findRequiredViewAsType(source, R.id.tv_fold_spell_villa_location_optional, "field 'mTvFoldSpellVillaLocationOptional'", TextView.class);
    // The villa number and villa room fields also forward to onSelectHouseLocation. That handler
    // therefore serves six views, told apart only by the view it is passed.
    view = Utils.findRequiredView(source, R.id.edit_fold_spell_villa_number, "field 'mEditFoldSpellVillaNumber' and method 'onSelectHouseLocation'");
    target.mEditFoldSpellVillaNumber = Utils.castView(view, R.id.edit_fold_spell_villa_number, "field 'mEditFoldSpellVillaNumber'", UnitEditText.class);
    boundFoldSpellNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_fold_spell_villa_room, "field 'mEditFoldSpellVillaRoom' and method 'onSelectHouseLocation'");
    target.mEditFoldSpellVillaRoom = Utils.castView(view, R.id.edit_fold_spell_villa_room, "field 'mEditFoldSpellVillaRoom'", UnitEditText.class);
    boundFoldSpellRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    // The orientation button's handler takes no argument, so the clicked view is dropped here.
    view = Utils.findRequiredView(source, R.id.btn_select_house_orientation, "field 'mSelectHouseOrientation' and method 'onClickOrientation'");
    target.mSelectHouseOrientation = Utils.castView(view, R.id.btn_select_house_orientation, "field 'mSelectHouseOrientation'", TextView.class);
    boundOrientationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrientation();
      }
    });
    // The id tv_total_money must resolve to an EditText or a subclass, otherwise the cast throws
    // during binding.
    target.mEditTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mEditTotalMoney'", EditText.class);
    target.mRelHousePrice = Utils.findRequiredViewAsType(source, R.id.rel_house_price, "field 'mRelHousePrice'", RelativeLayout.class);
    target.mRelaHouseLadderFamily = Utils.findRequiredViewAsType(source, R.id.rela_house_ladder_family, "field 'mRelaHouseLadderFamily'", RelativeLayout.class);
    target.mRelaHouseFloorInfo = Utils.findRequiredViewAsType(source, R.id.rela_house_floor_info, "field 'mRelaHouseFloorInfo'", RelativeLayout.class);
    target.mRelaHouseType = Utils.findRequiredViewAsType(source, R.id.rela_house_type, "field 'mRelaHouseType'", RelativeLayout.class);
    target.mTvBasePriceOptional = Utils.findRequiredViewAsType(source, R.id.tv_base_price_optional, "field 'mTvBasePriceOptional'", TextView.class);
    target.mTvHouseCurrentFloorOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_current_floor_optional, "field 'mTvHouseCurrentFloorOptional'", TextView.class);
    target.mEditHouseOwnerSpareCard = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_spare_card, "field 'mEditHouseOwnerSpareCard'", EditText.class);
    target.mEditHouseCommonOwnerCard = Utils.findRequiredViewAsType(source, R.id.edit_house_common_owner_card, "field 'mEditHouseCommonOwnerCard'", EditText.class);
    // The spare card type and common card type labels call separate no-argument handlers, so
    // neither handler needs the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_house_owner_spare_card_type, "field 'mTvHouseOwnerSpareCardType' and method 'spareCardType'");
    target.mTvHouseOwnerSpareCardType = Utils.castView(view, R.id.tv_house_owner_spare_card_type, "field 'mTvHouseOwnerSpareCardType'", TextView.class);
    boundSpareCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spareCardType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_common_owner_card_type, "field 'mTvHouseCommonOwnerCardType' and method 'commonCardType'");
    target.mTvHouseCommonOwnerCardType = Utils.castView(view, R.id.tv_house_common_owner_card_type, "field 'mTvHouseCommonOwnerCardType'", TextView.class);
    boundCommonCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commonCardType();
      }
    });
    // The last plain lookups. After this point only the two buttons without target fields remain
    // to bind.
    target.mRelaNumber = Utils.findRequiredViewAsType(source, R.id.rela_number, "field 'mRelaNumber'", RelativeLayout.class);
    target.mTvHouseAddressOption = Utils.findRequiredViewAsType(source, R.id.tv_house_address_optional, "field 'mTvHouseAddressOption'", TextView.class);
    // The close button is bound only for its click, so the description mentions just the method.
    // Its view lives solely in boundCloseView.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    boundCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The save button has no target field either. It forwards the clicked view to
    // onClickSelectOwnerPhoneType, the same handler the three phone-type labels use.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickSelectOwnerPhoneType'");
    boundSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectOwnerPhoneType(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works on a local copy so that the field can be nulled at once, before any of the clearing
    // below.
    HouseCoreInformationEditFragment target = this.target;
    // A second call finds target null and throws IllegalStateException instead of dereferencing
    // the already-null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first makes any later call fail at the check above, even if a step below throws
    // partway through.
    this.target = null;

    // Every bound field on the fragment is nulled, so the fragment stops holding views after its
    // view is gone. Code in the fragment that runs after unbind will see null here.
    target.mTvHouseOwnerNameOptional = null;
    target.mEditHouseOwnerName = null;
    target.mLayoutOwnerGender = null;
    target.mLayoutCommonOwnerGender = null;
    target.mTvHouseOwnerPhoneOptional = null;
    target.mEditHouseOwnerPhone = null;
    target.mTvHouseOwnerPhoneType = null;
    target.mEditHouseOwnerSparePhone = null;
    target.mTvHouseOwnerSparePhoneType = null;
    target.mEditHouseCommonOwnerName = null;
    target.mEditHouseCommonOwnerPhone = null;
    target.mTvHouseCommonOwnerPhoneType = null;
    target.mRelaHouseLocation = null;
    target.mRelaFoldSpellVilla = null;
    target.mEditHouseLadder = null;
    target.mEditHouseFamily = null;
    target.mTvHouseLocationOptional = null;
    target.mEditHouseBuildingBlock = null;
    target.mEditHouseUnit = null;
    target.mEditHouseFloor = null;
    target.mEditHouseNumber = null;
    target.mTvHouseNumberForAddressOptional = null;
    target.mRelaHouseAddress = null;
    target.mEditHouseAddress = null;
    target.mEditHouseNumberForAddress = null;
    target.mEditHouseBasePrice = null;
    target.mTvHouseBasePriceUnit = null;
    target.mLayoutHouseLock = null;
    target.mEditContent = null;
    target.mTvContentNumber = null;
    target.mEditHouseRoom = null;
    target.mEditHouseHall = null;
    target.mEditHouseToilet = null;
    target.mEditHouseBalcony = null;
    target.mEditHouseCurrentFloors = null;
    target.mViewSplitFloor = null;
    target.mEditHouseCurrentFloor = null;
    target.mTvFoldSpellVillaLocationOptional = null;
    target.mEditFoldSpellVillaNumber = null;
    target.mEditFoldSpellVillaRoom = null;
    target.mSelectHouseOrientation = null;
    target.mEditTotalMoney = null;
    target.mRelHousePrice = null;
    target.mRelaHouseLadderFamily = null;
    target.mRelaHouseFloorInfo = null;
    target.mRelaHouseType = null;
    target.mTvBasePriceOptional = null;
    target.mTvHouseCurrentFloorOptional = null;
    target.mEditHouseOwnerSpareCard = null;
    target.mEditHouseCommonOwnerCard = null;
    target.mTvHouseOwnerSpareCardType = null;
    target.mTvHouseCommonOwnerCardType = null;
    target.mRelaNumber = null;
    target.mTvHouseAddressOption = null;

    ((TextView) boundOwnerPhoneView).removeTextChangedListener(boundOwnerPhoneWatcher);
    boundOwnerPhoneWatcher = null;
    boundOwnerPhoneView = null;
    // Setting the click listener to null releases the anonymous DebouncingOnClickListener, which
    // also captured the target.
    boundOwnerPhoneTypeView.setOnClickListener(null);
    boundOwnerPhoneTypeView = null;
    ((TextView) boundSpareOwnerPhoneView).removeTextChangedListener(boundSpareOwnerPhoneWatcher);
    boundSpareOwnerPhoneWatcher = null;
    boundSpareOwnerPhoneView = null;
    boundSpareOwnerPhoneTypeView.setOnClickListener(null);
    boundSpareOwnerPhoneTypeView = null;
    ((TextView) boundCommonOwnerPhoneView).removeTextChangedListener(boundCommonOwnerPhoneWatcher);
    boundCommonOwnerPhoneWatcher = null;
    boundCommonOwnerPhoneView = null;
    boundCommonOwnerPhoneTypeView.setOnClickListener(null);
    boundCommonOwnerPhoneTypeView = null;
    boundBuildingBlockView.setOnClickListener(null);
    boundBuildingBlockView = null;
    boundUnitView.setOnClickListener(null);
    boundUnitView = null;
    boundFloorView.setOnClickListener(null);
    boundFloorView = null;
    boundNumberView.setOnClickListener(null);
    boundNumberView = null;
    ((TextView) boundContentView).removeTextChangedListener(boundContentWatcher);
    boundContentWatcher = null;
    boundContentView = null;
    boundFoldSpellNumberView.setOnClickListener(null);
    boundFoldSpellNumberView = null;
    boundFoldSpellRoomView.setOnClickListener(null);
    boundFoldSpellRoomView = null;
    boundOrientationView.setOnClickListener(null);
    boundOrientationView = null;
    boundSpareCardTypeView.setOnClickListener(null);
    boundSpareCardTypeView = null;
    boundCommonCardTypeView.setOnClickListener(null);
    boundCommonCardTypeView = null;
    // The close and save listeners are cleared last, through the only references this binding
    // holds for those buttons.
    boundCloseView.setOnClickListener(null);
    boundCloseView = null;
    boundSaveView.setOnClickListener(null);
    boundSaveView = null;
  }
}
