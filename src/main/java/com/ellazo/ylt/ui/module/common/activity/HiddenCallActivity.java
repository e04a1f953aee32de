/*
 * Fetches the hidden-call details once on create, bound to the lifecycle, and shows the middle
 * number and the callee's name; the dial button opens the phone dialer with that number.
 */
package com.ellazo.ylt.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.CallWayModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

/**
 * 隐号拨打: the hidden number the agent's call was put on and whom it reaches; dialing it puts
 * the agent through without either side seeing the other's number.
 */
public class HiddenCallActivity extends FrameActivity {
    private TextView mTvHiddenPhone;
    private TextView mTvCallee;
    /**
     * Stays null until the fetch succeeds, so a dial tap during loading or after a failed fetch
     * does nothing.
     */
    private String mHiddenPhone;

    public static Intent navigateToHiddenCall(Context context) {
        return new Intent(context, HiddenCallActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_call);
        getActionBarToolbar();
        setTitle("隐号拨打");
        mTvHiddenPhone = findViewById(R.id.tv_hidden_phone);
        mTvCallee = findViewById(R.id.tv_callee);
        findViewById(R.id.btn_dial).setOnClickListener(v -> {
            if (mHiddenPhone != null) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mHiddenPhone)));
            }
        });
        mCommonRepository.getHiddenCall()
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CallWayModel>() {
                    @Override
                    public void onSuccess(CallWayModel hiddenCall) {
                        // The number is kept in the field as well as shown, because the dial
                        // button reads it later.
                        mHiddenPhone = hiddenCall.getMiddlePhone();
                        mTvHiddenPhone.setText(mHiddenPhone);
                        mTvCallee.setText(getString(R.string.hidden_call_callee, hiddenCall.getCalleeName()));
                    }
                });
    }
}
