/*
 * Presenter for the frequent contacts list. It loads the contacts into the view and routes a tap
 * to a team or one-to-one chat by session type. It also builds a two-entry call menu, where the
 * chosen label picks a normal or a network call.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.ImRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.IMShareListModel;
import com.ellazo.ylt.model.entity.IconMenuModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The agent's frequent contacts: a tap opens the chat, the phone button offers a normal or a
 * network call.
 */
public class FrequenContractFragmentPresenter extends BasePresenter<FrequenContractFragmentContract.View>
        implements FrequenContractFragmentContract.Presenter {
    /**
     * Menu labels. They also identify the chosen entry in onSelectedItem, so a change here changes
     * both the menu and the matching.
     */
    private static final String NORMAL_CALL = "普通电话";
    private static final String NET_CALL = "网络电话";

    private final ImRepository mImRepository;

    @Inject
    public FrequenContractFragmentPresenter(ImRepository imRepository) {
        mImRepository = imRepository;
    }

    @Override
    public void queryGroup() {
        mImRepository.getFrequentContacts()
                .compose(getLifecycleProvider().<List<IMShareListModel>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<IMShareListModel>>() {
                    @Override
                    public void onSuccess(List<IMShareListModel> list) {
                        getView().setAdapterData(list);
                    }
                });
    }

    @Override
    public void setOnclick(IMShareListModel data) {
        // Team sessions open the team chat, and every other session type is treated as one-to-one.
        // Both use the item's account as the id.
        if (data.getSessionType() == SessionTypeEnum.Team) {
            getView().startTeam(data.getAccount());
        } else {
            getView().startP2P(data.getAccount());
        }
    }

    @Override
    public void onClickPhone(IMShareListModel data) {
        ArrayList<IconMenuModel> menus = new ArrayList<>();
        // Both entries share the phone icon and differ only by label.
        menus.add(new IconMenuModel(R.drawable.icon_phone, NORMAL_CALL));
        menus.add(new IconMenuModel(R.drawable.icon_phone, NET_CALL));
        getView().showSelectPhone(menus, data);
    }

    @Override
    public void onSelectedItem(IconMenuModel iconMenuModel, IMShareListModel data) {
        // Matched by label: any entry other than the normal call label starts a network call.
        if (NORMAL_CALL.equals(iconMenuModel.getMenuName())) {
            getView().startNormalCall(data);
        } else {
            getView().startNetCall(data);
        }
    }
}
