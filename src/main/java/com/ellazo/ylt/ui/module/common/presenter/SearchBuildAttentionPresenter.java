/*
 * Searches buildings through the repository and follows or unfollows them. The last key asked for
 * is kept in mKey, which lets a late answer to an older search be ignored. The same key is
 * searched again after an unfollow so the list shows the change. Following sends the building id
 * the screen was opened with, and the followed building returned by the server goes to the view's
 * dialog.
 */
package com.ellazo.ylt.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.BuildingModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.common.activity.SearchBuildAttentionActivity.INTENT_PARAMS_CHANGE_BUILD_ID;

public class SearchBuildAttentionPresenter extends BasePresenter<SearchBuildAttentionContract.View>
        implements SearchBuildAttentionContract.Presenter {
    private final CommonRepository mCommonRepository;
    /**
     * Key of the most recent getKeyData call; null stands for the followed list.
     */
    private String mKey;

    @Inject
    public SearchBuildAttentionPresenter(CommonRepository commonRepository) {
        mCommonRepository = commonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Starts with no key, so the followed buildings are shown first.
        getKeyData(null);
    }

    @Override
    public void getKeyData(String key) {
        // Set before the request is sent, so an answer for any earlier key fails the check in
        // onSuccess.
        mKey = key;
        mCommonRepository.searchAttentionBuild(key)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<BuildingModel>>() {
                    @Override
                    public void onSuccess(List<BuildingModel> buildings) {
                        // An answer to an older key than the one typed since is of no use.
                        if (!same(key, mKey)) {
                            return;
                        }
                        // An empty result gets its own screen state instead of an empty list.
                        if (buildings.isEmpty()) {
                            getView().showEmptyDataUI();
                        } else {
                            getView().onDataLoaded(buildings);
                        }
                    }
                });
    }

    /**
     * A followed building is no longer followed; another is followed in place of the building the
     * screen was opened for, and goes back to the screen that asked.
     */
    @Override
    public void addOrCancleAttention(BuildingModel buildingModel) {
        if (buildingModel.isAttention()) {
            mCommonRepository.cancelAttentionBuild(buildingModel.getBuildingId())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            getView().toast("已取消关注");
                            // Repeats the current search so the unfollowed building shows its new
                            // state.
                            getKeyData(mKey);
                        }
                    });
            return;
        }
        // When the extra is absent, getStringExtra gives null and that null goes to the
        // repository.
        mCommonRepository.attentionBuild(buildingModel.getBuildingId(), getView().getIntent().getStringExtra(INTENT_PARAMS_CHANGE_BUILD_ID))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildingModel>() {
                    @Override
                    public void onSuccess(BuildingModel building) {
                        getView().showDialog(building);
                    }
                });
    }

    /**
     * Equality that allows nulls: two nulls match, while null and any string do not.
     */
    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
