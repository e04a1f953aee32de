/*
 * Shows a paged, pull-to-refresh list of entrustments and the dialogs for the agent's order
 * settings and qualification freeze. The injected presenter does the loading and answers through
 * the EntrustListContract.View methods. onCreate connects row taps to the presenter and connects
 * the refresh layout's refresh and load-more callbacks to refreshData and loadMoreData.
 * autoRefresh then starts the first load. Every result callback ends the refresh layout's pending
 * animation and switches the status view, so a load never leaves the spinner running.
 */
package com.ellazo.ylt.ui.module.entrust.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.EntrustInfoModel;
import com.ellazo.ylt.model.entity.OrderSettingModel;
import com.ellazo.ylt.ui.module.entrust.adapter.EntrustListAdapter;
import com.ellazo.ylt.ui.module.entrust.presenter.EntrustListContract;
import com.ellazo.ylt.ui.module.entrust.presenter.EntrustListPresenter;
import com.ellazo.ylt.ui.module.entrust.widget.OrderQualifedFreezeDialog;
import com.ellazo.ylt.ui.module.entrust.widget.OrderSettingRemindDialog;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.NewHouseProjectUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 委托列表: the entrustments the agent took, newest first; the agent's order settings.
 */
public class EntrustListActivity extends FrameActivity implements EntrustListContract.View {
    @Inject
    @Presenter
    EntrustListPresenter entrustListPresenter;
    @Inject
    EntrustListAdapter entrustListAdapter;
    @Inject
    CommonRepository commonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.rocket)
    ImageView rocket;
    @BindView(R.id.tv_working_setting)
    TextView mTvWorkingSetting;

    /**
     * The intent carries no extras, so the list always opens from its first page.
     */
    public static Intent navigateToEntrustList(Context context) {
        return new Intent(context, EntrustListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust_list);
        getActionBarToolbar();
        setTitle("委托");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(entrustListAdapter);
        // Each tapped row hands its EntrustInfoModel to the presenter. The rows stay in the
        // adapter, so paging does not lose earlier taps' data.
        entrustListAdapter.getOnItemClick().subscribe(entrustListPresenter::onClickEntrust);
        // The rocket takes the list back to its top; it shows once the first row is out of sight.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With no rows, findFirstVisibleItemPosition returns -1, so the rocket stays
                // hidden on an empty list as well as at the top.
                rocket.setVisibility(layoutManager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // scrollToPosition jumps without animation, however far down the list is.
        rocket.setOnClickListener(v -> mRecyclerView.scrollToPosition(0));
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                entrustListPresenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                entrustListPresenter.refreshData();
            }
        });
        // autoRefresh fires onRefresh, so the first page loads the same way as a pull-down
        // refresh.
        mLayoutRefresh.autoRefresh();
    }

    @OnClick(R.id.tv_working_setting)
    void workingSetting() {
        entrustListPresenter.onClickWorkingSetting();
    }

    @Override
    public void showEntrustList(List<EntrustInfoModel> entrusts, boolean firstPage, boolean hasMore) {
        mLayoutStatus.showContent();
        // firstPage true replaces the rows and false appends them. Page 1 after a refresh clears
        // the old list, and page 2 adds to it.
        entrustListAdapter.setEntrusts(entrusts, firstPage);
        // The same callback answers either a refresh or a load-more, so both animations are
        // finished. Finishing one that isn't running has no effect.
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
        // With hasMore false the layout stops offering load-more until the next call passes true.
        mLayoutRefresh.setLoadmoreFinished(!hasMore);
    }

    @Override
    public void showEmptyView() {
        // Clears the rows so stale entrustments are not left behind the empty view after a refresh
        // returns nothing.
        entrustListAdapter.setEntrusts(Collections.emptyList(), true);
        mLayoutStatus.showEmpty();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showErrorView() {
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
        // The error view replaces the list only when no rows are held, so a failed load-more keeps
        // the loaded pages visible.
        if (entrustListAdapter.getItemCount() == 0) {
            mLayoutStatus.showError();
        }
    }

    /**
     * The agent's shares; "modify" asks for new ones.
     */
    @Override
    public void showOrderSetting(OrderSettingModel setting) {
        OrderSettingRemindDialog dialog = new OrderSettingRemindDialog(this);
        dialog.setContent("接单后按以下标准向客户收取佣金");
        dialog.setRentBrokerage(setting.getRentBrokerage());
        dialog.setBuyBrokerage(setting.getBuyBrokerage());
        dialog.setRentDes("租赁成交后收取的租金天数");
        // The shown setting is passed on, so the edit form starts from the values the dialog
        // displayed.
        dialog.getPublishSubject().subscribe(remindDialog -> modifyOrderSetting(remindDialog, setting));
        dialog.show();
    }

    private void modifyOrderSetting(OrderSettingRemindDialog remindDialog, OrderSettingModel setting) {
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText editRent = settingInput(form, R.id.edit_rent_brokerage, "租金分佣（天）", setting.getRentBrokerage());
        EditText editBuy = settingInput(form, R.id.edit_buy_brokerage, "购买方分佣（%）", setting.getBuyBrokerage());
        new AlertDialog.Builder(this)
                .setTitle("修改接单设置")
                .setView(form)
                .setPositiveButton("保存", (dialog, which) -> {
                    // The texts are passed as typed and may be empty. The remind dialog closes
                    // only on save, so cancelling returns the agent to it.
                    entrustListPresenter.updateOrderSetting(editRent.getText().toString(), editBuy.getText().toString());
                    remindDialog.dismiss();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private EditText settingInput(LinearLayout form, int id, String hint, String value) {
        EditText edit = new EditText(this);
        edit.setId(id);
        edit.setHint(hint);
        // The number class with the decimal flag gives a keyboard of digits and a point, without a
        // sign.
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit.setText(value);
        form.addView(edit);
        return edit;
    }

    @Override
    public void showQualifedFreeze(OrderSettingModel setting) {
        OrderQualifedFreezeDialog dialog = new OrderQualifedFreezeDialog(this)
                .setContent(setting.getFreezeReason(), setting.getThawingMethod(), setting.getThawingMoney());
        // Applying for recovery also closes the freeze dialog. The presenter does the rest.
        dialog.getApplySubject().subscribe(freezeDialog -> {
            entrustListPresenter.applyRecovery();
            freezeDialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void navigateToEntrustDetail(int entrustId) {
        startActivity(EntrustDetailActivity.navigateToEntrustDetail(this, entrustId));
    }
}
