/*
 * Connects the customer edit fragment's layout to its fields and routes text edits and clicks to
 * its handler methods, then undoes all of it in unbind. The constructor looks up each required
 * view in source and assigns it to the fragment. Views that also have a handler are kept in
 * private fields, along with their TextWatcher where there is one, so unbind can detach exactly
 * the listener it attached. Each text watcher acts only in afterTextChanged. unbind may run once
 * per binding; a second call throws IllegalStateException.
 */
package com.ellazo.ylt.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CustomerCoreInfoEditFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private CustomerCoreInfoEditFragment target;

    /**
     * Views with listeners are held here because unbind needs the same view instances to remove
     * their listeners after the fragment's own fields have been nulled.
     */
    private View editCustomerPhoneView;
    /**
     * The watcher instance is kept because removeTextChangedListener only removes the exact object
     * that was added.
     */
    private TextWatcher editCustomerPhoneTextWatcher;
    private View editCustomerOtherPhoneView;
    private TextWatcher editCustomerOtherPhoneTextWatcher;
    private View editRemarkView;
    private TextWatcher editRemarkTextWatcher;
    private View tvCustomerPhoneTypeView;
    private View tvCustomerOtherPhoneTypeView;
    private View tvCustomerIdCardTypeView;
    private View btnCancelView;
    private View btnImportContactsView;
    private View btnSureView;

    /**
     * Must run on the UI thread. Each findRequiredView call throws if its id is missing from
     * source, and the quoted field or method description is used in that error message.
     */
    @UiThread
    public CustomerCoreInfoEditFragment_ViewBinding(final CustomerCoreInfoEditFragment target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a listener; each value is copied into
        // its own field before the next lookup overwrites it.
        View view;
        target.mRbtnMan = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'mRbtnMan'", RadioButton.class);
        target.mRbtnWoman = Utils.findRequiredViewAsType(source, R.id.rbtn_woman, "field 'mRbtnWoman'", RadioButton.class);
        // Lookup and cast are separate so the same view can be stored as a plain View for the
        // listener and as an EditText on the fragment.
        view = Utils.findRequiredView(source, R.id.edit_customer_phone, "field 'mEditCustomerPhone' and method 'changeCustomerPhone'");
        target.mEditCustomerPhone = Utils.castView(view, R.id.edit_customer_phone, "field 'mEditCustomerPhone'", EditText.class);
        editCustomerPhoneView = view;
        // Forwards the complete Editable to the fragment after every change, so the handler sees
        // the whole current text rather than the changed range.
        editCustomerPhoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every keystroke, including text set from code, so changeCustomerPhone
                // sees programmatic changes too.
                target.changeCustomerPhone(s);
            }
        };
        ((TextView) view).addTextChangedListener(editCustomerPhoneTextWatcher);
        view = Utils.findRequiredView(source, R.id.edit_customer_other_phone, "field 'mEditCustomerPhoneOther' and method 'changeCustomerOtherPhone'");
        target.mEditCustomerPhoneOther = Utils.castView(view, R.id.edit_customer_other_phone, "field 'mEditCustomerPhoneOther'", EditText.class);
        editCustomerOtherPhoneView = view;
        editCustomerOtherPhoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.changeCustomerOtherPhone(s);
            }
        };
        ((TextView) view).addTextChangedListener(editCustomerOtherPhoneTextWatcher);
        target.mEditCustomerName = Utils.findRequiredViewAsType(source, R.id.edit_customer_name, "field 'mEditCustomerName'", EditText.class);
        target.mEditIDCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'mEditIDCard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.edit_remark, "field 'mEditRemark' and method 'onCustomerRemardChanged'");
        // Bound as a TextView, not an EditText, so the fragment field only needs TextView methods.
        target.mEditRemark = Utils.castView(view, R.id.edit_remark, "field 'mEditRemark'", TextView.class);
        editRemarkView = view;
        editRemarkTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // castParam checks that the Editable is a CharSequence before passing it on,
                // because the remark handler declares a CharSequence parameter.
                target.onCustomerRemardChanged(Utils.castParam(s, "afterTextChanged", 0, "onCustomerRemardChanged", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(editRemarkTextWatcher);
        // Field only, with no listener, so it needs no cleanup in unbind beyond nulling the field.
        target.mTvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'mTvContentNumber'", TextView.class);
        // Both phone-type views call onClickSelectPhoneType with the tapped view, so the handler
        // must use p0 to tell the main phone from the other phone.
        view = Utils.findRequiredView(source, R.id.tv_customer_phone_type, "field 'mTvCustomerPhoneType' and method 'onClickSelectPhoneType'");
        target.mTvCustomerPhoneType = Utils.castView(view, R.id.tv_customer_phone_type, "field 'mTvCustomerPhoneType'", TextView.class);
        tvCustomerPhoneTypeView = view;
        // A debouncing listener drops taps that follow the previous one too closely, so a quick
        // double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectPhoneType(p0);
            }
        });
        // Same handler as the main phone-type view; only the p0 argument differs.
        view = Utils.findRequiredView(source, R.id.tv_customer_other_phone_type, "field 'mTvCustomerOtherPhoneType' and method 'onClickSelectPhoneType'");
        target.mTvCustomerOtherPhoneType = Utils.castView(view, R.id.tv_customer_other_phone_type, "field 'mTvCustomerOtherPhoneType'", TextView.class);
        tvCustomerOtherPhoneTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectPhoneType(p0);
            }
        });
        // Weichat entry is bound as a TextView and has no text watcher, unlike the two phone
        // fields.
        target.mEditCustomerWeichat = Utils.findRequiredViewAsType(source, R.id.edit_customer_weichat, "field 'mEditCustomerWeichat'", TextView.class);
        target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
        target.mTvLableCustomerTips = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_tips, "field 'mTvLableCustomerTips'", TextView.class);
        // selectIdCardType takes no argument, so the clicked view is dropped.
        view = Utils.findRequiredView(source, R.id.tv_customer_id_card_type, "field 'mTvCustomerIdCardType' and method 'selectIdCardType'");
        target.mTvCustomerIdCardType = Utils.castView(view, R.id.tv_customer_id_card_type, "field 'mTvCustomerIdCardType'", TextView.class);
        tvCustomerIdCardTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectIdCardType();
            }
        });
        // The cancel, import and sure buttons have no fragment field; only their views are kept
        // here so their click listeners can be cleared.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'close'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_import_contacts, "method 'onClickImportContacts'");
        btnImportContactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickImportContacts();
            }
        });
        // The sure button triggers submit; clicking it does not pass any view data, so submit must
        // read the bound fields itself.
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'submit'");
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    /**
     * Clears every fragment field and detaches every listener attached by the constructor; call it
     * once when the fragment's view is destroyed.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy is needed because this.target is cleared before the fragment fields are
        // nulled.
        CustomerCoreInfoEditFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call throws instead of acting on already
        // nulled views.
        this.target = null;

        // Nulling these lets the destroyed view tree be released while the fragment object itself
        // stays alive.
        target.mRbtnMan = null;
        target.mRbtnWoman = null;
        target.mEditCustomerPhone = null;
        target.mEditCustomerPhoneOther = null;
        target.mEditCustomerName = null;
        target.mEditIDCard = null;
        target.mEditRemark = null;
        target.mTvContentNumber = null;
        target.mTvCustomerPhoneType = null;
        target.mTvCustomerOtherPhoneType = null;
        target.mEditCustomerWeichat = null;
        target.mTvCustomerName = null;
        target.mTvLableCustomerTips = null;
        target.mTvCustomerIdCardType = null;
        ((TextView) editCustomerPhoneView).removeTextChangedListener(editCustomerPhoneTextWatcher);
        // The watcher is removed first and then dropped; a view that outlived the binding would
        // otherwise keep calling into the fragment.
        editCustomerPhoneTextWatcher = null;
        editCustomerPhoneView = null;
        ((TextView) editCustomerOtherPhoneView).removeTextChangedListener(editCustomerOtherPhoneTextWatcher);
        editCustomerOtherPhoneTextWatcher = null;
        editCustomerOtherPhoneView = null;
        ((TextView) editRemarkView).removeTextChangedListener(editRemarkTextWatcher);
        editRemarkTextWatcher = null;
        editRemarkView = null;
        // Clearing each click listener stops later taps on a retained view from reaching a
        // fragment whose fields are now null.
        tvCustomerPhoneTypeView.setOnClickListener(null);
        tvCustomerPhoneTypeView = null;
        tvCustomerOtherPhoneTypeView.setOnClickListener(null);
        tvCustomerOtherPhoneTypeView = null;
        tvCustomerIdCardTypeView.setOnClickListener(null);
        tvCustomerIdCardTypeView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnImportContactsView.setOnClickListener(null);
        btnImportContactsView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
