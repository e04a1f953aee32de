/*
 * Lists the company's roles as single-line text rows, each with the role name and its level name,
 * and opens the tapped role's detail setting. onCreate only puts an empty ListView into the shared
 * fragment-host container; showRoles, this view's RoleManageContract callback, fills it, so the
 * list stays empty until that call.
 */
package com.ellazo.ylt.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.CompRoleModel;
import com.ellazo.ylt.ui.module.workbench.model.OrgModel;
import com.ellazo.ylt.ui.module.workbench.presenter.RoleManageContract;
import com.ellazo.ylt.ui.module.workbench.presenter.RoleManagePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 角色管理: the company's roles with their management levels; a tapped role opens its setting.
 */
public class RoleManageActivity extends FrameActivity implements RoleManageContract.View {
    @Inject
    @Presenter
    RoleManagePresenter mPresenter;

    private ListView mListView;

    public static Intent navigateToRoleManage(Context context) {
        return new Intent(context, RoleManageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        getActionBarToolbar();
        setTitle("角色管理");
        // The ListView is built in code and fills frame_content in both directions.
        mListView = new ListView(this);
        ((FrameLayout) findViewById(R.id.frame_content)).addView(mListView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void showRoles(List<CompRoleModel> roles) {
        String[] lines = new String[roles.size()];
        for (int i = 0; i < roles.size(); i++) {
            int level = roles.get(i).getManageLevel();
            // A level outside the array falls back to index 0, so a level of -1 or one equal to
            // LEVEL_NAMES.length shows LEVEL_NAMES[0] instead of throwing.
            lines[i] = roles.get(i).getRoleName() + "  管理层级：" + OrgModel.LEVEL_NAMES[level >= 0 && level < OrgModel.LEVEL_NAMES.length ? level : 0];
        }
        // Each call sets a new adapter, so the list shows exactly the roles of the latest call.
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
        // The listener captures this call's roles list, so position indexes the same list the
        // adapter shows.
        mListView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(RoleDetailSettingActivity.navigateToRoleDetailSetting(this, roles.get(position))));
    }
}
