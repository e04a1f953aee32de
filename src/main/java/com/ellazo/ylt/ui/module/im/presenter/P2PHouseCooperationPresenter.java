/*
 * Moves a house cooperation to its next step from a card in the chat. onHouseCooperation picks one
 * of three paths by the event's status: show the code, ask for the code, or send the status
 * straight to the server. When the server returns the new step, each message of each recent chat
 * that carries the same cooperation id gets the step's status, tips and deal archive id in its
 * remote extension. A red bag is shown when the step brought a reward.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import com.ellazo.ylt.data.repository.ImRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.CooperationStepModel;
import com.ellazo.ylt.model.event.HouseCooperationEvent;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.im.viewholder.HouseCooperationStepViewHolder;
import com.ellazo.ylt.utils.NumberUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

import javax.inject.Inject;

/**
 * Takes a house cooperation of the chat a step on at the server, and shows the new step on each
 * card of that cooperation.
 */
public class P2PHouseCooperationPresenter extends BasePresenter<P2PHouseCooperationContract.View>
        implements P2PHouseCooperationContract.Presenter {
    /**
     * Status values checked in onHouseCooperation; any other status goes to the server at once,
     * with no code.
     */
    private static final int SHOW_CODE = 14;
    private static final int SCAN_CODE = 13;

    private final ImRepository mImRepository;

    @Inject
    public P2PHouseCooperationPresenter(ImRepository imRepository) {
        mImRepository = imRepository;
    }

    @Override
    public void onHouseCooperation(HouseCooperationEvent event) {
        if (event.getCooperationStatus() == SHOW_CODE) {
            getView().showCooperationCode(event.getCooperationId());
        } else if (event.getCooperationStatus() == SCAN_CODE) {
            getView().askCooperationCode(event);
        } else {
            // With a null code, the status update is sent without one; only the scanning path
            // passes the code the agent entered.
            confirmCode(event, null);
        }
    }

    @Override
    public void confirmCode(HouseCooperationEvent event, String code) {
        mImRepository.updateCooperationStatus(event.getCooperationId(), event.getCooperationStatus(), code)
                .compose(getLifecycleProvider().<CooperationStepModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperationStepModel>() {
                    @Override
                    public void onSuccess(CooperationStepModel step) {
                        showStep(step);
                        // The step is written to the cards first; a reward of zero or less shows
                        // no red bag.
                        if (step.getRewardMoney() > 0) {
                            getView().showRedBag(step.getCooperateId(), step.getCustName(), NumberUtil.formatData(step.getRewardMoney()));
                        }
                    }
                });
    }

    private static void showStep(CooperationStepModel step) {
        MsgService msgService = NIMClient.getService(MsgService.class);
        // Walks every message of every recent chat, so the cost grows with the message history.
        // Messages with no remote extension are skipped. The id is compared as text, so an
        // extension value stored as the number 5 still matches the id "5".
        for (RecentContact session : msgService.queryRecentContacts()) {
            for (IMMessage message : msgService.queryMessageList(session.getContactId(), session.getSessionType())) {
                Map<String, Object> extension = message.getRemoteExtension();
                if (extension != null && step.getCooperateId().equals(String.valueOf(extension.get(HouseCooperationStepViewHolder.COOPERATION_ID)))) {
                    extension.put(HouseCooperationStepViewHolder.COOPERATION_STATUS, step.getStepStatus());
                    extension.put(HouseCooperationStepViewHolder.TIPS, step.getTips());
                    extension.put(HouseCooperationStepViewHolder.DEALARCHIVEID, step.getDealArchiveId());
                    msgService.updateIMMessage(message);
                }
            }
        }
    }
}
