/*
 * Building search screen that shows a keyword-filtered list of BuildingModel items, with the
 * "附近楼盘" title when opened with flag 1. Each text change is passed to the presenter's getKeyData.
 * The presenter answers through onDataLoaded or showEmptyDataUI, which toggle between the list and
 * the empty label. Tapping an item sends it to addOrCancleAttention. showDialog hands a chosen
 * building back to the caller as the activity result.
 */
package com.ellazo.ylt.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.BuildingModel;
import com.ellazo.ylt.ui.module.common.presenter.SearchBuildAttentionContract;
import com.ellazo.ylt.ui.module.common.presenter.SearchBuildAttentionPresenter;
import com.ellazo.ylt.ui.module.house.adapter.SearchBuildAttentionAdapter;
import com.ellazo.ylt.ui.widget.ClearEditText;
import com.ellazo.ylt.utils.PhoneCompat;

import java.util.List;

import javax.inject.Inject;

/**
 * des 楼盘搜索界面 包括关注楼盘，附近楼盘
 */
public class SearchBuildAttentionActivity extends FrameActivity implements SearchBuildAttentionContract.View {

    @Presenter
    @Inject
    SearchBuildAttentionPresenter mPresenter;
    /**
     * Intent extra keys, shared with callers that start this screen and read its result.
     */
    public static String INTENT_PARAMS_FLAG = "INTENT_PARAMS_FLAG";
    //当前的楼盘Id
    public static String INTENT_PARAMS_CHANGE_BUILD_ID = "INTENT_PARAMS_CHANGE_BUILD_ID";
    //返回的楼盘对象
    public static String INTENT_PARAMS_RESULT_DATA = "INTENT_PARAMS_RESULT_DATA";
    @BindView(R.id.imag_go_back)
    ImageView mImagGoBack;
    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_search_title)
    TextView mTvSearchTitle;
    @Inject
    SearchBuildAttentionAdapter mAdapter;
    @BindView(R.id.tv_empty_data)
    TextView mTvEmptyData;

    /**
     * Builds the launch intent. The selected building only comes back through setResult if the
     * caller starts this intent for a result.
     */
    public static Intent navigateSearchBuildAttentionActivity(@NonNull Context context, String id, int flag) {
        Intent intent = new Intent(context, SearchBuildAttentionActivity.class);
        intent.putExtra(INTENT_PARAMS_FLAG, flag);
        intent.putExtra(INTENT_PARAMS_CHANGE_BUILD_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_build_attention);
        setImmersiveStatusBar(true, 0);
        // The flag defaults to 0 when absent. Only 1 gets a title, any other value gives an empty
        // one.
        int intExtra = getIntent().getIntExtra(INTENT_PARAMS_FLAG, 0);
        mTvSearchTitle.setText(intExtra == 1 ? "附近楼盘" : "");
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);
        // Item clicks from the adapter's stream go straight to the presenter. This needs mAdapter
        // and mPresenter to be injected before this line.
        mAdapter.getOnItemClick().subscribe(model -> mPresenter.addOrCancleAttention(model));
        // This watcher calls getKeyData with the full text on every change, including empty text.
        // The @OnTextChanged handler below also reacts to the same edits.
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.getKeyData(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The back icon and the cancel text both close the screen the same way.
     */
    @OnClick({R.id.imag_go_back, R.id.tv_cancel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.imag_go_back:
            case R.id.tv_cancel:
                finishActivity();
                break;
            default:
                break;
        }
    }

    @OnTextChanged(R.id.edit_search)
    void onTextChanged(CharSequence s) {
        // Non-empty text queries by keyword and switches the title to "搜索楼盘".
        if (s.length() > 0) {
            mPresenter.getKeyData(s.toString());
            mTvSearchTitle.setText("搜索楼盘");
        } else {
            // Cleared text restores the flag-based title and passes null instead of an empty
            // string.
            int intExtra = getIntent().getIntExtra(INTENT_PARAMS_FLAG, 0);
            mTvSearchTitle.setText(intExtra == 1 ? "附近楼盘" : "");
            mPresenter.getKeyData(null);
        }
    }

    @Override
    public void onDataLoaded(List<BuildingModel> list) {
        mTvEmptyData.setVisibility(View.GONE);
        mRecycleView.setVisibility(View.VISIBLE);
        // The flag is passed along with the list, so the adapter can render differently per mode.
        mAdapter.setBuildModelList(list, getIntent().getIntExtra(INTENT_PARAMS_FLAG, 0));
    }

    @Override
    public void showEmptyDataUI() {
        mTvEmptyData.setVisibility(View.VISIBLE);
        mRecycleView.setVisibility(View.GONE);
    }

    @Override
    public void finishActivity() {
        // The keyboard is hidden before finishing so it doesn't stay open over the previous
        // screen.
        PhoneCompat.hideKeyboard(this);
        finish();
    }

    @Override
    public void showDialog(BuildingModel buildingModel) {
        // Despite its name, this shows no dialog. It returns the building under
        // INTENT_PARAMS_RESULT_DATA with RESULT_OK and closes.
        setResult(RESULT_OK, new Intent().putExtra(INTENT_PARAMS_RESULT_DATA, buildingModel));
        finish();
    }
}
