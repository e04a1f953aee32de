/*
 * Shows a non-cancelable dialog that plays a frame animation. It picks the house or the customer
 * frame set from the isHouse flag when the dialog is first created. Because Dialog.onCreate runs
 * during the first show, the animation is built inside super.show and started right after it.
 * dismiss stops the animation and then reports the end to the optional listener.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;
import com.ellazo.ylt.utils.frameAnimationUitl.AnimationsContainer;

public class GrabSuccessfulDialog extends Dialog {

    private OnAnimListener onAnimListener;
    private boolean isHouse;
    private AnimationsContainer.FramesSequenceAnimation animation;
    public GrabSuccessfulDialog(Context context , boolean isHouse) {
        // Chains to the theme constructor first, so isHouse is set before onCreate can read it.
        this(context, R.style.Theme_DefaultDialog_transparent);
        this.isHouse = isHouse;
    }


    public GrabSuccessfulDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The back key cannot close this dialog, so code must call dismiss.
        setCancelable(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_grab_success);
        ImageView progressBarImageView = findViewById(R.id.image);
        // A false isHouse selects the customer frames; false is also the default when the
        // two-argument constructor is used.
        int id = R.array.loading_anim_house;
        if (!isHouse) {
            id = R.array.loading_anim_customer;
        }
        animation = AnimationsContainer
                .getInstance(id, 32).createProgressDialogAnim(progressBarImageView);
    }

     /**
      * Has an effect only before the first show, since the frame set is chosen once in onCreate.
      */
     public void setHouse(boolean house) {
        isHouse = house;
    }

    public void setOnAnimListener(OnAnimListener onAnimListener) {
        this.onAnimListener = onAnimListener;
    }



    @Override
    public void show() {
        super.show();
        // super.show has run onCreate by now on the first call, so the animation exists here.
        if (animation != null) {
            animation.start();
        }

    }

    @Override
    public void dismiss() {
        // The listener is told only when an animation exists, that is, after the dialog has been
        // shown at least once.
        if (animation != null) {
            animation.stop();
            if (onAnimListener != null) {
                onAnimListener.onAnimEnd();
            }
        }
        super.dismiss();
    }


    public interface OnAnimListener {
         void onAnimEnd();
    }
}
