/*
 * Shows one role's name, management level and member list, and lets the user search members, set
 * the management level after a confirmation, and pick organisation data in another activity. It is
 * the view side of RoleManageLevelContract: the injected presenter loads data and calls back into
 * initView, flushData, hideOrShowEmptyLayout, showRoleLevelDialog, navigateToCommOrgActivity and
 * updateManageLevel. In turn this fragment forwards user input to the presenter: adapter edit or
 * add taps, search text, the level click, a confirmed menu choice and the chooser activity's
 * result.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.CommonChooseOrgModel;
import com.ellazo.ylt.model.entity.CompRoleModel;
import com.ellazo.ylt.ui.module.common.widget.CancelableConfirmDialog;
import com.ellazo.ylt.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.ellazo.ylt.ui.module.workbench.activity.RoleDetailSettingActivity;
import com.ellazo.ylt.ui.module.workbench.adapter.RoleManageLevelAdapter;
import com.ellazo.ylt.ui.module.workbench.model.UserListRoleModel;
import com.ellazo.ylt.ui.module.workbench.presenter.RoleManageLevelContract;
import com.ellazo.ylt.ui.module.workbench.presenter.RoleManageLevelPresenter;
import com.ellazo.ylt.ui.widget.BottomMenuFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoleManageLevelFragment extends FrameFragment implements RoleManageLevelContract.View {

    /**
     * Bundle key under which newInstance stores the role model.
     */
    public static final String ARG_PARAMS_COMP_ROLE_MODEL = "ARG_PARAMS_COMP_ROLE_MODEL";
    /**
     * Status values passed to hideOrShowEmptyLayout; any other string leaves the status view
     * unchanged.
     */
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    /**
     * Request code for the organisation chooser started in navigateToCommOrgActivity and checked
     * in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;
    @BindView(R.id.tv_role_name)
    TextView mTvRoleName;
    @BindView(R.id.tv_level_name)
    TextView mTvLevelName;
    @BindView(R.id.tv_setting_level)
    TextView mTvSettingLevel;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @Presenter
    @Inject
    RoleManageLevelPresenter mPresenter;
    @Inject
    RoleManageLevelAdapter mRoleManageLevelAdapter;

    /**
     * Builder kept after the first showRoleLevelDialog, so later calls reuse it together with its
     * first menu items.
     */
    private BottomMenuFragment.Builder mRoleLevelMenuFragment;

    public static RoleManageLevelFragment newInstance(CompRoleModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_PARAMS_COMP_ROLE_MODEL, model);
        RoleManageLevelFragment roleManageLevelFragment = new RoleManageLevelFragment();
        roleManageLevelFragment.setArguments(bundle);
        return roleManageLevelFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_role_manage_level, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs before mPresenter.initData so the list and the edit-or-add forwarding are in
        // place whenever the presenter calls back.
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(mRoleManageLevelAdapter);
        // Each edit or add tap from a row is passed straight to the presenter.
        mRoleManageLevelAdapter.getOnEditOrAddClick().subscribe(data -> {
            mPresenter.onEditOrAddClick(data);
        });
        mPresenter.initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void hideOrShowEmptyLayout(String statusViewLayoutStatus) {
        // mStatusView is null while no view is bound, and then the callback does nothing.
        if (mStatusView == null) {
            return;
        }
        switch (statusViewLayoutStatus) {
            // Empty state: the text inside the empty layout is replaced with the no-role-info
            // message.
            case STATUS_EMPTY_DATA:
                mStatusView.showEmpty();
                TextView tv = (TextView) mStatusView.findViewById(R.id.frame_no_content)
                        .findViewById(R.id.tv_no_content);
                tv.setText("暂无角色信息");
                break;
            // Network failure: tapping the no-network layout asks the presenter to reload the user
            // list; the listener is set again each time this state is shown, replacing the
            // previous one.
            case STATUS_NETWORK_ANOMALY:
                mStatusView.showNoNetwork();
                mStatusView.findViewById(R.id.fram_no_net).setOnClickListener(view -> {
                    mPresenter.refreshUserList();
                });
                break;
            default:
                return;
        }

    }

    @Override
    public void flushData(List<UserListRoleModel.UserModel> userModels, CompRoleModel model) {
        // Switches to the list from any empty or error state; the count label shows the size of
        // the list passed in, so userModels must not be null.
        mStatusView.showContent();
        mRoleManageLevelAdapter.flushData(userModels, model);
        mTvCount.setText("人数：" + userModels.size());
    }

    @Override
    public void initView(CompRoleModel model) {
        mTvRoleName.setText("角色：" + model.getRoleName());
        mTvLevelName.setText("管理层级：" + mPresenter.getLevelStr(model.getManageLevel()));
        mTvCount.setText("人数：" + 0);
        if (model.getManageLevel() > 0 && model.getManageLevel() != 6) {
            mTvSettingLevel.setVisibility(View.GONE);
        } else {
            mTvSettingLevel.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(value = R.id.edit_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void serch(Editable editable) {
        mPresenter.onTextChanged(editable.toString());
    }

    @OnClick(R.id.tv_setting_level)
    void onSettingLevelClick() {
        mPresenter.onLevelClick();
    }

    @OnClick(R.id.tv_count)
    public void onViewClicked() {
    }

    @Override
    public void showRoleLevelDialog(List<String> mapString) {
        //初始化菜单
        if (mRoleLevelMenuFragment == null) {
            mRoleLevelMenuFragment = new BottomMenuFragment.Builder(getChildFragmentManager())
                    .setEnabledCancel(true) //设置是否渲染取消按钮
                    .setMenuItem(mapString) //设置菜单内容list
                    .setMenuTitle("管理层级") //设置菜单标题
                    .showDivider() //设置是否显示item分割线
                    .setSelectItemListener(this::showLevelChangDialog); //选项监听
        }

        mRoleLevelMenuFragment.show();
    }

    @Override
    public void navigateToCommOrgActivity(CommonChooseOrgModel model) {
        Intent intent = CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(getActivity(), model, null);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void updateManageLevel(CompRoleModel manageLevel) {
        getActivity().setResult(Activity.RESULT_OK);
        if (getActivity() instanceof RoleDetailSettingActivity) {
            ((RoleDetailSettingActivity) getActivity()).updateLevel(manageLevel);
        }
    }

    /**
     * Pushes a new level to the adapter, the presenter and the header labels; the setting button
     * is hidden for levels other than 0 and 6, and otherwise keeps its current visibility.
     */
    public void updateLevel(CompRoleModel manageLevel) {
        mRoleManageLevelAdapter.updateManageLevel(manageLevel);
        mPresenter.updateLevel(manageLevel);
        mTvRoleName.setText("角色：" + manageLevel.getRoleName());
        mTvLevelName.setText("管理层级：" + mPresenter.getLevelStr(manageLevel.getManageLevel()));
        if (manageLevel.getManageLevel() != 0 && manageLevel.getManageLevel() != 6) {
            mTvSettingLevel.setVisibility(View.GONE);
        }
    }

    /**
     * The level changes only when the confirm button emits; cancelling leaves it as it was. field
     * is the menu text chosen in showRoleLevelDialog.
     */
    public void showLevelChangDialog(String field) {
        CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(getActivity())
                .setConfirmText("确定配置")
                .setCancelText("取消", true)
                .setMessage("配置管理层级后，不可再次修改，请谨慎操作")
                .setTitle("温馨提示");
        cancelableConfirmDialog.getConfirmSubject().subscribe(dialog -> mPresenter.changLevel(field));
        cancelableConfirmDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; for REQUEST_CODE the data intent must carry the
        // list under "INTENT_PARAMS_RESULT", which goes to the presenter unchecked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE:
                ArrayList itemModelList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                mPresenter.updateManage(itemModelList);
                break;
            default:
                break;
        }
    }
}
