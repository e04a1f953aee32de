package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.CooperateDetailModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

/**
 * One cooperation between two agents: who applied, whose house it is, its state and when.
 */
public class CooperationDetailsActivity extends FrameActivity {
    private static final String INTENT_PARAMS_COOPERATE_ID = "intent_params_cooperate_id";

    @Inject
    HouseRepository mHouseRepository;

    public static Intent navigateCooperationDetailsActivity(Context context, String cooperateId) {
        Intent intent = new Intent(context, CooperationDetailsActivity.class);
        intent.putExtra(INTENT_PARAMS_COOPERATE_ID, cooperateId);
        return intent;
    }

    /**
     * fromIm: opened from a chat's cooperation card.
     */
    public static Intent navigateCooperationDetailsActivity(Context context, String cooperateId, boolean fromIm) {
        return navigateCooperationDetailsActivity(context, cooperateId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_text);
        getActionBarToolbar().setTitle("合作详情");
        TextView content = findViewById(R.id.tv_content);
        mHouseRepository.getCooperationDetail(getIntent().getStringExtra(INTENT_PARAMS_COOPERATE_ID))
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperateDetailModel>() {
                    @Override
                    public void onSuccess(CooperateDetailModel cooperation) {
                        content.setText("合作编号：" + cooperation.getCooperateId()
                                + "\n申请人：" + cooperation.getApplyUserName()
                                + "\n房源维护人：" + cooperation.getHouseUserName()
                                + "\n状态：" + cooperation.getCooperateStatus()
                                + "\n申请时间：" + cooperation.getCreateTime());
                    }
                });
    }
}
