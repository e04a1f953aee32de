/*
 * Presenter that places a store in the organisation tree. On create it fetches the top-level zone
 * list to decide whether the zone picker is usable. It then either loads the store named by the
 * intent or opens the store picker, whose result comes back through selectStore. Zone, block and
 * manager choices and the description are kept in fields. editStore sends the store id, block id,
 * description and manager id together, then posts a RefreshAdressBookEvent.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.ellazo.ylt.data.repository.ImRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.AddressBookListModel;
import com.ellazo.ylt.model.entity.OrganizationListModel;
import com.ellazo.ylt.model.entity.ShopInfo;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.model.event.NetworkThrowableEvent;
import com.ellazo.ylt.model.event.RefreshAdressBookEvent;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.im.activity.AddAndEditShopActivity;
import com.ellazo.ylt.ui.module.im.activity.SelectOrgDialogActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;

/**
 * The store being placed in the organisation: its big region and region, its description and its
 * project manager. Editing loads the store the screen was opened with; adding first asks which
 * store.
 */
public class AddAndEditShopPresenter extends BasePresenter<AddAndEditShopContract.View> implements AddAndEditShopContract.Presenter {
    private final ImRepository mImRepository;
    /**
     * Store id; 0 until a store's info has loaded, and editStore refuses to send while it is 0.
     */
    private int mDeptId;
    /**
     * Zone (big region) id; 0 means none chosen, which makes getBlockSelector stop with a toast.
     */
    private int mAreaId;
    /**
     * Block id; reset to 0 whenever a different zone is picked, so a block left from the old zone
     * is not sent with the new one.
     */
    private int mRegId;
    /**
     * Manager id from the loaded store or the last pick; sent as is, and 0 if neither has
     * happened.
     */
    private int mManagerId;
    private String mDesc;

    @Inject
    public AddAndEditShopPresenter(ImRepository imRepository) {
        mImRepository = imRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @SuppressWarnings("unchecked")
    void onCreate() {
        Intent intent = getView().getIntent();
        getView().showProjectManager(true);
        // An empty top-level list hides the zone area; otherwise the zone picker is enabled.
        // Errors go to postError, not to the default observer used by the other requests.
        loadNode("compId", 0).subscribe(zones -> {
            if (zones.getOrgList().isEmpty()) {
                getView().hiddenArea();
            } else {
                getView().controlZoneSelector(true);
            }
        }, this::postError);
        // Edit mode loads the passed store directly. Add mode opens the store picker, passing the
        // current level and path, or an empty list if the intent has no path.
        if (intent.getBooleanExtra(AddAndEditShopActivity.INTENT_PARAMS_EDIT, false)) {
            // In edit mode the model extra must be present; its item id is the store id.
            AddressBookListModel store = (AddressBookListModel) intent.getSerializableExtra(AddAndEditShopActivity.INTENT_PARAMS_MODEL);
            loadShop(store.getItemId());
        } else {
            ArrayList<AddressBookListModel> path = (ArrayList<AddressBookListModel>) intent.getSerializableExtra(AddAndEditShopActivity.INTENT_PARAMS_INDICATORLIST);
            getView().navigateToSelectOrgDialogActivity(intent.getIntExtra(AddAndEditShopActivity.INTENT_PARAMS_LEVEL, 0), true,
                    path != null ? path : new ArrayList<>(), new ArrayList<>(), "选择门店");
        }
    }

    /**
     * Fetches the store and fills every id the save needs from it, overwriting earlier zone, block
     * and manager picks. The description is not taken from it, so mDesc stays what setDesc last
     * stored.
     */
    private void loadShop(int deptId) {
        mImRepository.getShopInfo(deptId)
                .compose(getLifecycleProvider().<ShopInfo>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShopInfo>() {
                    @Override
                    public void onSuccess(ShopInfo info) {
                        mDeptId = info.getDeptId();
                        mAreaId = info.getAreaId();
                        mRegId = info.getRegId();
                        mManagerId = info.getManagerId();
                        getView().displayInfo(info);
                        getView().setRegionView(info.getRegion());
                        getView().setProjectManagerName(info.getManagerName());
                    }
                });
    }

    /**
     * Fetches the children of one organisation node, bound to the view's lifecycle; each caller
     * subscribes and handles the result itself.
     */
    private Single<OrganizationListModel> loadNode(String itemType, int itemId) {
        return mImRepository.getOrganizationList(itemType, itemId)
                .compose(getLifecycleProvider().<OrganizationListModel>bindToLifecycle());
    }

    @Override
    public void getZoneSelector() {
        // Fetches the top-level list again on each call, so the dialog shows the server's list at
        // the time of the tap.
        loadNode("compId", 0).subscribe(zones -> getView().showChoiceDialog(zones.getOrgList(), "选择大区"), this::postError);
    }

    @Override
    public void getBlockSelector() {
        // Blocks are listed below a zone, so a zone must have been picked or loaded with the store
        // first.
        if (mAreaId == 0) {
            getView().toast("请先选择大区");
            return;
        }
        loadNode("areaId", mAreaId).subscribe(zone -> getView().shewBlockDialog(zone.getOrgList(), "选择片区"), this::postError);
    }

    @Override
    public void onSelectedZone(AddressBookListModel zone) {
        // Re-picking the same zone keeps the chosen block. A different zone clears it: zone 5 with
        // block 9, then zone 6, gives mRegId 0 and an empty block label.
        if (zone.getItemId() != mAreaId) {
            mAreaId = zone.getItemId();
            mRegId = 0;
            getView().showSelectedBlock("");
        }
        getView().showSelectedZone(zone.getItemName());
    }

    @Override
    public void onSelectedBlock(AddressBookListModel block) {
        mRegId = block.getItemId();
        getView().showSelectedBlock(block.getItemName());
    }

    @Override
    public void selectStore(Intent data) {
        // A missing extra leaves the current store and fields unchanged.
        AddressBookListModel store = (AddressBookListModel) data.getSerializableExtra(SelectOrgDialogActivity.RESULT_SELECTED_ORG);
        if (store != null) {
            loadShop(store.getItemId());
        }
    }

    @Override
    public void onSelectedProjectManager(UsersListModel user) {
        // Only the id is stored; it overrides the manager loaded with the store.
        mManagerId = user.getUserId();
    }

    @Override
    public void setDesc(String desc) {
        mDesc = desc;
    }

    @Override
    public void editStore() {
        // Store and block are required. Zone is not checked separately, since mRegId only becomes
        // non-zero through a block pick, which needs a zone, or through a loaded store.
        if (mDeptId == 0) {
            getView().toast("请选择门店");
            return;
        }
        if (mRegId == 0) {
            getView().toast("请选择片区");
            return;
        }
        mImRepository.editShop(mDeptId, mRegId, mDesc, mManagerId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Posts a RefreshAdressBookEvent so subscribers can reload, then tells the
                        // view the commit succeeded.
                        EventBus.getDefault().post(new RefreshAdressBookEvent());
                        getView().commitSuccess();
                    }
                });
    }

    /**
     * Errors from loadNode are forwarded as a NetworkThrowableEvent on the default EventBus.
     */
    private void postError(Throwable throwable) {
        EventBus.getDefault().post(new NetworkThrowableEvent(throwable));
    }
}
