/*
 * Presenter for the paged list of house keys an agent or store submitted, on
 * WorkloadListPresenter's paging. Unlike the house list, the type is picked from a dialog: the
 * click shows it with the current type marked, and the choice sets the case type and has the view
 * reload.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import com.ellazo.ylt.data.repository.WorkloadRepository;
import com.ellazo.ylt.model.entity.StatisticsRankDetailKeyItemModel;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class KeyPresenter extends WorkloadListPresenter<KeyContract.View, StatisticsRankDetailKeyItemModel>
        implements KeyContract.Presenter {
    private final WorkloadRepository mWorkloadRepository;

    @Inject
    public KeyPresenter(WorkloadRepository workloadRepository) {
        super("把", new String[]{"暂无提交的出售房源钥匙", "暂无提交的出租房源钥匙"}, "共提交%d把钥匙，继续提交");
        mWorkloadRepository = workloadRepository;
    }

    @Override
    Single<List<StatisticsRankDetailKeyItemModel>> load(Map<String, Object> params) {
        return mWorkloadRepository.getKeyList(params);
    }

    @Override
    public void onChooseType(String type) {
        // The case type is the type's position in TYPES plus one: "出售" gives 1 and "出租" gives 2.
        mCaseType = TYPES.indexOf(type) + 1;
        getView().autoRefresh();
    }

    @Override
    public void onClickSelectedHouseType() {
        // The current name is found with the same offset, e.g. case type 2 shows "出租" as chosen.
        getView().showChooseDialog(TYPES.get(mCaseType - 1), TYPES);
    }
}
