// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.UnitEditText;
import java.lang.CharSequence;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds each view the fragment needs in source, stores it in the fragment's fields and forwards
 * the title's text changes and two clicks to its methods; unbind undoes all of it, and may be
 * called once only.
 */
public class HouseIntroEditFragment_ViewBinding implements Unbinder {
  private HouseIntroEditFragment target;

  /**
   * The title input, kept so that unbind can remove the same watcher that was added to it.
   */
  private View view2131297175;

  private TextWatcher view2131297175TextWatcher;

  /**
   * The lease price unit view, kept so that unbind can clear its click listener.
   */
  private View view2131297181;

  /**
   * The save button, kept only so that unbind can clear its click listener; the fragment holds no
   * field for it.
   */
  private View view2131296647;

  @UiThread
  public HouseIntroEditFragment_ViewBinding(final HouseIntroEditFragment target, View source) {
    this.target = target;

    View view;
    // The view is required: if the layout has no such id, the call throws, and the quoted text
    // names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.edit_house_title, "field 'mEditHouseTitle' and method 'textChange'");
    target.mEditHouseTitle = Utils.castView(view, R.id.edit_house_title, "field 'mEditHouseTitle'", EditText.class);
    view2131297175 = view;
    // Only onTextChanged forwards, so textChange gets the whole current title on each change; the
    // other two callbacks do nothing.
    view2131297175TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297175TextWatcher);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    target.mRelaHouseSalePrice = Utils.findRequiredViewAsType(source, R.id.rela_house_sale_price, "field 'mRelaHouseSalePrice'", RelativeLayout.class);
    target.mEditHouseSalePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_sale_price, "field 'mEditHouseSalePrice'", EditText.class);
    target.mEditHouseLeasePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_lease_price, "field 'mEditHouseLeasePrice'", EditText.class);
    target.mRelaHouseLeasePrice = Utils.findRequiredViewAsType(source, R.id.rela_house_lease_price, "field 'mRelaHouseLeasePrice'", RelativeLayout.class);
    // One view serves both as the field and as the click target of selectPieceUnit.
    view = Utils.findRequiredView(source, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit' and method 'selectPieceUnit'");
    target.mTvHouseLeasePriceUnit = Utils.castView(view, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit'", TextView.class);
    view2131297181 = view;
    // The debouncing listener drops a second tap that comes before the first has been handled, so
    // a quick double tap calls selectPieceUnit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPieceUnit();
      }
    });
    target.mRelaHouseType = Utils.findRequiredViewAsType(source, R.id.rela_house_type, "field 'mRelaHouseType'", RelativeLayout.class);
    target.mRecyclerHouseTags = Utils.findRequiredViewAsType(source, R.id.recycler_house_edit_tags, "field 'mRecyclerHouseTags'", RecyclerView.class);
    target.mEditHouseRoom = Utils.findRequiredViewAsType(source, R.id.edit_house_room, "field 'mEditHouseRoom'", UnitEditText.class);
    target.mEditHouseHall = Utils.findRequiredViewAsType(source, R.id.edit_house_hall, "field 'mEditHouseHall'", UnitEditText.class);
    target.mEditHouseToilet = Utils.findRequiredViewAsType(source, R.id.edit_house_toilet, "field 'mEditHouseToilet'", UnitEditText.class);
    target.mEditHouseBalcony = Utils.findRequiredViewAsType(source, R.id.edit_house_balcony, "field 'mEditHouseBalcony'", UnitEditText.class);
    target.mEditHouseAcreage = Utils.findRequiredViewAsType(source, R.id.edit_house_acreage, "field 'mEditHouseAcreage'", EditText.class);
    // Looked up only to attach the saveData click; its type is not checked, since no field
    // receives it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveData'");
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseIntroEditFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that this binding no longer refers to the fragment even though the fields
    // below are cleared through the local copy.
    this.target = null;

    target.mEditHouseTitle = null;
    target.mTvIndicator = null;
    target.mRelaHouseSalePrice = null;
    target.mEditHouseSalePrice = null;
    target.mEditHouseLeasePrice = null;
    target.mRelaHouseLeasePrice = null;
    target.mTvHouseLeasePriceUnit = null;
    target.mRelaHouseType = null;
    target.mRecyclerHouseTags = null;
    target.mEditHouseRoom = null;
    target.mEditHouseHall = null;
    target.mEditHouseToilet = null;
    target.mEditHouseBalcony = null;
    target.mEditHouseAcreage = null;

    ((TextView) view2131297175).removeTextChangedListener(view2131297175TextWatcher);
    view2131297175TextWatcher = null;
    view2131297175 = null;
    // Clearing the listeners drops the anonymous classes that hold target, so the views no longer
    // reach the fragment after unbind.
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
  }
}
