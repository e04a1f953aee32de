/*
 * Keeps the list's query state (case type, page, sort, keyword, region, publish flag and the extra
 * filters from the more-filters dialog) and turns it into the parameters of HouseRepository's
 * paged house list. Each setter stores its value, refreshes the bar labels where they change, and
 * reloads from page 1. loadMoreData asks for the page after the last one that loaded. The regions
 * and the employee list are fetched only when their pickers are opened.
 */
package com.ellazo.ylt.ui.module.fafun.presenter;

import android.text.TextUtils;

import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HouseFafunListPresenter extends BasePresenter<HouseFafunListContract.View> implements HouseFafunListContract.Presenter {
    public static final String SORT_PRICE = "price";
    public static final String SORT_AREA = "houseAcreage";
    private static final int PAGE_ROWS = 20;

    private final HouseRepository mHouseRepository;
    private final CommonRepository mCommonRepository;
    private final PrefManager mPrefManager;
    /**
     * 1 is sale; any other value is priced as rent by priceField.
     */
    private int mCaseType = 1;
    /**
     * The last page that loaded. It moves only on success, so a failed load-more asks for the same
     * page again.
     */
    private int mPage;
    private String mSortField;
    private boolean mSortAsc;
    private String mKeyword;
    private String mRegion;
    private Boolean mPublished;
    private Map<String, Object> mMoreFilters = new HashMap<>();

    @Inject
    public HouseFafunListPresenter(HouseRepository houseRepository, CommonRepository commonRepository, PrefManager prefManager) {
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
        mPrefManager = prefManager;
    }

    @Override
    public void setCaseType(int caseType) {
        mCaseType = caseType;
        showTexts();
    }

    @Override
    public void refreshData() {
        load(1);
    }

    @Override
    public void loadMoreData() {
        load(mPage + 1);
    }

    private void load(int page) {
        // Starts from a copy so the extra filters map is not changed. The bar's own keyword,
        // region, publish flag and sort are put afterwards and win over the same keys, e.g. a
        // keyword set in both places.
        Map<String, Object> params = new HashMap<>(mMoreFilters);
        if (!TextUtils.isEmpty(mKeyword)) {
            params.put("keyword", mKeyword);
        }
        if (mRegion != null) {
            params.put("regionName", mRegion);
        }
        if (mPublished != null) {
            params.put("publishFlag", mPublished);
        }
        if (mSortField != null) {
            // The price sort key depends on case type (saleTotalPrice for 1, leaseTotalPrice
            // otherwise); the area key is sent as is.
            params.put("sortField", SORT_PRICE.equals(mSortField) ? priceField() : mSortField);
            params.put("sortAsc", mSortAsc);
        }
        mHouseRepository.getHouseList(mCaseType, page, PAGE_ROWS, params)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                    @Override
                    public void onSuccess(List<HouseInfoModel> houses) {
                        mPage = page;
                        // An empty first page shows the empty view, while an empty later page
                        // still goes to showHouseList with hasMore false. Only a page of exactly
                        // 20 rows says there may be more: 13 rows end paging, while 20 allow one
                        // more ask that may come back empty.
                        if (page == 1 && houses.isEmpty()) {
                            getView().showEmptyView();
                        } else {
                            getView().showHouseList(houses, page == 1, houses.size() == PAGE_ROWS);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getView().showErrorView();
                        super.onError(throwable);
                    }
                });
    }

    private String priceField() {
        return mCaseType == 1 ? "saleTotalPrice" : "leaseTotalPrice";
    }

    /**
     * The first tap sorts from the highest down, the next from the lowest up.
     */
    @Override
    public void onClickSort(String field) {
        // Trace: tapping price while sorted by area gives false (descending), tapping price again
        // gives true, and a third tap gives false again.
        mSortAsc = field.equals(mSortField) && !mSortAsc;
        mSortField = field;
        showTexts();
        refreshData();
    }

    @Override
    public void setKeyword(String keyword) {
        mKeyword = keyword;
        refreshData();
    }

    @Override
    public void onClickRegion() {
        mCommonRepository.getRegionSections()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<RegionModel>>() {
                    @Override
                    public void onSuccess(List<RegionModel> regions) {
                        getView().showRegions(regions);
                    }
                });
    }

    @Override
    public void setRegion(String regionName) {
        mRegion = regionName;
        showTexts();
        refreshData();
    }

    @Override
    public void setPublished(Boolean published) {
        mPublished = published;
        showTexts();
        refreshData();
    }

    @Override
    public void onClickSelectMore() {
        mCommonRepository.getEmployeeList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<ArchiveModel>>() {
                    @Override
                    public void onSuccess(List<ArchiveModel> employees) {
                        getView().showSelectMoreDialog(mCaseType, mPrefManager.getLoginArchive(), employees);
                    }
                });
    }

    @Override
    public void setMoreFilters(Map<String, Object> filters) {
        // The map is kept as given; the dialog hands over a copy on confirm.
        mMoreFilters = filters;
        refreshData();
    }

    /**
     * Every filter and the sort let go: all the houses again.
     */
    @Override
    public void releaseFilters() {
        // mSortAsc is left as is, but with mSortField null the labels show no arrow and the next
        // sort tap starts descending again.
        mSortField = null;
        mKeyword = null;
        mRegion = null;
        mPublished = null;
        mMoreFilters = new HashMap<>();
        showTexts();
        refreshData();
    }

    private void showTexts() {
        // The arrow goes only on the field being sorted by; the other label stays plain.
        String arrow = mSortAsc ? "↑" : "↓";
        getView().showSortText(SORT_PRICE.equals(mSortField) ? "价格" + arrow : "价格",
                SORT_AREA.equals(mSortField) ? "面积" + arrow : "面积");
        getView().showRegionText(mRegion == null ? "区域" : mRegion);
        getView().showPublishText(mPublished == null ? "全部" : mPublished ? "已发布" : "未发布");
    }
}
