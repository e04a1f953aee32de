/*
 * Presenter for creating or editing a group under a store. On create it reads the store and, if
 * present, the group from the intent; with a group it loads the group's info and member ids. Text
 * fields arrive through setters, and members and managers come from address book pickers launched
 * for a result. updateOrCreateInfo sends everything, using group id 0 when creating. Save and
 * delete both post a RefreshAdressBookEvent and close the screen.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.ellazo.ylt.data.repository.ImRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.AddressBookListModel;
import com.ellazo.ylt.model.entity.FunDeptsgroupListBean;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.model.event.RefreshAdressBookEvent;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.im.activity.AddAndEditTeamActivity;
import com.ellazo.ylt.ui.module.im.activity.AddressBookFrameworkActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * A group of a store being created or edited: its name, order number, managers, members and
 * description, picked from the address book.
 */
public class AddAndEditTeamPresenter extends BasePresenter<AddAndEditTeamContract.View> implements AddAndEditTeamContract.Presenter {
    /**
     * Request codes passed to startActivityForResult, so a returning result can be told apart as a
     * manager pick or a member pick.
     */
    private static final int REQUEST_CODE_MANAGER = 2;
    private static final int REQUEST_CODE_MEMBER = 3;

    private final ImRepository mImRepository;
    /**
     * Store the group belongs to; its id is sent on save, so the intent must carry this extra.
     */
    private AddressBookListModel mShop;
    /**
     * Group being edited; null means create mode.
     */
    private AddressBookListModel mTeam;
    private String mName;
    private String mNum;
    private String mShopManager;
    private String mDescribe;
    /**
     * Ids of the chosen members; passed to the member picker as the earlier choice and joined with
     * commas on save.
     */
    private List<Integer> mMemberIds = new ArrayList<>();

    @Inject
    public AddAndEditTeamPresenter(ImRepository imRepository) {
        mImRepository = imRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        Intent intent = getView().getIntent();
        mShop = (AddressBookListModel) intent.getSerializableExtra(AddAndEditTeamActivity.INTENT_PARAMS_SHOIP_MODEL);
        mTeam = (AddressBookListModel) intent.getSerializableExtra(AddAndEditTeamActivity.INTENT_PARAM_MODEL);
        // Without a group there is nothing to load, and all fields start unset.
        if (mTeam == null) {
            return;
        }
        mImRepository.getGroupInfo(mTeam.getItemId())
                .compose(getLifecycleProvider().<FunDeptsgroupListBean>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FunDeptsgroupListBean>() {
                    @Override
                    public void onSuccess(FunDeptsgroupListBean info) {
                        // The server's comma-separated member ids replace the list, so "12,7"
                        // gives [12, 7]. Each part must parse as an integer.
                        mMemberIds = new ArrayList<>();
                        for (String id : TextUtils.split(info.getGrMemberIds(), ",")) {
                            mMemberIds.add(Integer.parseInt(id));
                        }
                        // The text fields are not copied into this presenter; updateOrCreateInfo
                        // uses only what the setters stored.
                        getView().displayInfo(info);
                    }
                });
    }

    @Override
    public void setName(String name) {
        mName = name;
    }

    @Override
    public void setNum(String num) {
        mNum = num;
    }

    @Override
    public void setShopManager(String shopManager) {
        mShopManager = shopManager;
    }

    @Override
    public void setDescribe(String describe) {
        mDescribe = describe;
    }

    @Override
    public void showMeberSelector() {
        // The current member ids are passed in, so the picker receives the earlier choices.
        getView().startActivityForResult(AddressBookFrameworkActivity.navigateToFramework(getView().getApplicationContext(), "compId", 1,
                mMemberIds, new ArrayList<>()), REQUEST_CODE_MEMBER);
    }

    @Override
    public void showManagerSelector() {
        // The manager picker is given empty lists, so nothing is passed in as already chosen.
        getView().startActivityForResult(AddressBookFrameworkActivity.navigateToFramework(getView().getApplicationContext(), "compId", 1,
                new ArrayList<>(), new ArrayList<>()), REQUEST_CODE_MANAGER);
    }

    @Override
    public void dealResultData(Intent data) {
        // The whole picked list replaces the member ids, so users left out of the new pick drop
        // out. The names are shown comma-joined.
        List<UsersListModel> members = data.getParcelableArrayListExtra(AddressBookFrameworkActivity.INTENT_RESULT_PARAMS_SELECTED_USER_MODEL_LIST);
        mMemberIds = new ArrayList<>();
        for (UsersListModel member : members) {
            mMemberIds.add(member.getUserId());
        }
        getView().showSelecMember(names(members).toString());
    }

    @Override
    public void dealManagerResultData(Intent data) {
        // Managers are only displayed and no id is kept; the manager value sent on save stays
        // whatever setShopManager stored.
        getView().showSelecManager(names(data.getParcelableArrayListExtra(AddressBookFrameworkActivity.INTENT_RESULT_PARAMS_SELECTED_USER_MODEL_LIST)));
    }

    /**
     * Joins user names with commas, adding a separator only before the second and later names. [A,
     * B, C] gives "A,B,C", and an empty list gives an empty builder.
     */
    private static StringBuilder names(List<UsersListModel> users) {
        StringBuilder names = new StringBuilder();
        for (UsersListModel user : users) {
            if (names.length() > 0) {
                names.append(",");
            }
            names.append(user.getUserName());
        }
        return names;
    }

    @Override
    public void updateOrCreateInfo() {
        // A name is required; null or empty stops the save with a toast.
        if (TextUtils.isEmpty(mName)) {
            getView().toast("请输入分组名称");
            return;
        }
        // Group id 0 marks a new group. Members go as a comma list: [12, 7] as "12,7", and no
        // members as an empty string.
        mImRepository.editGroup(mTeam != null ? mTeam.getItemId() : 0, mShop.getItemId(), mName, mNum, mShopManager,
                mDescribe, TextUtils.join(",", mMemberIds))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        EventBus.getDefault().post(new RefreshAdressBookEvent());
                        getView().finish();
                    }
                });
    }

    @Override
    public void deleteTeam() {
        // Uses the edited group's id, so mTeam must be set.
        mImRepository.deleteGroup(mTeam.getItemId())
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
