package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import com.ellazo.ylt.data.repository.WorkloadRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.StatisticsRankDetailHouseAddItemModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HouseAddPresenter extends BasePresenter<HouseAddContract.View> implements HouseAddContract.Presenter {
    private static final int PAGE_ROWS = 20;

    private final WorkloadRepository mWorkloadRepository;
    private final List<StatisticsRankDetailHouseAddItemModel> mHouses = new ArrayList<>();
    private OperateCenterParams mParams;
    private int mCaseType = 1;
    private int mPageOffset;

    @Inject
    public HouseAddPresenter(WorkloadRepository workloadRepository) {
        mWorkloadRepository = workloadRepository;
    }

    @Override
    public void refreshData() {
        if (mParams == null) {
            mParams = new OperateCenterParams(getView().getArguments());
        }
        getView().setChooseText(mCaseType == 1 ? "出售" : "出租");
        getView().setNumText(mParams.numText(mCaseType, "套"));
        loadPage(0);
    }

    @Override
    public void loadMoreData() {
        loadPage(mPageOffset + 1);
    }

    private void loadPage(int pageOffset) {
        mWorkloadRepository.getHouseAddList(mParams.page(mCaseType, pageOffset, PAGE_ROWS))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<StatisticsRankDetailHouseAddItemModel>>() {
                    @Override
                    public void onSuccess(List<StatisticsRankDetailHouseAddItemModel> houses) {
                        mPageOffset = pageOffset;
                        if (pageOffset == 0) {
                            mHouses.clear();
                        }
                        mHouses.addAll(houses);
                        getView().stopRefreshOrLoadMore();
                        if (mHouses.isEmpty()) {
                            getView().showEmptyView(mCaseType == 1 ? "暂无录入的出售房源" : "暂无录入的出租房源", mParams.onlySelf);
                            return;
                        }
                        getView().showContentView();
                        getView().showData(new ArrayList<>(mHouses));
                        if (mParams.onlySelf) {
                            getView().showTopText("共录入" + mParams.totalNumber + "套房源，继续录入");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().stopRefreshOrLoadMore();
                        if (throwable instanceof IOException) {
                            getView().showNetWorkError(throwable);
                        } else {
                            getView().showErrorView();
                        }
                    }
                });
    }

    @Override
    public int getCaseType() {
        return mCaseType;
    }

    @Override
    public void onClickSelectedHouseType() {
        mCaseType = mCaseType == 1 ? 2 : 1;
        getView().autoRefresh();
    }
}
