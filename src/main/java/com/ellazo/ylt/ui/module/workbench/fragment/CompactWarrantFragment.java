/*
 * Shows and drives a contract's title-transfer flow. onCompactDetailLoaded asks the presenter for
 * the warrant of that deal, and showWarrant redraws the whole view from it. Without a flow type
 * only the flow picker shows; with one, the handler, the steps and the action buttons show. Every
 * user action becomes mPresenter.warrantAction with an action key and an optional value. Changing
 * the handler first asks the presenter for employees, which come back through showHandlerChoice.
 * mWarrant holds the last warrant shown and gates every click.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.FilterCommonBean;
import com.ellazo.ylt.ui.module.common.widget.CancelableConfirmDialog;
import com.ellazo.ylt.ui.module.workbench.adapter.ComPactListSelectTimeSortAdapter;
import com.ellazo.ylt.ui.module.workbench.adapter.WarrantStepAdapter;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;
import com.ellazo.ylt.ui.module.workbench.model.WarrantModel;
import com.ellazo.ylt.ui.module.workbench.presenter.CompactWarrantContract;
import com.ellazo.ylt.ui.module.workbench.presenter.CompactWarrantPresenter;
import com.ellazo.ylt.ui.module.workbench.widget.OnCompactDetailLoadedListener;
import com.ellazo.ylt.ui.widget.BottomMenuFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 权证: the contract's title-transfer process. Without a flow, the company's flows to pick from;
 * with one, its handler and steps, moved on (complete), back (return), handed to another agent
 * (change), changed, cancelled, or given a step more.
 */
public class CompactWarrantFragment extends FrameFragment implements CompactWarrantContract.View, OnCompactDetailLoadedListener {
    RecyclerView mRcyFlowType;
    TextView mTvWarnTips;
    ImageView mIgvPhoto;
    TextView mTvName;
    TextView mTvCurrentStep;
    TextView mTvDept;
    LinearLayout mLlTime;
    TextView mTvPayType;
    TextView mTvWarrantChange;
    TextView mTvWarrantComplete;
    TextView mTvWarrantReturn;
    RelativeLayout mRlHead;
    TextView mTvFlowType;
    TextView mTvCancelProcess;
    TextView mTvUpdateProcess;
    LinearLayout mLlBottomButton;
    RelativeLayout mRlProcessType;
    ImageView mIgvEditWarrant;
    TextView mTvRpevstepName;
    TextView mTvAddStep;
    RecyclerView mRclStep;
    RelativeLayout mRlStep;
    TextView mTvTransferData;
    TextView mTvEvidenceData;
    LinearLayout mLlOperationButton;
    ImageView mIgvCompleteWarrant;
    View mLlLineStep;

    @Inject
    @Presenter
    CompactWarrantPresenter mPresenter;
    @Inject
    WarrantStepAdapter mStepAdapter;

    /**
     * Created here, not injected, and refilled from the warrant's flow types on each showWarrant.
     */
    private final ComPactListSelectTimeSortAdapter mFlowTypeAdapter = new ComPactListSelectTimeSortAdapter();
    /**
     * Null until the first showWarrant; click ignores taps until then.
     */
    private WarrantModel mWarrant;

    public static CompactWarrantFragment newInstance() {
        return new CompactWarrantFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_compact_warrant, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRclStep.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRclStep.setAdapter(mStepAdapter);
        mRcyFlowType.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcyFlowType.setAdapter(mFlowTypeAdapter);
        // Picking a flow from the list sends "update" with the flow's name.
        mFlowTypeAdapter.getOnClickSubject().subscribe(flowType -> mPresenter.warrantAction("update", flowType.getName()));
    }

    @Override
    public void onCompactDetailLoaded(CompactDetailInfoModel compactDetailInfoModel) {
        mPresenter.loadWarrant(compactDetailInfoModel.getDealId());
    }

    @Override
    public void showWarrant(WarrantModel warrant) {
        mWarrant = warrant;
        // A null or empty flow type counts as no flow.
        boolean hasFlow = !TextUtils.isEmpty(warrant.getFlowType());
        // Null steps are treated as an empty list, so the index checks below compare against a
        // size of zero.
        List<WarrantModel.StepModel> steps = warrant.getSteps() == null ? new ArrayList<>() : warrant.getSteps();
        mTvFlowType.setText(hasFlow ? warrant.getFlowType() : "未选择流程");
        mTvPayType.setText(warrant.getPayType());
        mTvWarnTips.setText(warrant.getWarnTips());
        List<FilterCommonBean> flowTypes = new ArrayList<>();
        for (String flowType : warrant.getFlowTypes()) {
            flowTypes.add(new FilterCommonBean(flowType, flowType));
        }
        mFlowTypeAdapter.setData(flowTypes);
        // The picker shows only without a flow, and the handler, steps, time, line, buttons and
        // edit icon show only with one.
        mRcyFlowType.setVisibility(hasFlow ? View.GONE : View.VISIBLE);
        mRlHead.setVisibility(hasFlow ? View.VISIBLE : View.GONE);
        mRlStep.setVisibility(hasFlow ? View.VISIBLE : View.GONE);
        mLlTime.setVisibility(hasFlow ? View.VISIBLE : View.GONE);
        mLlLineStep.setVisibility(hasFlow ? View.VISIBLE : View.GONE);
        mLlBottomButton.setVisibility(hasFlow ? View.VISIBLE : View.GONE);
        mIgvEditWarrant.setVisibility(hasFlow ? View.VISIBLE : View.GONE);
        // The operation buttons need a flow that is not completed; the completed badge and the
        // add-step button depend on isCompleted alone.
        mLlOperationButton.setVisibility(hasFlow && !warrant.isCompleted() ? View.VISIBLE : View.GONE);
        mIgvCompleteWarrant.setVisibility(warrant.isCompleted() ? View.VISIBLE : View.GONE);
        mTvAddStep.setVisibility(warrant.isCompleted() ? View.GONE : View.VISIBLE);
        mTvName.setText(warrant.getHandlerName());
        mTvDept.setText(warrant.getHandlerDept());
        int current = warrant.getCurrentStep();
        // With steps A, B and C and current 1, this shows B. An index past the list shows nothing,
        // and a completed flow shows 权证已完成.
        mTvCurrentStep.setText(warrant.isCompleted() ? "权证已完成" : current < steps.size() ? "当前步骤：" + steps.get(current).getStepName() : "");
        // With current 1 the previous step is A, and with current 0 it is 无. With current 3 and
        // three steps, the previous step is C while the current text stays empty.
        mTvRpevstepName.setText(current > 0 && current <= steps.size() ? "上一步：" + steps.get(current - 1).getStepName() : "上一步：无");
        // There is no step to go back to from the first step, so return is hidden.
        mTvWarrantReturn.setVisibility(current > 0 ? View.VISIBLE : View.GONE);
        // A completed flow passes -1 instead of the current index.
        mStepAdapter.setSteps(steps, warrant.isCompleted() ? -1 : current);
        mTvTransferData.setText(warrant.getTransferData());
        mTvEvidenceData.setText(warrant.getEvidenceData());
    }

    void click(View view) {
        // Taps made before any warrant has loaded do nothing.
        if (mWarrant == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_warrant_complete:
                // Complete and return send no value.
                mPresenter.warrantAction("complete", null);
                break;
            case R.id.tv_warrant_return:
                mPresenter.warrantAction("return", null);
                break;
            case R.id.tv_warrant_change:
                // The presenter answers with showHandlerChoice.
                mPresenter.onChangeHandlerClick();
                break;
            case R.id.tv_cancel_process:
                // Cancelling asks for confirmation first, and only the confirm button sends
                // "cancel".
                CancelableConfirmDialog dialog = new CancelableConfirmDialog(getActivity())
                        .setTitle("温馨提示")
                        .setMessage("取消后该合同的权证流程将被清空，确定取消？")
                        .setCancelText("再想想", true)
                        .setConfirmText("取消流程");
                dialog.getConfirmSubject().subscribe(d -> mPresenter.warrantAction("cancel", null));
                dialog.show();
                break;
            case R.id.tv_update_process:
            // Both controls open the same menu with the current flow preselected, and a choice
            // sends "update".
            case R.id.igv_edit_warrant:
                new BottomMenuFragment.Builder(getChildFragmentManager())
                        .setMenuTitle("权证流程")
                        .setEnabledCancel(true)
                        .setMenuItem(mWarrant.getFlowTypes())
                        .setSelectedItem(mWarrant.getFlowType())
                        .setSelectItemListener(flowType -> mPresenter.warrantAction("update", flowType))
                        .show();
                break;
            case R.id.tv_add_step:
                EditText editText = new EditText(getActivity());
                editText.setHint("步骤名称");
                new AlertDialog.Builder(getActivity())
                        .setTitle("添加步骤")
                        .setView(editText)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("添加", (d, which) -> {
                            // A blank name is ignored; otherwise the trimmed name is sent as
                            // "addStep".
                            if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                                mPresenter.warrantAction("addStep", editText.getText().toString().trim());
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showHandlerChoice(List<ArchiveModel> employees) {
        // Names follow the employees' order, so indexOf maps a choice back to its employee. With
        // duplicate names the first match wins: in X, Y, X, picking either X gives the first X's
        // id.
        List<String> names = new ArrayList<>();
        for (ArchiveModel employee : employees) {
            names.add(employee.getUserName());
        }
        new BottomMenuFragment.Builder(getChildFragmentManager())
                .setMenuTitle("变更权证人")
                .setEnabledCancel(true)
                .setMenuItem(names)
                .setSelectedItem(mWarrant.getHandlerName())
                .setSelectItemListener(name -> mPresenter.warrantAction("change",
                        String.valueOf(employees.get(names.indexOf(name)).getArchiveId())))
                .show();
    }
}
