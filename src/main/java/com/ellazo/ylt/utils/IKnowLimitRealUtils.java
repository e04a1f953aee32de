package com.ellazo.ylt.utils;

import android.content.Context;
import android.widget.Toast;

import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.model.entity.ArchiveModel;

import javax.inject.Inject;

/**
 * 问答 is open to reading for every agent; commenting, rewarding and complaining only to agents
 * whose real name is certified.
 */
public class IKnowLimitRealUtils {
    private final PrefManager mPrefManager;

    @Inject
    public IKnowLimitRealUtils(PrefManager prefManager) {
        mPrefManager = prefManager;
    }

    /**
     * True, and the agent is told so, when the logged-in agent may not do this yet.
     */
    public boolean isLimited(Context context) {
        ArchiveModel archive = mPrefManager.getLoginArchive();
        if (archive != null && archive.isUserHonest()) {
            return false;
        }
        Toast.makeText(context, "请先完成实名认证", Toast.LENGTH_SHORT).show();
        return true;
    }
}
