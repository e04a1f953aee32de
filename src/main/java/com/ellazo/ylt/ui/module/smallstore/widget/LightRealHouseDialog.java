/*
 * Shows a two-button dialog: one button only closes it, and the other closes it and opens
 * SmallStoreDetailActivity for the stored house and build ids. setModelValue must be called with a
 * non-null model before that button is tapped, because the handler reads the ids from the model.
 * Both public constructors lead to the protected one, which inflates the layout and binds the
 * click handlers.
 */
package com.ellazo.ylt.ui.module.smallstore.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.WeiDianInforModel;
import com.ellazo.ylt.ui.module.smallstore.activity.SmallStoreDetailActivity;

public class LightRealHouseDialog extends Dialog {

    private int caseType;
    private WeiDianInforModel inforModel;

    public LightRealHouseDialog(@NonNull Context context) {
        this(context, 0);
    }

    public LightRealHouseDialog(@NonNull Context context, int themeResId) {
        // Passes cancelable false, so the back key and outside touches do not dismiss the dialog;
        // only the two buttons do.
        this(context, false, null);
    }

    protected LightRealHouseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setContentView(R.layout.dialog_light_real_house_ayout);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setModelValue(int caseType, WeiDianInforModel inforModel) {
        this.caseType = caseType;
        this.inforModel = inforModel;
    }


    @OnClick(R.id.tv_go_light_house)
    void giveUpOffer() {
        // cancel() dismisses even a non-cancelable dialog, and the intent is then built from the
        // caseType and model passed to setModelValue.
        this.cancel();
        getContext().startActivity(SmallStoreDetailActivity.navigateToSmallStoreDetail(getContext(), caseType, inforModel.getHouseId(), inforModel.getBuildId()));
    }

    @OnClick(R.id.tv_cancel_light)
    void repetitionOffer() {
        this.cancel();
    }

}
