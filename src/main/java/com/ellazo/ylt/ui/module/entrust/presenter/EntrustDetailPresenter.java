/*
 * Loads one entrustment when the view is created and keeps it in mEntrust. Recommending and
 * complaining use its id, so they need that load to have succeeded. Recommending first checks the
 * agent's user right and PLUS membership, then fetches houses that can be recommended. A
 * successful recommendation asks the view to reload its recommended houses.
 */
package com.ellazo.ylt.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.EntrustRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.EntrustCustomerInfoModel;
import com.ellazo.ylt.model.entity.EntrustInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.utils.CompanyParameterUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.entrust.activity.EntrustDetailActivity.INTENT_PARAMS_ENTRUST_ID;

public class EntrustDetailPresenter extends BasePresenter<EntrustDetailContract.View> implements EntrustDetailContract.Presenter {
    private final EntrustRepository mEntrustRepository;
    private final CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Null until the load succeeds. getEntrust returns it as it stands.
     */
    private EntrustInfoModel mEntrust;

    @Inject
    public EntrustDetailPresenter(EntrustRepository entrustRepository, CompanyParameterUtils companyParameterUtils) {
        mEntrustRepository = entrustRepository;
        mCompanyParameterUtils = companyParameterUtils;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The id comes from the intent and is 0 if the extra is missing.
        mEntrustRepository.getEntrustDetail(getView().getIntent().getIntExtra(INTENT_PARAMS_ENTRUST_ID, 0))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EntrustInfoModel>() {
                    @Override
                    public void onSuccess(EntrustInfoModel entrust) {
                        mEntrust = entrust;
                        getView().showEntrustDetail(entrust);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super runs the default error handling first; then the view shows its
                        // no-network state.
                        super.onError(throwable);
                        getView().showNoNetwork();
                    }
                });
    }

    @Override
    public EntrustInfoModel getEntrust() {
        return mEntrust;
    }

    @Override
    public void onClickRecommend() {
        // Both checks must pass: the user right must be exactly 1, and the agent must be a PLUS
        // member. For example, right 1 without PLUS still gets the dialog.
        if (mCompanyParameterUtils.getArchiveModel().getUserRight() != 1 || !mCompanyParameterUtils.isPlusVip()) {
            getView().showRealNameAuthAndVip();
            return;
        }
        mEntrustRepository.getRecommendableHouses(mEntrust.getEntrustId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<EntrustCustomerInfoModel>>() {
                    @Override
                    public void onSuccess(List<EntrustCustomerInfoModel> houses) {
                        // An empty result gives a toast instead of an empty picker.
                        if (houses.isEmpty()) {
                            getView().toast("暂无可推荐的房源");
                        } else {
                            getView().showRecommendableHouses(houses);
                        }
                    }
                });
    }

    @Override
    public void recommendHouses(List<Integer> houseIds) {
        mEntrustRepository.recommendHouses(mEntrust.getEntrustId(), houseIds)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().toast("推荐成功");
                        // Reloads the recommended houses so the new ones and the limit on more are
                        // shown.
                        getView().refreshRecommendHouses();
                    }
                });
    }

    @Override
    public void onClickComplain() {
        // A fixed set of reasons. The view returns the chosen ones, with its text, to
        // complainReward.
        getView().showRewardComplaint(Arrays.asList("客户未按约定支付悬赏", "客户已通过其他渠道成交", "客户信息不实", "其他"));
    }

    @Override
    public void complainReward(List<String> reasons, String content) {
        mEntrustRepository.complainReward(mEntrust.getEntrustId(), reasons, content)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().toast("投诉已提交");
                    }
                });
    }
}
