/*
 * Fills the expiring-customer list through a shared expiring-list base, which is given the buy and
 * rent case types with their labels. This class supplies the base with the loading call, the list
 * display, the error, empty or content state, the filter display and the stop of refresh or
 * load-more. Paging and refreshing themselves come from the base.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.ui.module.house.fragment.ExpireCustomerFragment;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

public class ExpireCustomerPresenter extends ExpireListPresenter<ExpireCustomerListContract.View, CustomerInfoModel>
        implements ExpireCustomerListContract.Presenter {
    private final HouseRepository mHouseRepository;

    @Inject
    public ExpireCustomerPresenter(HouseRepository houseRepository) {
        // The case types and labels pair by index: buy with 求购 and rent with 求租.
        super(new int[]{CustomerInfoModel.CASE_TYPE_BUY, CustomerInfoModel.CASE_TYPE_RENT}, new String[]{"求购", "求租"});
        mHouseRepository = houseRepository;
    }

    @Override
    public void initParameter() {
        // Passes the argument keys under which the fragment stores the buy and rent id lists.
        initParameter(getView().getArguments(), ExpireCustomerFragment.ARGS_BUY_SALE_IDS, ExpireCustomerFragment.ARGS_BUY_RENT_IDS);
    }

    @Override
    public void onSelectedFiltrateType() {
        // The type is switched before the refresh, so the refresh loads the new type.
        switchType();
        getView().autoRefreshData();
    }

    @Override
    Single<List<CustomerInfoModel>> load(int caseType, String ids, int page, int rows) {
        return mHouseRepository.getExpireCustomerList(caseType, ids, page, rows);
    }

    @Override
    void show(List<CustomerInfoModel> items) {
        getView().showCustomerList(items);
    }

    @Override
    void status(boolean empty, boolean error) {
        // Error comes before empty: a failed load shows the error view even when there are no
        // items.
        if (error) {
            getView().showErrorView();
        } else if (empty) {
            getView().showEmptyView();
        } else {
            getView().showContentView();
        }
    }

    @Override
    void filter(boolean show, String text) {
        getView().showFiltrateView(show);
        getView().setChooseText(text);
    }

    @Override
    void stop() {
        getView().stopRefreshOrLoadMore();
    }
}
