/*
 * Shows one complaint in two fragments, the complaint and its handling, plus an appeal button. The
 * first load in onPostCreate and a successful appeal both pass their reply to showComplaint.
 * showComplaint sets the button's visibility from the newest model and passes the model to every
 * attached fragment implementing OnComplaintDetailResultLoadedListener. A successful appeal also
 * opens a notice dialog.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.ComplaintDetailModel;
import com.ellazo.ylt.model.entity.ComplaintDetailResultModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.house.fragment.ComplainInfoFragment;
import com.ellazo.ylt.ui.module.house.fragment.HandingFragment;
import com.ellazo.ylt.ui.module.house.widget.AppealNoticeDialog;

import javax.inject.Inject;

/**
 * A complaint of a cooperation: what was complained of, and how the platform dealt with it; a
 * verdict may be appealed once.
 */
public class ComplainHandlingActivity extends FrameActivity {
    private static final String INTENT_PARAMS_COMPLAINT_ID = "intent_params_complaint_id";

    @Inject
    HouseRepository mHouseRepository;

    /**
     * Assigned in onCreate before either request can reply, so showComplaint never sees it unset.
     */
    private View mBtnAppeal;

    /**
     * A part of the screen told when the complaint has been loaded.
     */
    public interface OnComplaintDetailResultLoadedListener {
        void onComplaintDetailResultLoaded(ComplaintDetailResultModel model);
    }

    public static Intent navigateToComplainHandling(Context context, int complaintId) {
        return new Intent(context, ComplainHandlingActivity.class).putExtra(INTENT_PARAMS_COMPLAINT_ID, complaintId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_handling);
        getActionBarToolbar();
        setTitle("投诉处理");
        // Fragments are added only when there is no saved state, since the fragment manager
        // restores them on recreation. commitNow puts them in place before onPostCreate loads.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_complain_info, new ComplainInfoFragment())
                    .add(R.id.frame_handing, new HandingFragment())
                    .commitNow();
        }
        // A missing id falls back to 0; the same id is read again in onPostCreate for the load.
        int complaintId = getIntent().getIntExtra(INTENT_PARAMS_COMPLAINT_ID, 0);
        mBtnAppeal = findViewById(R.id.btn_appeal);
        // Each tap sends an appeal for this id. The reply is a full complaint result, shown the
        // same way as a load.
        mBtnAppeal.setOnClickListener(v -> mHouseRepository.appealComplaint(complaintId)
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ComplaintDetailResultModel>() {
                    @Override
                    public void onSuccess(ComplaintDetailResultModel model) {
                        showComplaint(model);
                        new AppealNoticeDialog(ComplainHandlingActivity.this).show();
                    }
                }));
    }

    /**
     * Loads the complaint once the parts have their views.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHouseRepository.getComplaintDetail(getIntent().getIntExtra(INTENT_PARAMS_COMPLAINT_ID, 0))
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ComplaintDetailResultModel>() {
                    @Override
                    public void onSuccess(ComplaintDetailResultModel model) {
                        showComplaint(model);
                    }
                });
    }

    private void showComplaint(ComplaintDetailResultModel model) {
        ComplaintDetailModel complaint = model.getComplaintDetail();
        // The button shows only when a complaint is present, its deal status is anything other
        // than the string "0", and it has not been appealed. For example, status "1" and not
        // appealed shows it, while a null complaint, status "0" or an appealed complaint hides it.
        // A null status also counts as not "0".
        mBtnAppeal.setVisibility(complaint != null && !"0".equals(complaint.getDealStatus()) && !complaint.isAppealed()
                ? View.VISIBLE : View.GONE);
        // The whole result model is passed on even when getComplaintDetail returned null.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnComplaintDetailResultLoadedListener) {
                ((OnComplaintDetailResultLoadedListener) fragment).onComplaintDetailResultLoaded(model);
            }
        }
    }
}
