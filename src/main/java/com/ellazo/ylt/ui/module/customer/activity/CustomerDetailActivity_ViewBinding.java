// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for the detail screen: it finds the four text views, wires the two buttons,
 * and unbind clears all of it.
 */
public class CustomerDetailActivity_ViewBinding implements Unbinder {
  private CustomerDetailActivity target;

  /**
   * Both clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131296736;

  private View view2131296737;

  @UiThread
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    // Binding an activity uses its window's decor view as the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvCustomerIntention = Utils.findRequiredViewAsType(source, R.id.tv_customer_intention, "field 'mTvCustomerIntention'", TextView.class);
    target.mTvCustomerOwner = Utils.findRequiredViewAsType(source, R.id.tv_customer_owner, "field 'mTvCustomerOwner'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_core_information, "method 'coreInformation'");
    view2131296736 = view;
    // Forwards the click to the activity's package-private method, which this class can reach
    // because it shares the package.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coreInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_intention, "method 'editIntention'");
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editIntention();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // A second unbind fails with an exception rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCustomerName = null;
    target.mTvCustomerIntention = null;
    target.mTvCustomerOwner = null;
    target.mTvRemark = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold the
    // activity.
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
  }
}
