/*
 * Shows users found by the presenter's search and returns the one tapped as the activity result.
 * onCreate wires the adapter and starts a search with an empty query, so the list fills before any
 * typing. Each edit of the search box starts a new search with the trimmed text, and the presenter
 * answers through showUsers. A tap on a user, emitted by the adapter's subject, ends the screen
 * with RESULT_OK.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.ui.module.im.adapter.AddressBookFrameworkAdapter;
import com.ellazo.ylt.ui.module.im.presenter.OrganizationSelectUserContract;
import com.ellazo.ylt.ui.module.im.presenter.OrganizationSelectUserPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Picks one of the company's people, found by name or mobile, and hands them back under
 * RESULT_MEMBER_MODEL.
 */
public class OrganizationSelectUserActivity extends FrameActivity implements OrganizationSelectUserContract.View {
    /**
     * Result extra key; the caller reads the picked user from it as a Parcelable.
     */
    public static final String RESULT_MEMBER_MODEL = "RESULT_MEMBER_MODEL";
    private static final String INTENT_PARAMS_TITLE = "intent_params_title";
    private static final String INTENT_PARAMS_TIP = "intent_params_tip";

    @Inject
    @Presenter
    OrganizationSelectUserPresenter mPresenter;
    @Inject
    AddressBookFrameworkAdapter mAdapter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * title and tip say what the person is picked for. The agent picks one person whatever the
     * level (the organisation level the pick is for) and the flags ask.
     */
    public static Intent navigateToOrganizationSelectreSponsibleUser(Context context, String title, String tip,
                                                                    boolean singleSelect, int level, boolean showSearch) {
        // Only the title and tip extras are written, and onCreate reads both back under the same
        // keys. A missing one comes back as null and shows as empty text.
        Intent intent = new Intent(context, OrganizationSelectUserActivity.class);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        intent.putExtra(INTENT_PARAMS_TIP, tip);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_select_user);
        mTvTitle.setText(getIntent().getStringExtra(INTENT_PARAMS_TITLE));
        mTvTip.setText(getIntent().getStringExtra(INTENT_PARAMS_TIP));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setSelectType(0);
        // The first tap finishes the activity. The emitted user must be Parcelable, or the cast
        // throws ClassCastException.
        mAdapter.getOnClickUserSubject().subscribe(user -> {
            Intent intent = new Intent();
            intent.putExtra(RESULT_MEMBER_MODEL, (Parcelable) user);
            setResult(RESULT_OK, intent);
            finish();
        });
        // This first search uses an empty query, the same query that a search box holding only
        // spaces gives after trim.
        mPresenter.searchUsers("");
    }

    @OnTextChanged(R.id.edt_search)
    void onSearchChanged(Editable editable) {
        // Runs on every text change, with surrounding spaces trimmed, so typing "Li " searches for
        // "Li".
        mPresenter.searchUsers(editable.toString().trim());
    }

    @Override
    public void showUsers(List<UsersListModel> users) {
        mAdapter.setUserDataList(users, "userId");
    }
}
