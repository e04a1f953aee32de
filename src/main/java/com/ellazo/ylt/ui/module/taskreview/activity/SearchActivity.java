/*
 * Shows a searchable list for picking one item and returns the pick to the launching screen as an
 * activity result. Callers build the launch Intent with one of the static factories. Each change
 * in the search box sends the full text to the injected presenter, which answers through
 * showListData and setSearchTitle. The first showListData call fixes the adapter's label and
 * preselected item, and later calls only replace the rows. Tapping a row puts the title, the item
 * text and an id list into a result Intent, sets RESULT_OK and finishes.
 */
package com.ellazo.ylt.ui.module.taskreview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.SearchModel;
import com.ellazo.ylt.ui.module.taskreview.adapter.SearchListAdapter;
import com.ellazo.ylt.ui.module.taskreview.presenter.SearchActivityContract;
import com.ellazo.ylt.ui.module.taskreview.presenter.SearchActivityPresenter;
import com.ellazo.ylt.ui.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述：任务事项搜索界面
 */

public class SearchActivity extends FrameActivity implements SearchActivityContract.View {

    /**
     * INTENT_PARAMS_TITLE and INTENT_PARAMS_SELECT_ITEM are used both by the launch factories
     * below and by the result Intent built in selectItem, so the same key carries the caller's
     * input going in and the chosen row coming back.
     */
    public static final String INTENT_PARAMS_TITLE = "intent_params_title";
    public static final String INTENT_PARAMS_SELECT_ITEM = "intent_params_select_item";
    public static final String INTENT_PARAMS_SELECT_VALUE = "intent_params_select_value";
    public static final String INTENT_PARAMS_IS_FROM_REMIND_LIST = "intent_params_is_from_remind_list";
    public static final int RETURNED_VALUE_TAG = 101;
    /**
     * Stays null until the first showListData call, which creates it; see that method for why
     * later calls never rebuild it.
     */
    private SearchListAdapter mAdapter;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.listview)
    ListView mListview;
    private boolean isFromRemindList;

    @Presenter
    @Inject
    SearchActivityPresenter searchActivityPresenter;

    /**
     * Launch Intent with only the title and the preselected item; the remind-list extra is not put
     * at all.
     */
    public static Intent getCallToSearchActivityIntent(@NonNull Context context, String title, String selectItem) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        intent.putExtra(INTENT_PARAMS_SELECT_ITEM, selectItem);
        return intent;
    }

    /**
     * Same as the three-argument factory, plus the boolean stored under
     * INTENT_PARAMS_IS_FROM_REMIND_LIST.
     */
    public static Intent getCallToSearchActivityIntent(@NonNull Context context, String title, String selectItem, boolean isFromRemindList) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        intent.putExtra(INTENT_PARAMS_SELECT_ITEM, selectItem);
        intent.putExtra(INTENT_PARAMS_IS_FROM_REMIND_LIST, isFromRemindList);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_taskreview);
    }

    @OnClick(R.id.tv_search_or_cancel)
    void searchOrCancel() {

    }

    // 搜索输入框输入内容变化
    @OnTextChanged(R.id.edit_search)
    void searchChanged(CharSequence s, int start, int before, int count) {
        // Only the whole current text reaches the presenter; start, before and count are dropped,
        // so every call carries the full query rather than the edit.
        searchActivityPresenter.updateList(s.toString());
    }

    // 返回按钮
    @OnClick(R.id.ibtn_back)
    void goBack() {
        // Hides the soft keyboard tied to the search box's window before leaving; the null check
        // skips this when the service is not returned.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditSearch.getWindowToken(), 0);
        }
        onBackPressed();
    }

    // 选择item 返回给调用
    @OnItemClick(R.id.listview)
    void selectItem(int position) {
        // The chosen row's id goes into a one-element list, or the list stays empty when
        // getSearchId is null or empty, so the value extra is always an ArrayList; e.g. id "7"
        // gives ["7"], id "" gives [].
        SearchModel entity = mAdapter.getItem(position);
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(entity.getSearchId())) {
            list.add(entity.getSearchId());
        }
        Intent toCallBack = new Intent();
        // The title sent back is the text on screen, trimmed, so it reflects the last
        // setSearchTitle call rather than the launch extra.
        toCallBack.putExtra(INTENT_PARAMS_TITLE, mTvTitle.getText().toString().trim());
        toCallBack.putExtra(INTENT_PARAMS_SELECT_ITEM, entity.getSearchItem());
        toCallBack.putExtra(INTENT_PARAMS_SELECT_VALUE, list);
        setResult(RESULT_OK, toCallBack);
        finish();
    }

    @Override
    public void showListData(List<SearchModel> data, String searchlabel, String selectItem) {
        // Only the first call passes searchlabel and selectItem to the adapter; on later calls
        // both arguments are ignored and only data goes to updateData.
        if (mAdapter == null) {
            mAdapter = new SearchListAdapter(this, data, searchlabel);
            mAdapter.setSelectItem(selectItem);
            mListview.setAdapter(mAdapter);
        } else {
            mAdapter.updateData(data);
        }
    }

    @Override
    public void setSearchTitle(String title) {
        mTvTitle.setText(title);
    }
}
