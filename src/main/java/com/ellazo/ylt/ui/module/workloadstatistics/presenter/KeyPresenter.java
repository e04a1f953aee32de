package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import com.ellazo.ylt.data.repository.WorkloadRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.StatisticsRankDetailKeyItemModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class KeyPresenter extends BasePresenter<KeyContract.View> implements KeyContract.Presenter {
    private static final int PAGE_ROWS = 20;
    private static final List<String> TYPES = Arrays.asList("出售", "出租");

    private final WorkloadRepository mWorkloadRepository;
    private final List<StatisticsRankDetailKeyItemModel> mKeys = new ArrayList<>();
    private OperateCenterParams mParams;
    private int mCaseType = 1;
    private int mPageOffset;

    @Inject
    public KeyPresenter(WorkloadRepository workloadRepository) {
        mWorkloadRepository = workloadRepository;
    }

    @Override
    public void refreshData() {
        if (mParams == null) {
            mParams = new OperateCenterParams(getView().getArguments());
        }
        getView().setChooseText(TYPES.get(mCaseType - 1));
        getView().setNumText(mParams.numText(mCaseType, "把"));
        loadPage(0);
    }

    @Override
    public void loadMoreData() {
        loadPage(mPageOffset + 1);
    }

    private void loadPage(int pageOffset) {
        mWorkloadRepository.getKeyList(mParams.page(mCaseType, pageOffset, PAGE_ROWS))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<StatisticsRankDetailKeyItemModel>>() {
                    @Override
                    public void onSuccess(List<StatisticsRankDetailKeyItemModel> keys) {
                        mPageOffset = pageOffset;
                        if (pageOffset == 0) {
                            mKeys.clear();
                        }
                        mKeys.addAll(keys);
                        getView().stopRefreshOrLoadMore();
                        if (mKeys.isEmpty()) {
                            getView().showEmptyView(mCaseType == 1 ? "暂无提交的出售房源钥匙" : "暂无提交的出租房源钥匙", mParams.onlySelf);
                            return;
                        }
                        getView().showContentView();
                        getView().showData(new ArrayList<>(mKeys));
                        if (mParams.onlySelf) {
                            getView().showTopText("共提交" + mParams.totalNumber + "把钥匙，继续提交");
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
    public void onChooseType(String type) {
        mCaseType = TYPES.indexOf(type) + 1;
        getView().autoRefresh();
    }

    @Override
    public void onClickSelectedHouseType() {
        getView().showChooseDialog(TYPES.get(mCaseType - 1), TYPES);
    }
}
