/*
 * Shows the lists for one case type as swipeable pages under a tab strip and offers a settings
 * entry in the options menu. The page fragments and titles arrive through showHouseList, and
 * result dialogs through showFafaDialog. Both are view callbacks of HouseFafunListActivityContract
 * and are not called from this class.
 */
package com.ellazo.ylt.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.fafun.presenter.HouseFafunListActivityContract;
import com.ellazo.ylt.ui.module.fafun.presenter.HouseFafunListActivityPresenter;
import com.ellazo.ylt.ui.module.fafun.widget.BaseDialogFragment;
import com.ellazo.ylt.ui.module.house.adapter.TabLayoutAdapter;
import com.ellazo.ylt.ui.widget.ExtensionTabLayout;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * 法坊列表
 */

public class HouseFafunListActivity extends FrameActivity implements HouseFafunListActivityContract.View {

    /**
     * Intent extra key under which navigateToHouseFafunList stores the case type; any reader must
     * use this same key.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Inject
    @Presenter
    HouseFafunListActivityPresenter houseFafunListActivityPresenter;

    /**
     * Only builds the intent; the caller still has to start it.
     */
    public static Intent navigateToHouseFafunList(@Nonnull Context context, int caseType) {
        Intent intent = new Intent(context, HouseFafunListActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_fafun_list);
        // The toolbar holds the menu with the settings entry.
        getActionBarToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fafa_setting, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item opens MobileFaFaActivity and returns true to mark the item as handled.
        // Every other item falls through to the base class.
        if (item.getItemId() == R.id.action_setting) {
            Intent mobileFaFaIntent = new Intent(this, MobileFaFaActivity.class);
            startActivity(mobileFaFaIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showHouseList(List<String> titles, List<Fragment> fragments, int from) {
        TabLayoutAdapter mAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        mAdapter.setDataList(fragments, titles);
        mViewPager.setAdapter(mAdapter);
        // Keeping as many off-screen pages as there are titles keeps every page's fragment alive
        // while the user switches tabs.
        mViewPager.setOffscreenPageLimit(titles.size());
        // A from value of 1 opens the first page, index 0. Any other value, for example 2, opens
        // the second page, index 1.
        mViewPager.setCurrentItem(from == 1 ? 0 : 1);
        // fixed tab mode
        mTabLayout.setTabMode(1);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setIndicatorAuto();
    }

    /**
     * A publishing result, over whatever this screen shows now.
     */
    @Override
    public void showFafaDialog(BaseDialogFragment dialog) {
        // Each dialog is tagged with its message id. commitAllowingStateLoss lets the dialog be
        // added even after the activity has saved its state, where a plain commit would throw, at
        // the cost that the dialog may not be restored.
        getSupportFragmentManager().beginTransaction().add(dialog, dialog.getFafaModel().getMsgId()).commitAllowingStateLoss();
    }
}
