/*
 * Runs one role's management screen, showing its users and letting the role's level and each
 * user's range be changed. initData reads the role from the fragment's arguments, shows it and
 * loads the role's users. Each load replaces mUsers, and showUsers filters them by mSearchText
 * before passing them to the view. A level change goes to the repository, and the view gets the
 * returned role. A range edit first stores the user in mEditingUser and opens the org chooser;
 * updateManage then sends the chosen org ids for that user and reloads the list. initData must run
 * before anything that reads mRole.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import com.ellazo.ylt.data.repository.WorkbenchRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.CommonChooseOrgModel;
import com.ellazo.ylt.model.entity.CompRoleModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.workbench.fragment.RoleManageLevelFragment;
import com.ellazo.ylt.ui.module.workbench.model.OrgModel;
import com.ellazo.ylt.ui.module.workbench.model.UserListRoleModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RoleManageLevelPresenter extends BasePresenter<RoleManageLevelContract.View> implements RoleManageLevelContract.Presenter {
    /** The levels a role's management can be set to: company (1) to group (5). */
    private static final List<String> SETTABLE_LEVELS = Arrays.asList(OrgModel.LEVEL_NAMES).subList(1, 6);

    private final WorkbenchRepository mWorkbenchRepository;
    /**
     * Null until initData runs; updateLevel replaces it afterwards.
     */
    private CompRoleModel mRole;
    /**
     * Starts empty, so if showUsers runs before the first load returns it shows the empty layout.
     */
    private List<UserListRoleModel.UserModel> mUsers = new ArrayList<>();
    /**
     * Kept trimmed; the empty string matches every name, since contains("") is true.
     */
    private String mSearchText = "";
    /**
     * The user the org chooser was last opened for; updateManage sends the new range for this
     * user.
     */
    private UserListRoleModel.UserModel mEditingUser;

    @Inject
    public RoleManageLevelPresenter(WorkbenchRepository workbenchRepository) {
        mWorkbenchRepository = workbenchRepository;
    }

    @Override
    public void initData() {
        mRole = getView().getArguments().getParcelable(RoleManageLevelFragment.ARG_PARAMS_COMP_ROLE_MODEL);
        getView().initView(mRole);
        refreshUserList();
    }

    @Override
    public void refreshUserList() {
        mWorkbenchRepository.getRoleUsers(mRole.getRoleId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserListRoleModel>() {
                    @Override
                    public void onSuccess(UserListRoleModel userListRoleModel) {
                        // The whole list is replaced, then the current search text is applied
                        // again.
                        mUsers = userListRoleModel.getUserList();
                        showUsers();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On failure mUsers keeps whatever it held, and only the view's state
                        // changes to the network one.
                        getView().hideOrShowEmptyLayout(RoleManageLevelFragment.STATUS_NETWORK_ANOMALY);
                    }
                });
    }

    /** The agents whose name holds the search text. */
    private void showUsers() {
        List<UserListRoleModel.UserModel> shown = new ArrayList<>();
        for (UserListRoleModel.UserModel user : mUsers) {
            // A case-sensitive substring match, so searching "张" keeps "张三" and drops "李四".
            if (user.getUserName().contains(mSearchText)) {
                shown.add(user);
            }
        }
        // Covers both a role with no users and a search that matches none of them.
        if (shown.isEmpty()) {
            getView().hideOrShowEmptyLayout(RoleManageLevelFragment.STATUS_EMPTY_DATA);
        } else {
            getView().flushData(shown, mRole);
        }
    }

    @Override
    public void onTextChanged(String text) {
        // For example " 李 " becomes "李". Before initData sets mRole, the text is only stored and
        // is applied once the list is shown.
        mSearchText = text.trim();
        if (mRole != null) {
            showUsers();
        }
    }

    @Override
    public void onLevelClick() {
        getView().showRoleLevelDialog(SETTABLE_LEVELS);
    }

    @Override
    public void onEditOrAddClick(UserListRoleModel.UserModel userModel) {
        mEditingUser = userModel;
        List<Integer> selectedIds = new ArrayList<>();
        // The user's current org ids are passed so the chooser opens with them already selected.
        for (OrgModel org : userModel.getManageOrgs()) {
            selectedIds.add(org.getOrgId());
        }
        getView().navigateToCommOrgActivity(new CommonChooseOrgModel("选择管理范围", mRole.getManageLevel(), selectedIds));
    }

    @Override
    public String getLevelStr(int manageLevel) {
        // Out-of-range levels fall back to the first name; for example -1 or 9 both give
        // LEVEL_NAMES[0].
        return manageLevel >= 0 && manageLevel < OrgModel.LEVEL_NAMES.length ? OrgModel.LEVEL_NAMES[manageLevel] : OrgModel.LEVEL_NAMES[0];
    }

    @Override
    public void changLevel(String field) {
        // The list starts at LEVEL_NAMES[1], so adding 1 to the index gives the level number; the
        // second entry sends 2. A name not in the list gives indexOf -1, so 0 is sent.
        mWorkbenchRepository.changeRoleLevel(mRole.getRoleId(), SETTABLE_LEVELS.indexOf(field) + 1)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompRoleModel>() {
                    @Override
                    public void onSuccess(CompRoleModel role) {
                        // mRole is not changed here; it follows only when the view calls
                        // updateLevel with this role.
                        getView().updateManageLevel(role);
                    }
                });
    }

    @Override
    public void updateLevel(CompRoleModel manageLevel) {
        mRole = manageLevel;
    }

    @Override
    public void updateManage(ArrayList itemModelList) {
        List<Integer> orgIds = new ArrayList<>();
        for (Object org : itemModelList) {
            // Each item is cast to OrgModel, so an item of any other type throws
            // ClassCastException.
            orgIds.add(((OrgModel) org).getOrgId());
        }
        mWorkbenchRepository.updateManageRange(mEditingUser.getArchiveId(), orgIds)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The list is reloaded so the changed range shows on the user's row.
                        refreshUserList();
                    }
                });
    }
}
