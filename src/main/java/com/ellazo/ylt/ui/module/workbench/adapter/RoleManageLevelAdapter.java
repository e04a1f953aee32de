/*
 * Lists a role's users from item_role_manage_user, each with name, department and the names of the
 * orgs they manage. Whether each row's add/edit button shows depends on the role's manage level.
 * flushData sets that level together with the users, and updateManageLevel changes it alone.
 * Button taps emit the user on a PublishSubject.
 */
package com.ellazo.ylt.ui.module.workbench.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.CompRoleModel;
import com.ellazo.ylt.ui.module.workbench.model.OrgModel;
import com.ellazo.ylt.ui.module.workbench.model.UserListRoleModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The agents of a role, each with the organisations they manage; while the role's level is one
 * of the organisation levels, each has a button to add or change them.
 */
public class RoleManageLevelAdapter extends RecyclerView.Adapter<RoleManageLevelAdapter.ViewHolder> {
    private final PublishSubject<UserListRoleModel.UserModel> mOnEditOrAddClick = PublishSubject.create();
    private List<UserListRoleModel.UserModel> mUsers = new ArrayList<>();
    /**
     * Null until flushData runs; bind treats a null role as a level with no button.
     */
    private CompRoleModel mRole;

    @Inject
    public RoleManageLevelAdapter() {
    }

    /**
     * Replaces both the users and the role, keeping the caller's list, and rebinds every row.
     */
    public void flushData(List<UserListRoleModel.UserModel> users, CompRoleModel role) {
        mUsers = users;
        mRole = role;
        notifyDataSetChanged();
    }

    /**
     * Only the role changes and the users stay, so the rebind just shows or hides buttons under
     * the new level.
     */
    public void updateManageLevel(CompRoleModel role) {
        mRole = role;
        notifyDataSetChanged();
    }

    public PublishSubject<UserListRoleModel.UserModel> getOnEditOrAddClick() {
        return mOnEditOrAddClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_role_manage_user, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserListRoleModel.UserModel user = mUsers.get(position);
        holder.mTvName.setText(user.getUserName() + "  " + user.getDeptName());
        List<String> names = new ArrayList<>();
        for (OrgModel org : user.getManageOrgs()) {
            names.add(org.getOrgName());
        }
        // Org names are joined with "、": orgs A and B give "管理范围：A、B", and no orgs give "管理范围：无".
        holder.mTvRange.setText("管理范围：" + (names.isEmpty() ? "无" : android.text.TextUtils.join("、", names)));
        // Levels 1 to 5 show the button; 0, a negative level, 6 or above, or a null role hide it.
        boolean orgLevel = mRole != null && mRole.getManageLevel() > 0 && mRole.getManageLevel() < 6;
        holder.mTvEdit.setVisibility(orgLevel ? View.VISIBLE : View.GONE);
        // The label is "添加" when the user manages no orgs and "编辑" otherwise; it is set even while
        // the button is hidden.
        holder.mTvEdit.setText(names.isEmpty() ? "添加" : "编辑");
        // The listener is replaced on each bind so it emits the user now at this position.
        holder.mTvEdit.setOnClickListener(v -> mOnEditOrAddClick.onNext(user));
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvRange;
        final TextView mTvEdit;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvRange = itemView.findViewById(R.id.tv_range);
            mTvEdit = itemView.findViewById(R.id.tv_edit);
        }
    }
}
