package com.ellazo.ylt.utils;

import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.model.entity.ArchiveModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The company's parameters and the logged-in agent's membership, for the screens that depend on them.
 */
@Singleton
public class CompanyParameterUtils {
    private final PrefManager mPrefManager;

    @Inject
    public CompanyParameterUtils(PrefManager prefManager) {
        mPrefManager = prefManager;
    }

    /**
     * The logged-in agent.
     */
    public ArchiveModel getArchiveModel() {
        return mPrefManager.getLoginArchive();
    }

    /**
     * The agent holds a plus membership.
     */
    public boolean isPlusVip() {
        ArchiveModel archive = mPrefManager.getLoginArchive();
        return archive != null && archive.isPlusVip();
    }

    /**
     * The agent holds a paid (real) membership.
     */
    public boolean isRealVip() {
        ArchiveModel archive = mPrefManager.getLoginArchive();
        return archive != null && archive.isRealVip();
    }

    /**
     * The page that offers the plus membership, on the app's server.
     */
    public String getmPlusUrl() {
        return mPrefManager.getServerHost() + "member/plus.html";
    }

    /**
     * Whether the logged-in agent's company numbers its houses by house number alone, with units
     * not tied to a building's blocks.
     */
    public boolean isHouseNo() {
        ArchiveModel archive = mPrefManager.getLoginArchive();
        return archive != null && archive.isHouseNo();
    }
}
