/*
 * Connects the search activity's layout to its fields and handlers, and later undoes that link.
 * The constructor looks up each required view under the given root and stores it into the matching
 * target field. It also wires clicks and text changes to target methods, and keeps each view that
 * gets a listener in one of its own fields. unbind() reverses all of this: it nulls the target's
 * view fields, detaches every listener it added and drops its own references. It may run only
 * once, because a second call throws.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

/**
 * Holds the target only between construction and unbind(); a null target is what marks the
 * bindings as cleared.
 */
public class IMSearchListActivity_ViewBinding implements Unbinder {
  private IMSearchListActivity target;

  /**
   * The View fields below keep each view that received a listener, so unbind() can detach it
   * without looking the view up again.
   */
  private View view2131299520;


  /**
   * Kept apart from its view because removeTextChangedListener needs the very same watcher
   * instance that was added.
   */
  private TextWatcher view2131299634TextWatcher;

  private View view2131299634;


  private View view2131300193;


  private View view2131300099;


  private View view2131300255;


  private View view2131299977;


  private View view2131299365;


  private View view2131299607;


  private View view2131299617;


  private View view2131299981;

  @UiThread
  public IMSearchListActivity_ViewBinding(IMSearchListActivity target) {
    // Searches from the window's decor view, so every bound id must already be in the activity's
    // content; this must be called after the layout has been set, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView throws IllegalStateException when the id is absent under source, and
   * each castView throws when the view has another type. The quoted description strings serve only
   * to name the field or method in those error messages.
   */
  @UiThread
  public IMSearchListActivity_ViewBinding(final IMSearchListActivity target, View source) {
    this.target = target;

    // Scratch variable that is reused for each view needing a listener: the view is found once,
    // cast into the target field, saved to a field here, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131299520 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the main thread's next
    // frame, so a fast double tap calls target.cancel() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'mEdtSearch' and method 'onChange'");
    target.mEdtSearch = Utils.castView(view, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    view2131299634 = view;
    // Only onTextChanged forwards anything; beforeTextChanged and afterTextChanged are empty, so
    // onChange runs once per change with the whole current text.
    view2131299634TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam casts the CharSequence to Editable and throws if it is not one, naming the
        // listener method, parameter positions and target method in the message. The start, before
        // and count ints are dropped.
        target.onChange(Utils.<Editable>castParam(p0, "onTextChanged", 0, "onChange", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131299634TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_contract, "field 'mTvContract' and method 'searchType'");
    target.mTvContract = Utils.castView(view, R.id.tv_contract, "field 'mTvContract'", TextView.class);
    view2131300193 = view;
    // searchType gets the clicked view, and this constructor attaches that one handler to eight
    // different views, so the handler must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'mTvCompany' and method 'searchType'");
    target.mTvCompany = Utils.castView(view, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    view2131300099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_chat, "field 'mTvTeamChat' and method 'searchType'");
    target.mTvTeamChat = Utils.castView(view, R.id.tv_team_chat, "field 'mTvTeamChat'", TextView.class);
    view2131300255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'searchType'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    view2131299977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type cast in one call; it is used for views
    // that need only a field and no listener.
    target.mLinearSearchAppiont = Utils.findRequiredViewAsType(source, R.id.linear_search_appiont, "field 'mLinearSearchAppiont'", LinearLayout.class);
    target.mRecycleContract = Utils.findRequiredViewAsType(source, R.id.recycle_contract, "field 'mRecycleContract'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_contract_more, "field 'mTvContractMore' and method 'searchType'");
    target.mTvContractMore = Utils.castView(view, R.id.tv_contract_more, "field 'mTvContractMore'", TextView.class);
    view2131299365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    target.mLinearContact = Utils.findRequiredViewAsType(source, R.id.linear_contact, "field 'mLinearContact'", LinearLayout.class);
    target.mRecycleCompany = Utils.findRequiredViewAsType(source, R.id.recycle_company, "field 'mRecycleCompany'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_more, "field 'mTvCompanyMore' and method 'searchType'");
    target.mTvCompanyMore = Utils.castView(view, R.id.tv_company_more, "field 'mTvCompanyMore'", TextView.class);
    view2131299607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    target.mLinearCompany = Utils.findRequiredViewAsType(source, R.id.linear_company, "field 'mLinearCompany'", LinearLayout.class);
    target.mRecycleGroup = Utils.findRequiredViewAsType(source, R.id.recycle_group, "field 'mRecycleGroup'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_group_more, "field 'mTvGroupMore' and method 'searchType'");
    target.mTvGroupMore = Utils.castView(view, R.id.tv_group_more, "field 'mTvGroupMore'", TextView.class);
    view2131299617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    target.mLinearGroup = Utils.findRequiredViewAsType(source, R.id.linear_group, "field 'mLinearGroup'", LinearLayout.class);
    target.mRecycleHistory = Utils.findRequiredViewAsType(source, R.id.recycle_history, "field 'mRecycleHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_history_more, "field 'mTvHistoryMore' and method 'searchType'");
    target.mTvHistoryMore = Utils.castView(view, R.id.tv_history_more, "field 'mTvHistoryMore'", TextView.class);
    view2131299981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    target.mLinearHistory = Utils.findRequiredViewAsType(source, R.id.linear_history, "field 'mLinearHistory'", LinearLayout.class);
    target.mLinearChat = Utils.findRequiredViewAsType(source, R.id.linear_chat, "field 'mLinearChat'", LinearLayout.class);
    target.mLinearEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'mLinearEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMSearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity holds no view after unbinding;
    // code that reads these fields afterwards gets null.
    target.mTvCancel = null;
    target.mEdtSearch = null;
    target.mTvContract = null;
    target.mTvCompany = null;
    target.mTvTeamChat = null;
    target.mTvHistory = null;
    target.mLinearSearchAppiont = null;
    target.mRecycleContract = null;
    target.mTvContractMore = null;
    target.mLinearContact = null;
    target.mRecycleCompany = null;
    target.mTvCompanyMore = null;
    target.mLinearCompany = null;
    target.mRecycleGroup = null;
    target.mTvGroupMore = null;
    target.mLinearGroup = null;
    target.mRecycleHistory = null;
    target.mTvHistoryMore = null;
    target.mLinearHistory = null;
    target.mLinearChat = null;
    target.mLinearEmpty = null;

    // Clearing each listener removes the anonymous handlers, which hold the target, from the
    // views. Each view field is nulled right after its listener is cleared.
    view2131299520.setOnClickListener(null);
    view2131299520 = null;
    ((TextView) view2131299634).removeTextChangedListener(view2131299634TextWatcher);
    view2131299634TextWatcher = null;
    view2131299634 = null;
    view2131300193.setOnClickListener(null);
    view2131300193 = null;
    view2131300099.setOnClickListener(null);
    view2131300099 = null;
    view2131300255.setOnClickListener(null);
    view2131300255 = null;
    view2131299977.setOnClickListener(null);
    view2131299977 = null;
    view2131299365.setOnClickListener(null);
    view2131299365 = null;
    view2131299607.setOnClickListener(null);
    view2131299607 = null;
    view2131299617.setOnClickListener(null);
    view2131299617 = null;
    view2131299981.setOnClickListener(null);
    view2131299981 = null;
  }
}
