/*
 * Presenter for the paged list of houses an agent or store registered. WorkloadListPresenter does
 * the paging, view updates and case type, while this class only supplies the repository call and
 * the texts. The type toggle flips between sale and rent, then has the view reload.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import com.ellazo.ylt.data.repository.WorkloadRepository;
import com.ellazo.ylt.model.entity.StatisticsRankDetailHouseAddItemModel;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HouseAddPresenter extends WorkloadListPresenter<HouseAddContract.View, StatisticsRankDetailHouseAddItemModel>
        implements HouseAddContract.Presenter {
    private final WorkloadRepository mWorkloadRepository;

    @Inject
    public HouseAddPresenter(WorkloadRepository workloadRepository) {
        // The empty texts are indexed by case type minus one (sale first), and the top text takes
        // the total at %d.
        super("套", new String[]{"暂无录入的出售房源", "暂无录入的出租房源"}, "共录入%d套房源，继续录入");
        mWorkloadRepository = workloadRepository;
    }

    @Override
    Single<List<StatisticsRankDetailHouseAddItemModel>> load(Map<String, Object> params) {
        return mWorkloadRepository.getHouseAddList(params);
    }

    @Override
    public void onClickSelectedHouseType() {
        // Flips 1 to 2 and 2 to 1; any other value becomes 1.
        mCaseType = mCaseType == 1 ? 2 : 1;
        getView().autoRefresh();
    }
}
