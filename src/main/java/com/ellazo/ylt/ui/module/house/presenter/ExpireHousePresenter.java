/*
 * Lists the houses about to expire, for sale or for lease, on top of the shared paging logic. It
 * gives that logic its two case types with their labels, reads each type's ids from the fragment's
 * arguments, fetches pages from the house repository, and hands each list, status and filter
 * change to the view.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.ui.module.buildingrule.model.HouseModel;
import com.ellazo.ylt.ui.module.house.fragment.ExpireHouseFragment;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

public class ExpireHousePresenter extends ExpireListPresenter<ExpireHouseListContract.View, HouseModel>
        implements ExpireHouseListContract.Presenter {
    private final HouseRepository mHouseRepository;

    @Inject
    public ExpireHousePresenter(HouseRepository houseRepository) {
        // Index 0 is sale and index 1 is lease in both arrays and in the two argument keys below,
        // so the order must match in all three.
        super(new int[]{HouseModel.CASE_TYPE_SALE, HouseModel.CASE_TYPE_LEASE}, new String[]{"出售", "出租"});
        mHouseRepository = houseRepository;
    }

    @Override
    public void initParameter() {
        initParameter(getView().getArguments(), ExpireHouseFragment.ARGS_SALE_IDS, ExpireHouseFragment.ARGS_LEASE_IDS);
    }

    @Override
    public void onSelectedFiltrateType() {
        // switchType only flips the type and its label; the view's refresh that follows shows the
        // new type's list.
        switchType();
        getView().autoRefreshData();
    }

    @Override
    Single<List<HouseModel>> load(int caseType, String ids, int page, int rows) {
        return mHouseRepository.getExpireHouseList(caseType, ids, page, rows);
    }

    @Override
    void show(List<HouseModel> items) {
        getView().showHouseList(items);
    }

    @Override
    void status(boolean empty, boolean error) {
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
