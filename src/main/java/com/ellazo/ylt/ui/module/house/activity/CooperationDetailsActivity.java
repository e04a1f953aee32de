/*
 * Loads one cooperation by the id in the intent, shows it as text, and lets the agent who must
 * answer it agree or refuse. onCreate wires both buttons and requests the detail. Each successful
 * load or answer goes through showCooperation, which keeps the latest model in mCooperation and
 * shows the answer bar only to the answering agent while the cooperation is pending. Answers read
 * the cooperation id from mCooperation, so they rely on a load having finished first; agreeing
 * first asks for the partner's share in a dialog.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.CooperateDetailModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.house.widget.CooperationDialog;

import javax.inject.Inject;

/**
 * One cooperation between two agents: who applied, whose house it is, its state and when. The
 * other agent answers an application: agrees, with the partner's share of the commission, or
 * refuses.
 */
public class CooperationDetailsActivity extends FrameActivity {
    /**
     * Key of the string extra carrying the cooperation id, written by
     * navigateCooperationDetailsActivity and read once in onCreate.
     */
    private static final String INTENT_PARAMS_COOPERATE_ID = "intent_params_cooperate_id";
    /** The lowest share of the commission a partner is offered, in percent. */
    private static final int LOWEST_RATE = 20;

    @Inject
    HouseRepository mHouseRepository;

    private TextView mTvContent;
    private View mLayoutAnswer;
    private CooperateDetailModel mCooperation;

    public static Intent navigateCooperationDetailsActivity(Context context, String cooperateId) {
        Intent intent = new Intent(context, CooperationDetailsActivity.class);
        intent.putExtra(INTENT_PARAMS_COOPERATE_ID, cooperateId);
        return intent;
    }

    /**
     * fromIm: opened from a chat's cooperation card.
     */
    public static Intent navigateCooperationDetailsActivity(Context context, String cooperateId, boolean fromIm) {
        // The fromIm flag is not put into the intent, so this opens exactly the same screen as the
        // two-argument form.
        return navigateCooperationDetailsActivity(context, cooperateId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_details);
        getActionBarToolbar();
        setTitle("合作详情");
        mTvContent = findViewById(R.id.tv_content);
        mLayoutAnswer = findViewById(R.id.layout_answer);
        findViewById(R.id.btn_accept).setOnClickListener(v -> {
            CooperationDialog dialog = new CooperationDialog(this);
            // The dialog's subject emits the entered share as text; it is parsed to an int, so
            // "30" is sent to the server as a 30 percent share.
            dialog.getSubject().subscribe(rate -> {
                dialog.dismiss();
                answer(true, Integer.parseInt(rate));
            });
            dialog.show();
            dialog.setLowRate(String.valueOf(LOWEST_RATE));
        });
        // A refusal carries no share, so the rate sent is 0.
        findViewById(R.id.btn_refuse).setOnClickListener(v -> answer(false, 0));
        // bindToLifecycle ties the request to this activity's lifecycle, so its result is not
        // delivered to a finished screen.
        mHouseRepository.getCooperationDetail(getIntent().getStringExtra(INTENT_PARAMS_COOPERATE_ID))
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperateDetailModel>() {
                    @Override
                    public void onSuccess(CooperateDetailModel cooperation) {
                        showCooperation(cooperation);
                    }
                });
    }

    /**
     * The server replies with the updated cooperation, which is shown again; once it is no longer
     * pending, showCooperation hides the answer bar, so the agent cannot answer twice from this
     * screen.
     */
    private void answer(boolean accept, int rate) {
        mHouseRepository.confirmCooperation(mCooperation.getCooperateId(), accept, rate)
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperateDetailModel>() {
                    @Override
                    public void onSuccess(CooperateDetailModel cooperation) {
                        showCooperation(cooperation);
                    }
                });
    }

    private void showCooperation(CooperateDetailModel cooperation) {
        // Kept so later answers can read the cooperation id from it.
        mCooperation = cooperation;
        mTvContent.setText("合作编号：" + cooperation.getCooperateId()
                + "\n房源：" + cooperation.getHouseTitle()
                + "\n申请人：" + cooperation.getApplyUserName()
                + "\n房源维护人：" + cooperation.getHouseUserName()
                + "\n状态：" + cooperation.getCooperateStatus()
                + (cooperation.getCooperateRate() > 0 ? "\n合作方分佣：" + cooperation.getCooperateRate() + "%" : "")
                + "\n申请时间：" + cooperation.getCreateTime());
        // True when the logged-in agent's archive is the one named as the answerer of this
        // cooperation.
        boolean mine = mPrefManager.getLoginArchive().getArchiveId() == cooperation.getAnswerArchiveId();
        mLayoutAnswer.setVisibility(mine && cooperation.isPending() ? View.VISIBLE : View.GONE);
    }
}
