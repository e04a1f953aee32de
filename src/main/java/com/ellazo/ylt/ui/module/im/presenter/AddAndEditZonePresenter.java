/*
 * Presenter that creates or edits one organisation node of the type named in the intent. In create
 * mode the passed node is the parent, and the item id stays 0. In edit mode the passed node is the
 * item itself, its info is loaded, and the parent id stays 0. Setters collect the text fields;
 * save sends all of them, then posts a RefreshAdressBookEvent and closes the screen.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.ellazo.ylt.data.repository.ImRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.AddressBookListModel;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.model.entity.ZoneInfoModel;
import com.ellazo.ylt.model.event.RefreshAdressBookEvent;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.im.activity.AddAndEditZoneActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * A big region or region being created below its parent node, or edited: its name, order number,
 * manager, contact phone and description.
 */
public class AddAndEditZonePresenter extends BasePresenter<AddAndEditZoneContract.View> implements AddAndEditZoneContract.Presenter {
    private final ImRepository mImRepository;
    /**
     * Node type from the intent, sent with both the load and the save.
     */
    private String mItemType;
    /**
     * Id of the edited node; 0 when creating.
     */
    private int mItemId;
    /**
     * Id of the parent node; 0 when editing.
     */
    private int mParentId;
    private String mName;
    private String mNum;
    private String mPhone;
    private String mDesc;
    /**
     * Manager id from the loaded info or the last pick; 0 if neither has happened.
     */
    private int mManagerId;

    @Inject
    public AddAndEditZonePresenter(ImRepository imRepository) {
        mImRepository = imRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        Intent intent = getView().getIntent();
        // The model extra is required in both modes, since its id is read either way.
        AddressBookListModel node = (AddressBookListModel) intent.getSerializableExtra(AddAndEditZoneActivity.INTENT_PARAMS_MODEL);
        mItemType = intent.getStringExtra(AddAndEditZoneActivity.INTENT_PARAMS_ITEM_TYPE);
        if (!intent.getBooleanExtra(AddAndEditZoneActivity.INTENT_PARAMS_EDIT, false)) {
            mParentId = node.getItemId();
            return;
        }
        mItemId = node.getItemId();
        mImRepository.getZoneInfo(mItemType, mItemId)
                .compose(getLifecycleProvider().<ZoneInfoModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ZoneInfoModel>() {
                    @Override
                    public void onSuccess(ZoneInfoModel info) {
                        // Only the manager id is kept from the loaded info. The text fields are
                        // shown by the view but sent from what the setters stored.
                        mManagerId = info.getManagerId();
                        getView().displayInfo(info);
                    }
                });
    }

    @Override
    public void setZoneName(String name) {
        mName = name;
    }

    @Override
    public void setNum(String num) {
        mNum = num;
    }

    @Override
    public void setMobilePhone(String phone) {
        mPhone = phone;
    }

    @Override
    public void setAreaDesc(String desc) {
        mDesc = desc;
    }

    @Override
    public void onSelectedManager(UsersListModel manager) {
        mManagerId = manager.getUserId();
    }

    @Override
    public void save() {
        // No field is checked here: unset strings go as null and unset ids as 0.
        mImRepository.editZone(mItemType, mItemId, mParentId, mName, mNum, mManagerId, mPhone, mDesc)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        EventBus.getDefault().post(new RefreshAdressBookEvent());
                        getView().finish();
                    }
                });
    }
}
