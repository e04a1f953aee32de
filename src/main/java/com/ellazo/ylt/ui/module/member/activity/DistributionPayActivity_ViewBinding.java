// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.member.widget.PayItemView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five payment views as fields and four click handlers onto the activity; unbind nulls the
 * fields and detaches every listener.
 */
public class DistributionPayActivity_ViewBinding implements Unbinder {
  private DistributionPayActivity target;

  /**
   * One stored view per click listener, so unbind can detach each one. The friend-pay view is kept
   * here even though the activity has no field for it.
   */
  private View view2131296734;

  private View view2131296735;

  private View view2131296737;

  private View view2131296736;

  @UiThread
  public DistributionPayActivity_ViewBinding(DistributionPayActivity target) {
    // Looks views up in the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionPayActivity_ViewBinding(final DistributionPayActivity target, View source) {
    this.target = target;

    View view;
    // The balance and cash rows are bound as fields only, with no click handler set here.
    target.balanceView = Utils.findRequiredViewAsType(source, R.id.balanceView, "field 'balanceView'", PayItemView.class);
    target.cashView = Utils.findRequiredViewAsType(source, R.id.cashView, "field 'cashView'", PayItemView.class);
    // Binding throws, naming the field, if the id is missing or the view is not a PayItemView.
    view = Utils.findRequiredView(source, R.id.aliPayView, "field 'aliPayView' and method 'onAliPayLayoutClicked'");
    target.aliPayView = Utils.castView(view, R.id.aliPayView, "field 'aliPayView'", PayItemView.class);
    view2131296734 = view;
    // Debouncing stops a quick double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAliPayLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.weChatPayView, "field 'weChatPayView' and method 'onWeChatPayLayoutClicked'");
    target.weChatPayView = Utils.castView(view, R.id.weChatPayView, "field 'weChatPayView'", PayItemView.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatPayLayoutClicked();
      }
    });
    // The pay button must be a Button for the cast to pass, and its click calls
    // onButtonPayClicked.
    view = Utils.findRequiredView(source, R.id.buttonPay, "field 'buttonPay' and method 'onButtonPayClicked'");
    target.buttonPay = Utils.castView(view, R.id.buttonPay, "field 'buttonPay'", Button.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonPayClicked();
      }
    });
    // Friend pay is looked up only for its click, so no type check is made on it.
    view = Utils.findRequiredView(source, R.id.friendPayView, "method 'onFriendPayLayoutClicked'");
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriendPayLayoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionPayActivity target = this.target;
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views; the listeners are removed
    // below.
    target.balanceView = null;
    target.cashView = null;
    target.aliPayView = null;
    target.weChatPayView = null;
    target.buttonPay = null;

    // Each stored view loses its listener, which would otherwise keep the activity reachable from
    // the view tree.
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
  }
}
