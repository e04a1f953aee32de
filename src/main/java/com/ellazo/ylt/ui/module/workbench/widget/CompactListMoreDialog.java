/*
 * Keeps its own copy of the filters in mFilters, a map from filter name to value. Every option
 * tap, chooser result or reset writes mFilters and then calls showPicks, which recomputes every
 * checked state and label from that map alone. The views therefore only ever reflect mFilters.
 * bindOptions registers each option row under its filter name in mOptions and mOptionLists, which
 * showPicks walks. Confirming emits a copy through mConfirmSubject and dismisses the dialog, so
 * callers subscribe to getConfirmSubject. onCreate binds the views and must run before any of
 * this.
 */
package com.ellazo.ylt.ui.module.workbench.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.FilterCommonBean;
import com.ellazo.ylt.ui.module.workbench.adapter.ComPactListSelectTimeSortAdapter;
import com.ellazo.ylt.ui.widget.BottomMenuFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * The contract list's more filters: kind, lending bank, scope, agent, use, sign time, signer and
 * the statuses. A title row shows or hides its options; confirming reports the picks (filter name
 * to value), reset clears them.
 */
public class CompactListMoreDialog extends Dialog {
    TextView mTvLableCompactType;
    RelativeLayout mRelaCompactType;
    RecyclerView mRecyclerCompactType;
    TextView mTvLableLendingBank;
    RelativeLayout mRelaLendingBank;
    RecyclerView mRecyclerLendingBank;
    LinearLayout mLinearLendingBank;
    TextView mTextView3;
    TextView mTvScope;
    RelativeLayout mRelaScope;
    TextView mTvEmployeeTitle;
    TextView mTvEmployee;
    RelativeLayout mRelaEmployee;
    TextView mTvUse;
    RelativeLayout mRelaUse;
    TextView mTvTime;
    RecyclerView mRecyclerTime;
    TextView mTvCompactPersion;
    RelativeLayout mRelaCompactPersion;
    TextView mTvTaskStatus;
    RelativeLayout mRelaTaskStatus;
    RecyclerView mRecyclerTaskStatus;
    TextView mTvFinanceStatus;
    RelativeLayout mRelaFinanceStatus;
    RecyclerView mRecyclerFinanceStatus;
    TextView mTvFlowStatus;
    RelativeLayout mRelaFlowStatus;
    RecyclerView mRecyclerFlowStatus;
    LinearLayout mLinaerFlowStatus;
    TextView mTvLableAccountsStatus;
    TextView mTvAccountsStatus;
    RelativeLayout mRelaAccountsStatus;
    RecyclerView mRecyclerAccountsStatus;
    TextView mTvPayType;
    RelativeLayout mRelaPayType;
    RecyclerView mRecyclerPayType;
    RecyclerView mRecyclerUse;
    LinearLayout mLinearPayType;
    NestedScrollView mScrollView;
    TextView mTvReset;
    TextView mTvConfirm;

    /**
     * Used only for its support fragment manager, to show the bottom menus.
     */
    private final FragmentActivity mActivity;
    /**
     * Source for the scope departments, the employee menus and the id-to-name lookup.
     */
    private final List<ArchiveModel> mEmployees;
    /**
     * Only the filters picked are present; a filter set to "all" has no key at all.
     */
    private final Map<String, String> mFilters;
    /**
     * Filter name to its options, walked by showPicks to set checked states.
     */
    private final Map<String, List<FilterCommonBean>> mOptions = new HashMap<>();
    /**
     * Every bound option list, so showPicks can redraw them all at once.
     */
    private final List<RecyclerView> mOptionLists = new ArrayList<>();
    private final PublishSubject<Map<String, String>> mConfirmSubject = PublishSubject.create();

    public CompactListMoreDialog(FragmentActivity activity, List<ArchiveModel> employees, Map<String, String> filters) {
        super(activity, R.style.Theme_DefaultDialog);
        mActivity = activity;
        mEmployees = employees;
        // Copied, so picks made in a dismissed dialog never reach the caller's map.
        mFilters = new HashMap<>(filters);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_compact_list_more);
        // Fills the view fields; it must come before bindOptions, which uses the recyclers.
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.TOP);
        getWindow().setWindowAnimations(R.style.SelectMoreDialogAnim);
        // Arguments after the filter name are pairs of shown name then value; "租赁", "2" gives an
        // option named 租赁 that stores "2".
        bindOptions(mRecyclerCompactType, "dealType", "买卖", "1", "租赁", "2");
        bindOptions(mRecyclerLendingBank, "lendingBank", "工商银行", "工商银行", "建设银行", "建设银行", "农业银行", "农业银行", "中国银行", "中国银行");
        bindOptions(mRecyclerUse, "houseUseage", "住宅", "住宅", "商铺", "商铺", "写字楼", "写字楼");
        bindOptions(mRecyclerTime, "signTimeRange", "今天", "today", "本周", "week", "本月", "month", "今年", "year");
        bindOptions(mRecyclerTaskStatus, "taskStatus", "待处理", "待处理", "已处理", "已处理");
        bindOptions(mRecyclerFinanceStatus, "financeStatus", "未结清", "未结清", "已结清", "已结清");
        bindOptions(mRecyclerFlowStatus, "flowStatus", "未开始", "未开始", "办理中", "办理中", "已完成", "已完成");
        bindOptions(mRecyclerAccountsStatus, "accountsStatus", "未结账", "未结账", "已结账", "已结账");
        bindOptions(mRecyclerPayType, "payType", "全款", "全款", "贷款", "贷款");
        // Shows the picks passed in before the user touches anything.
        showPicks();
    }

    private void bindOptions(RecyclerView recyclerView, String filterName, String... namesAndValues) {
        List<FilterCommonBean> options = new ArrayList<>();
        // Steps by two, so index i is a name and i + 1 is its value.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            options.add(new FilterCommonBean(namesAndValues[i], namesAndValues[i + 1]));
        }
        mOptions.put(filterName, options);
        mOptionLists.add(recyclerView);
        ComPactListSelectTimeSortAdapter adapter = new ComPactListSelectTimeSortAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setData(options);
        // One option of a kind at a time; tapping the checked one unchecks it.
        adapter.getOnClickSubject().subscribe(option -> {
            // isChecked still holds the state from the last showPicks, so tapping an unchecked
            // option stores its value and tapping a checked one passes null.
            boolean check = !option.isChecked();
            pick(filterName, check ? option.getUploadValue1() : null);
        });
    }

    /**
     * A null value removes the filter. For example, pick("dealType", "2") stores the rent and also
     * drops any pay type and bank picked before.
     */
    private void pick(String filterName, String value) {
        if (value == null) {
            mFilters.remove(filterName);
        } else {
            mFilters.put(filterName, value);
        }
        if ("dealType".equals(filterName) && "2".equals(value)) {
            // A rent has no loan: its pay type and bank don't apply.
            mFilters.remove("payType");
            mFilters.remove("lendingBank");
        }
        showPicks();
    }

    /** Checks the options picked, shows the chosen names, and the loan rows for sales only. */
    private void showPicks() {
        for (Map.Entry<String, List<FilterCommonBean>> entry : mOptions.entrySet()) {
            for (FilterCommonBean option : entry.getValue()) {
                // An option is checked only when its value equals the one stored for its filter,
                // so at most one option per filter shows as checked when a filter's values differ.
                option.setChecked(option.getUploadValue1().equals(mFilters.get(entry.getKey())));
                // The account status is also written out as text on its title row.
                if (option.isChecked() && "accountsStatus".equals(entry.getKey())) {
                    mTvAccountsStatus.setText(option.getName());
                }
            }
        }
        // Clears that text once no account status is picked, for example after a reset.
        if (!mFilters.containsKey("accountsStatus")) {
            mTvAccountsStatus.setText(null);
        }
        for (RecyclerView list : mOptionLists) {
            // Every list is redrawn, because one pick can change more than one list, as a rent
            // does.
            list.getAdapter().notifyDataSetChanged();
        }
        // A rent hides the bank and pay-type rows; a sale or no kind at all shows them.
        boolean rent = "2".equals(mFilters.get("dealType"));
        mLinearLendingBank.setVisibility(rent ? View.GONE : View.VISIBLE);
        mLinearPayType.setVisibility(rent ? View.GONE : View.VISIBLE);
        mTvScope.setText(valueOr(mFilters.get("deptName"), "全部"));
        // Ids are shown as names; an id with no matching employee shows "全部", the same as no pick.
        mTvEmployee.setText(valueOr(nameOf(mFilters.get("agentId")), "全部"));
        mTvCompactPersion.setText(valueOr(nameOf(mFilters.get("compactPeopleId")), "全部"));
    }

    private static String valueOr(String value, String orElse) {
        return value == null ? orElse : value;
    }

    /**
     * Compares the string form of each archive id, so a null id matches no one and gives null.
     */
    private String nameOf(String archiveId) {
        for (ArchiveModel employee : mEmployees) {
            if (String.valueOf(employee.getArchiveId()).equals(archiveId)) {
                return employee.getUserName();
            }
        }
        return null;
    }

    /**
     * Title rows show or hide their options, the scope and people rows open bottom menus, and
     * rela_ime hides the soft keyboard.
     */
    void clickItem(View view) {
        switch (view.getId()) {
            case R.id.rela_compact_type:
                toggle(mRecyclerCompactType);
                break;
            case R.id.rela_lending_bank:
                toggle(mRecyclerLendingBank);
                break;
            case R.id.rela_use:
                toggle(mRecyclerUse);
                break;
            case R.id.rela_task_status:
                toggle(mRecyclerTaskStatus);
                break;
            case R.id.rela_finance_status:
                toggle(mRecyclerFinanceStatus);
                break;
            case R.id.linaer_flow_status:
                toggle(mRecyclerFlowStatus);
                break;
            case R.id.rela_accounts_status:
                toggle(mRecyclerAccountsStatus);
                break;
            case R.id.rela_pay_type:
                toggle(mRecyclerPayType);
                break;
            case R.id.rela_scope:
                chooseScope();
                break;
            case R.id.rela_employee:
                chooseEmployee("agentId", "员工");
                break;
            case R.id.rela_compact_persion:
                chooseEmployee("compactPeopleId", "签约人");
                break;
            case R.id.rela_ime:
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            default:
                break;
        }
    }

    private static void toggle(View options) {
        // Flips between VISIBLE and GONE; an INVISIBLE list becomes VISIBLE.
        options.setVisibility(options.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The scope is a department of the company; the agent picked must be in it. */
    private void chooseScope() {
        // Insertion order with duplicates dropped, so "全部" comes first, then each department once,
        // in the order it is first met among the employees.
        LinkedHashSet<String> depts = new LinkedHashSet<>();
        depts.add("全部");
        for (ArchiveModel employee : mEmployees) {
            depts.add(employee.getDeptName());
        }
        new BottomMenuFragment.Builder(mActivity.getSupportFragmentManager())
                .setMenuTitle("范围")
                .setMenuItem(new ArrayList<>(depts))
                .setSelectedItem(mTvScope.getText().toString())
                .setSelectItemListener(dept -> {
                    // The agent is removed before pick, so the redraw in pick already shows "全部"
                    // for the employee.
                    mFilters.remove("agentId");
                    // Choosing "全部" passes null, which removes the scope filter.
                    pick("deptName", "全部".equals(dept) ? null : dept);
                }).show();
    }

    private void chooseEmployee(String filterName, String title) {
        // names and ids are parallel lists; index 0 is "全部" with a null id, which clears the
        // filter.
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        names.add("全部");
        ids.add(null);
        for (ArchiveModel employee : mEmployees) {
            // Only the agent menu is narrowed to the picked department; the signer menu lists
            // every employee.
            if (!"agentId".equals(filterName) || !mFilters.containsKey("deptName") || mFilters.get("deptName").equals(employee.getDeptName())) {
                names.add(employee.getUserName());
                ids.add(String.valueOf(employee.getArchiveId()));
            }
        }
        new BottomMenuFragment.Builder(mActivity.getSupportFragmentManager())
                .setMenuTitle(title)
                .setMenuItem(names)
                .setSelectItemListener(name -> pick(filterName, ids.get(names.indexOf(name))))
                .show();
    }

    void onClick(View view) {
        if (view.getId() == R.id.tv_reset) {
            // Reset clears every pick and keeps the dialog open.
            mFilters.clear();
            showPicks();
        } else if (view.getId() == R.id.tv_confirm) {
            // A copy is sent, so later changes in the dialog don't alter what subscribers
            // received.
            mConfirmSubject.onNext(new HashMap<>(mFilters));
            dismiss();
        }
    }

    public PublishSubject<Map<String, String>> getConfirmSubject() {
        return mConfirmSubject;
    }
}
