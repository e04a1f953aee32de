/*
 * Shows and manages the organisation tree: onViewCreated wires the indicator and row taps to the
 * presenter and opens the company root. The presenter answers through showOrganization with the
 * path and the open node. mPath keeps a copy of that path, and every add or edit action takes its
 * last node as the target. A group row opens the team editor instead of opening further, and a
 * person chosen for adding comes back through onActivityResult to the presenter. An EventBus
 * subscription, held from onViewCreated until onDestroyView, reloads the current node whenever a
 * RefreshAdressBookEvent is posted.
 */
package com.ellazo.ylt.ui.module.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ellazo.ylt.model.event.RefreshAdressBookEvent;
import com.ellazo.ylt.ui.module.im.activity.AddAndEditShopActivity;
import com.ellazo.ylt.ui.module.im.activity.AddAndEditTeamActivity;
import com.ellazo.ylt.ui.module.im.activity.AddAndEditZoneActivity;
import com.ellazo.ylt.ui.module.im.activity.IMSearchListActivity;
import com.ellazo.ylt.ui.module.im.activity.OrganizationSelectUserActivity;
import com.ellazo.ylt.ui.module.im.adapter.AddressBookFrameworkAdapter;
import com.ellazo.ylt.ui.module.im.adapter.AddressBookFrameworkIndicatorAdapter;
import com.ellazo.ylt.ui.module.im.presenter.AddressBookFrameworkContract;
import com.ellazo.ylt.ui.module.im.presenter.AddressBookFrameworkPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The company's organisation for managing it: the path of opened nodes, the open node's
 * responsible person, what lies below it, and the actions its level allows (add people, add or
 * edit big regions, regions and groups, edit the store). A group below a store opens for editing.
 */
public class OrganizationTreeFragment extends FrameFragment implements AddressBookFrameworkContract.View {
    /**
     * Pairs the add-person picker launched in pickUserToAdd with its result in onActivityResult.
     */
    private static final int REQUEST_CODE_ADD_USER = 1;

    @Inject
    @Presenter
    AddressBookFrameworkPresenter mPresenter;
    @Inject
    AddressBookFrameworkAdapter mAdapter;
    @Inject
    AddressBookFrameworkIndicatorAdapter mIndicatorAdapter;

    @BindView(R.id.recycler_framework_indicator)
    RecyclerView mRecyclerFrameworkIndicator;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.linear_tree)
    LinearLayout mLinearTree;
    @BindView(R.id.tv_big_reging_add_user)
    TextView mTvBigRegionAddUser;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.tv_add_region)
    TextView mTvAddRegion;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.tv_add_big_region)
    TextView mTvAddBigRegion;
    @BindView(R.id.view3)
    View mView3;
    @BindView(R.id.tv_edite_big_region)
    TextView mTvEditeBigRegion;
    @BindView(R.id.tv_region_add_user)
    TextView mTvRegionAddUser;
    @BindView(R.id.view4)
    View mView4;
    @BindView(R.id.tv_edite_region)
    TextView mTvEditeRegion;
    @BindView(R.id.tv_add_user)
    TextView mTvAddUser;
    @BindView(R.id.view5)
    View mView5;
    @BindView(R.id.tv_add_group)
    TextView mTvAddGroup;
    @BindView(R.id.view6)
    View mView6;
    @BindView(R.id.tv_edite_store)
    TextView mTvEditeStore;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_responsibility_add)
    TextView mTvResponsibilityAdd;
    @BindView(R.id.tv_responsibility_phone)
    TextView mTvResponsibilityPhone;
    @BindView(R.id.linea_responsibility)
    LinearLayout mLineaResponsibility;
    @BindView(R.id.linear_user_list)
    LinearLayout mLinearUserList;
    @BindView(R.id.frame_no_content)
    FrameLayout mframNoContent;
    @BindView(R.id.tv_no_content)
    TextView mTvNoContent;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.linear_big_region)
    LinearLayout mLinearBigRegion;
    @BindView(R.id.linear_region)
    LinearLayout mLinearRegion;
    @BindView(R.id.linear_store)
    LinearLayout mLinearStore;
    @BindView(R.id.linear_btns)
    LinearLayout mLinearBtns;
    @BindView(R.id.view_top_line)
    View mViewTopLine;

    /**
     * Copy of the last shown path; currentNode and every action read it, so showOrganization must
     * have run first.
     */
    private ArrayList<AddressBookListModel> mPath = new ArrayList<>();
    /**
     * Identifies the current view; subscriptions made for an older view compare their own token
     * with it and ignore taps once it has changed or been cleared.
     */
    private Object mViewToken;

    public static OrganizationTreeFragment newInstance() {
        return new OrganizationTreeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_organization_tree, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerFrameworkIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerFrameworkIndicator.setAdapter(mIndicatorAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setSelectType(0);
        // The adapters belong to the fragment and keep every subscription made for earlier views.
        // Each subscription therefore captures this view's token, and taps are ignored once
        // onDestroyView nulls mViewToken or a new view replaces it.
        final Object viewToken = new Object();
        mViewToken = viewToken;
        mIndicatorAdapter.getOnClickSubject().subscribe(node -> {
            if (viewToken == mViewToken) {
                mPresenter.backTo(node);
            }
        });
        mAdapter.getOnClickSubject().subscribe(node -> {
            if (viewToken != mViewToken) {
                return;
            }
            // A group (grId) is not opened further here: tapping it opens the team editor with the
            // current node as parent and the group in edit mode. tv_add_group adds one by passing
            // null and false instead.
            if ("grId".equals(node.getItemType())) {
                startActivity(AddAndEditTeamActivity.getJumpIntent(getContext(), currentNode(), node, true));
            } else {
                mPresenter.openNode(node.getItemType(), node.getItemId());
            }
        });
        // Registered here and unregistered in onDestroyView, so each view has exactly one
        // registration.
        EventBus.getDefault().register(this);
        // The tree always starts at the company root, with id 0.
        mPresenter.openNode("compId", 0);
    }

    @Override
    public void onDestroyView() {
        mViewToken = null;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void refreshAdress(RefreshAdressBookEvent event) {
        mPresenter.reload();
    }

    @Override
    public void showOrganization(List<AddressBookListModel> path, OrganizationListModel organization) {
        mLayoutStatus.showContent();
        // Copied so that later changes to the presenter's list cannot alter the path the actions
        // use.
        mPath = new ArrayList<>(path);
        mIndicatorAdapter.setDataList(path);
        AddressBookListModel node = organization.getNode();
        mTvStoreName.setText(node.getItemName());
        // With manager M and address A the line reads "负责人：M A"; with no manager but an address it
        // is the address after a single space; with neither, it is empty.
        String manager = TextUtils.isEmpty(node.getManagerName()) ? "" : "负责人：" + node.getManagerName();
        mTvResponsibilityAdd.setText(TextUtils.isEmpty(node.getAddress()) ? manager : manager + " " + node.getAddress());
        mTvResponsibilityPhone.setText(node.getPhone());
        // Hidden only when there is neither a manager nor a phone.
        mLineaResponsibility.setVisibility(TextUtils.isEmpty(manager) && TextUtils.isEmpty(node.getPhone()) ? View.GONE : View.VISIBLE);
        if (!organization.getOrgList().isEmpty()) {
            mAdapter.setDataList(organization.getOrgList(), organization.getOrgList().get(0).getItemType());
        } else {
            mAdapter.setUserDataList(organization.getUserList(), "userId");
        }
        // Read from the adapter after the rows are set, so a node with neither children nor people
        // shows the no-content frame.
        boolean empty = mAdapter.getItemCount() == 0;
        mLinearUserList.setVisibility(empty ? View.GONE : View.VISIBLE);
        mframNoContent.setVisibility(empty ? View.VISIBLE : View.GONE);
        showActions(node.getItemType());
    }

    /**
     * The actions of the open node's level: the company adds big regions; a big region adds people
     * and regions and is edited; a region adds people and is edited; a store adds people and groups
     * and is edited.
     */
    private void showActions(String itemType) {
        boolean company = "compId".equals(itemType);
        boolean bigRegion = "areaId".equals(itemType);
        mLinearBigRegion.setVisibility(company || bigRegion ? View.VISIBLE : View.GONE);
        mTvAddBigRegion.setVisibility(company ? View.VISIBLE : View.GONE);
        // These five views show only for a big region, so the company level sees just the
        // add-big-region entry within the same block.
        for (View view : new View[]{mTvBigRegionAddUser, mView1, mTvAddRegion, mView3, mTvEditeBigRegion}) {
            view.setVisibility(bigRegion ? View.VISIBLE : View.GONE);
        }
        // mView2 stays hidden at every level.
        mView2.setVisibility(View.GONE);
        mLinearRegion.setVisibility("regId".equals(itemType) ? View.VISIBLE : View.GONE);
        mLinearStore.setVisibility("deptId".equals(itemType) ? View.VISIBLE : View.GONE);
        // A group hides the whole action bar.
        mLinearBtns.setVisibility("grId".equals(itemType) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoadError() {
        mLayoutStatus.showError();
    }

    /**
     * This screen never asks the presenter for preselected users, so there is nothing to do.
     */
    @Override
    public void showPreselectedUsers(List<AddressBookListModel> users) {
    }

    private AddressBookListModel currentNode() {
        // The last node of mPath is the open one; with an empty path this index is -1 and get
        // throws.
        return mPath.get(mPath.size() - 1);
    }

    @OnClick({R.id.tv_big_reging_add_user, R.id.tv_add_region, R.id.tv_add_big_region, R.id.tv_edite_big_region})
    void editeBigRegion(View view) {
        switch (view.getId()) {
            case R.id.tv_big_reging_add_user:
                pickUserToAdd();
                break;
            case R.id.tv_add_region:
                // The type names what is added or edited under the current node, with false
                // meaning add and true meaning edit, matching the button that was tapped.
                startActivity(AddAndEditZoneActivity.getJumpIntent(getContext(), currentNode(), "regId", false));
                break;
            case R.id.tv_add_big_region:
                startActivity(AddAndEditZoneActivity.getJumpIntent(getContext(), currentNode(), "areaId", false));
                break;
            case R.id.tv_edite_big_region:
                startActivity(AddAndEditZoneActivity.getJumpIntent(getContext(), currentNode(), "areaId", true));
                break;
        }
    }

    @OnClick({R.id.tv_region_add_user, R.id.tv_edite_region})
    void editeRegion(View view) {
        if (view.getId() == R.id.tv_region_add_user) {
            pickUserToAdd();
        } else {
            startActivity(AddAndEditZoneActivity.getJumpIntent(getContext(), currentNode(), "regId", true));
        }
    }

    @OnClick({R.id.tv_add_user, R.id.tv_add_group, R.id.tv_edite_store})
    void editeStore(View view) {
        switch (view.getId()) {
            case R.id.tv_add_user:
                pickUserToAdd();
                break;
            case R.id.tv_add_group:
                startActivity(AddAndEditTeamActivity.getJumpIntent(getContext(), currentNode(), null, false));
                break;
            case R.id.tv_edite_store:
                // The store editor gets the depth, mPath.size(), along with the path itself.
                startActivity(AddAndEditShopActivity.getJumpIntent(getContext(), currentNode(), true, mPath.size(), mPath));
                break;
        }
    }

    @OnClick(R.id.linear_search)
    void searchUser() {
        startActivity(IMSearchListActivity.navigateToIMSearchList(getContext()));
    }

    private void pickUserToAdd() {
        // The prompt names the current node the person will move into, and the path depth is
        // passed along.
        startActivityForResult(OrganizationSelectUserActivity.navigateToOrganizationSelectreSponsibleUser(getContext(),
                "添加人员", "选择的人员将调入" + currentNode().getItemName(), true, mPath.size(), false), REQUEST_CODE_ADD_USER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data and a user reaches the presenter; a cancel or an
        // empty result changes nothing.
        if (requestCode == REQUEST_CODE_ADD_USER && resultCode == Activity.RESULT_OK && data != null) {
            UsersListModel user = data.getParcelableExtra(OrganizationSelectUserActivity.RESULT_MEMBER_MODEL);
            if (user != null) {
                mPresenter.addUser(user);
            }
        }
    }
}
