/*
 * Shows, for one building, how many blocks its system and company templates hold and whether its
 * rules are locked, and routes to the status table or to block creation, or toggles the lock.
 * onCreate asks whether the agent may lock, alongside the template request. When no build id was
 * passed it first offers a list of buildings to pick from; otherwise it fetches that building's
 * template. Every template that arrives passes through showTemplate, which stores it in mTemplate
 * and redraws the texts, and the clicks, onRestart and the lock toggle all work from that field.
 */
package com.ellazo.ylt.ui.module.buildingrule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.BuildingRuleRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.ellazo.ylt.ui.module.buildingrule.utils.BuildingUserPermissionUtils;
import com.ellazo.ylt.utils.CompanyParameterUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 楼盘规则: a building's rules come from the system's template or from the company's own
 * template (its blocks, units and rooms); an agent with the right locks the company's rules.
 * Opened without a building, it first asks which of the company's buildings.
 */
public class CreateNewBuildingRuleActivity extends FrameActivity {
    public static final String INTENT_PARAMS_BUILD_ID = "INTENT_PARAMS_BUILD_ID";

    @BindView(R.id.tv_sys_count)
    TextView mTvSysCount;
    @BindView(R.id.rl_system_template)
    View mRlSystemTemplate;
    @BindView(R.id.rl_create_template)
    View mRlCreateTemplate;
    @BindView(R.id.tv_create_tip)
    TextView mTvCreateTip;
    @BindView(R.id.tv_sys)
    TextView mTvSys;
    @BindView(R.id.tv_new)
    TextView mTvNew;
    @BindView(R.id.tv_lock_tip)
    TextView mTvLockTip;
    @BindView(R.id.tv_lock)
    TextView mTvLock;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    BuildingRuleRepository mBuildingRuleRepository;
    @Inject
    BuildingUserPermissionUtils mBuildingUserPermissionUtils;

    /**
     * Null until a template is shown, and clicks are ignored until then.
     */
    private CheckBuildTemplateModel mTemplate;
    /**
     * Stays false until the permission check answers, so a tap before then is handled as if the
     * agent had no right to lock.
     */
    private boolean mHasLockPermission;

    public static Intent navigateToCreateNewBuildingRuleActivity(Context context, int buildId) {
        Intent intent = new Intent(context, CreateNewBuildingRuleActivity.class);
        intent.putExtra(INTENT_PARAMS_BUILD_ID, buildId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_building_rule);
        getActionBarToolbar();
        setTitle("楼盘规则");
        mBuildingUserPermissionUtils.hasLockBuildingPermissionOrPrincipal()
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean hasPermission) {
                        mHasLockPermission = hasPermission;
                        mTvLock.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
                    }
                });
        int buildId = getIntent().getIntExtra(INTENT_PARAMS_BUILD_ID, 0);
        // An absent extra reads as 0, which here means no building was given.
        if (buildId == 0) {
            chooseBuilding();
        } else {
            loadTemplate(buildId);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the blocks or the status table: the company's template may have grown.
        if (mTemplate != null) {
            loadTemplate(mTemplate.getBuildId());
        }
    }

    private void chooseBuilding() {
        mBuildingRuleRepository.getBuildingList()
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<CheckBuildTemplateModel>>() {
                    @Override
                    public void onSuccess(List<CheckBuildTemplateModel> buildings) {
                        // The dialog's positions match the list's positions, so which indexes
                        // straight into buildings.
                        String[] names = new String[buildings.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = buildings.get(i).getBuildName();
                        }
                        new AlertDialog.Builder(CreateNewBuildingRuleActivity.this)
                                .setTitle("选择楼盘")
                                .setItems(names, (dialog, which) -> showTemplate(buildings.get(which)))
                                .setOnCancelListener(dialog -> finish())
                                .show();
                    }
                });
    }

    private void loadTemplate(int buildId) {
        mBuildingRuleRepository.checkBuildTemplate(buildId)
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CheckBuildTemplateModel>() {
                    @Override
                    public void onSuccess(CheckBuildTemplateModel template) {
                        showTemplate(template);
                    }
                });
    }

    private void showTemplate(CheckBuildTemplateModel template) {
        mTemplate = template;
        setTitle(template.getBuildName());
        // For example, a system count of 3 shows 共3栋, and a count of 0 shows 暂无.
        mTvSysCount.setText(template.getSysRoofCount() > 0 ? "共" + template.getSysRoofCount() + "栋" : "暂无");
        mTvCreateTip.setText(template.getCompRoofCount() > 0
                ? "已创建" + template.getCompRoofCount() + "栋，点击查看" : "自定义栋座、单元和房号");
        mTvLockTip.setText(template.isLocked() ? "楼盘规则已锁定，仅负责人可修改" : "楼盘规则未锁定");
        mTvLock.setText(template.isLocked() ? "解锁" : "锁定");
    }

    @OnClick({R.id.rl_system_template, R.id.rl_create_template, R.id.tv_lock})
    public void onViewClicked(View view) {
        if (mTemplate == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_system_template:
                if (mTemplate.getSysRoofCount() == 0) {
                    toast("暂无系统模板");
                } else {
                    startActivity(BuildingStatusActivity.navigateToBuildingStatusActivity(this, mTemplate.getBuildId(), true));
                }
                break;
            case R.id.rl_create_template:
                // When company blocks already exist their status table opens; with none, a locked
                // rule stops an agent without the right, and otherwise block creation starts.
                if (mTemplate.getCompRoofCount() > 0) {
                    startActivity(BuildingStatusActivity.navigateToBuildingStatusActivity(this, mTemplate.getBuildId(), false));
                } else if (mTemplate.isLocked() && !mHasLockPermission) {
                    toast("楼盘规则已锁定，仅负责人可修改");
                } else {
                    startActivity(CreateRidgepoleActivity.navigateToCreateRidgepoleActivity(this, mTemplate));
                }
                break;
            case R.id.tv_lock:
                // Asks for the opposite of the current state; the template the server returns is
                // redrawn, so the button and tip follow what the server reports.
                boolean lock = !mTemplate.isLocked();
                mBuildingRuleRepository.lockBuildRule(mTemplate.getBuildId(), lock)
                        .compose(bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<CheckBuildTemplateModel>() {
                            @Override
                            public void onSuccess(CheckBuildTemplateModel template) {
                                showTemplate(template);
                                toast(lock ? "已锁定" : "已解锁");
                            }
                        });
                break;
        }
    }
}
