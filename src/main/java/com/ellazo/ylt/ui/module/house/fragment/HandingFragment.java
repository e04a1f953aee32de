/*
 * Shows the handling result of a complaint once its details are loaded. The hosting activity calls
 * onComplaintDetailResultLoaded, and the fragment then does one of two things. If the complaint's
 * deal status is "0" it hides itself; otherwise it fills its result and reply text views from the
 * complaint's title and deal content.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.model.entity.ComplaintDetailModel;
import com.ellazo.ylt.model.entity.ComplaintDetailResultModel;
import com.ellazo.ylt.ui.module.house.activity.ComplainHandlingActivity;

public class HandingFragment extends FrameFragment implements ComplainHandlingActivity.OnComplaintDetailResultLoadedListener {


    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.tv_reply)
    TextView mTvReply;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_handing, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onComplaintDetailResultLoaded(ComplaintDetailResultModel model) {
        // A null complaint detail leaves the fragment unchanged.
        ComplaintDetailModel complaintDetail = model.getComplaintDetail();
        if (complaintDetail != null){
            if ("0".equals(complaintDetail.getDealStatus())){
                // commitAllowingStateLoss lets the hide run even after the activity state was
                // saved, at the risk of the hide being lost if that state is restored.
                getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            }else{
                // Empty or null values are skipped, keeping whatever text the view already shows.
                if (!TextUtils.isEmpty(complaintDetail.getTitle())){
                    mTvResult.setText(complaintDetail.getTitle());
                }
                if (!TextUtils.isEmpty(complaintDetail.getDealContent())){
                    mTvReply.setText(complaintDetail.getDealContent());
                }

            }
        }
    }
}
