/*
 * Keeps the united-sell list's filters, pages through the server's house list, and spends cards on
 * owner phones and picks. Filter choices update the shared mFilters map through put and ask the
 * view to refresh, which comes back as refreshHouseList and a page-0 load. Each load copies the
 * filters and adds the case type and paging. A sequence number lets only the newest request touch
 * the view, and mShown counts the rows the list holds so the empty state can be decided. While the
 * screen exists, an IM observer turns messages from the united-sell account into a banner.
 */
package com.ellazo.ylt.ui.module.united_sell.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.ellazo.ylt.data.exception.ResultFailException;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.UnitedSellRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UnitedSellListPresenter extends BasePresenter<UnitedSellHouseListContract.View> implements UnitedSellHouseListContract.Presenter {
    /**
     * The IM account that tells agents of new united-sell houses.
     */
    public static final String UNITED_SELL_ACCOUNT = "united_sell";
    /**
     * The server's code for an agent who has no card left.
     */
    public static final int ERR_CODE_NO_CARD = 402;
    /**
     * Result extras from a building search screen, read by onActivityResult.
     */
    public static final String EXTRA_BUILD_ID = "extra_build_id";
    public static final String EXTRA_BUILD_NAME = "extra_build_name";
    /**
     * The price ranges of a sale (万) and of a rent (元/月); a choice sends its position.
     */
    public static final int[][] SALE_PRICES = {{0, 0}, {0, 100}, {100, 200}, {200, 300}, {300, 0}};
    public static final int[][] RENT_PRICES = {{0, 0}, {0, 2000}, {2000, 4000}, {4000, 0}};
    /**
     * Area ranges in ㎡ use the same positions. A 0 at either end means no bound, so that end is
     * left out of the request: position 2 gives areaLow 50 and areaHigh 90, and position 4 gives
     * only areaLow 140.
     */
    public static final int[][] AREAS = {{0, 0}, {0, 50}, {50, 90}, {90, 140}, {140, 0}};
    private static final int PAGE_ROWS = 20;

    private final UnitedSellRepository mUnitedSellRepository;
    private final CommonRepository mCommonRepository;
    private final PrefManager mPrefManager;
    /**
     * Holds only keys that have values; put removes a key for null, so a cleared filter is not
     * sent at all.
     */
    private final Map<String, Object> mFilters = new HashMap<>();
    /**
     * Held as one instance so that the observer registered on create is the same one unregistered
     * on destroy.
     */
    private final MsgService.Observer mMessageObserver = this::onMessagesChanged;
    /**
     * Offset of the last page that loaded; load-more asks for the next one.
     */
    private int mPageOffset;
    /**
     * Raised by every load. A reply whose number is not the latest is dropped, so a slow older
     * page cannot overwrite a newer refresh.
     */
    private int mRequestSeq;
    /**
     * Rows loaded since the last page-0 load, less the picks removed since then.
     */
    private int mShown;

    @Inject
    public UnitedSellListPresenter(UnitedSellRepository unitedSellRepository, CommonRepository commonRepository,
                                   PrefManager prefManager) {
        mUnitedSellRepository = unitedSellRepository;
        mCommonRepository = commonRepository;
        mPrefManager = prefManager;
    }

    /**
     * While the screen is there, news of united-sell houses shows on it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void observeMessages() {
        NIMClient.getService(MsgService.class).observeMessages(mMessageObserver, true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void stopObservingMessages() {
        NIMClient.getService(MsgService.class).observeMessages(mMessageObserver, false);
    }

    private void onMessagesChanged(String sessionId, SessionTypeEnum sessionType) {
        if (!UNITED_SELL_ACCOUNT.equals(sessionId)) {
            return;
        }
        List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageList(sessionId, sessionType);
        if (!messages.isEmpty()) {
            // The last message in the queried list is the one shown.
            getView().showMessageNotification(messages.get(messages.size() - 1));
        }
    }

    @Override
    public void refreshHouseList() {
        // A refresh also clears the banner and any open already-picked notice.
        getView().hideMessageNotification();
        getView().dissmissRepeatDialog();
        loadPage(0);
    }

    @Override
    public void loadMoreHouseList() {
        loadPage(mPageOffset + 1);
    }

    private void loadPage(int pageOffset) {
        final int requestSeq = ++mRequestSeq;
        Map<String, Object> params = new HashMap<>(mFilters);
        params.put("caseType", getCaseType());
        params.put("pageOffset", pageOffset);
        params.put("pageRows", PAGE_ROWS);
        mUnitedSellRepository.getHouseList(params)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                    @Override
                    public void onSuccess(List<HouseInfoModel> houses) {
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        mPageOffset = pageOffset;
                        // Page 0 restarts the count. For example, 20 rows followed by a later page
                        // of 5 gives 25; an empty first page gives 0 and shows the empty view.
                        mShown = (pageOffset == 0 ? 0 : mShown) + houses.size();
                        getView().stopRefreshOrLoadMore();
                        if (mShown == 0) {
                            getView().showEmptyView();
                            return;
                        }
                        getView().showContentView();
                        // The archive is passed only with page 0, which tells the view to replace
                        // the list; later pages are appended.
                        getView().showHouseList(houses, pageOffset == 0 ? mPrefManager.getLoginArchive() : null);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        getView().stopRefreshOrLoadMore();
                        // A failed later page keeps the rows already shown; only a failed first
                        // page shows the error view.
                        if (pageOffset == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    @Override
    public void showSelectRegionWindow() {
        getView().showSelectRegionWindow(mCommonRepository);
    }

    @Override
    public void showSelectPriceWindow() {
        getView().showSelectPriceWindow(mCommonRepository, getCaseType());
    }

    @Override
    public void showSelectAreaWindow() {
        getView().showSelectAreaWindow(mCommonRepository);
    }

    @Override
    public void onSelectedRegAndSec(Integer regId, Integer secId) {
        put("regionId", regId);
        put("sectionId", secId);
        getView().autoRefresh();
    }

    /**
     * @param priceType the case type whose ranges were offered
     * @param priceId   the range's position (0: any)
     */
    @Override
    public void onSelectedPrice(Integer priceType, Integer priceId) {
        // priceId indexes the table for the case type the dialog offered: sale position 1 sends
        // only priceHigh 100, and rent position 3 sends only priceLow 4000.
        int[] range = (priceType == 2 ? RENT_PRICES : SALE_PRICES)[priceId];
        put("priceLow", range[0] == 0 ? null : range[0]);
        put("priceHigh", range[1] == 0 ? null : range[1]);
        getView().autoRefresh();
    }

    /**
     * @param areaId   the range's position (0: any)
     * @param areaType the kind of area (only the built area is offered)
     */
    @Override
    public void onSelectedArea(Integer areaId, Integer areaType) {
        put("areaLow", AREAS[areaId][0] == 0 ? null : AREAS[areaId][0]);
        put("areaHigh", AREAS[areaId][1] == 0 ? null : AREAS[areaId][1]);
        getView().autoRefresh();
    }

    /**
     * @param houseTypes the rooms wanted, e.g. "2,3" (empty: any)
     */
    @Override
    public void onSelectedHouseType(String houseTypes) {
        put("houseRooms", TextUtils.isEmpty(houseTypes) ? null : houseTypes);
        getView().autoRefresh();
    }

    @Override
    public void setBuildNameAndBuildId(String buildId, String buildName) {
        // An empty id or name removes that key, and the view's search text takes the name, empty
        // included.
        put("buildId", TextUtils.isEmpty(buildId) ? null : buildId);
        put("buildName", TextUtils.isEmpty(buildName) ? null : buildName);
        getView().setSearchText(buildName);
        getView().autoRefresh();
    }

    /**
     * @param houseStatus 1: only the agent's picks (自选); 0: every house on offer
     */
    @Override
    public void refreshRequestBody(String buildName, Integer houseStatus) {
        // Replaces only the name and the status; a building id already set stays in the filters.
        put("buildName", TextUtils.isEmpty(buildName) ? null : buildName);
        put("houseStatus", houseStatus == null || houseStatus == 0 ? null : houseStatus);
        getView().autoRefresh();
    }

    /**
     * The building a search screen chose.
     */
    @Override
    public void onActivityResult(Intent data) {
        setBuildNameAndBuildId(data.getStringExtra(EXTRA_BUILD_ID), data.getStringExtra(EXTRA_BUILD_NAME));
    }

    @Override
    public void delUnionHouse(HouseInfoModel houseInfo) {
        mUnitedSellRepository.removeOptional(getCaseType(), houseInfo.getHouseId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Without the picks-only filter, the house stays in the list and is shown
                        // as not picked. With it, the row is removed and the count drops, down to
                        // the empty view at zero.
                        if (!mFilters.containsKey("houseStatus")) {
                            houseInfo.setOptional(false);
                            getView().notifyAdapter(houseInfo);
                            return;
                        }
                        getView().deleteItem(houseInfo);
                        if (--mShown == 0) {
                            getView().showEmptyView();
                        }
                    }
                });
    }

    @Override
    public int getCaseType() {
        return getView().getCaseType();
    }

    /**
     * Picking (optional) a house already picked, or one's own house, only says so; otherwise a
     * card is spent. Without a card left the agent is told where cards come from.
     */
    @Override
    public void deductCard(boolean isOptional, HouseInfoModel houseInfoModel) {
        boolean own = isOwn(houseInfoModel);
        // A pick of one's own house, or of one already picked, only opens the notice, with isUnion
        // false for one's own house and true otherwise. Unlocking the phone (isOptional false)
        // goes to the server each time.
        if (isOptional && (own || houseInfoModel.isOptional())) {
            getView().showHasHouseTipsDialog(!own, houseInfoModel);
            return;
        }
        mUnitedSellRepository.deductCard(getCaseType(), houseInfoModel.getHouseId(), isOptional)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseInfoModel>() {
                    @Override
                    public void onSuccess(HouseInfoModel house) {
                        // The card dialog is closed on both outcomes, since it was kept open while
                        // waiting.
                        getView().dissmissCardTipsDialog();
                        getView().notifyAdapter(house);
                        if (!isOptional) {
                            getView().showPhoneDialog(house.getOwnerPhone());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getView().dissmissCardTipsDialog();
                        // A failed result with the no-card code shows the card notice in place of
                        // the default error handling.
                        if (throwable instanceof ResultFailException && ((ResultFailException) throwable).getCode() == ERR_CODE_NO_CARD) {
                            getView().showNoCartDialog();
                        } else {
                            super.onError(throwable);
                        }
                    }
                });
    }

    /**
     * The owner's phone shows at once on the agent's own house and on one already unlocked;
     * otherwise the agent is asked to spend a card on it.
     */
    @Override
    public void clickContractOwner(HouseInfoModel houseInfoModel) {
        if (isOwn(houseInfoModel) || houseInfoModel.isUnlocked()) {
            getView().showPhoneDialog(houseInfoModel.getOwnerPhone());
        } else {
            getView().showCardTipsDialog("查看业主电话将扣除1张联卖卡，确定查看吗？", houseInfoModel);
        }
    }

    private boolean isOwn(HouseInfoModel house) {
        ArchiveModel me = mPrefManager.getLoginArchive();
        return me != null && me.getArchiveId() == house.getArchiveId();
    }

    private void put(String key, Object value) {
        // Removing first and then putting only non-null values means null clears a key and any
        // other value replaces it.
        mFilters.remove(key);
        if (value != null) {
            mFilters.put(key, value);
        }
    }
}
