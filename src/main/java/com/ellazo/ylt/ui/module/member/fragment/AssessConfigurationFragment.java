/*
 * Collects an assessment configuration form and hands it to the presenter: a scope, a role and
 * eight free-text fields. Tapping the scope or role row asks the presenter to load choices, and
 * the presenter calls back into showScopeDialog or showRoleeDialog with the list. Picking an item
 * writes its label into the matching TextView and passes the item's id value back to the
 * presenter. The next button checks scope, then role, through the presenter before sending the
 * eight field values, and the presenter can close the host activity through finishActivity.
 */
package com.ellazo.ylt.ui.module.member.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.CompanyRoleModel;
import com.ellazo.ylt.model.entity.OrganizationalStructureBean;
import com.ellazo.ylt.ui.module.member.presenter.AssessConfigurationFragmentCtract;
import com.ellazo.ylt.ui.module.member.presenter.AssessConfigurationFragmentPresenter;
import com.ellazo.ylt.ui.module.member.widget.AssessRoleDialog;
import com.ellazo.ylt.ui.module.member.widget.AssessScopeDialog;

import java.util.List;

import javax.inject.Inject;

public class AssessConfigurationFragment extends FrameFragment implements AssessConfigurationFragmentCtract.View {
    /**
     * Must be injected before any click is handled, because every click handler and dialog
     * callback goes through it.
     */
    @Inject
    @Presenter
    AssessConfigurationFragmentPresenter presenter;
    @BindView(R.id.tv_assess_scope)
    TextView mTvAssessScope;
    @BindView(R.id.tv_assess_role)
    TextView mTvAssessRole;
    @BindView(R.id.edite_house_follow)
    EditText mEditeHouseFollow;
    @BindView(R.id.edite_customere_follow)
    EditText mEditeCustomereFollow;
    @BindView(R.id.edite_picture)
    EditText mEditePicture;
    @BindView(R.id.edite_vr_picture)
    EditText mEditeVrPicture;
    @BindView(R.id.edite_video)
    EditText mEditeVideo;
    @BindView(R.id.edite_phone)
    EditText mEditePhone;
    @BindView(R.id.edite_fafa)
    EditText mEditeFafa;
    @BindView(R.id.edite_wechat)
    EditText mEditeWechat;
    /**
     * Each tap on a row replaces the dialog with a fresh one built from the newly delivered list;
     * the field only keeps the latest one referenced.
     */
    private AssessScopeDialog scopeDialog;
    private AssessRoleDialog roleDialog;

    public static AssessConfigurationFragment newInstance() {
        return new AssessConfigurationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain every id named by the @BindView fields and the three @OnClick
        // rows, since the binder looks each one up as required.
        return inflater.inflate(R.layout.assess_configuration_fragment, container, false);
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
        // judgeScope and judgeRole receive the displayed labels, not the stored ids, and a true
        // result stops the submit. Scope is checked first, so with both empty only the scope check
        // runs.
        if (presenter.judgeScope(mTvAssessScope.getText().toString())) {
            return;
        }
        if (presenter.judgeRole(mTvAssessRole.getText().toString())) {
            return;
        }
        // Arguments follow the fixed parameter order of updateTaskInspect, so reordering them here
        // would send values under the wrong item; an empty EditText yields an empty string, not
        // null.
        presenter.updateTaskInspect(mEditeHouseFollow.getText().toString(), mEditeCustomereFollow.getText().toString(), mEditePicture.getText().toString(),
                mEditeVrPicture.getText().toString(), mEditeVideo.getText().toString(), mEditePhone.getText().toString(), mEditeFafa.getText().toString(),
                mEditeWechat.getText().toString());
    }

    @Override
    public void showScopeDialog(List<OrganizationalStructureBean> list) {
        // A null list shows no dialog and leaves any earlier dialog reference untouched.
        if (null == list) {
            return;
        }
        scopeDialog = new AssessScopeDialog(getActivity(), list);
        // The shown name and the dept id are set together, so the label later checked by
        // judgeScope and the id the presenter keeps stay in step.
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
        // As with scope, the label checked by judgeRole and the role id given to the presenter are
        // updated in the same callback.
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
