package com.ellazo.ylt.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.TaxAndFeeModel;
import com.ellazo.ylt.ui.module.house.activity.OnTaxInfoLoadedListener;
import com.ellazo.ylt.ui.module.workbench.fragment.CompactDetailInfoFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.CompactFinanceFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.CompactWarrantFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.PerformanceFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.TaxInformationBuyFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.TaxInformationSellFragment;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;
import com.ellazo.ylt.ui.module.workbench.presenter.CompactDetailContract;
import com.ellazo.ylt.ui.module.workbench.presenter.CompactDetailPresenter;
import com.ellazo.ylt.ui.module.workbench.widget.OnCompactDetailLoadedListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 合同详情: one tab each for the contract, its money, its warrant, its performance and the
 * buyer's and seller's taxes. Each tab is told when the contract (or its taxes) has loaded.
 */
public class CompactDetailActivity extends FrameActivity implements CompactDetailContract.View {
    public static final String INTENT_PARAMS_DEAL_ID = "INTENT_PARAMS_DEAL_ID";
    private static final String[] TAB_TITLES = {"合同信息", "财务", "权证", "业绩", "买方税费", "卖方税费"};

    private TabLayout mTabLayout;

    @Inject
    @Presenter
    CompactDetailPresenter mPresenter;

    private final List<Fragment> mFragments = new ArrayList<>();

    public static Intent navigateToCompactDetail(Context context, int dealId) {
        Intent intent = new Intent(context, CompactDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_DEAL_ID, dealId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compact_detail);
        getActionBarToolbar();
        setTitle("合同详情");
        mTabLayout = findViewById(R.id.tab_layout);
        for (String title : TAB_TITLES) {
            mTabLayout.addTab(mTabLayout.newTab().setText(title));
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void showTab(int position) {
        if (mFragments.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == position) {
                transaction.show(mFragments.get(i));
            } else {
                transaction.hide(mFragments.get(i));
            }
        }
        transaction.commitNow();
    }

    @Override
    public void showCompactDetail(CompactDetailInfoModel model) {
        if (mFragments.isEmpty()) {
            mFragments.add(CompactDetailInfoFragment.newInstance());
            mFragments.add(CompactFinanceFragment.newInstance());
            mFragments.add(CompactWarrantFragment.newInstance());
            mFragments.add(PerformanceFragment.newInstance(model));
            mFragments.add(TaxInformationBuyFragment.newInstance());
            mFragments.add(TaxInformationSellFragment.newInstance());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored != null && restored.getId() == R.id.frame_content) {
                    transaction.remove(restored);
                }
            }
            for (Fragment fragment : mFragments) {
                transaction.add(R.id.frame_content, fragment);
            }
            transaction.commitNow();
            showTab(mTabLayout.getSelectedTabPosition());
        }
        for (Fragment fragment : mFragments) {
            if (fragment instanceof OnCompactDetailLoadedListener) {
                ((OnCompactDetailLoadedListener) fragment).onCompactDetailLoaded(model);
            }
        }
    }

    @Override
    public void showTaxInfo(TaxAndFeeModel taxAndFeeModel) {
        for (Fragment fragment : mFragments) {
            if (fragment instanceof OnTaxInfoLoadedListener) {
                ((OnTaxInfoLoadedListener) fragment).onTaxInfoLoaded(taxAndFeeModel);
            }
        }
    }
}
