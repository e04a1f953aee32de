/*
 * Fetches the company's scopes and roles for the view's pickers, keeps the dept id and position
 * the view hands back, and saves one assessment from them. updateTaskInspect pairs each entered
 * target with a key of mTargetNames by position, checks every one is a whole number, and only then
 * sends the map with the inspect type. Success shows a toast and finishes the screen. The weekly
 * presenter reuses all of this with other keys and another type.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import android.text.TextUtils;

import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.CompanyRoleModel;
import com.ellazo.ylt.model.entity.OrganizationalStructureBean;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AssessConfigurationFragmentPresenter extends BasePresenter<AssessConfigurationFragmentCtract.View>
        implements AssessConfigurationFragmentCtract.Presenter {
    /** The daily assessment's targets, in the order the screen hands them over. */
    private static final String[] DAY_TARGETS = {"houseFollow", "customerFollow", "picture", "vrPicture", "video", "phone", "fafa", "wechat"};

    private final MemberRepository mMemberRepository;
    /**
     * Sent as inspectType: "day" here, "week" for the weekly subclass.
     */
    private final String mInspectType;
    private final String[] mTargetNames;
    /**
     * Null until the view calls setDeptId, and judgeScope fails while it is; mUserPosition works
     * the same way with setUserPosition and judgeRole.
     */
    private String mDeptId;
    private String mUserPosition;

    @Inject
    public AssessConfigurationFragmentPresenter(MemberRepository memberRepository) {
        this(memberRepository, "day", DAY_TARGETS);
    }

    /**
     * For subclasses: targetNames sets both the keys sent and how many targets updateTaskInspect
     * reads.
     */
    AssessConfigurationFragmentPresenter(MemberRepository memberRepository, String inspectType, String[] targetNames) {
        mMemberRepository = memberRepository;
        mInspectType = inspectType;
        mTargetNames = targetNames;
    }

    @Override
    public void showScope() {
        // Bound to the lifecycle, so the result is dropped once the screen is gone; on success the
        // view opens the scope dialog with the list.
        mMemberRepository.getOrganizationalStructure()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<OrganizationalStructureBean>>() {
                    @Override
                    public void onSuccess(List<OrganizationalStructureBean> list) {
                        getView().showScopeDialog(list);
                    }
                });
    }

    @Override
    public void showRole() {
        mMemberRepository.getCompanyRoles()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<CompanyRoleModel>>() {
                    @Override
                    public void onSuccess(List<CompanyRoleModel> list) {
                        getView().showRoleeDialog(list);
                    }
                });
    }

    /**
     * True, with a message, while no scope is chosen.
     */
    @Override
    public boolean judgeScope(String scope) {
        // Needs both a shown text and a dept id; a text without setDeptId still fails.
        if (TextUtils.isEmpty(scope) || mDeptId == null) {
            getView().toast("请选择考核范围");
            return true;
        }
        return false;
    }

    @Override
    public boolean judgeRole(String role) {
        if (TextUtils.isEmpty(role) || mUserPosition == null) {
            getView().toast("请选择考核角色");
            return true;
        }
        return false;
    }

    @Override
    public void setDeptId(String deptId) {
        mDeptId = deptId;
    }

    @Override
    public void setUserPosition(String userPosition) {
        mUserPosition = userPosition;
    }

    /**
     * Saves the targets of the scope and role; an empty target counts as 0.
     */
    @Override
    public void updateTaskInspect(String... targets) {
        Map<String, Object> inspect = new HashMap<>();
        inspect.put("inspectType", mInspectType);
        inspect.put("deptId", mDeptId);
        inspect.put("userPosition", mUserPosition);
        // Reads exactly mTargetNames.length targets: targets needs at least that many entries,
        // each non-null, and extra ones are ignored.
        for (int i = 0; i < mTargetNames.length; i++) {
            // Trimmed first, so " 12 " counts as 12 and a blank entry as 0.
            String target = targets[i].trim();
            // isDigitsOnly turns away signs and decimals such as -3 or 1.5.
            if (!target.isEmpty() && !TextUtils.isDigitsOnly(target)) {
                getView().toast("考核指标需为整数");
                return;
            }
            int value;
            // Digits alone can still overflow an int, as 9999999999 does; parseInt rejects it and
            // the catch gives the same message.
            try {
                value = target.isEmpty() ? 0 : Integer.parseInt(target);
            } catch (NumberFormatException e) {
                getView().toast("考核指标需为整数");
                return;
            }
            inspect.put(mTargetNames[i], value);
        }
        // Any bad target returns before this request, so nothing is saved.
        mMemberRepository.updateTaskInspect(inspect)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().toast("考核设置已保存");
                        getView().finishActivity();
                    }
                });
    }
}
