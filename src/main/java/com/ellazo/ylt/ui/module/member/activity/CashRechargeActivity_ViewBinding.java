/*
 * Connects CashRechargeActivity's layout to the activity. Three views are assigned to its fields,
 * and three clickable containers get DebouncingOnClickListeners that call clickCashRecharge,
 * clickSelectAlipay and clickSelectWechat. The click-only views are kept in private fields so
 * unbind can remove their listeners; unbind may run once and throws if called again.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CashRechargeActivity_ViewBinding implements Unbinder {
    private CashRechargeActivity target;

    private View view2131296709;
    private View view2131298818;
    private View view2131298821;

    @UiThread
    public CashRechargeActivity_ViewBinding(CashRechargeActivity target) {
        // Looks views up under the window's decor view, so the content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashRechargeActivity_ViewBinding(final CashRechargeActivity target, View source) {
        this.target = target;

        View view;
        target.mEditRechargeAmount = Utils.findRequiredViewAsType(source, R.id.edit_recharge_amount, "field 'mEditRechargeAmount'", EditText.class);
        target.mImgSelectAlipay = Utils.findRequiredViewAsType(source, R.id.img_select_alipay, "field 'mImgSelectAlipay'", ImageView.class);
        target.mImgSelectWeChat = Utils.findRequiredViewAsType(source, R.id.img_select_weChat, "field 'mImgSelectWeChat'", ImageView.class);
        // Only a method is bound to the button, so the description names no field; if the id is
        // missing, the exception message carries this text.
        view = Utils.findRequiredView(source, R.id.button_cash_recharge, "method 'clickCashRecharge'");
        view2131296709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCashRecharge();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_alipay, "method 'clickSelectAlipay'");
        view2131298818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSelectAlipay();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_weChat, "method 'clickSelectWechat'");
        view2131298821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSelectWechat();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CashRechargeActivity target = this.target;
        // target is cleared before the views are, so this check rejects a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditRechargeAmount = null;
        target.mImgSelectAlipay = null;
        target.mImgSelectWeChat = null;

        // Removing the listeners drops the anonymous classes' references to the activity through
        // target.
        view2131296709.setOnClickListener(null);
        view2131296709 = null;
        view2131298818.setOnClickListener(null);
        view2131298818 = null;
        view2131298821.setOnClickListener(null);
        view2131298821 = null;
    }
}
