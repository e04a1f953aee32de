/*
 * Asks the user to bind a fund account: one button closes the dialog and opens
 * FundAccountModifyActivity, and the other only closes it.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.member.activity.FundAccountModifyActivity;

public class BindFundAccountDialog extends Dialog {
    public BindFundAccountDialog(@NonNull Context context) {
        this(context, 0);
    }

    public BindFundAccountDialog(@NonNull Context context, int themeResId) {
        // Both public constructors end in the protected one, with cancelable set to false and no
        // cancel listener.
        this(context, false, null);
    }

    protected BindFundAccountDialog(@NonNull Context context,
                                    boolean cancelable,
                                    @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setContentView(R.layout.dialog_bind_fund_account_ayout);
        ButterKnife.bind(this);
        // A zero color is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @OnClick(R.id.tv_bind_fund_account)
    void giveUpOffer() {
        // Cancelling first still works, because getContext keeps returning the dialog's context
        // afterwards, and that context launches the account screen.
        cancel();
        getContext().startActivity(FundAccountModifyActivity.navigateToFundAccountModify(getContext()));
    }

    @OnClick(R.id.tv_cancel_bind_account)
    void repetitionOffer() {
        cancel();
    }
}
