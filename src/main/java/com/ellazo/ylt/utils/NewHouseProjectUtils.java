package com.ellazo.ylt.utils;

import android.app.Activity;
import android.widget.Toast;

import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.trello.rxlifecycle2.LifecycleProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The company's new-house projects, for the screens that offer them.
 */
@Singleton
public class NewHouseProjectUtils {
    private final PrefManager mPrefManager;

    @Inject
    public NewHouseProjectUtils(PrefManager prefManager) {
        mPrefManager = prefManager;
    }

    /**
     * True when the logged-in agent works in a new-house project, so second-hand house work is not
     * for them; with showTips they are told so.
     */
    public boolean judgeNewProject(Activity activity, LifecycleProvider<?> lifecycleProvider, boolean showTips) {
        ArchiveModel archive = mPrefManager.getLoginArchive();
        boolean newProject = archive != null && archive.isNewHouseProject();
        if (newProject && showTips) {
            Toast.makeText(activity, "新房项目暂不能使用此功能", Toast.LENGTH_SHORT).show();
        }
        return newProject;
    }
}
