/*
 * Contract of the member tab. The presenter loads the agent's archive, account, index and free-car
 * info into the view, fetches recharge options for a coin type, and fetches a training voucher to
 * share.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.AgentIndexModel;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.RechargeBeanModel;
import com.ellazo.ylt.model.entity.UserAccountModel;
import com.ellazo.ylt.ui.module.didicar.model.FreeCarInfoModel;
import com.ellazo.ylt.ui.module.member.model.TrainingVouchersModel;

import java.util.List;

/**
 * The member tab: the agent, their index, their membership and their money, and the ways to add
 * to it.
 */
public interface MemberContract {

    interface View extends BaseView {

        void showArchive(ArchiveModel archiveModel);

        void showAccount(UserAccountModel account);

        void showAgentIndex(AgentIndexModel agentIndex);

        void showFreeCarInfo(FreeCarInfoModel freeCarInfo);

        /**
         * MemberPresenter calls this only with a non-empty list; for an empty one it shows a toast
         * instead.
         */
        void showRechargeList(List<RechargeBeanModel> rechargeList);

        void navigateToShareVoucher(TrainingVouchersModel trainingVouchersModel);
    }

    interface Presenter extends IPresenter<View> {

        void loadMemberInfo();

        void getRechargeList(int coinType);

        void getTrainingVoucher();
    }
}
