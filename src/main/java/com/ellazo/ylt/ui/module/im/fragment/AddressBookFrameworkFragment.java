/*
 * Browses the organisation tree through AddressBookFrameworkPresenter: onViewCreated wires taps on
 * the path indicator and on rows to backTo and openNode, and the presenter answers through
 * showOrganization with the path and the opened node. mSelectedList is handed to the row adapter
 * and holds picks across nodes. mRows mirrors the open node's rows so check-all can add or remove
 * them as a block. Select tag 1 turns on many-pick mode and its bar, and returnSelectedList
 * finishes the activity with the picks split into users and store ids.
 */
package com.ellazo.ylt.ui.module.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.AddressBookListModel;
import com.ellazo.ylt.model.entity.OrganizationListModel;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.ui.module.im.activity.AddressBookFrameworkActivity;
import com.ellazo.ylt.ui.module.im.activity.IMSearchListActivity;
import com.ellazo.ylt.ui.module.im.activity.IMShareListActivity;
import com.ellazo.ylt.ui.module.im.adapter.AddressBookFrameworkAdapter;
import com.ellazo.ylt.ui.module.im.adapter.AddressBookFrameworkIndicatorAdapter;
import com.ellazo.ylt.ui.module.im.presenter.AddressBookFrameworkContract;
import com.ellazo.ylt.ui.module.im.presenter.AddressBookFrameworkPresenter;
import com.ellazo.ylt.ui.module.im.session.SessionHelper;
import com.ellazo.ylt.ui.module.im.widge.TranspondDialog;
import com.ellazo.ylt.ui.widget.CommonShapeButton;
import com.ellazo.ylt.utils.CallUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The company's address book: the path of opened organisation nodes, what lies below the last,
 * and, for a store, its phone and address. Browsing, a tap on a person opens a chat with them (or,
 * when forwarding, asks to forward to them); picking several, a bar shows what was picked and
 * hands it back.
 */
public class AddressBookFrameworkFragment extends FrameFragment implements AddressBookFrameworkContract.View {
    /**
     * Keys for the Bundle that newInstance builds and that onViewCreated and onClickUser read.
     */
    private static final String ARGS_PATH_NODE_TYPE = "args_path_node_type";
    private static final String ARGS_SELECT_TAG = "args_select_tag";
    private static final String ARGS_DIALOG_CONTENT = "args_dialog_content";
    private static final String ARGS_USER_IDS = "args_user_ids";
    private static final String ARGS_STORE_IDS = "args_store_ids";
    private static final String ARGS_STORE_ID = "args_store_id";

    @Inject
    @Presenter
    AddressBookFrameworkPresenter mPresenter;
    @Inject
    AddressBookFrameworkAdapter mAdapter;
    @Inject
    AddressBookFrameworkIndicatorAdapter mIndicatorAdapter;
    @Inject
    SessionHelper mSessionHelper;
    @Inject
    CallUtils mCallUtils;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.recycler_framework_indicator)
    RecyclerView mRecyclerFrameworkIndicator;
    @BindView(R.id.linear_store_info)
    LinearLayout mLinearStoreInfo;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_store_phone)
    TextView mTvStorePhone;
    @BindView(R.id.tv_store_location)
    TextView mTvStoreLocation;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rela_selected_info)
    RelativeLayout mRelaSelectedInfo;
    @BindView(R.id.tv_selected_size)
    TextView mTvSelectedSize;
    @BindView(R.id.tv_selected)
    TextView mTvSelected;
    @BindView(R.id.tv_selected_btn)
    CommonShapeButton mTvSelectedBtn;
    @BindView(R.id.tv_selected_name)
    TextView mTvSelectedName;
    @BindView(R.id.ll_area)
    View mLlArea;
    @BindView(R.id.cb_item)
    CheckBox mCbItem;
    @BindView(R.id.ll_check_all)
    View mLlCheckAll;
    @BindView(R.id.view_line)
    View mViewLine;

    /**
     * Picks kept across node changes; the adapter is given this same list, so its checks and this
     * fragment's bar stay in step. contains and removeAll on it match rows through
     * AddressBookListModel's equals.
     */
    private final List<AddressBookListModel> mSelectedList = new ArrayList<>();
    /**
     * Rows of the node now open, in the same model type as mSelectedList, so check-all can compare
     * them with the picks and move them.
     */
    private final List<AddressBookListModel> mRows = new ArrayList<>();

    /**
     * selectTag 1 means picking several; a non-null dialogContent means forwarding; a storeId
     * above 0 opens that store first instead of the pathNodeType root.
     */
    public static AddressBookFrameworkFragment newInstance(String pathNodeType, int selectTag, String dialogContent,
                                                           ArrayList<Integer> userIds, ArrayList<Integer> storeIds, int storeId) {
        Bundle args = new Bundle();
        args.putString(ARGS_PATH_NODE_TYPE, pathNodeType);
        args.putInt(ARGS_SELECT_TAG, selectTag);
        args.putString(ARGS_DIALOG_CONTENT, dialogContent);
        args.putIntegerArrayList(ARGS_USER_IDS, userIds);
        args.putIntegerArrayList(ARGS_STORE_IDS, storeIds);
        args.putInt(ARGS_STORE_ID, storeId);
        AddressBookFrameworkFragment fragment = new AddressBookFrameworkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_address_book_framework, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int selectTag = getArguments().getInt(ARGS_SELECT_TAG);
        mRecyclerFrameworkIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerFrameworkIndicator.setAdapter(mIndicatorAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setSelectType(selectTag);
        mAdapter.setSelectedList(mSelectedList);
        // Path taps go back to the tapped node; row and subordinate taps open the tapped node by
        // its type and id.
        mIndicatorAdapter.getOnClickSubject().subscribe(node -> mPresenter.backTo(node));
        mAdapter.getOnClickSubject().subscribe(node -> mPresenter.openNode(node.getItemType(), node.getItemId()));
        mAdapter.getmOnClickSubordinateSubject().subscribe(node -> mPresenter.openNode(node.getItemType(), node.getItemId()));
        mAdapter.getOnClickUserSubject().subscribe(this::onClickUser);
        mAdapter.getmOnClickUserSendMessageSubject().subscribe(account -> mSessionHelper.startP2PSession(getActivity(), account));
        // The call button dials the person's phone and passes the archive id as a string.
        mAdapter.getmOnClickUserCallPhoneSubject().subscribe(user ->
                mCallUtils.callNromal(getActivity(), user.getUserPhoneNumber(), String.valueOf(user.getArchiveId()), "2"));
        // Picking and unpicking a row both rebuild the bar's count and names.
        mAdapter.getmOnClickSelectedSubject().subscribe(node -> showSelectedInfo());
        mAdapter.getOnClickCancleSubject().subscribe(node -> showSelectedInfo());
        // Only tag 1 shows the selected bar and the check-all area; every other tag keeps them
        // GONE.
        boolean selectMany = selectTag == 1;
        mRelaSelectedInfo.setVisibility(selectMany ? View.VISIBLE : View.GONE);
        mLlArea.setVisibility(selectMany ? View.VISIBLE : View.GONE);
        List<Integer> storeIds = getArguments().getIntegerArrayList(ARGS_STORE_IDS);
        if (storeIds != null) {
            for (Integer storeId : storeIds) {
                // Preselected stores are known only by id, so they become deptId rows with an
                // empty name; their part of the names line is empty, and returnSelectedList sends
                // them back as store ids.
                mSelectedList.add(new AddressBookListModel(storeId, "", "deptId", 0));
            }
        }
        List<Integer> userIds = getArguments().getIntegerArrayList(ARGS_USER_IDS);
        if (userIds != null && !userIds.isEmpty()) {
            // Users need loading; the presenter replies through showPreselectedUsers, which adds
            // them and refreshes the bar.
            mPresenter.loadPreselectedUsers(userIds);
        }
        // Drawn now so the count already includes the preselected stores before any users arrive.
        showSelectedInfo();
        int storeId = getArguments().getInt(ARGS_STORE_ID);
        // For example, storeId 12 opens store 12 as deptId. 0, which getInt also returns when the
        // key is missing, opens the pathNodeType root with id 0, or compId when no type was
        // passed.
        if (storeId > 0) {
            mPresenter.openNode("deptId", storeId);
        } else {
            String pathNodeType = getArguments().getString(ARGS_PATH_NODE_TYPE);
            mPresenter.openNode(pathNodeType != null ? pathNodeType : "compId", 0);
        }
    }

    @Override
    public void showOrganization(List<AddressBookListModel> path, OrganizationListModel organization) {
        mIndicatorAdapter.setDataList(path);
        // Scrolls to the last node of the path, the one just opened.
        mRecyclerFrameworkIndicator.scrollToPosition(path.size() - 1);
        AddressBookListModel node = organization.getNode();
        // Only a store (deptId) shows its name, phone and address block.
        boolean isStore = "deptId".equals(node.getItemType());
        mLinearStoreInfo.setVisibility(isStore ? View.VISIBLE : View.GONE);
        if (isStore) {
            mTvStoreName.setText(node.getItemName());
            mTvStorePhone.setText(node.getPhone());
            mTvStoreLocation.setText(node.getAddress());
        }
        mRows.clear();
        // A node shows either child nodes or people. When it has children, they are listed with
        // the first child's type as the list's type; otherwise its users are listed.
        if (!organization.getOrgList().isEmpty()) {
            mRows.addAll(organization.getOrgList());
            mAdapter.setDataList(organization.getOrgList(), organization.getOrgList().get(0).getItemType());
        } else {
            for (UsersListModel user : organization.getUserList()) {
                // Each person is wrapped as a userId row that carries its UsersListModel, so
                // check-all can put it in mSelectedList and returnSelectedList can take the user
                // back out.
                AddressBookListModel row = new AddressBookListModel(user.getUserId(), user.getUserName(), "userId", 0);
                row.setUsersListModel(user);
                mRows.add(row);
            }
            mAdapter.setUserDataList(organization.getUserList(), "userId");
        }
        // The box starts checked only when every row here is already picked; the isEmpty test
        // keeps an empty node unchecked, since containsAll of an empty list is true.
        mCbItem.setChecked(!mRows.isEmpty() && mSelectedList.containsAll(mRows));
        if (mRows.isEmpty()) {
            mLayoutStatus.showEmpty();
        } else {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showLoadError() {
        mLayoutStatus.showError();
    }

    @Override
    public void showPreselectedUsers(List<AddressBookListModel> users) {
        // Loaded users join the picks, and the adapter redraws its checks from the shared list.
        mSelectedList.addAll(users);
        mAdapter.notifyDataSetChanged();
        showSelectedInfo();
    }

    private void onClickUser(UsersListModel user) {
        String content = getArguments().getString(ARGS_DIALOG_CONTENT);
        // No dialog content means plain browsing, so a tap opens a chat using the person's archive
        // id as the account.
        if (content == null) {
            mSessionHelper.startP2PSession(getActivity(), String.valueOf(user.getArchiveId()));
            return;
        }
        // Forwarding: the person is handed back once the agent confirms.
        String account = String.valueOf(user.getArchiveId());
        TranspondDialog dialog = new TranspondDialog(getActivity());
        dialog.setHead(account, SessionTypeEnum.P2P);
        dialog.setNickName(user.getUserName());
        dialog.setContent(content);
        // Returns the person's account and the dialog's current content to the caller, then closes
        // this screen.
        dialog.setPositiveButton("确定", v -> {
            dialog.dismiss();
            Intent intent = new Intent();
            intent.putExtra(IMShareListActivity.REQUEST_RESULT_DATA_ID, account);
            intent.putExtra(IMShareListActivity.REQUEST_RESULT_DATA_CONTENT, dialog.getContent());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        dialog.show();
    }

    private void showSelectedInfo() {
        StringBuilder names = new StringBuilder();
        for (AddressBookListModel model : mSelectedList) {
            // Names are joined with 、, so picks A, B and C read A、B、C.
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(model.getItemName());
        }
        mTvSelectedSize.setText(getString(R.string.address_book_selected_size, mSelectedList.size()));
        mTvSelectedName.setText(names);
    }

    /**
     * The bar over the list takes its taps itself, so none reaches the rows under it.
     */
    @OnClick(R.id.rela_selected_info)
    void onClickThrough() {
    }

    /**
     * Both the button and the names line hand the picks back.
     */
    @OnClick({R.id.tv_selected_btn, R.id.tv_selected_name})
    void returnSelectedList(View view) {
        ArrayList<UsersListModel> users = new ArrayList<>();
        ArrayList<Integer> storeIds = new ArrayList<>();
        // A pick that carries a user goes back as that user, and a deptId pick goes back as its
        // store id. Any other node, such as a region, is left out.
        for (AddressBookListModel model : mSelectedList) {
            if (model.getUsersListModel() != null) {
                users.add(model.getUsersListModel());
            } else if ("deptId".equals(model.getItemType())) {
                storeIds.add(model.getItemId());
            }
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(AddressBookFrameworkActivity.INTENT_RESULT_PARAMS_SELECTED_USER_MODEL_LIST, users);
        intent.putIntegerArrayListExtra(AddressBookFrameworkActivity.INTENT_RESULT_PARAMS_SELECTED_STORE_ID_LIST, storeIds);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @OnClick(R.id.ll_check_all)
    void onCheckAllClick() {
        // The box is toggled first, and all rows here are then removed before being re-added when
        // checked. This way, checking never duplicates rows that were already picked, and
        // unchecking unpicks every row of this node.
        mCbItem.setChecked(!mCbItem.isChecked());
        mSelectedList.removeAll(mRows);
        if (mCbItem.isChecked()) {
            mSelectedList.addAll(mRows);
        }
        mAdapter.notifyDataSetChanged();
        showSelectedInfo();
    }

    public void onClickSearch() {
        startActivity(IMSearchListActivity.navigateToIMSearchList(getContext()));
    }

    /**
     * True when the first node is open, so going back closes the address book.
     */
    public boolean onClickBackIsClose() {
        // The presenter decides whether the open node is the first one.
        return mPresenter.isFirstNode();
    }

    /**
     * Opens the node above the current one; true when there was one.
     */
    public boolean onKeyDown() {
        // Returns the presenter's result; false tells the caller there was no node above to go
        // back to.
        return mPresenter.goBack();
    }
}
