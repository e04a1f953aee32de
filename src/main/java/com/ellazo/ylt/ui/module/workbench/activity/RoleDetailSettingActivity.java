/*
 * Hosts RoleManageLevelFragment for the one role passed in the intent, titles the screen with that
 * role's name, and passes level changes on to the fragment.
 */
package com.ellazo.ylt.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.CompRoleModel;
import com.ellazo.ylt.ui.module.workbench.fragment.RoleManageLevelFragment;

/**
 * The setting of one role: its management level and the agents holding it (RoleManageLevelFragment).
 */
public class RoleDetailSettingActivity extends FrameActivity {
    /**
     * Key of the role extra; navigateToRoleDetailSetting writes it and onCreate reads it back, so
     * both must use this constant.
     */
    public static final String INTENT_PARAMS_ROLE = "INTENT_PARAMS_ROLE";

    private RoleManageLevelFragment mRoleManageLevelFragment;

    /**
     * Only builds the intent, and the caller starts it; the role travels as a parcelable extra.
     */
    public static Intent navigateToRoleDetailSetting(Context context, CompRoleModel role) {
        Intent intent = new Intent(context, RoleDetailSettingActivity.class);
        intent.putExtra(INTENT_PARAMS_ROLE, role);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        getActionBarToolbar();
        // The extra must be present, because a null role would throw on the next line; it is read
        // again on every creation, so the title survives recreation.
        CompRoleModel role = getIntent().getParcelableExtra(INTENT_PARAMS_ROLE);
        setTitle(role.getRoleName());
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and fetching it by container id keeps updateLevel pointed at the fragment
        // that is shown.
        if (savedInstanceState == null) {
            mRoleManageLevelFragment = RoleManageLevelFragment.newInstance(role);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_content, mRoleManageLevelFragment).commit();
        } else {
            mRoleManageLevelFragment = (RoleManageLevelFragment) getSupportFragmentManager().findFragmentById(R.id.frame_content);
        }
    }

    /** The role's management level was set: the fragment shows it from now on. */
    public void updateLevel(CompRoleModel manageLevel) {
        // Valid only after onCreate has set the fragment field.
        mRoleManageLevelFragment.updateLevel(manageLevel);
    }
}
