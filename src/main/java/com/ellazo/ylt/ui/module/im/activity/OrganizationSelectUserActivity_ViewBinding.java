// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.CharSequence;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that fills the activity's four view fields and sends text changes of the
 * search box to onSearchChanged until unbind.
 */
public class OrganizationSelectUserActivity_ViewBinding implements Unbinder {
  private OrganizationSelectUserActivity target;

  /**
   * The search box view and its watcher are both kept, so unbind can remove that same watcher
   * instance from that same view.
   */
  private View view2131296785;

  private TextWatcher view2131296785TextWatcher;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  @UiThread
  public OrganizationSelectUserActivity_ViewBinding(OrganizationSelectUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationSelectUserActivity_ViewBinding(final OrganizationSelectUserActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // findRequiredView throws IllegalStateException when the id is absent from the layout. The
    // description string names both the field and the method in that message.
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'mEdtSearch' and method 'onSearchChanged'");
    target.mEdtSearch = Utils.castView(view, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    view2131296785 = view;
    view2131296785TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // onTextChanged drives the search, not afterTextChanged. castParam casts the CharSequence
        // to the Editable that the activity method takes.
        target.onSearchChanged(Utils.castParam(p0, "onTextChanged", 0, "onSearchChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296785TextWatcher);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationSelectUserActivity target = this.target;
    // target doubles as the bound flag: the first unbind clears it, and any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTip = null;
    target.mEdtSearch = null;
    target.mRecyclerView = null;

    ((TextView) view2131296785).removeTextChangedListener(view2131296785TextWatcher);
    // The watcher is removed before these are cleared, so later edits no longer reach the
    // activity.
    view2131296785TextWatcher = null;
    view2131296785 = null;
  }
}
