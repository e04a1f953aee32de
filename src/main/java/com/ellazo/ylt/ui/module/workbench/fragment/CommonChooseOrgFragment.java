/*
 * Lets the user choose orgs of one level from a flat list loaded by the presenter, either browsing
 * it as a tree by parent id or filtering it by name. mPath holds the orgs walked into, and
 * mSelectedIds holds the chosen ids. After every change, show() rebuilds the list, the path bar,
 * the check-all box and the chosen chips from these and the search text. Confirming hands the
 * chosen orgs to CommonChooseOrgActivity.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.CommonChooseOrgModel;
import com.ellazo.ylt.model.entity.FilterCommonBean;
import com.ellazo.ylt.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.ellazo.ylt.ui.module.workbench.adapter.ComPactListSelectTimeSortAdapter;
import com.ellazo.ylt.ui.module.workbench.adapter.CommonChooseOrgAdapter;
import com.ellazo.ylt.ui.module.workbench.model.OrgModel;
import com.ellazo.ylt.ui.module.workbench.presenter.CommonChooseOrgContract;
import com.ellazo.ylt.ui.module.workbench.presenter.CommonChooseOrgPresenter;
import com.ellazo.ylt.ui.widget.CommonShapeButton;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Chooses organisations of one level: the tree is walked down from the company (the path walked
 * shows above the list, a step of it goes back there), or searched by name; the chosen ones show
 * below, and confirming hands them to the host.
 */
public class CommonChooseOrgFragment extends FrameFragment implements CommonChooseOrgContract.View {
    private static final String ARG_PARAMS_MODEL = "ARG_PARAMS_MODEL";

    EditText mEditSearchScope;
    RecyclerView mRecyclerFrameworkIndicator;
    RecyclerView mRecyclerView;
    MultipleStatusView mLayoutStatus;
    View mViewLine;
    CheckBox mCbItem;
    View mRlAllSelected;
    CommonShapeButton mTvSelectedBtn;
    FlexboxLayout mFlexBox;
    TextView mTvFlex;
    TextView mTvTip;
    View mLlArea;
    TextView mTvSelectedName;
    View mLlCheckAll;
    TextView mTvScope;

    @Inject
    @Presenter
    CommonChooseOrgPresenter mPresenter;

    private final CommonChooseOrgAdapter mAdapter = new CommonChooseOrgAdapter();
    private final ComPactListSelectTimeSortAdapter mIndicatorAdapter = new ComPactListSelectTimeSortAdapter();
    /**
     * Orgs walked into, outermost first; the children of the last one are listed, and an empty
     * path lists top-level orgs.
     */
    private final List<OrgModel> mPath = new ArrayList<>();
    /**
     * A set, so an id is never chosen twice; it is the same set the adapter reads check states
     * from.
     */
    private final Set<Integer> mSelectedIds = new LinkedHashSet<>();
    /**
     * mOrgs is the full list from showOrgs; mShown holds the rows currently listed, which
     * check-all works on.
     */
    private List<OrgModel> mOrgs = new ArrayList<>();
    private List<OrgModel> mShown = new ArrayList<>();
    private CommonChooseOrgModel mModel;
    /**
     * Empty means browsing the tree; any other value means searching.
     */
    private String mSearchText = "";

    public static CommonChooseOrgFragment newInstance(CommonChooseOrgModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_PARAMS_MODEL, model);
        CommonChooseOrgFragment fragment = new CommonChooseOrgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_choose_org, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mModel = getArguments().getParcelable(ARG_PARAMS_MODEL);
        // Ids chosen before the screen opened start out selected.
        mSelectedIds.addAll(mModel.getSelectedIds());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.getOnClickSubject().subscribe(this::onOrgClick);
        mRecyclerFrameworkIndicator.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerFrameworkIndicator.setAdapter(mIndicatorAdapter);
        mIndicatorAdapter.getOnClickSubject().subscribe(step -> {
            // Each step's upload value is its depth: "0" for 全部 and i+1 for path entry i. With
            // path [A, B, C], tapping "› A" (value 1) keeps [A] and lists A's children, while 全部
            // clears the path.
            int depth = Integer.parseInt(step.getUploadValue1());
            mPath.subList(depth, mPath.size()).clear();
            show();
        });
        // chooseLevel indexes LEVEL_NAMES directly, so it must lie within that array.
        mTvScope.setText("可选：" + OrgModel.LEVEL_NAMES[mModel.getChooseLevel()]);
        // Nothing is listed until showOrgs delivers the orgs.
        mPresenter.loadOrgs();
    }

    @Override
    public void showOrgs(List<OrgModel> orgs) {
        mOrgs = orgs;
        show();
    }

    private void onOrgClick(OrgModel org) {
        if (org.getLevel() == mModel.getChooseLevel()) {
            // Toggles: if remove finds no id to drop, the id is added.
            if (!mSelectedIds.remove(org.getOrgId())) {
                mSelectedIds.add(org.getOrgId());
            }
        } else if (org.getLevel() < mModel.getChooseLevel()) {
            // A smaller level lies higher in the tree, so the tap walks into it; a tap on an org
            // of a deeper level than chooseLevel changes nothing but still rebinds.
            mPath.add(org);
        }
        show();
    }

    /** The list (under the path walked, or the search's finds), the path, and what is chosen. */
    private void show() {
        mShown = new ArrayList<>();
        // With an empty path, rows whose parent id is 0 are listed.
        int parentId = mPath.isEmpty() ? 0 : mPath.get(mPath.size() - 1).getOrgId();
        boolean choosable = false;
        for (OrgModel org : mOrgs) {
            // A search ignores the path and finds choosable orgs anywhere in the list whose name
            // contains the text.
            boolean found = mSearchText.isEmpty() ? org.getParentId() == parentId
                    : org.getLevel() == mModel.getChooseLevel() && org.getOrgName().contains(mSearchText);
            if (found) {
                mShown.add(org);
                // True if any listed row can be chosen; this shows or hides the check-all area.
                choosable |= org.getLevel() == mModel.getChooseLevel();
            }
        }
        // The live selection set is passed, so check boxes follow later toggles after each show().
        mAdapter.setData(mShown, mSelectedIds, mModel.getChooseLevel());
        if (mShown.isEmpty()) {
            mLayoutStatus.showEmpty();
        } else {
            mLayoutStatus.showContent();
        }
        List<FilterCommonBean> steps = new ArrayList<>();
        steps.add(new FilterCommonBean("全部", "0"));
        for (int i = 0; i < mPath.size(); i++) {
            steps.add(new FilterCommonBean("› " + mPath.get(i).getOrgName(), String.valueOf(i + 1)));
        }
        mIndicatorAdapter.setData(steps);
        // The path bar is hidden while searching because the path does not apply to search
        // results.
        mRecyclerFrameworkIndicator.setVisibility(mSearchText.isEmpty() ? View.VISIBLE : View.GONE);
        mLlArea.setVisibility(choosable ? View.VISIBLE : View.GONE);
        // allShownChosen is true when no listed row is choosable, so this guard keeps the box
        // unchecked in that case.
        mCbItem.setChecked(choosable && allShownChosen());
        // Built from mOrgs in load order, so a preselected id missing from the loaded orgs is not
        // counted in "已选择".
        List<OrgModel> chosen = chosen();
        mFlexBox.removeAllViews();
        for (OrgModel org : chosen) {
            TextView chip = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_compact_tag, mFlexBox, false);
            chip.setText(org.getOrgName());
            mFlexBox.addView(chip);
        }
        mTvTip.setText("已选择" + chosen.size() + "个");
        mTvSelectedBtn.setText("确定(" + chosen.size() + ")");
    }

    /**
     * Only choosable rows count, so a list with none of them returns true.
     */
    private boolean allShownChosen() {
        for (OrgModel org : mShown) {
            if (org.getLevel() == mModel.getChooseLevel() && !mSelectedIds.contains(org.getOrgId())) {
                return false;
            }
        }
        return true;
    }

    private ArrayList<OrgModel> chosen() {
        ArrayList<OrgModel> chosen = new ArrayList<>();
        for (OrgModel org : mOrgs) {
            if (mSelectedIds.contains(org.getOrgId())) {
                chosen.add(org);
            }
        }
        return chosen;
    }

    void onSearchChange(Editable editable) {
        // The text is trimmed, so text of only spaces returns to browsing.
        mSearchText = editable.toString().trim();
        show();
    }

    /**
     * The host must be CommonChooseOrgActivity, because the cast fails under any other activity.
     */
    void onSelectedClick() {
        ((CommonChooseOrgActivity) getActivity()).onOrgsChosen(chosen());
    }

    void onExpandedClick() {
        // Toggles the chip box and switches the label between "展开" and "收起".
        boolean expanded = mFlexBox.getVisibility() == View.VISIBLE;
        mFlexBox.setVisibility(expanded ? View.GONE : View.VISIBLE);
        mTvFlex.setText(expanded ? "展开" : "收起");
    }

    void onCancelClick() {
        // Clears every selection, including ones outside the current list.
        mSelectedIds.clear();
        show();
    }

    void onCheckAllClick() {
        // If every listed choosable row is already chosen, all of them are unchosen; otherwise the
        // missing ones are added. With 3 listed and 2 chosen, one tap chooses all 3 and the next
        // chooses none. Selections outside the list are kept.
        boolean all = allShownChosen();
        for (OrgModel org : mShown) {
            if (org.getLevel() == mModel.getChooseLevel()) {
                if (all) {
                    mSelectedIds.remove(org.getOrgId());
                } else {
                    mSelectedIds.add(org.getOrgId());
                }
            }
        }
        show();
    }
}
