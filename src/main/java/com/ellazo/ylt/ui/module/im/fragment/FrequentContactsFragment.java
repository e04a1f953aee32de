/*
 * Lists frequent contacts in a RecyclerView and acts on taps. The presenter loads the list with
 * queryGroup and returns it through setAdapterData. It reloads when the fragment becomes visible
 * again or when a RefreshAdressBookEvent arrives on EventBus. Row taps, phone taps and message
 * taps all go through the adapter. Phone taps lead to a bottom icon menu, and the presenter
 * answers the chosen item with startNormalCall or startNetCall. Message taps open a one-to-one
 * session through SessionHelper.
 */
package com.ellazo.ylt.ui.module.im.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.IMShareListModel;
import com.ellazo.ylt.model.entity.IconMenuModel;
import com.ellazo.ylt.model.event.RefreshAdressBookEvent;
import com.ellazo.ylt.ui.module.im.activity.IMAVChatActivity;
import com.ellazo.ylt.ui.module.im.adapter.IMShareAdapter;
import com.ellazo.ylt.ui.module.im.presenter.FrequenContractFragmentContract;
import com.ellazo.ylt.ui.module.im.presenter.FrequenContractFragmentPresenter;
import com.ellazo.ylt.ui.module.im.session.SessionHelper;
import com.ellazo.ylt.ui.widget.BottomIconMenuFragment;
import com.ellazo.ylt.utils.CallUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FrequentContactsFragment extends FrameFragment implements FrequenContractFragmentContract.View, IMShareAdapter.OnItemClickListener {
    @Presenter
    @Inject
    FrequenContractFragmentPresenter presenter;
    @Inject
    IMShareAdapter adapter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Inject
    SessionHelper sessionHelper;


    @Inject
    CallUtils mCallUtils;

    public static FrequentContactsFragment newInstance() {
        return new FrequentContactsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frequent_contacts, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        // bindToLifecycle ends both subscriptions with the fragment's lifecycle. A subject
        // emission after teardown therefore no longer reaches the presenter or startP2P.
        adapter.getmOnClickCallSubject().compose(bindToLifecycle()).subscribe(imShareListModels -> presenter.onClickPhone(imShareListModels));
        adapter.getmOnClickMessageSubject().compose(bindToLifecycle()).subscribe(accid -> startP2P(accid));
        // The first load starts once the view and adapter are wired, so the result has a place to
        // render.
        presenter.queryGroup();
        // The check stops double registration when onViewCreated runs again for the same instance.
        // Registration itself is removed only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Showing a hidden fragment reloads the list. Hiding it triggers no load.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.queryGroup();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setAdapterData(List<IMShareListModel> list) {
        // Each view is checked for null before use. For example, an empty list hides the title,
        // and a list with three items shows it.
        if (mTvTitle != null) {
            mTvTitle.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        }
        if (adapter != null && mRecycleView != null) {
            adapter.setData(list, false);
        }
    }

    @Override
    public void startTeam(String teamId) {
        sessionHelper.startTeamSession(getContext(), teamId);
    }

    @Override
    public void startP2P(String accId) {
        sessionHelper.startP2PSession(getActivity(), accId);
    }

    @Override
    public void showSelectPhone(ArrayList<IconMenuModel> menuModels, IMShareListModel data) {
        // A null or empty menu list opens nothing.
        if (menuModels == null || menuModels.isEmpty()) {
            return;
        }
        // The chosen icon item goes back to the presenter together with the contact that was
        // tapped. The presenter then picks the call type.
        new BottomIconMenuFragment.Builder(getFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(menuModels)
                .setSelectItemListener(iconMenuModel -> presenter.onSelectedItem(iconMenuModel, data))
                .show();
    }

    @Override
    public void startNormalCall(IMShareListModel imShareListModel) {
        // The call needs the contact's user model for the phone number and archive id. When that
        // model is missing, no call starts.
        if (imShareListModel == null || imShareListModel.getUsersListModel() == null) {
            return;
        }
        mCallUtils.callNromal(getActivity(), imShareListModel.getUsersListModel().getUserPhoneNumber(), String.valueOf(imShareListModel.getUsersListModel().getArchiveId()), "2");
    }

    @Override
    public void startNetCall(IMShareListModel imShareListModel) {
        if (imShareListModel == null || imShareListModel.getUsersListModel() == null) {
            return;
        }
        IMAVChatActivity.navigateToAvchat(getActivity(), String.valueOf(imShareListModel.getUsersListModel().getArchiveId()), 1, 1);
    }

    @Override
    public void OnItemClick(IMShareListModel data) {
        presenter.setOnclick(data);
    }

    /**
     * Any RefreshAdressBookEvent posted while the fragment is registered reloads the list, whether
     * the fragment is visible or not.
     */
    @Subscribe
    public void refreshAdress(RefreshAdressBookEvent event) {
        presenter.queryGroup();
    }
}
