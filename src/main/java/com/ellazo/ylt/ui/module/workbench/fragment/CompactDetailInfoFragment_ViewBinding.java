/*
 * Binds a CompactDetailInfoFragment to the views of an inflated layout through ButterKnife. The
 * constructor looks up each required view by resource id inside source, writes it into the
 * matching fragment field, and attaches a debounced click listener to eleven of those views. Six
 * of the clicks go to the fragment's onClick and five go to its hideOrShow, and each passes the
 * clicked view so the fragment can tell them apart. The eleven clickable views are also kept in
 * this object's own fields. That lets unbind, which may run only once and only after the
 * constructor, detach their listeners as well as null every fragment field the constructor set.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.PlaceholderTextView;

/**
 * Holds the bound fragment in target from construction until unbind, and a null target is the only
 * marker that the bindings have already been cleared.
 */
public class CompactDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by the first unbind call. unbind reads it to reach the
   * fragment, and a null value here is what makes a second unbind throw.
   */
  private CompactDetailInfoFragment target;

  /**
   * Each of the following view fields keeps one clickable view found in the constructor. They are
   * kept here rather than read back from the fragment because unbind nulls the fragment's fields
   * before it detaches the listeners, and it still needs the views at that point.
   */
  private View view2131300323;

  private View view2131300327;

  private View view2131300328;

  private View view2131300731;

  private View view2131300737;

  private View view2131300322;

  private View view2131300546;

  private View view2131301886;

  private View view2131300451;

  private View view2131301484;

  private View view2131301705;

  @UiThread
  public CompactDetailInfoFragment_ViewBinding(final CompactDetailInfoFragment target,
      View source) {
    // Stored before any lookup so that the binding always has its fragment once construction
    // succeeds. If a lookup throws, the constructor aborts and no unbind is possible.
    this.target = target;

    // A scratch holder reused for each clickable view, carried from lookup through the cast and
    // the saved field to the listener setup.
    View view;
    // The text fields come in pairs: a plain TextView for the label and a PlaceholderTextView for
    // the value beside it. The fragment gets each reference as soon as its line runs, so any field
    // after a failed lookup stays unset.
    target.mTvLabelRentRemark = Utils.findRequiredViewAsType(source, R.id.tv_label_rent_remark, "field 'mTvLabelRentRemark'", TextView.class);
    target.mTvRentRemark = Utils.findRequiredViewAsType(source, R.id.tv_rent_remark, "field 'mTvRentRemark'", PlaceholderTextView.class);
    target.mTvCompactNumber = Utils.findRequiredViewAsType(source, R.id.tv_compact_number, "field 'mTvCompactNumber'", TextView.class);
    // The id exrension_tab_layout must match the layout exactly. The view is bound as a
    // FlexboxLayout, so a different view type under that id fails here.
    target.mExrensionTabLayout = Utils.findRequiredViewAsType(source, R.id.exrension_tab_layout, "field 'mExrensionTabLayout'", FlexboxLayout.class);
    target.mTvLabelPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_price, "field 'mTvLabelPrice'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", PlaceholderTextView.class);
    target.mTvLabelArea = Utils.findRequiredViewAsType(source, R.id.tv_label_area, "field 'mTvLabelArea'", TextView.class);
    target.mTvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'mTvHouseArea'", PlaceholderTextView.class);
    target.mTvLabelCompactManager = Utils.findRequiredViewAsType(source, R.id.tv_label_compact_manager, "field 'mTvLabelCompactManager'", TextView.class);
    target.mTvCompactMananger = Utils.findRequiredViewAsType(source, R.id.tv_compact_mananger, "field 'mTvCompactMananger'", PlaceholderTextView.class);
    target.mTvLabelCompactTime = Utils.findRequiredViewAsType(source, R.id.tv_label_compact_time, "field 'mTvLabelCompactTime'", TextView.class);
    target.mTvCompactTime = Utils.findRequiredViewAsType(source, R.id.tv_compact_time, "field 'mTvCompactTime'", PlaceholderTextView.class);
    target.mTvLabelHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_label_house_address, "field 'mTvLabelHouseAddress'", TextView.class);
    target.mTvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'mTvHouseAddress'", PlaceholderTextView.class);
    target.mTvLabelCompactPeople = Utils.findRequiredViewAsType(source, R.id.tv_label_compact_people, "field 'mTvLabelCompactPeople'", TextView.class);
    target.mTvCompactPeople = Utils.findRequiredViewAsType(source, R.id.tv_compact_people, "field 'mTvCompactPeople'", PlaceholderTextView.class);
    target.mTvLabelTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_total_price, "field 'mTvLabelTotalPrice'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", PlaceholderTextView.class);
    target.mTvLabelOwnerInfo = Utils.findRequiredViewAsType(source, R.id.tv_label_owner_info, "field 'mTvLabelOwnerInfo'", TextView.class);
    target.mTvOwnerInfo = Utils.findRequiredViewAsType(source, R.id.tv_owner_info, "field 'mTvOwnerInfo'", PlaceholderTextView.class);
    target.mTvLabelCard = Utils.findRequiredViewAsType(source, R.id.tv_label_card, "field 'mTvLabelCard'", TextView.class);
    target.mTvOwnerCard = Utils.findRequiredViewAsType(source, R.id.tv_owner_card, "field 'mTvOwnerCard'", PlaceholderTextView.class);
    target.mTvLabelOwnedPersion = Utils.findRequiredViewAsType(source, R.id.tv_label_owned_persion, "field 'mTvLabelOwnedPersion'", TextView.class);
    target.mTvOwnedPersionr = Utils.findRequiredViewAsType(source, R.id.tv_owned_persionr, "field 'mTvOwnedPersionr'", PlaceholderTextView.class);
    target.mTvLabelOwnedCard = Utils.findRequiredViewAsType(source, R.id.tv_label_owned_card, "field 'mTvLabelOwnedCard'", TextView.class);
    target.mTvOwnedCard = Utils.findRequiredViewAsType(source, R.id.tv_owned_card, "field 'mTvOwnedCard'", PlaceholderTextView.class);
    target.mTvLabelSellDebit = Utils.findRequiredViewAsType(source, R.id.tv_label_sell_debit, "field 'mTvLabelSellDebit'", TextView.class);
    target.mTvSellDebit = Utils.findRequiredViewAsType(source, R.id.tv_sell_debit, "field 'mTvSellDebit'", PlaceholderTextView.class);
    target.mTvLabelAgenPeople = Utils.findRequiredViewAsType(source, R.id.tv_label_agen_people, "field 'mTvLabelAgenPeople'", TextView.class);
    target.mTvAgenPeople = Utils.findRequiredViewAsType(source, R.id.tv_agen_people, "field 'mTvAgenPeople'", PlaceholderTextView.class);
    target.mTvLabelCustomerInfo = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_info, "field 'mTvLabelCustomerInfo'", TextView.class);
    target.mTvCustomerInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_info, "field 'mTvCustomerInfo'", PlaceholderTextView.class);
    target.mTvLabelCustomerCard = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_card, "field 'mTvLabelCustomerCard'", TextView.class);
    target.mTvCustomerCard = Utils.findRequiredViewAsType(source, R.id.tv_customer_card, "field 'mTvCustomerCard'", PlaceholderTextView.class);
    target.mTvLabelCustomerOwnedPersion = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_owned_persion, "field 'mTvLabelCustomerOwnedPersion'", TextView.class);
    target.mTvCustomerOwnedPersionr = Utils.findRequiredViewAsType(source, R.id.tv_customer_owned_persionr, "field 'mTvCustomerOwnedPersionr'", PlaceholderTextView.class);
    target.mTvLabelCustomerOwnedCard = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_owned_card, "field 'mTvLabelCustomerOwnedCard'", TextView.class);
    target.mTvCustomerOwnedCard = Utils.findRequiredViewAsType(source, R.id.tv_customer_owned_card, "field 'mTvCustomerOwnedCard'", PlaceholderTextView.class);
    target.mTvLabelCustomerCompactPeople = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_compact_people, "field 'mTvLabelCustomerCompactPeople'", TextView.class);
    target.mTvCustomerAgenPeople = Utils.findRequiredViewAsType(source, R.id.tv_customer_agen_people, "field 'mTvCustomerAgenPeople'", PlaceholderTextView.class);
    target.mTvLabelOwnership = Utils.findRequiredViewAsType(source, R.id.tv_label_ownership, "field 'mTvLabelOwnership'", TextView.class);
    target.mTvOwnership = Utils.findRequiredViewAsType(source, R.id.tv_ownership, "field 'mTvOwnership'", PlaceholderTextView.class);
    target.mTvLabelOwnershipNumber = Utils.findRequiredViewAsType(source, R.id.tv_label_ownership_number, "field 'mTvLabelOwnershipNumber'", TextView.class);
    target.mTvOwnershipNumber = Utils.findRequiredViewAsType(source, R.id.tv_ownership_number, "field 'mTvOwnershipNumber'", PlaceholderTextView.class);
    target.mTvLabelDepartmentCard = Utils.findRequiredViewAsType(source, R.id.tv_label_department_card, "field 'mTvLabelDepartmentCard'", TextView.class);
    target.mTvDepartmentCard = Utils.findRequiredViewAsType(source, R.id.tv_department_card, "field 'mTvDepartmentCard'", PlaceholderTextView.class);
    target.mTvLabelExpensesPay = Utils.findRequiredViewAsType(source, R.id.tv_label_expenses_pay, "field 'mTvLabelExpensesPay'", TextView.class);
    target.mTvExpensesPay = Utils.findRequiredViewAsType(source, R.id.tv_expenses_pay, "field 'mTvExpensesPay'", PlaceholderTextView.class);
    target.mTvLabelBusinessExpenses = Utils.findRequiredViewAsType(source, R.id.tv_label_business_expenses, "field 'mTvLabelBusinessExpenses'", TextView.class);
    target.mTvCustomerCompanyExpenses = Utils.findRequiredViewAsType(source, R.id.tv_customer_company_expenses, "field 'mTvCustomerCompanyExpenses'", PlaceholderTextView.class);
    target.mTvLabelPersionExpenses = Utils.findRequiredViewAsType(source, R.id.tv_label_persion_expenses, "field 'mTvLabelPersionExpenses'", TextView.class);
    target.mTvPersionExpenses = Utils.findRequiredViewAsType(source, R.id.tv_persion_expenses, "field 'mTvPersionExpenses'", PlaceholderTextView.class);
    target.mTvLabelPayTreaty = Utils.findRequiredViewAsType(source, R.id.tv_label_pay_treaty, "field 'mTvLabelPayTreaty'", TextView.class);
    target.mTvPayTreaty = Utils.findRequiredViewAsType(source, R.id.tv_pay_treaty, "field 'mTvPayTreaty'", PlaceholderTextView.class);
    target.mTvLabelRemark = Utils.findRequiredViewAsType(source, R.id.tv_label_remark, "field 'mTvLabelRemark'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", PlaceholderTextView.class);
    target.mTvLabelListing = Utils.findRequiredViewAsType(source, R.id.tv_label_listing, "field 'mTvLabelListing'", TextView.class);
    target.mTvListing = Utils.findRequiredViewAsType(source, R.id.tv_listing, "field 'mTvListing'", PlaceholderTextView.class);
    target.mTvLabelElectricity = Utils.findRequiredViewAsType(source, R.id.tv_label_electricity, "field 'mTvLabelElectricity'", TextView.class);
    target.mTvElectricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'mTvElectricity'", PlaceholderTextView.class);
    target.mTvLabelAppend = Utils.findRequiredViewAsType(source, R.id.tv_label_append, "field 'mTvLabelAppend'", TextView.class);
    target.mTvAppend = Utils.findRequiredViewAsType(source, R.id.tv_append, "field 'mTvAppend'", PlaceholderTextView.class);
    // Three RecyclerViews for photo lists. Only their references are stored; this binding sets no
    // adapter or layout manager on them.
    target.mRecycleCustomerPhoto = Utils.findRequiredViewAsType(source, R.id.recycle_customer_photo, "field 'mRecycleCustomerPhoto'", RecyclerView.class);
    target.mRecycleOwnerPhoto = Utils.findRequiredViewAsType(source, R.id.recycle_owner_photo, "field 'mRecycleOwnerPhoto'", RecyclerView.class);
    target.mRecycleOtherPhoto = Utils.findRequiredViewAsType(source, R.id.recycle_other_photo, "field 'mRecycleOtherPhoto'", RecyclerView.class);
    // Bound as a plain TextView with no label partner, unlike the PlaceholderTextView value fields
    // above.
    target.mTvBuildAddress = Utils.findRequiredViewAsType(source, R.id.tv_build_address, "field 'mTvBuildAddress'", TextView.class);
    // The ids linaer_photo and liear_button are spelled differently from the field names. The id,
    // not the field name, is what must match the layout.
    target.mLinearPhoto = Utils.findRequiredViewAsType(source, R.id.linaer_photo, "field 'mLinearPhoto'", LinearLayout.class);
    target.mLinearButton = Utils.findRequiredViewAsType(source, R.id.liear_button, "field 'mLinearButton'", LinearLayout.class);
    // Clickable views are found with findRequiredView and then cast separately. That way the same
    // View can be assigned to the fragment field, saved in a field here for unbind, and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_auditor_frist, "field 'mTvAuditorFrist' and method 'onClick'");
    target.mTvAuditorFrist = Utils.castView(view, R.id.tv_auditor_frist, "field 'mTvAuditorFrist'", TextView.class);
    view2131300323 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable step,
    // posted to the main thread after a click, has run. A fast double tap therefore reaches the
    // fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on. The single onClick shared by six action views can only tell
        // them apart through this argument, for example by its id.
        target.onClick(p0);
      }
    });
    // Same pattern as the view above: look up, cast into the fragment field, save for unbind, and
    // route clicks to onClick with the view as argument.
    view = Utils.findRequiredView(source, R.id.tv_auditor_repetition, "field 'mTvAuditorRepetition' and method 'onClick'");
    target.mTvAuditorRepetition = Utils.castView(view, R.id.tv_auditor_repetition, "field 'mTvAuditorRepetition'", TextView.class);
    view2131300327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The third of the six views routed to onClick. Saving it in its own field is what lets unbind
    // clear this listener later.
    view = Utils.findRequiredView(source, R.id.tv_auditor_reverse, "field 'mTvAuditorReverse' and method 'onClick'");
    target.mTvAuditorReverse = Utils.castView(view, R.id.tv_auditor_reverse, "field 'mTvAuditorReverse'", TextView.class);
    view2131300328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fourth onClick view. Its id tv_deal is distinct from tv_deal_reverse below, and each
    // gets its own listener and field.
    view = Utils.findRequiredView(source, R.id.tv_deal, "field 'mTvDeal' and method 'onClick'");
    target.mTvDeal = Utils.castView(view, R.id.tv_deal, "field 'mTvDeal'", TextView.class);
    view2131300731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fifth onClick view, bound exactly like the others, so a handler in the fragment must
    // check for this id to react to it.
    view = Utils.findRequiredView(source, R.id.tv_deal_reverse, "field 'mTvDealReverse' and method 'onClick'");
    target.mTvDealReverse = Utils.castView(view, R.id.tv_deal_reverse, "field 'mTvDealReverse'", TextView.class);
    view2131300737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sixth and last view routed to onClick. After this line, clickable views switch to
    // hideOrShow.
    view = Utils.findRequiredView(source, R.id.tv_auditor_cancellation, "field 'mTvAuditorCancellation' and method 'onClick'");
    target.mTvAuditorCancellation = Utils.castView(view, R.id.tv_auditor_cancellation, "field 'mTvAuditorCancellation'", TextView.class);
    view2131300322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the header views go to hideOrShow. Each header is bound just before a LinearLayout
    // with a similar name, but this binding does not link the two. hideOrShow receives only the
    // clicked header view and must find its section itself.
    view = Utils.findRequiredView(source, R.id.tv_compact_info, "field 'mTvCompactInfo' and method 'hideOrShow'");
    target.mTvCompactInfo = Utils.castView(view, R.id.tv_compact_info, "field 'mTvCompactInfo'", TextView.class);
    view2131300546 = view;
    // A separate listener instance per view, so each one holds its own reference to the final
    // target parameter until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideOrShow(p0);
      }
    });
    // A plain container lookup with no listener. It is not kept in a view field here, and unbind
    // only nulls the fragment's reference to it.
    target.mLiearCompactInfo = Utils.findRequiredViewAsType(source, R.id.liear_compact_info, "field 'mLiearCompactInfo'", LinearLayout.class);
    // The second header routed to hideOrShow, followed by its similarly named container.
    view = Utils.findRequiredView(source, R.id.tv_sell_info, "field 'mTvSellInfo' and method 'hideOrShow'");
    target.mTvSellInfo = Utils.castView(view, R.id.tv_sell_info, "field 'mTvSellInfo'", TextView.class);
    view2131301886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideOrShow(p0);
      }
    });
    target.mLinaerSellInfo = Utils.findRequiredViewAsType(source, R.id.linaer_sell_info, "field 'mLinaerSellInfo'", LinearLayout.class);
    // The third header routed to hideOrShow. Like the others, it is saved so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_buy_info, "field 'mTvBuyInfo' and method 'hideOrShow'");
    target.mTvBuyInfo = Utils.castView(view, R.id.tv_buy_info, "field 'mTvBuyInfo'", TextView.class);
    view2131300451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideOrShow(p0);
      }
    });
    target.mLinearBuyInfo = Utils.findRequiredViewAsType(source, R.id.linear_buy_info, "field 'mLinearBuyInfo'", LinearLayout.class);
    // The fourth header routed to hideOrShow.
    view = Utils.findRequiredView(source, R.id.tv_other_info, "field 'mTvOtherInfo' and method 'hideOrShow'");
    target.mTvOtherInfo = Utils.castView(view, R.id.tv_other_info, "field 'mTvOtherInfo'", TextView.class);
    view2131301484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideOrShow(p0);
      }
    });
    target.mLinearOtherInfo = Utils.findRequiredViewAsType(source, R.id.linear_other_info, "field 'mLinearOtherInfo'", LinearLayout.class);
    // Photo containers and rent or sale sections with no click behaviour. They only need to exist
    // with the right type, and are nulled in unbind like every other fragment field.
    target.mLinearCustomPhoto = Utils.findRequiredViewAsType(source, R.id.linear_custom_photo, "field 'mLinearCustomPhoto'", LinearLayout.class);
    target.mLinearOwnerPhoto = Utils.findRequiredViewAsType(source, R.id.linear_owner_photo, "field 'mLinearOwnerPhoto'", LinearLayout.class);
    target.mLinearOtherPhoto = Utils.findRequiredViewAsType(source, R.id.linear_other_photo, "field 'mLinearOtherPhoto'", LinearLayout.class);
    target.mLinearRentOtherInfo = Utils.findRequiredViewAsType(source, R.id.liear_rent_other_info, "field 'mLinearRentOtherInfo'", LinearLayout.class);
    target.mLinearRentOther = Utils.findRequiredViewAsType(source, R.id.linear_rent_other, "field 'mLinearRentOther'", LinearLayout.class);
    target.mLinearSaleOtherInfo = Utils.findRequiredViewAsType(source, R.id.liear_sale_other_info, "field 'mLinearSaleOtherInfo'", LinearLayout.class);
    // The last clickable view, bound after the containers. It also goes to hideOrShow, which makes
    // five headers share that method.
    view = Utils.findRequiredView(source, R.id.tv_rent_other_info, "field 'mTvRentOtherInfo' and method 'hideOrShow'");
    target.mTvRentOtherInfo = Utils.castView(view, R.id.tv_rent_other_info, "field 'mTvRentOtherInfo'", TextView.class);
    view2131301705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideOrShow(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local and cleared before any other work. So if a later step
    // throws, a repeated call still reports the bindings as already cleared instead of running
    // again.
    CompactDetailInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every fragment reference lets the views be released while the fragment object
    // itself lives on. Any read of these fields after this point gives null, so fragment code that
    // touches them must run before unbind.
    target.mTvLabelRentRemark = null;
    target.mTvRentRemark = null;
    target.mTvCompactNumber = null;
    target.mExrensionTabLayout = null;
    target.mTvLabelPrice = null;
    target.mTvPrice = null;
    target.mTvLabelArea = null;
    target.mTvHouseArea = null;
    target.mTvLabelCompactManager = null;
    target.mTvCompactMananger = null;
    target.mTvLabelCompactTime = null;
    target.mTvCompactTime = null;
    target.mTvLabelHouseAddress = null;
    target.mTvHouseAddress = null;
    target.mTvLabelCompactPeople = null;
    target.mTvCompactPeople = null;
    target.mTvLabelTotalPrice = null;
    target.mTvTotalPrice = null;
    target.mTvLabelOwnerInfo = null;
    target.mTvOwnerInfo = null;
    target.mTvLabelCard = null;
    target.mTvOwnerCard = null;
    target.mTvLabelOwnedPersion = null;
    target.mTvOwnedPersionr = null;
    target.mTvLabelOwnedCard = null;
    target.mTvOwnedCard = null;
    target.mTvLabelSellDebit = null;
    target.mTvSellDebit = null;
    target.mTvLabelAgenPeople = null;
    target.mTvAgenPeople = null;
    target.mTvLabelCustomerInfo = null;
    target.mTvCustomerInfo = null;
    target.mTvLabelCustomerCard = null;
    target.mTvCustomerCard = null;
    target.mTvLabelCustomerOwnedPersion = null;
    target.mTvCustomerOwnedPersionr = null;
    target.mTvLabelCustomerOwnedCard = null;
    target.mTvCustomerOwnedCard = null;
    target.mTvLabelCustomerCompactPeople = null;
    target.mTvCustomerAgenPeople = null;
    target.mTvLabelOwnership = null;
    target.mTvOwnership = null;
    target.mTvLabelOwnershipNumber = null;
    target.mTvOwnershipNumber = null;
    target.mTvLabelDepartmentCard = null;
    target.mTvDepartmentCard = null;
    target.mTvLabelExpensesPay = null;
    target.mTvExpensesPay = null;
    target.mTvLabelBusinessExpenses = null;
    target.mTvCustomerCompanyExpenses = null;
    target.mTvLabelPersionExpenses = null;
    target.mTvPersionExpenses = null;
    target.mTvLabelPayTreaty = null;
    target.mTvPayTreaty = null;
    target.mTvLabelRemark = null;
    target.mTvRemark = null;
    target.mTvLabelListing = null;
    target.mTvListing = null;
    target.mTvLabelElectricity = null;
    target.mTvElectricity = null;
    target.mTvLabelAppend = null;
    target.mTvAppend = null;
    // The RecyclerView references are nulled as well, but this binding does not clear their
    // adapters, since it never set any.
    target.mRecycleCustomerPhoto = null;
    target.mRecycleOwnerPhoto = null;
    target.mRecycleOtherPhoto = null;
    target.mTvBuildAddress = null;
    target.mLinearPhoto = null;
    target.mLinearButton = null;
    // The fields for the eleven clickable views are nulled here with the rest. Their listeners are
    // detached below through this object's saved view fields.
    target.mTvAuditorFrist = null;
    target.mTvAuditorRepetition = null;
    target.mTvAuditorReverse = null;
    target.mTvDeal = null;
    target.mTvDealReverse = null;
    target.mTvAuditorCancellation = null;
    target.mTvCompactInfo = null;
    target.mLiearCompactInfo = null;
    target.mTvSellInfo = null;
    target.mLinaerSellInfo = null;
    target.mTvBuyInfo = null;
    target.mLinearBuyInfo = null;
    target.mTvOtherInfo = null;
    target.mLinearOtherInfo = null;
    target.mLinearCustomPhoto = null;
    target.mLinearOwnerPhoto = null;
    target.mLinearOtherPhoto = null;
    target.mLinearRentOtherInfo = null;
    target.mLinearRentOther = null;
    target.mLinearSaleOtherInfo = null;
    target.mTvRentOtherInfo = null;

    // Listeners are cleared through the saved view fields because the fragment's fields were just
    // nulled. Each anonymous listener holds the final target, so a listener left attached would
    // keep the fragment reachable from the view.
    view2131300323.setOnClickListener(null);
    view2131300323 = null;
    view2131300327.setOnClickListener(null);
    view2131300327 = null;
    view2131300328.setOnClickListener(null);
    view2131300328 = null;
    view2131300731.setOnClickListener(null);
    view2131300731 = null;
    view2131300737.setOnClickListener(null);
    view2131300737 = null;
    // This completes the six views that were routed to onClick. After this, no click on them
    // reaches the fragment.
    view2131300322.setOnClickListener(null);
    view2131300322 = null;
    // The five header views routed to hideOrShow are detached in the same way, with the listener
    // cleared first and then the saved reference dropped.
    view2131300546.setOnClickListener(null);
    view2131300546 = null;
    view2131301886.setOnClickListener(null);
    view2131301886 = null;
    view2131300451.setOnClickListener(null);
    view2131300451 = null;
    view2131301484.setOnClickListener(null);
    view2131301484 = null;
    // The last clickable view. After this line the binding holds no references at all and cannot
    // be reused; a new binding has to be constructed for a fresh view hierarchy.
    view2131301705.setOnClickListener(null);
    view2131301705 = null;
  }
}
