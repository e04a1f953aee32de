/*
 * Collects a second assessment configuration form, with the same scope and role pickers as the
 * plain configuration screen but a different set of eight text fields, and hands it to its own
 * presenter. Tapping a row asks the presenter for the choice list, and the presenter answers
 * through showScopeDialog or showRoleeDialog. A pick updates the row's label and gives the
 * presenter the matching id. The next button validates scope, then role, and only then passes the
 * eight field values to updateTaskInspect; finishActivity lets the presenter close the host
 * screen.
 */
package com.ellazo.ylt.ui.module.member.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.CompanyRoleModel;
import com.ellazo.ylt.model.entity.OrganizationalStructureBean;
import com.ellazo.ylt.ui.module.member.presenter.AssessConfigurationWeekFragmentCtract;
import com.ellazo.ylt.ui.module.member.presenter.AssessConfigurationWeekFragmentPresenter;
import com.ellazo.ylt.ui.module.member.widget.AssessRoleDialog;
import com.ellazo.ylt.ui.module.member.widget.AssessScopeDialog;

import java.util.List;

import javax.inject.Inject;

public class AssessConfigurationWeekFragment extends FrameFragment implements AssessConfigurationWeekFragmentCtract.View {
    /**
     * Must be injected before any click or dialog callback runs, since all of them call into it.
     */
    @Inject
    @Presenter
    AssessConfigurationWeekFragmentPresenter presenter;
    @BindView(R.id.tv_assess_scope)
    TextView mTvAssessScope;
    @BindView(R.id.tv_assess_role)
    TextView mTvAssessRole;
    /**
     * Bound as the same view that clickScope is attached to, so this field and that click handler
     * refer to one row.
     */
    @BindView(R.id.rela_assess_scope)
    RelativeLayout mRelaAssessScope;
    @BindView(R.id.edite_house_add)
    EditText mEditeHouseAdd;
    @BindView(R.id.edite_customere_add)
    EditText mEditeCustomereAdd;
    @BindView(R.id.edite_prospect)
    EditText mEditeProspect;
    @BindView(R.id.edite_take_look)
    EditText mEditeTakeLook;
    @BindView(R.id.edite_key)
    EditText mEditeKey;
    @BindView(R.id.edite_empty_look)
    EditText mEditeEmptyLook;
    @BindView(R.id.edite_entrust)
    EditText mEditeEntrust;
    @BindView(R.id.edite_sign)
    EditText mEditeSign;
    /**
     * Replaced with a new dialog on each delivered list; only the most recent one stays
     * referenced.
     */
    private AssessScopeDialog scopeDialog;
    private AssessRoleDialog roleDialog;

    public static AssessConfigurationWeekFragment newInstance() {
        return new AssessConfigurationWeekFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every id bound below and each @OnClick target must exist in this layout, or binding
        // throws.
        return inflater.inflate(R.layout.assess_configuration_week_fragment, container, false);
    }

    @OnClick(R.id.rela_assess_scope)
    void clickScope() {
        presenter.showScope();
    }

    @OnClick(R.id.rela_assess_role)
    void clickRole() {
        presenter.showRole();
    }

    @OnClick(R.id.btn_next)
    void btnOk() {
        // The checks read the visible labels, and a true result aborts the submit; because scope
        // is tested first, an empty scope stops things before the role is ever looked at.
        if (presenter.judgeScope(mTvAssessScope.getText().toString())) {
            return;
        }
        if (presenter.judgeRole(mTvAssessRole.getText().toString())) {
            return;
        }
        // The order here must match updateTaskInspect's parameter order, from house add through
        // sign; empty inputs arrive as empty strings.
        presenter.updateTaskInspect(mEditeHouseAdd.getText().toString(), mEditeCustomereAdd.getText().toString(), mEditeProspect.getText().toString(),
                mEditeTakeLook.getText().toString(), mEditeKey.getText().toString(), mEditeEmptyLook.getText().toString(), mEditeEntrust.getText().toString(),
                mEditeSign.getText().toString());
    }

    @Override
    public void showScopeDialog(List<OrganizationalStructureBean> list) {
        // Nothing is shown for a null list, and any previous dialog reference is kept.
        if (null == list) {
            return;
        }
        scopeDialog = new AssessScopeDialog(getActivity(), list);
        // Setting the label and the dept id in one callback keeps what judgeScope sees in step
        // with what the presenter will send.
        scopeDialog.setOnCheckValueListener(bean -> {
            setScopeText(bean.getName());
            presenter.setDeptId(bean.getUpLoadValue());
        });
        scopeDialog.show();

    }

    @Override
    public void setScopeText(String text) {
        mTvAssessScope.setText(text);
    }

    @Override
    public void showRoleeDialog(List<CompanyRoleModel> list) {
        if (null == list) {
            return;
        }
        roleDialog = new AssessRoleDialog(getActivity(), list);
        // The role label and the role id passed to setUserPosition change together, matching the
        // scope callback above.
        roleDialog.setOnCheckValueListener(model -> {
            mTvAssessRole.setText(model.getRoleName());
            presenter.setUserPosition(model.getRoleId());

        });
        roleDialog.show();
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }
}
