/*
 * Binds the views of a house-registration form layout to fields of HouseRegistrationFragment, and
 * routes click and focus events from some of those views to the fragment's handler methods. The
 * constructor looks up each view by resource id inside the given source view, checks its type, and
 * assigns it to the matching fragment field. For views that have a handler, it also keeps the view
 * in a private field of this class and attaches a listener. unbind undoes all of this: it nulls
 * the fragment fields, detaches every listener and drops the kept views, and it may run only once
 * per binding object.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.UnitEditText;

public class HouseRegistrationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and handles the events. It is set in the constructor and
   * cleared at the start of unbind, and unbind uses the null value to detect that bindings were
   * already released.
   */
  private HouseRegistrationFragment target;

  /**
   * Each bound* field keeps a view that has a listener attached, so unbind can detach the listener
   * later. This does not depend on any fragment field; btn_next, for example, has no fragment
   * field at all, and boundBtnNext is its only reference.
   */
  private View boundRelaSelectBuildingType;

  private View boundEditHouseOwnerPhone;

  private View boundTvHouseOwnerPhoneType;

  private View boundEditHouseBuildingBlock;

  private View boundEditHouseUnit;

  private View boundEditHouseFloor;

  private View boundEditHouseNumber;

  private View boundEditFoldSpellVillaNumber;

  private View boundEditFoldSpellVillaRoom;

  private View boundEditHouseNumberForAddress;

  private View boundTvHouseLeasePriceUnit;

  private View boundTvPayType;

  private View boundRelaSelectBuildingName;

  private View boundTvHouseOwnerCertificateType;

  private View boundBtnNext;

  /**
   * Must run on the main thread, after the layout containing every listed id has been inflated
   * under source. Any missing id or wrong view type makes the Utils lookup throw, and the quoted
   * description names the field or method in the error message. Binding therefore fails at the
   * first bad view, and the fragment fields set before it remain assigned.
   */
  @UiThread
  public HouseRegistrationFragment_ViewBinding(HouseRegistrationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType performs the lookup and the cast in one call, and is used for views
    // that need no listener.
    target.mTvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'mTvBuildingName'", TextView.class);
    // Scratch local reused for every view that gets a listener. It is reassigned before each use,
    // so each listener is attached to the view just looked up.
    View view;
    // When a view also has a handler, the lookup and cast are split. The uncast View is kept in a
    // bound* field for unbind, and the description mentions both the field and the method.
    view = Utils.findRequiredView(source, R.id.rela_select_building_type, "field 'mRelaSelectBuildingType' and method 'selectBuildingType'");
    target.mRelaSelectBuildingType = Utils.castView(view, R.id.rela_select_building_type, "field 'mRelaSelectBuildingType'", RelativeLayout.class);
    boundRelaSelectBuildingType = view;
    // DebouncingOnClickListener is ButterKnife's click listener that suppresses rapid repeat
    // clicks. The anonymous class captures the constructor's target parameter, not this.target, so
    // it keeps calling the same fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBuildingType();
      }
    });
    target.mTvBuildingType = Utils.findRequiredViewAsType(source, R.id.tv_building_type, "field 'mTvBuildingType'", TextView.class);
    target.mTvHouseOwnerNameOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_owner_name_optional, "field 'mTvHouseOwnerNameOptional'", TextView.class);
    target.mTvHouseOwnerPhoneOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_owner_phone_optional, "field 'mTvHouseOwnerPhoneOptional'", TextView.class);
    target.mEditHouseOwnerName = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_name, "field 'mEditHouseOwnerName'", EditText.class);
    target.mRbtnMan = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'mRbtnMan'", RadioButton.class);
    target.mRbtnWoman = Utils.findRequiredViewAsType(source, R.id.rbtn_woman, "field 'mRbtnWoman'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.edit_house_owner_phone, "field 'mEditHouseOwnerPhone' and method 'verifyPhoneNumberRepeat'");
    target.mEditHouseOwnerPhone = Utils.castView(view, R.id.edit_house_owner_phone, "field 'mEditHouseOwnerPhone'", EditText.class);
    boundEditHouseOwnerPhone = view;
    // The focus listener fires both when the phone field gains focus and when it loses focus. It
    // passes hasFocus (p1) unchanged, so verifyPhoneNumberRepeat must decide for itself which
    // change to act on.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.verifyPhoneNumberRepeat(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_owner_phone_type, "field 'mTvHouseOwnerPhoneType' and method 'selectOwnerPhoneType'");
    target.mTvHouseOwnerPhoneType = Utils.castView(view, R.id.tv_house_owner_phone_type, "field 'mTvHouseOwnerPhoneType'", TextView.class);
    boundTvHouseOwnerPhoneType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOwnerPhoneType();
      }
    });
    target.mRelaHouseLocation = Utils.findRequiredViewAsType(source, R.id.rela_house_location, "field 'mRelaHouseLocation'", RelativeLayout.class);
    target.mTvHouseLocationOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_location_optional, "field 'mTvHouseLocationOptional'", TextView.class);
    // Block, unit, floor, number and the two villa fields all share onSelectHouseLocation. Each
    // passes the clicked view p0, which is the only way the handler can tell which of these fields
    // was tapped.
    view = Utils.findRequiredView(source, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock' and method 'onSelectHouseLocation'");
    target.mEditHouseBuildingBlock = Utils.castView(view, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock'", UnitEditText.class);
    boundEditHouseBuildingBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_house_unit, "field 'mEditHouseUnit' and method 'onSelectHouseLocation'");
    target.mEditHouseUnit = Utils.castView(view, R.id.edit_house_unit, "field 'mEditHouseUnit'", UnitEditText.class);
    boundEditHouseUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_house_floor, "field 'mEditHouseFloor' and method 'onSelectHouseLocation'");
    target.mEditHouseFloor = Utils.castView(view, R.id.edit_house_floor, "field 'mEditHouseFloor'", UnitEditText.class);
    boundEditHouseFloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    // This view gets two listeners, one for clicks and one for focus, so its description lists the
    // field and both methods. unbind clears both listeners.
    view = Utils.findRequiredView(source, R.id.edit_house_number, "field 'mEditHouseNumber', method 'onSelectHouseLocation', and method 'verifyHouseLocationRepeat'");
    target.mEditHouseNumber = Utils.castView(view, R.id.edit_house_number, "field 'mEditHouseNumber'", UnitEditText.class);
    boundEditHouseNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    // The focus listener is added to the same view as the click listener above. Setting one
    // listener does not replace the other, because they are separate listener slots.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.verifyHouseLocationRepeat(p1);
      }
    });
    // Views for the villa-style location layout. Only the number and room fields below get
    // handlers.
    target.mRelaFoldSpellVilla = Utils.findRequiredViewAsType(source, R.id.rela_fold_spell_villa, "field 'mRelaFoldSpellVilla'", RelativeLayout.class);
    target.mTvFoldSpellVillaLocationOptional = Utils.findRequiredViewAsType(source, R.id.tv_fold_spell_villa_location_optional, "field 'mTvFoldSpellVillaLocationOptional'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_fold_spell_villa_number, "field 'mEditFoldSpellVillaNumber' and method 'onSelectHouseLocation'");
    target.mEditFoldSpellVillaNumber = Utils.castView(view, R.id.edit_fold_spell_villa_number, "field 'mEditFoldSpellVillaNumber'", UnitEditText.class);
    boundEditFoldSpellVillaNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    // Like the house number field, the villa room field has both a click handler and a focus
    // handler.
    view = Utils.findRequiredView(source, R.id.edit_fold_spell_villa_room, "field 'mEditFoldSpellVillaRoom', method 'onSelectHouseLocation', and method 'verifySpellVillaRoom'");
    target.mEditFoldSpellVillaRoom = Utils.castView(view, R.id.edit_fold_spell_villa_room, "field 'mEditFoldSpellVillaRoom'", UnitEditText.class);
    boundEditFoldSpellVillaRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    // A focus change on the room field sends hasFocus to verifySpellVillaRoom. A click on the same
    // field still goes to onSelectHouseLocation.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.verifySpellVillaRoom(p1);
      }
    });
    target.mRelaHouaseAddress = Utils.findRequiredViewAsType(source, R.id.rela_house_address, "field 'mRelaHouaseAddress'", RelativeLayout.class);
    // No type is given, so no cast is made, and the field receives the plain View as found.
    target.mViewAddressSplit = Utils.findRequiredView(source, R.id.view_address_split, "field 'mViewAddressSplit'");
    target.mTvHouseNumberForAddressOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_number_for_address_optional, "field 'mTvHouseNumberForAddressOptional'", TextView.class);
    target.mEditHouseAddress = Utils.findRequiredViewAsType(source, R.id.edit_house_address, "field 'mEditHouseAddress'", EditText.class);
    // This address number field has only a focus listener. Tapping it does not reach
    // onSelectHouseLocation.
    view = Utils.findRequiredView(source, R.id.edit_house_number_for_address, "field 'mEditHouseNumberForAddress' and method 'verifyHouseAddressRepeat'");
    target.mEditHouseNumberForAddress = Utils.castView(view, R.id.edit_house_number_for_address, "field 'mEditHouseNumberForAddress'", EditText.class);
    boundEditHouseNumberForAddress = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.verifyHouseAddressRepeat(p1);
      }
    });
    // Floor, ladder/family, room-type, acreage and sale-price views are assigned for the fragment
    // to read or show. None of them gets a listener here.
    target.mRelaHouseFloorInfo = Utils.findRequiredViewAsType(source, R.id.rela_house_floor_info, "field 'mRelaHouseFloorInfo'", RelativeLayout.class);
    target.mTvHouseCurrentFloorOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_current_floor_optional, "field 'mTvHouseCurrentFloorOptional'", TextView.class);
    target.mEditHouseCurrentFloors = Utils.findRequiredViewAsType(source, R.id.edit_house_current_floors, "field 'mEditHouseCurrentFloors'", UnitEditText.class);
    target.mViewSplitFloor = Utils.findRequiredView(source, R.id.view_split_floor, "field 'mViewSplitFloor'");
    target.mEditHouseCurrentFloor = Utils.findRequiredViewAsType(source, R.id.edit_house_current_floor, "field 'mEditHouseCurrentFloor'", UnitEditText.class);
    target.mRelaHouseLadderFamily = Utils.findRequiredViewAsType(source, R.id.rela_house_ladder_family, "field 'mRelaHouseLadderFamily'", RelativeLayout.class);
    target.mEditHouseLadder = Utils.findRequiredViewAsType(source, R.id.edit_house_ladder, "field 'mEditHouseLadder'", UnitEditText.class);
    target.mEditHouseFamily = Utils.findRequiredViewAsType(source, R.id.edit_house_family, "field 'mEditHouseFamily'", UnitEditText.class);
    target.mRelaHouseType = Utils.findRequiredViewAsType(source, R.id.rela_house_type, "field 'mRelaHouseType'", RelativeLayout.class);
    target.mEditHouseRoom = Utils.findRequiredViewAsType(source, R.id.edit_house_room, "field 'mEditHouseRoom'", UnitEditText.class);
    target.mEditHouseHall = Utils.findRequiredViewAsType(source, R.id.edit_house_hall, "field 'mEditHouseHall'", UnitEditText.class);
    target.mEditHouseBalcony = Utils.findRequiredViewAsType(source, R.id.edit_house_balcony, "field 'mEditHouseBalcony'", UnitEditText.class);
    target.mEditHouseToilet = Utils.findRequiredViewAsType(source, R.id.edit_house_toilet, "field 'mEditHouseToilet'", UnitEditText.class);
    target.mEditHouseAcreage = Utils.findRequiredViewAsType(source, R.id.edit_house_acreage, "field 'mEditHouseAcreage'", EditText.class);
    target.mRelaHouseSalePrice = Utils.findRequiredViewAsType(source, R.id.rela_house_sale_price, "field 'mRelaHouseSalePrice'", RelativeLayout.class);
    target.mEditHouseSalePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_sale_price, "field 'mEditHouseSalePrice'", EditText.class);
    target.mLinearLeaseLayout = Utils.findRequiredViewAsType(source, R.id.linear_lease_layout, "field 'mLinearLeaseLayout'", LinearLayout.class);
    target.mEditHouseLeasePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_lease_price, "field 'mEditHouseLeasePrice'", EditText.class);
    // Lease price unit and pay type are text views that act as pickers, each with its own click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit' and method 'selectLeasePriceUnit'");
    target.mTvHouseLeasePriceUnit = Utils.castView(view, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit'", TextView.class);
    boundTvHouseLeasePriceUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLeasePriceUnit();
      }
    });
    // The field name mTvHousePayType, the id tv_pay_type and the kept field boundTvPayType differ
    // in name but refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'mTvHousePayType' and method 'selectLeasePayType'");
    target.mTvHousePayType = Utils.castView(view, R.id.tv_pay_type, "field 'mTvHousePayType'", TextView.class);
    boundTvPayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLeasePayType();
      }
    });
    target.mEditHouseDeposit = Utils.findRequiredViewAsType(source, R.id.edit_house_deposit, "field 'mEditHouseDeposit'", EditText.class);
    target.mTvBasePriceOptional = Utils.findRequiredViewAsType(source, R.id.tv_base_price_optional, "field 'mTvBasePriceOptional'", TextView.class);
    target.mEditHouseBasePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_base_price, "field 'mEditHouseBasePrice'", EditText.class);
    target.mTvLabelHouseEditBasePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_label_house_edit_base_price_unit, "field 'mTvLabelHouseEditBasePriceUnit'", TextView.class);
    // The scroll container is bound like any other required view, with the type NestedScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The field name mRelaSelectBuildingNmae is used exactly as the fragment declares it. Renaming
    // it in one place only would break this assignment and the one in unbind.
    view = Utils.findRequiredView(source, R.id.rela_select_building_name, "field 'mRelaSelectBuildingNmae' and method 'selectBuilding'");
    target.mRelaSelectBuildingNmae = Utils.castView(view, R.id.rela_select_building_name, "field 'mRelaSelectBuildingNmae'", RelativeLayout.class);
    boundRelaSelectBuildingName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBuilding();
      }
    });
    target.mEditHouseOwnerCertificate = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_certificate, "field 'mEditHouseOwnerCertificate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_house_owner_certificate_type, "field 'mTvHouseOwnerCertificateType' and method 'selectOwnerCertificateType'");
    target.mTvHouseOwnerCertificateType = Utils.castView(view, R.id.tv_house_owner_certificate_type, "field 'mTvHouseOwnerCertificateType'", TextView.class);
    boundTvHouseOwnerCertificateType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOwnerCertificateType();
      }
    });
    // The next button is bound only for its click handler. No fragment field receives it, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    boundBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseRegistrationFragment target = this.target;
    // A repeated call to unbind, or a call after a failed earlier unbind that had already cleared
    // target, ends here. Nothing else is touched in that case.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field assigned in the constructor is nulled, so the fragment no longer refers
    // to views of a layout it has discarded. A field added to the constructor needs a matching
    // line here.
    target.mTvBuildingName = null;
    target.mRelaSelectBuildingType = null;
    target.mTvBuildingType = null;
    target.mTvHouseOwnerNameOptional = null;
    target.mTvHouseOwnerPhoneOptional = null;
    target.mEditHouseOwnerName = null;
    target.mRbtnMan = null;
    target.mRbtnWoman = null;
    target.mEditHouseOwnerPhone = null;
    target.mTvHouseOwnerPhoneType = null;
    target.mRelaHouseLocation = null;
    target.mTvHouseLocationOptional = null;
    target.mEditHouseBuildingBlock = null;
    target.mEditHouseUnit = null;
    target.mEditHouseFloor = null;
    target.mEditHouseNumber = null;
    target.mRelaFoldSpellVilla = null;
    target.mTvFoldSpellVillaLocationOptional = null;
    target.mEditFoldSpellVillaNumber = null;
    target.mEditFoldSpellVillaRoom = null;
    target.mRelaHouaseAddress = null;
    target.mViewAddressSplit = null;
    target.mTvHouseNumberForAddressOptional = null;
    target.mEditHouseAddress = null;
    target.mEditHouseNumberForAddress = null;
    target.mRelaHouseFloorInfo = null;
    target.mTvHouseCurrentFloorOptional = null;
    target.mEditHouseCurrentFloors = null;
    target.mViewSplitFloor = null;
    target.mEditHouseCurrentFloor = null;
    target.mRelaHouseLadderFamily = null;
    target.mEditHouseLadder = null;
    target.mEditHouseFamily = null;
    target.mRelaHouseType = null;
    target.mEditHouseRoom = null;
    target.mEditHouseHall = null;
    target.mEditHouseBalcony = null;
    target.mEditHouseToilet = null;
    target.mEditHouseAcreage = null;
    target.mRelaHouseSalePrice = null;
    target.mEditHouseSalePrice = null;
    target.mLinearLeaseLayout = null;
    target.mEditHouseLeasePrice = null;
    target.mTvHouseLeasePriceUnit = null;
    target.mTvHousePayType = null;
    target.mEditHouseDeposit = null;
    target.mTvBasePriceOptional = null;
    target.mEditHouseBasePrice = null;
    target.mTvLabelHouseEditBasePriceUnit = null;
    target.scrollView = null;
    target.mRelaSelectBuildingNmae = null;
    target.mEditHouseOwnerCertificate = null;
    target.mTvHouseOwnerCertificateType = null;

    // Detaching each listener drops the anonymous listener objects, which are the views' only link
    // back to the fragment. The bound* fields are nulled next, so this object no longer holds the
    // views either.
    boundRelaSelectBuildingType.setOnClickListener(null);
    boundRelaSelectBuildingType = null;
    boundEditHouseOwnerPhone.setOnFocusChangeListener(null);
    boundEditHouseOwnerPhone = null;
    boundTvHouseOwnerPhoneType.setOnClickListener(null);
    boundTvHouseOwnerPhoneType = null;
    boundEditHouseBuildingBlock.setOnClickListener(null);
    boundEditHouseBuildingBlock = null;
    boundEditHouseUnit.setOnClickListener(null);
    boundEditHouseUnit = null;
    boundEditHouseFloor.setOnClickListener(null);
    boundEditHouseFloor = null;
    // The house number view had two listeners attached, so both the click listener and the focus
    // listener are cleared before the reference is dropped.
    boundEditHouseNumber.setOnClickListener(null);
    boundEditHouseNumber.setOnFocusChangeListener(null);
    boundEditHouseNumber = null;
    boundEditFoldSpellVillaNumber.setOnClickListener(null);
    boundEditFoldSpellVillaNumber = null;
    // The villa room view likewise had two listeners, and both are cleared here.
    boundEditFoldSpellVillaRoom.setOnClickListener(null);
    boundEditFoldSpellVillaRoom.setOnFocusChangeListener(null);
    boundEditFoldSpellVillaRoom = null;
    // The address number view had only a focus listener, so only that one is removed.
    boundEditHouseNumberForAddress.setOnFocusChangeListener(null);
    boundEditHouseNumberForAddress = null;
    boundTvHouseLeasePriceUnit.setOnClickListener(null);
    boundTvHouseLeasePriceUnit = null;
    boundTvPayType.setOnClickListener(null);
    boundTvPayType = null;
    boundRelaSelectBuildingName.setOnClickListener(null);
    boundRelaSelectBuildingName = null;
    boundTvHouseOwnerCertificateType.setOnClickListener(null);
    boundTvHouseOwnerCertificateType = null;
    // The next button's view is reachable only through boundBtnNext, so this is the only place its
    // click handler can be detached.
    boundBtnNext.setOnClickListener(null);
    boundBtnNext = null;
  }
}
