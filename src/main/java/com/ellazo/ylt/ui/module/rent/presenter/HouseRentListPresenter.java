/*
 * Loads the rent house list page by page with the current sort and room filter, and drops any
 * answer that a newer request has overtaken. Sort and room taps update the view's labels and
 * restart from page 0, while load more asks for the page after the last one applied. A sequence
 * number shared by all requests decides which answer is still current, and the page offset moves
 * only when an answer is applied.
 */
package com.ellazo.ylt.ui.module.rent.presenter;

import com.ellazo.ylt.data.repository.RentInstalmentRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.rent.model.RentHouseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HouseRentListPresenter extends BasePresenter<HouseRentListContract.View> implements HouseRentListContract.Presenter {
    public static final String SORT_TIME = "time";
    public static final String SORT_PRICE = "price";
    public static final String SORT_AREA = "area";
    /**
     * The rooms the "more" choice offers; 0 is any, the last is that many or more.
     */
    public static final String[] ROOM_CHOICES = {"不限", "1室", "2室", "3室", "4室及以上"};
    /**
     * Rows asked for per page; a page that comes back with exactly this many rows is taken to have
     * more after it.
     */
    private static final int PAGE_ROWS = 20;

    private final RentInstalmentRepository mRepository;
    private String mSortField = SORT_TIME;
    private boolean mSortDesc = true;
    private int mHouseRoom;
    /**
     * Index of the last page applied, not a row count: load more asks for mPageOffset + 1.
     */
    private int mPageOffset;
    /**
     * Raised by each request, and only the answer carrying the latest value is applied. E.g. page
     * 2 goes out as request 3, then a sort tap sends page 0 as request 4: when page 2 returns, 3
     * != 4 and it is dropped.
     */
    private int mRequestSeq;

    @Inject
    public HouseRentListPresenter(RentInstalmentRepository repository) {
        mRepository = repository;
    }

    @Override
    public void refreshData() {
        loadPage(0);
    }

    @Override
    public void loadMoreData() {
        loadPage(mPageOffset + 1);
    }

    private void loadPage(int pageOffset) {
        final int requestSeq = ++mRequestSeq;
        Map<String, Object> params = new HashMap<>();
        params.put("sortField", mSortField);
        params.put("sortDesc", mSortDesc);
        params.put("houseRoom", mHouseRoom);
        params.put("pageOffset", pageOffset);
        params.put("pageRows", PAGE_ROWS);
        mRepository.getRentHouseList(params)
                .compose(getLifecycleProvider().<List<RentHouseModel>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<RentHouseModel>>() {
                    @Override
                    public void onSuccess(List<RentHouseModel> houses) {
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        // Set only here, so a failed load more keeps the offset and the next load
                        // more asks for the same page again.
                        mPageOffset = pageOffset;
                        // Only an empty first page counts as an empty list; an empty later page,
                        // e.g. after a last page of exactly 20 rows, reaches showHouseList with
                        // hasMore false.
                        if (pageOffset == 0 && houses.isEmpty()) {
                            getView().showEmptyView();
                        } else {
                            getView().showHouseList(houses, pageOffset == 0, houses.size() == PAGE_ROWS);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        // Errors on later pages leave the rows already shown as they are.
                        if (pageOffset == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    /**
     * A tap on the active sort turns its direction; a tap on another sort makes it the active
     * one, newest / dearest / largest first.
     */
    @Override
    public void onClickSort(String sortField) {
        // Computed before mSortField changes, because it compares against the old field. Time
        // descending, tap time: false || false gives ascending; then tap price: true gives
        // descending.
        mSortDesc = !sortField.equals(mSortField) || !mSortDesc;
        mSortField = sortField;
        String arrow = mSortDesc ? "↓" : "↑";
        getView().showSortText("时间" + (SORT_TIME.equals(mSortField) ? arrow : ""),
                "租金" + (SORT_PRICE.equals(mSortField) ? arrow : ""),
                "面积" + (SORT_AREA.equals(mSortField) ? arrow : ""));
        refreshData();
    }

    @Override
    public void onClickSelectMore() {
        getView().showSelectMoreDialog(mHouseRoom);
    }

    @Override
    public void onSelectRoom(int houseRoom) {
        mHouseRoom = houseRoom;
        // houseRoom must be a valid index of ROOM_CHOICES (0 to 4); 0 shows 更多 rather than
        // ROOM_CHOICES[0].
        getView().showSelectMoreText(houseRoom == 0 ? "更多" : ROOM_CHOICES[houseRoom]);
        refreshData();
    }
}
