/*
 * Shows an authentication guide in a dialog with a transparent window background; tapping its
 * cancel prompt closes it.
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

public class AuthenticationGuideDialog extends Dialog {

    public AuthenticationGuideDialog(@NonNull Context context) {
        this(context, 0);
    }

    /**
     * Both public constructors end in the protected one, with cancelable set to false and no
     * cancel listener.
     */
    public AuthenticationGuideDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
    }

    protected AuthenticationGuideDialog(@NonNull Context context,
                                        boolean cancelable,
                                        @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        // The content is set and bound in the constructor, so the views exist before show is
        // called.
        setContentView(R.layout.dialog_authentication_guide_layout);
        ButterKnife.bind(this);
        // A zero color is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @OnClick(R.id.tv_cancel_prompt)
    void giveUpOffer() {
        cancel();
    }
}
