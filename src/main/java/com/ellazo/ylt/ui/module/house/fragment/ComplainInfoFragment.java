/*
 * Shows the send time and text of one complaint. The fragment only inflates its layout. The data
 * arrives later through onComplaintDetailResultLoaded, the listener callback declared by
 * ComplainHandlingActivity, which copies two strings from the loaded result into the bound text
 * views. The views must already be bound when that callback runs, because it writes to them
 * directly.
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

public class ComplainInfoFragment extends FrameFragment implements ComplainHandlingActivity.OnComplaintDetailResultLoadedListener {

    @BindView(R.id.tv_send_time)
    TextView mTvSendTime;
    @BindView(R.id.tv_complaint_content)
    TextView mTvComplaintContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_complain_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onComplaintDetailResultLoaded(ComplaintDetailResultModel model) {
        ComplaintDetailModel detailModel = model.getComplaintDetail();
        // A result with no complaint detail leaves both text views unchanged.
        if (detailModel != null) {
            // Each field is checked separately, so a detail that has a time but empty content
            // still shows the time. Null or empty strings never overwrite what the view already
            // shows.
            if (!TextUtils.isEmpty(detailModel.getCreationTime())) {
                mTvSendTime.setText(detailModel.getCreationTime());
            }
            if (!TextUtils.isEmpty(detailModel.getComplaintContent())) {
                mTvComplaintContent.setText(detailModel.getComplaintContent());
            }
        }
    }
}
