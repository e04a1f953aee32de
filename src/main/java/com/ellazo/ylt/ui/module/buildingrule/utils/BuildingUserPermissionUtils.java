package com.ellazo.ylt.ui.module.buildingrule.utils;

import com.ellazo.ylt.data.repository.BuildingRuleRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;

/**
 * What the logged-in agent may do with buildings' rules.
 */
@Singleton
public class BuildingUserPermissionUtils {
    private final BuildingRuleRepository mBuildingRuleRepository;

    @Inject
    public BuildingUserPermissionUtils(BuildingRuleRepository buildingRuleRepository) {
        mBuildingRuleRepository = buildingRuleRepository;
    }

    /**
     * True when the agent has the right to lock buildings' rules or is a building's person in
     * charge: such an agent may lock rules and change locked ones.
     */
    public Single<Boolean> hasLockBuildingPermissionOrPrincipal() {
        return mBuildingRuleRepository.getLockPermission();
    }
}
