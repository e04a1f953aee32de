/*
 * Builds the requirements page address once on create and hands it to the view along with the firm
 * flag, which is read from an intent extra.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.frame.BasePresenter;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.member.activity.CertificationRequirementsActivity.INTENT_ARGS_SHOW_MARK;

public class CertificationRequirementsPresenter extends BasePresenter<CertificationRequirementsContract.View>
        implements CertificationRequirementsContract.Presenter {
    private final PrefManager mPrefManager;

    @Inject
    public CertificationRequirementsPresenter(PrefManager prefManager) {
        mPrefManager = prefManager;
    }

    /**
     * The server's page of requirements: a person's certification, or with the mark, a firm's.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // A missing extra reads as false, so the page defaults to type=people; with the extra set,
        // the address ends in certificationRequirements.html?type=firm.
        boolean firm = getView().getIntent().getBooleanExtra(INTENT_ARGS_SHOW_MARK, false);
        getView().showWebviewUrl(mPrefManager.getServerHost() + "member/certificationRequirements.html?type="
                + (firm ? "firm" : "people"), firm);
    }
}
