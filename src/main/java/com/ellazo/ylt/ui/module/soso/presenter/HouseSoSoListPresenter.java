/*
 * Holds the list's filters, case type and last shown page, and builds each page request from them.
 * refreshData, setFilter and setCaseType all load page 0; loadMoreData asks for the page after the
 * last one shown. Every request takes a new sequence number and only the latest request's reply
 * reaches the view, so quick filter changes show only the last result.
 */
package com.ellazo.ylt.ui.module.soso.presenter;

import com.ellazo.ylt.data.repository.HouseSoSoRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HouseSoSoListPresenter extends BasePresenter<HouseSoSoListContract.View> implements HouseSoSoListContract.Presenter {
    /**
     * A reply with exactly this many rows counts as possibly having more; a shorter one ends load
     * more.
     */
    private static final int PAGE_ROWS = 20;

    private final HouseSoSoRepository mHouseSoSoRepository;
    /**
     * An absent key means no filter; null values are never stored.
     */
    private final Map<String, Object> mFilters = new HashMap<>();
    private int mCaseType = 1;
    /**
     * Offset of the last page that was shown; it moves only on success, so a failed load more asks
     * for the same page again.
     */
    private int mPageOffset;
    private int mRequestSeq;

    @Inject
    public HouseSoSoListPresenter(HouseSoSoRepository houseSoSoRepository) {
        mHouseSoSoRepository = houseSoSoRepository;
    }

    @Override
    public void refreshData() {
        loadPage(0);
    }

    @Override
    public void loadMoreData() {
        // Example: after pages 0 and 1 were shown, this asks for page 2.
        loadPage(mPageOffset + 1);
    }

    private void loadPage(int pageOffset) {
        final int requestSeq = ++mRequestSeq;
        // The filters are copied and the case type captured, so later changes cannot alter a
        // request already sent, and the reply is shown with the type it was loaded with.
        Map<String, Object> params = new HashMap<>(mFilters);
        int caseType = mCaseType;
        params.put("caseType", caseType);
        params.put("pageOffset", pageOffset);
        params.put("pageRows", PAGE_ROWS);
        mHouseSoSoRepository.getHouseList(params)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                    @Override
                    public void onSuccess(List<HouseInfoModel> houses) {
                        // Example: picking a price range sets priceLow then priceHigh, sending
                        // requests 1 and 2; the reply to 1 is dropped whatever order the replies
                        // arrive in.
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        mPageOffset = pageOffset;
                        // Only an empty first page shows the empty view; an empty later page goes
                        // to showHouseList with hasMore false, keeping the rows already shown.
                        if (pageOffset == 0 && houses.isEmpty()) {
                            getView().showEmptyView();
                        } else {
                            getView().showHouseList(caseType, houses, pageOffset == 0, houses.size() == PAGE_ROWS);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The default error handling runs for every reply; only the latest
                        // request's error reaches the view.
                        super.onError(throwable);
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        getView().showErrorView();
                    }
                });
    }

    @Override
    public void setFilter(String key, Object value) {
        // Removing first means a null value clears the key and a non-null value replaces it.
        mFilters.remove(key);
        if (value != null) {
            mFilters.put(key, value);
        }
        refreshData();
    }

    @Override
    public void setCaseType(int caseType) {
        mCaseType = caseType;
        // Price ranges differ between sale and rent, so a range chosen for one type is dropped
        // before the other is loaded.
        mFilters.remove("priceLow");
        mFilters.remove("priceHigh");
        refreshData();
    }

    @Override
    public int getCaseType() {
        return mCaseType;
    }
}
