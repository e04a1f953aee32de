/*
 * Opens a cash top-up order. getOrderCapture rejects non-positive amounts locally; otherwise it
 * asks MemberRepository for an order tagged RECHARGE_CASH and hands the result, with the channel
 * type it was given, to the view to pay.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.PayOrderResult;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

public class CashRechargePresenter extends BasePresenter<CashRechargeContract.View> implements CashRechargeContract.Presenter {
    /** A cash top-up, as opposed to the coin types. */
    private static final int RECHARGE_CASH = 0;

    private final MemberRepository mMemberRepository;

    @Inject
    public CashRechargePresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    @Override
    public void getOrderCapture(String type, double amount) {
        // Zero and negative amounts, such as 0 or -10, stop here with a toast and no request.
        if (amount <= 0) {
            getView().toast("充值金额需大于0");
            return;
        }
        mMemberRepository.createRechargeOrder(type, amount, RECHARGE_CASH)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
                    @Override
                    public void onSuccess(PayOrderResult result) {
                        getView().showOrderSuccess(type, result);
                    }
                });
    }
}
