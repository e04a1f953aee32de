/*
 * Connects the customer info fragment's layout to its fields and routes clicks to its handler
 * methods, then undoes this in unbind. Four views have click handlers and are kept in private
 * fields so unbind can clear their listeners. The name, id card, remark, two placeholder and
 * Weichat views are field-only, and the cancel button is listener-only. unbind may run once per
 * binding; a second call throws IllegalStateException.
 */
package com.ellazo.ylt.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CustomerCoreInformationFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private CustomerCoreInformationFragment target;

    /**
     * Views with click listeners, kept so unbind can clear those listeners after the fragment
     * fields are nulled.
     */
    private View tvCustomerPhoneView;
    private View tvCustomerPhoneOtherView;
    private View btnEditView;
    private View btnCancelView;

    /**
     * Must run on the UI thread; each required lookup throws if its id is missing from source,
     * naming the field or method in the message.
     */
    @UiThread
    public CustomerCoreInformationFragment_ViewBinding(final CustomerCoreInformationFragment target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are separate so the view is kept as a plain View for its listener and as
        // a TextView on the fragment.
        view = Utils.findRequiredView(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone' and method 'onClickCallCustomerPhone'");
        target.mTvCustomerPhone = Utils.castView(view, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", TextView.class);
        tvCustomerPhoneView = view;
        // A debouncing listener drops taps that follow the previous one too closely, so one call
        // request is made per quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCallCustomerPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_phone1, "field 'mTvCustomerPhoneOther' and method 'onClickCallCustomerOtherPhone'");
        target.mTvCustomerPhoneOther = Utils.castView(view, R.id.tv_customer_phone1, "field 'mTvCustomerPhoneOther'", TextView.class);
        tvCustomerPhoneOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCallCustomerOtherPhone();
            }
        });
        target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
        target.mTvIDCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIDCard'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        // The edit button is both a field and a click target: the fragment toggles its visibility
        // and also forwards its clicks.
        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mBtnHouseCoreEdit' and method 'onClickEditCustomerCoreInfo'");
        target.mBtnHouseCoreEdit = Utils.castView(view, R.id.btn_edit, "field 'mBtnHouseCoreEdit'", Button.class);
        btnEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEditCustomerCoreInfo();
            }
        });
        // The placeholder views are field-only; showCorePhone switches them visible when a number
        // is empty.
        target.mTvCustomerPhone1Empty = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone1_empty, "field 'mTvCustomerPhone1Empty'", TextView.class);
        target.mTvCustomerPhoneEmpty = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone_empty, "field 'mTvCustomerPhoneEmpty'", TextView.class);
        target.mTvCustomerWeichat = Utils.findRequiredViewAsType(source, R.id.tv_customer_weichat, "field 'mTvCustomerWeichat'", TextView.class);
        // The cancel button has no fragment field; only its view is kept here to clear its
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'close'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    /**
     * Clears every fragment field and detaches every click listener attached by the constructor;
     * call once when the fragment's view is destroyed.
     */
    @Override
    @CallSuper
    public void unbind() {
        CustomerCoreInformationFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call throws instead of touching views that are
        // already null.
        this.target = null;

        // Nulling the fields lets the destroyed view tree be released while the fragment object
        // remains.
        target.mTvCustomerPhone = null;
        target.mTvCustomerPhoneOther = null;
        target.mTvCustomerName = null;
        target.mTvIDCard = null;
        target.mTvRemark = null;
        target.mBtnHouseCoreEdit = null;
        target.mTvCustomerPhone1Empty = null;
        target.mTvCustomerPhoneEmpty = null;
        target.mTvCustomerWeichat = null;
        // Clearing each listener stops later taps on a retained view from calling into a fragment
        // whose fields are now null.
        tvCustomerPhoneView.setOnClickListener(null);
        tvCustomerPhoneView = null;
        tvCustomerPhoneOtherView.setOnClickListener(null);
        tvCustomerPhoneOtherView = null;
        btnEditView.setOnClickListener(null);
        btnEditView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
