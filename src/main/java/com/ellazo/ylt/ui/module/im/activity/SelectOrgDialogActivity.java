/*
 * Lists organisation nodes from the presenter and returns the first tapped node whose item type
 * matches the requested level. onCreate maps the level to an item type, subscribes to the
 * adapter's clicks and opens a starting node. A tap on a node of another type opens that node
 * instead, and the presenter answers through showOrganization, so the agent walks down until a
 * node of the right type is tapped.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.AddressBookListModel;
import com.ellazo.ylt.model.entity.OrganizationListModel;
import com.ellazo.ylt.ui.module.im.adapter.AddressBookFrameworkAdapter;
import com.ellazo.ylt.ui.module.im.presenter.AddressBookFrameworkContract;
import com.ellazo.ylt.ui.module.im.presenter.AddressBookFrameworkPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Picks one organisation node of a level (1 company, 2 big region, 3 region, 4 store, 5 group),
 * walking down from the last node of the path it is given, and hands it back under
 * RESULT_SELECTED_ORG.
 */
public class SelectOrgDialogActivity extends FrameActivity implements AddressBookFrameworkContract.View {
    public static final String RESULT_SELECTED_ORG = "RESULT_SELECTED_ORG";
    /**
     * Item types indexed by level minus one: level 1 gives "compId" and level 5 gives "grId".
     */
    private static final List<String> LEVELS = Arrays.asList("compId", "areaId", "regId", "deptId", "grId");
    private static final String INTENT_PARAMS_LEVEL = "intent_params_level";
    private static final String INTENT_PARAMS_PATH = "intent_params_path";
    private static final String INTENT_PARAMS_TITLE = "intent_params_title";

    @Inject
    @Presenter
    AddressBookFrameworkPresenter mPresenter;
    @Inject
    AddressBookFrameworkAdapter mAdapter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * The agent's permission level, the nodes picked before and single-select do not narrow the
     * pick: one node of the level is picked.
     */
    public static Intent navigateSelectOrgDialogActivity(Context context, int level, int permissionLevel,
                                                         ArrayList<AddressBookListModel> indicatorInfos,
                                                         ArrayList<AddressBookListModel> finalSelectInfos,
                                                         boolean singleSelect, String title) {
        Intent intent = new Intent(context, SelectOrgDialogActivity.class);
        intent.putExtra(INTENT_PARAMS_LEVEL, level);
        // Only level, path and title are written. The path goes in as a Serializable ArrayList,
        // and onCreate casts it back to a List.
        intent.putExtra(INTENT_PARAMS_PATH, indicatorInfos);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        return intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_org_dialog);
        mTvTitle.setText(getIntent().getStringExtra(INTENT_PARAMS_TITLE));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setSelectType(0);
        // With no level extra, the default 4 gives index 3, "deptId". A level outside 1 to 5
        // throws IndexOutOfBoundsException.
        String levelType = LEVELS.get(getIntent().getIntExtra(INTENT_PARAMS_LEVEL, 4) - 1);
        mAdapter.getOnClickSubject().subscribe(node -> {
            // A match ends the screen with that node. Any other type is opened through the
            // presenter, so with level 4 a "regId" node is opened rather than returned.
            if (levelType.equals(node.getItemType())) {
                Intent intent = new Intent();
                intent.putExtra(RESULT_SELECTED_ORG, node);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                mPresenter.openNode(node.getItemType(), node.getItemId());
            }
        });
        List<AddressBookListModel> path = (List<AddressBookListModel>) getIntent().getSerializableExtra(INTENT_PARAMS_PATH);
        // A null or empty path starts at the top with "compId" and id 0; otherwise the walk starts
        // from the path's last node.
        if (path == null || path.isEmpty()) {
            mPresenter.openNode("compId", 0);
        } else {
            AddressBookListModel start = path.get(path.size() - 1);
            mPresenter.openNode(start.getItemType(), start.getItemId());
        }
    }

    @Override
    public void showOrganization(List<AddressBookListModel> path, OrganizationListModel organization) {
        // Each answer hands the opened node's organisation list to the adapter.
        mAdapter.setDataList(organization.getOrgList(), null);
    }

    @Override
    public void showLoadError() {
        toast("加载失败");
    }

    @Override
    public void showPreselectedUsers(List<AddressBookListModel> users) {
    }
}
