/*
 * Loads the agent's entrustments one page of twenty at a time and sends each page, an empty state
 * or an error to the view. It also fetches and saves the brokerage order setting and files
 * recovery requests. When an entrustment is tapped, it reads the setting and either opens the
 * entrustment or shows the freeze notice. Every request goes through the repository and is bound
 * to the view's lifecycle. The only state kept is the index of the last page that loaded, so
 * loadMoreData called before any refresh asks for page 1.
 */
package com.ellazo.ylt.ui.module.entrust.presenter;

import com.ellazo.ylt.data.repository.EntrustRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.EntrustInfoModel;
import com.ellazo.ylt.model.entity.OrderSettingModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

public class EntrustListPresenter extends BasePresenter<EntrustListContract.View> implements EntrustListContract.Presenter {
    /**
     * Page size sent to the repository and also the test for more pages: a page of exactly 20 rows
     * is taken to mean another page may follow.
     */
    private static final int PAGE_ROWS = 20;
    private final EntrustRepository mEntrustRepository;
    /**
     * Index of the last page that loaded successfully, starting at 0. loadMoreData asks for the
     * page after this one.
     */
    private int mPageOffset;

    @Inject
    public EntrustListPresenter(EntrustRepository entrustRepository) {
        mEntrustRepository = entrustRepository;
    }

    @Override
    public void refreshData() {
        loadPage(0);
    }

    @Override
    public void loadMoreData() {
        // The offset is not advanced here but in onSuccess, so after a failed load the next call
        // asks for the same page again.
        loadPage(mPageOffset + 1);
    }

    private void loadPage(int pageOffset) {
        mEntrustRepository.getEntrustList(pageOffset, PAGE_ROWS)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<EntrustInfoModel>>() {
                    @Override
                    public void onSuccess(List<EntrustInfoModel> entrusts) {
                        // Set only on success. After pages 0, 1 and 2 have loaded, a successful
                        // refresh sets it back to 0, so the next loadMoreData asks for page 1.
                        mPageOffset = pageOffset;
                        // Only an empty first page means there are no entrustments at all. An
                        // empty later page still goes to showEntrustList with firstPage false and
                        // hasMore false, as happens when the previous page held exactly 20 rows.
                        if (pageOffset == 0 && entrusts.isEmpty()) {
                            getView().showEmptyView();
                        } else {
                            // firstPage is true only for page 0. hasMore is true only for a full
                            // page, so 20 rows give true and 13 give false.
                            getView().showEntrustList(entrusts, pageOffset == 0, entrusts.size() == PAGE_ROWS);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // First pages and later pages that fail both end in the same error view.
                        getView().showErrorView();
                    }
                });
    }

    @Override
    public void onClickWorkingSetting() {
        mEntrustRepository.getOrderSetting()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderSettingModel>() {
                    @Override
                    public void onSuccess(OrderSettingModel setting) {
                        getView().showOrderSetting(setting);
                    }
                });
    }

    @Override
    public void updateOrderSetting(String rentBrokerage, String buyBrokerage) {
        mEntrustRepository.updateOrderSetting(rentBrokerage, buyBrokerage)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderSettingModel>() {
                    @Override
                    public void onSuccess(OrderSettingModel setting) {
                        // The setting the server returns is not passed to the view; only a
                        // confirmation toast is shown.
                        getView().toast("设置已保存");
                    }
                });
    }

    /**
     * A frozen agent is told why instead of being let in.
     */
    @Override
    public void onClickEntrust(EntrustInfoModel entrust) {
        // The setting is fetched on every tap rather than kept in the presenter, and the freeze
        // check is made on what comes back.
        mEntrustRepository.getOrderSetting()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderSettingModel>() {
                    @Override
                    public void onSuccess(OrderSettingModel setting) {
                        if (setting.isFrozen()) {
                            getView().showQualifedFreeze(setting);
                        } else {
                            getView().navigateToEntrustDetail(entrust.getEntrustId());
                        }
                    }
                });
    }

    @Override
    public void applyRecovery() {
        mEntrustRepository.applyRecovery()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // This only confirms that the request was submitted; neither the list nor
                        // the setting is reloaded here.
                        getView().toast("申请已提交，请等待审核");
                    }
                });
    }
}
