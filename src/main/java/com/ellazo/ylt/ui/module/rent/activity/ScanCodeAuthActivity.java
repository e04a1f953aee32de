package com.ellazo.ylt.ui.module.rent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.RentInstalmentRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.rent.fragment.OwnerAuthFragment;
import com.ellazo.ylt.ui.module.rent.fragment.OwnerScanCodeFragment;
import com.ellazo.ylt.ui.module.rent.model.InstalmentOwnerScanParam;
import com.ellazo.ylt.ui.module.rent.model.RenterScanCodeResponse;

import javax.inject.Inject;

/**
 * 房东认证: the owner of an order's house authorises it, first by scanning the order's code with
 * Alipay (step 1), then by checking the identity and the account the rent goes to (step 2). The
 * owner may skip the scan and give a bank account instead.
 */
public class ScanCodeAuthActivity extends FrameActivity {
    public static final int STEP_SCAN_CODE = 1;
    public static final int STEP_OWNER_AUTH = 2;
    private static final String INTENT_PARAMS_RENT_STAGE_ID = "intent_params_rent_stage_id";
    /**
     * How often the server is asked whether the owner has scanned the code.
     */
    static final long POLL_INTERVAL_MILLIS = 3000;

    @Inject
    RentInstalmentRepository mRentInstalmentRepository;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPollOnce = this::pollOnce;
    private int mRentStageId;
    private int mStep;

    public static Intent navigateToScanCodeAuth(Context context, int rentStageId) {
        return new Intent(context, ScanCodeAuthActivity.class).putExtra(INTENT_PARAMS_RENT_STAGE_ID, rentStageId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code_auth);
        getActionBarToolbar();
        mRentStageId = getIntent().getIntExtra(INTENT_PARAMS_RENT_STAGE_ID, 0);
        mRentInstalmentRepository.getOwnerScanResult(mRentStageId)
                .compose(getLifecycleProvider().<RenterScanCodeResponse>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RenterScanCodeResponse>() {
                    @Override
                    public void onSuccess(RenterScanCodeResponse response) {
                        setFragment(response.isScanned() ? STEP_OWNER_AUTH : STEP_SCAN_CODE, response);
                    }
                });
    }

    /**
     * Shows a step of the authorisation for the order as the server last told of it.
     */
    public void setFragment(int step, RenterScanCodeResponse response) {
        mStep = step;
        mHandler.removeCallbacks(mPollOnce);
        Fragment fragment;
        if (step == STEP_SCAN_CODE) {
            fragment = OwnerScanCodeFragment.newInstance(
                    new InstalmentOwnerScanParam(mRentStageId, mPrefManager.getLoginArchive().getArchiveId()), response);
        } else {
            fragment = OwnerAuthFragment.newInstance(response);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_scan_code_auth, fragment).commitAllowingStateLoss();
    }

    /**
     * Asks the server now and then whether the owner has scanned the code, and goes on to step 2
     * once the owner has.
     */
    public void ownerPoll() {
        mHandler.removeCallbacks(mPollOnce);
        mHandler.postDelayed(mPollOnce, POLL_INTERVAL_MILLIS);
    }

    private void pollOnce() {
        mRentInstalmentRepository.getOwnerScanResult(mRentStageId)
                .compose(getLifecycleProvider().<RenterScanCodeResponse>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RenterScanCodeResponse>() {
                    @Override
                    public void onSuccess(RenterScanCodeResponse response) {
                        if (mStep != STEP_SCAN_CODE) {
                            return;
                        }
                        if (response.isScanned()) {
                            setFragment(STEP_OWNER_AUTH, response);
                        } else {
                            ownerPoll();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ownerPoll();
                    }
                });
    }

    public int getRentStageId() {
        return mRentStageId;
    }

    /**
     * The owner has authorised the order: back to the orders, which show it.
     */
    public void onOwnerAuthSuccess() {
        toast("房东认证成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mPollOnce);
        super.onDestroy();
    }
}
