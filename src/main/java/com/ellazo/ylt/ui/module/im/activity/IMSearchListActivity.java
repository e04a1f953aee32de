/*
 * Searches chats in four sections: frequent contacts, colleagues, team chats and message history.
 * Each section has its own RecyclerView and injected adapter. Every edit of the search box sends
 * the trimmed text to the presenter, which calls back showSearchTypes or showSearchResult.
 * mOnlySection is the state shared between searchType and showSection: it decides whether every
 * section shows a preview or one section shows everything. Tapping any row opens a team or
 * one-to-one session through SessionHelper.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.IMShareListModel;
import com.ellazo.ylt.ui.module.im.adapter.IMShareAdapter;
import com.ellazo.ylt.ui.module.im.presenter.IMSearchListContract;
import com.ellazo.ylt.ui.module.im.presenter.IMSearchListPresenter;
import com.ellazo.ylt.ui.module.im.session.SessionHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

import javax.inject.Inject;

/**
 * IM search: frequent contacts, colleagues, team chats and chat messages that hold the keyword,
 * a few of each, or all of one kind once it is picked. A tap opens the chat.
 */
public class IMSearchListActivity extends FrameActivity implements IMSearchListContract.View, IMShareAdapter.OnItemClickListener {
    /**
     * Preview size per section when no single section is chosen; with 5 results, 3 rows are shown
     * and the section's more link appears.
     */
    private static final int MAX_SHOWN = 3;

    @Inject
    @Presenter
    IMSearchListPresenter mPresenter;
    @Inject
    SessionHelper mSessionHelper;
    /**
     * Each section needs its own adapter instance, since showSection loads each adapter with a
     * different list.
     */
    @Inject
    IMShareAdapter mContactAdapter;
    @Inject
    IMShareAdapter mCompanyAdapter;
    @Inject
    IMShareAdapter mGroupAdapter;
    @Inject
    IMShareAdapter mHistoryAdapter;

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.tv_contract)
    TextView mTvContract;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_team_chat)
    TextView mTvTeamChat;
    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.linear_search_appiont)
    LinearLayout mLinearSearchAppiont;
    @BindView(R.id.recycle_contract)
    RecyclerView mRecycleContract;
    @BindView(R.id.tv_contract_more)
    TextView mTvContractMore;
    @BindView(R.id.linear_contact)
    LinearLayout mLinearContact;
    @BindView(R.id.recycle_company)
    RecyclerView mRecycleCompany;
    @BindView(R.id.tv_company_more)
    TextView mTvCompanyMore;
    @BindView(R.id.linear_company)
    LinearLayout mLinearCompany;
    @BindView(R.id.recycle_group)
    RecyclerView mRecycleGroup;
    @BindView(R.id.tv_group_more)
    TextView mTvGroupMore;
    @BindView(R.id.linear_group)
    LinearLayout mLinearGroup;
    @BindView(R.id.recycle_history)
    RecyclerView mRecycleHistory;
    @BindView(R.id.tv_history_more)
    TextView mTvHistoryMore;
    @BindView(R.id.linear_history)
    LinearLayout mLinearHistory;
    @BindView(R.id.linear_chat)
    LinearLayout mLinearChat;
    @BindView(R.id.linear_empty)
    LinearLayout mLinearEmpty;

    /** The one kind of result shown (a section's layout), or null for a few of each kind. */
    private LinearLayout mOnlySection;

    public static Intent navigateToIMSearchList(Context context) {
        return new Intent(context, IMSearchListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_search_list);
        // All four lists share this activity as their click listener, so OnItemClick handles rows
        // from any section.
        setUpList(mRecycleContract, mContactAdapter);
        setUpList(mRecycleCompany, mCompanyAdapter);
        setUpList(mRecycleGroup, mGroupAdapter);
        setUpList(mRecycleHistory, mHistoryAdapter);
        // Starts with the search-type picker visible and both the results and the empty view
        // hidden, before any text is typed.
        showSearchTypes();
    }

    private void setUpList(RecyclerView recyclerView, IMShareAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        finish();
    }

    @OnTextChanged(R.id.edt_search)
    void onChange(Editable editable) {
        // Runs on every edit, including clearing the box; surrounding spaces are removed, so "
        // abc " searches "abc".
        mPresenter.search(editable.toString().trim());
    }

    @OnClick({R.id.tv_contract, R.id.tv_company, R.id.tv_team_chat, R.id.tv_history, R.id.tv_contract_more,
            R.id.tv_company_more, R.id.tv_group_more, R.id.tv_history_more})
    void searchType(View view) {
        // A section's type label and its more link choose the same section. The default branch
        // covers the history label and the history more link.
        switch (view.getId()) {
            case R.id.tv_contract:
            case R.id.tv_contract_more:
                mOnlySection = mLinearContact;
                break;
            case R.id.tv_company:
            case R.id.tv_company_more:
                mOnlySection = mLinearCompany;
                break;
            case R.id.tv_team_chat:
            case R.id.tv_group_more:
                mOnlySection = mLinearGroup;
                break;
            default:
                mOnlySection = mLinearHistory;
                break;
        }
        // The hint takes its text from the section's first child. Every section layout must
        // therefore start with a TextView, or this cast throws.
        mEdtSearch.setHint("搜索" + ((TextView) mOnlySection.getChildAt(0)).getText());
        // Searches again with the current text, so the chosen section fills in at once without
        // retyping.
        mPresenter.search(mEdtSearch.getText().toString().trim());
    }

    @Override
    public void showSearchTypes() {
        mLinearSearchAppiont.setVisibility(View.VISIBLE);
        mLinearChat.setVisibility(View.GONE);
        mLinearEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showSearchResult(List<IMShareListModel> contacts, List<IMShareListModel> company,
                                 List<IMShareListModel> groups, List<IMShareListModel> history) {
        mLinearSearchAppiont.setVisibility(View.GONE);
        // All four calls always run, since each one also sets its section's visibility; the sum is
        // the total number of rows shown.
        int shown = showSection(mLinearContact, mContactAdapter, mTvContractMore, contacts)
                + showSection(mLinearCompany, mCompanyAdapter, mTvCompanyMore, company)
                + showSection(mLinearGroup, mGroupAdapter, mTvGroupMore, groups)
                + showSection(mLinearHistory, mHistoryAdapter, mTvHistoryMore, history);
        // If no section shows a row, the chat results are hidden and the empty view is shown
        // instead.
        mLinearChat.setVisibility(shown > 0 ? View.VISIBLE : View.GONE);
        mLinearEmpty.setVisibility(shown > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows a kind of result, and returns how many rows it shows.
     */
    private int showSection(LinearLayout section, IMShareAdapter adapter, TextView more, List<IMShareListModel> list) {
        // Hides a section that has no results or is not the chosen one. The list must be non-null,
        // since isEmpty is called on it directly.
        if (list.isEmpty() || (mOnlySection != null && mOnlySection != section)) {
            section.setVisibility(View.GONE);
            return 0;
        }
        // A chosen section, or any list of at most MAX_SHOWN items, is shown in full. For example,
        // 2 items are always shown whole, while 7 items in an unchosen section are cut to the
        // first 3.
        boolean all = mOnlySection == section || list.size() <= MAX_SHOWN;
        adapter.setData(all ? list : list.subList(0, MAX_SHOWN), true);
        more.setVisibility(all ? View.GONE : View.VISIBLE);
        section.setVisibility(View.VISIBLE);
        // Returns the adapter's own count after loading, so the total reflects what the list
        // actually holds.
        return adapter.getItemCount();
    }

    @Override
    public void OnItemClick(IMShareListModel model) {
        // Team rows open a team session; every other session type opens a one-to-one session with
        // the row's account.
        if (model.getSessionType() == SessionTypeEnum.Team) {
            mSessionHelper.startTeamSession(this, model.getAccount());
        } else {
            mSessionHelper.startP2PSession(this, model.getAccount());
        }
    }
}
