/*
 * Lists refundable deposits and sends either a refund of one deposit or a withdrawal. Both
 * take-back requests go through takeBack, which shows the given message and refreshes the account
 * from the server's reply. The presenter holds no state between calls.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.DepositInfoModel;
import com.ellazo.ylt.model.entity.UserAccountModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

public class DepositRefundPresenter extends BasePresenter<DepositRefundContract.View> implements DepositRefundContract.Presenter {
    private final MemberRepository mMemberRepository;

    @Inject
    public DepositRefundPresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    @Override
    public void loadDepositList() {
        mMemberRepository.getDepositList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<DepositInfoModel>>() {
                    @Override
                    public void onSuccess(List<DepositInfoModel> deposits) {
                        // An empty list shows a toast and leaves the view's list untouched,
                        // instead of showing an empty list.
                        if (deposits.isEmpty()) {
                            getView().toast("没有可退的押金");
                            return;
                        }
                        getView().showDepositList(deposits);
                    }
                });
    }

    @Override
    public void refundDeposit(DepositInfoModel deposit) {
        // Only the deposit's id is sent to the server.
        takeBack(mMemberRepository.refundDeposit(deposit.getDepositId()), "押金已退回");
    }

    @Override
    public void withdraw() {
        takeBack(mMemberRepository.withdraw(), "提现申请已提交");
    }

    /**
     * The toast comes before showAccount, and both happen only on success; failures are left to
     * the default observer handling.
     */
    private void takeBack(Single<UserAccountModel> request, String done) {
        request.compose(getLifecycleProvider().<UserAccountModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                    @Override
                    public void onSuccess(UserAccountModel account) {
                        getView().toast(done);
                        getView().showAccount(account);
                    }
                });
    }
}
