/*
 * Hosts an AddressBookFrameworkFragment built from intent extras, and relays search clicks, back
 * clicks and key presses to it. The static navigateToFramework overloads write those extras, and
 * onCreate reads them back with defaults. A manager menu item is shown only while mUrl is
 * non-null, and selecting it opens WebActivity at that url. showManager updates the item at once
 * if the menu exists. onCreateOptionsMenu applies the stored url when the menu is built later, so
 * both call orders give the same visibility. When the select tag is 1, the toolbar back icon is
 * replaced by a "取消" text control.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.annotation.AddressBookSelectType;
import com.ellazo.ylt.ui.module.common.WebActivity;
import com.ellazo.ylt.ui.module.im.fragment.AddressBookFrameworkFragment;
import com.ellazo.ylt.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressBookFrameworkActivity extends FrameActivity {
    /**
     * The extra keys below are shared by the factories and onCreate, so writer and reader must use
     * the same constant.
     */
    public static final String INTENT_PARAMS_PATH_NODE_TYPE = "intent_params_path_node_type";
    /**
     * 选中标记
     */
    public static final String INTETN_PARAMS_SELECT_TAG = "intetn_params_select_tag";
    public static final String INTENT_PARAMS_DIALOG_CONTENT = "intent_params_dialog_content";
    /**
     * 已选user列表
     */
    public static final String INTENT_PARAMS_SELECTED_USERIDS = "intent_params_selected_userIds";
    /**
     * 已选store列表
     */
    public static final String INTENT_PARAMS_SELECTED_SOTREIDS = "intent_params_selected_sotreids";
    /**
     * 门店ID
     */
    public static final String INTENT_PARAMS_STORE_ID = "intent_params_store_id";
    public static final int REQUEST_CODE_FORWARD_ALL = 4;
    /**
     * 选中人列表
     */
    public static final String INTENT_RESULT_PARAMS_SELECTED_USER_MODEL_LIST = "intent_result_params_selected_user_id_list";
    public static final String INTENT_RESULT_PARAMS_SELECTED_STORE_ID_LIST = "intent_result_params_selected_store_id_list";
    /**
     * 推送提醒 requestCode
     */
    public static final int REQUEST_CODE_WARN_USER = 5;

    @BindView(R.id.tv_go_back)
    TextView mTvGoBack;
    /**
     * Null means the manager menu item is hidden.
     */
    String mUrl = null;

    private AddressBookFrameworkFragment mAddressBookFrameworkFragment;
    /**
     * Kept so showManager can toggle the item later. It is null until onCreateOptionsMenu runs.
     */
    private Menu mMenu;

    /**
     * Passes no id lists, so onCreate reads null for both list extras and 0 for the store id.
     */
    public static Intent navigateToFramework(@NonNull Context context,String pathNodeType, @AddressBookSelectType int selectTag,
                                             String dialogContent) {
        Intent intent = new Intent(context, AddressBookFrameworkActivity.class);
        intent.putExtra(INTENT_PARAMS_PATH_NODE_TYPE, pathNodeType);
        intent.putExtra(INTETN_PARAMS_SELECT_TAG, selectTag);
        intent.putExtra(INTENT_PARAMS_DIALOG_CONTENT,dialogContent);
        return intent;
    }

    public static Intent navigateToFramework(@NonNull Context context, String pathNodeType, @AddressBookSelectType int selectTag,
                                             List<Integer> userIds, List<Integer> storeIds) {
        Intent intent = new Intent(context, AddressBookFrameworkActivity.class);
        intent.putExtra(INTENT_PARAMS_PATH_NODE_TYPE, pathNodeType);
        intent.putExtra(INTETN_PARAMS_SELECT_TAG, selectTag);
        // Both lists are copied into ArrayLists because the extra needs that type. A null userIds
        // or storeIds makes the ArrayList constructor throw NullPointerException.
        intent.putIntegerArrayListExtra(INTENT_PARAMS_SELECTED_USERIDS, new ArrayList<>(userIds));
        intent.putIntegerArrayListExtra(INTENT_PARAMS_SELECTED_SOTREIDS, new ArrayList<>(storeIds));
        return intent;
    }

    /**
     * Sets select tag 0, so initView leaves the normal back navigation in place.
     */
    public static Intent navigateToFramework(@NonNull Context context, String pathNodeType) {
        Intent intent = new Intent(context, AddressBookFrameworkActivity.class);
        intent.putExtra(INTENT_PARAMS_PATH_NODE_TYPE, pathNodeType);
        intent.putExtra(INTETN_PARAMS_SELECT_TAG, 0);
        return intent;
    }

    /**
     * The store id reaches the fragment. The other overloads leave it at onCreate's default of 0.
     */
    public static Intent navigateToFramework(@NonNull Context context, String pathNodeType, int storeId) {
        Intent intent = new Intent(context, AddressBookFrameworkActivity.class);
        intent.putExtra(INTENT_PARAMS_PATH_NODE_TYPE, pathNodeType);
        intent.putExtra(INTETN_PARAMS_SELECT_TAG, 0);
        intent.putExtra(INTENT_PARAMS_STORE_ID, storeId);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book_framework);
        ButterKnife.bind(this);
        // Missing extras reach the fragment as defaults: select tag -1, store id 0, and null for
        // the dialog text and both lists.
        mAddressBookFrameworkFragment = AddressBookFrameworkFragment.newInstance(getIntent().getStringExtra(INTENT_PARAMS_PATH_NODE_TYPE)
                , getIntent().getIntExtra(INTETN_PARAMS_SELECT_TAG, -1), getIntent().getStringExtra(INTENT_PARAMS_DIALOG_CONTENT),
                getIntent().getIntegerArrayListExtra(INTENT_PARAMS_SELECTED_USERIDS), getIntent().getIntegerArrayListExtra(INTENT_PARAMS_SELECTED_SOTREIDS),
                getIntent().getIntExtra(INTENT_PARAMS_STORE_ID, 0));
        // commitAllowingStateLoss lets the replace go through even after state was saved. In that
        // case the transaction may not be restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, mAddressBookFrameworkFragment).commitAllowingStateLoss();
        // Runs after ButterKnife.bind because initView uses mTvGoBack.
        initView();
    }

    @OnClick(R.id.tv_click_search)
    public void onClickSearch() {
        // mAddressBookFrameworkFragment is set in onCreate, before any click can arrive.
        mAddressBookFrameworkFragment.onClickSearch();
    }

    /**
     * 初始化管理人员的菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_employee_manage, menu);
        mMenu = menu;
        // Applies a url that showManager stored before the menu existed.
        if (mUrl == null) {
            mMenu.findItem(R.id.action_manager).setVisible(false);
        } else {
            mMenu.findItem(R.id.action_manager).setVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_manager) {
            startActivity(WebActivity.navigateToWebActivity(AddressBookFrameworkActivity.this, mUrl));
            return true;
        }
        // Other items, including home, are reported as unhandled without calling super.
        return false;
    }

    private void initView() {
        // The default here is 1, while onCreate uses -1. Every factory sets the extra, so the
        // default only matters for intents built elsewhere. With tag 1 the text becomes "取消" and
        // the left margin is set to 30dp in pixels.
        if (getIntent().getIntExtra(INTETN_PARAMS_SELECT_TAG, 1) == 1) {
            mTvGoBack.setText("取消");
            ((RelativeLayout.LayoutParams)mTvGoBack.getLayoutParams()).leftMargin = DensityUtil.dip2px(30.0F);
            mTvGoBack.invalidate();
            // The text control takes the place of the removed navigation icon.
            getActionBarToolbar().setNavigationIcon(null);
        }
    }

    @OnClick(R.id.tv_go_back)
    public void onClickGoBack() {
        onBackPressed();
    }


    /**
     * Safe to call before the menu exists, because onCreateOptionsMenu reads mUrl later.
     */
    public void showManager(String url) {
        mUrl = url;
        if (mMenu != null) {
            if (url == null) {
                mMenu.findItem(R.id.action_manager).setVisible(false);
            } else {
                mMenu.findItem(R.id.action_manager).setVisible(true);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to default handling only when the fragment says it closes. Otherwise, and for
        // every other key, the result is the fragment's onKeyDown, which receives no key details
        // and skips super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAddressBookFrameworkFragment.onClickBackIsClose()) {
                return super.onKeyDown(keyCode, event);
            }
        }
        return mAddressBookFrameworkFragment.onKeyDown();
    }
}
