/*
 * Feeds the member tab from two repositories. loadMemberInfo starts four independent requests at
 * once: archive, account, agent index and free-car info. Each has its own subscription, so they
 * may answer in any order, and one failing does not stop the others from reaching the view.
 * getRechargeList and getTrainingVoucher are single requests made on demand, and the presenter
 * keeps no state of its own between calls.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import com.ellazo.ylt.data.repository.FreeCarRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.AgentIndexModel;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.RechargeBeanModel;
import com.ellazo.ylt.model.entity.UserAccountModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.didicar.model.FreeCarInfoModel;
import com.ellazo.ylt.ui.module.member.model.TrainingVouchersModel;

import java.util.List;

import javax.inject.Inject;

public class MemberPresenter extends BasePresenter<MemberContract.View> implements MemberContract.Presenter {
    private final MemberRepository mMemberRepository;
    private final FreeCarRepository mFreeCarRepository;

    @Inject
    public MemberPresenter(MemberRepository memberRepository, FreeCarRepository freeCarRepository) {
        mMemberRepository = memberRepository;
        mFreeCarRepository = freeCarRepository;
    }

    @Override
    public void loadMemberInfo() {
        // Each result goes to its own view method, so the view must handle parts of the tab
        // filling in at different times.
        mMemberRepository.getUserInfo()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        getView().showArchive(archiveModel);
                    }
                });
        mMemberRepository.getAccountInfo()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                    @Override
                    public void onSuccess(UserAccountModel account) {
                        getView().showAccount(account);
                    }
                });
        mMemberRepository.getAgentIndex()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AgentIndexModel>() {
                    @Override
                    public void onSuccess(AgentIndexModel agentIndex) {
                        getView().showAgentIndex(agentIndex);
                    }
                });
        // The free-car info comes from FreeCarRepository; it is the only call here not made to
        // MemberRepository.
        mFreeCarRepository.getFreeCarInfo()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FreeCarInfoModel>() {
                    @Override
                    public void onSuccess(FreeCarInfoModel freeCarInfo) {
                        getView().showFreeCarInfo(freeCarInfo);
                    }
                });
    }

    @Override
    public void getRechargeList(int coinType) {
        // The coin type is passed through as given. An empty list shows a toast instead of an
        // empty chooser, so showRechargeList only receives lists with entries.
        mMemberRepository.getRechargeList(coinType)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<RechargeBeanModel>>() {
                    @Override
                    public void onSuccess(List<RechargeBeanModel> list) {
                        if (list.isEmpty()) {
                            getView().toast("暂无可购买的类型");
                            return;
                        }
                        getView().showRechargeList(list);
                    }
                });
    }

    @Override
    public void getTrainingVoucher() {
        // The fetched voucher goes straight to the share screen. Errors fall to the default
        // observer handling, and no navigation happens.
        mMemberRepository.getTrainingVoucher()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TrainingVouchersModel>() {
                    @Override
                    public void onSuccess(TrainingVouchersModel model) {
                        getView().navigateToShareVoucher(model);
                    }
                });
    }
}
