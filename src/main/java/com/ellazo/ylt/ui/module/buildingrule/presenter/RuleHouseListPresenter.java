/*
 * Reads the sale and lease id strings from the intent, starts on sale when any sale ids exist and
 * otherwise on lease, and shows the type switch only when both are present. refreshData and
 * loadMoreData move a shared page offset and call loadPage, which asks the repository for
 * PAGE_ROWS houses of the current type at that offset. A first page replaces the list and later
 * pages are appended. An empty first page or a first-page error shows the empty layout with the
 * matching status.
 */
package com.ellazo.ylt.ui.module.buildingrule.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.view.View;

import com.ellazo.ylt.data.repository.BuildingRuleRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.buildingrule.model.HouseModel;

import java.util.List;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.buildingrule.activity.RuleHouseListActivity.INTENT_PARAMS_LEASE_IDS;
import static com.ellazo.ylt.ui.module.buildingrule.activity.RuleHouseListActivity.INTENT_PARAMS_SALE_IDS;
import static com.ellazo.ylt.ui.module.buildingrule.activity.RuleHouseListActivity.STATUS_EMPTY_DATA;
import static com.ellazo.ylt.ui.module.buildingrule.activity.RuleHouseListActivity.STATUS_NETWORK_ANOMALY;

/**
 * Pages through the houses whose ids the screen was opened with: those for sale, or those for
 * lease; where the room has both, the screen switches between them.
 */
public class RuleHouseListPresenter extends BasePresenter<RuleHouseListContract.View> implements RuleHouseListContract.Presenter {
    private static final int PAGE_ROWS = 20;

    private final BuildingRuleRepository mBuildingRuleRepository;
    private String mLeaseIds;
    private String mSaleIds;
    private int mCaseType;
    /**
     * A zero-based page index. Refresh resets it to 0 and load-more increments it before the
     * request; a failed later page steps it back, so the next load-more asks for the same page
     * again.
     */
    private int mPageOffset;

    @Inject
    public RuleHouseListPresenter(BuildingRuleRepository buildingRuleRepository) {
        mBuildingRuleRepository = buildingRuleRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mLeaseIds = getView().getIntent().getStringExtra(INTENT_PARAMS_LEASE_IDS);
        mSaleIds = getView().getIntent().getStringExtra(INTENT_PARAMS_SALE_IDS);
        boolean hasSale = !TextUtils.isEmpty(mSaleIds);
        mCaseType = hasSale ? HouseModel.CASE_TYPE_SALE : HouseModel.CASE_TYPE_LEASE;
        getView().setChangeTypeVisibility(hasSale && !TextUtils.isEmpty(mLeaseIds) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshData() {
        mPageOffset = 0;
        loadPage();
    }

    @Override
    public void loadMoreData() {
        mPageOffset++;
        loadPage();
    }

    @Override
    public void onChangeTypeClick() {
        // Switching type only flips the type and the button text; nothing is reloaded here, so the
        // next refresh or load fetches the other type.
        mCaseType = mCaseType == HouseModel.CASE_TYPE_SALE ? HouseModel.CASE_TYPE_LEASE : HouseModel.CASE_TYPE_SALE;
        getView().changeTypeText(mCaseType == HouseModel.CASE_TYPE_SALE ? "出售" : "出租");
    }

    private void loadPage() {
        // The offset is copied so that each callback judges the page it asked for, even if another
        // load moves mPageOffset before the reply arrives; for example, a reply for page 2 is
        // appended, not shown as a refresh.
        int pageOffset = mPageOffset;
        String caseIds = mCaseType == HouseModel.CASE_TYPE_SALE ? mSaleIds : mLeaseIds;
        mBuildingRuleRepository.getRuleHouseList(mCaseType, caseIds, pageOffset, PAGE_ROWS)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseModel>>() {
                    @Override
                    public void onSuccess(List<HouseModel> houseModels) {
                        getView().finishLoad();
                        if (pageOffset > 0) {
                            getView().addData(houseModels);
                        } else if (houseModels.isEmpty()) {
                            getView().hideOrShowEmptyLayout(STATUS_EMPTY_DATA, null);
                        } else {
                            getView().flushData(houseModels);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getView().finishLoad();
                        if (pageOffset > 0) {
                            mPageOffset--;
                            super.onError(throwable);
                        } else {
                            getView().hideOrShowEmptyLayout(STATUS_NETWORK_ANOMALY, null);
                        }
                    }
                });
    }
}
