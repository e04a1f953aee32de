/*
 * Loads the house named by the intent when the screen is created, keeps it in mHouse, and builds
 * from it the title and description the view shows. Photos are uploaded one at a time, and their
 * URLs go back to the view with the unit flag they came with. Saving sends the edited fields with
 * the loaded house's case type and id, which starts a publishing task. Until the house has loaded,
 * making texts and saving do nothing.
 */
package com.ellazo.ylt.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.FafunRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.UploadFileModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.fafun.model.FafunHouseModel;
import com.ellazo.ylt.ui.module.fafun.model.HouseTaskModel;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.Map;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.fafun.activity.HouseFafunEditActivity.INTENT_PARAMS_CASE_TYPE;
import static com.ellazo.ylt.ui.module.fafun.activity.HouseFafunEditActivity.INTENT_PARAMS_HOUSE_ID;

public class HouseFafunEditPresenter extends BasePresenter<HouseFafunEditContract.View> implements HouseFafunEditContract.Presenter {
    private final FafunRepository mFafunRepository;
    private final CommonRepository mCommonRepository;
    private FafunHouseModel mHouse;

    @Inject
    public HouseFafunEditPresenter(FafunRepository fafunRepository, CommonRepository commonRepository) {
        mFafunRepository = fafunRepository;
        mCommonRepository = commonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Case type falls back to 1 and house id to 0 when the intent lacks them; bindToLifecycle
        // drops the result if the screen has gone first.
        mFafunRepository.getFafunHouse(getView().getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 1),
                getView().getIntent().getIntExtra(INTENT_PARAMS_HOUSE_ID, 0))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FafunHouseModel>() {
                    @Override
                    public void onSuccess(FafunHouseModel house) {
                        // Kept before showing, since makeTitle, makeDescription and saveAndPublish
                        // all read it.
                        mHouse = house;
                        getView().showHouse(house);
                    }
                });
    }

    /**
     * A title made of the building, the rooms, the area and the fitment, e.g. 阳光花园 3室2厅 98.5㎡ 精装.
     */
    @Override
    public void makeTitle() {
        if (mHouse == null) {
            return;
        }
        // Fitment is left out when empty, so a house without it gives e.g. 阳光花园 3室2厅 98.5㎡ with no
        // trailing space.
        StringBuilder title = new StringBuilder(mHouse.getBuildingName())
                .append(' ').append(mHouse.getHouseRoom()).append("室").append(mHouse.getHouseHall()).append("厅")
                .append(' ').append(NumberUtil.formatData(mHouse.getHouseAcreage())).append("㎡");
        if (!TextUtils.isEmpty(mHouse.getHouseFitment())) {
            title.append(' ').append(mHouse.getHouseFitment());
        }
        getView().showTitle(title.toString());
    }

    /**
     * A description of where the house is and what it is.
     */
    @Override
    public void makeDescription() {
        if (mHouse == null) {
            return;
        }
        // Region and orientation are dropped when empty, and orientation brings its own 朝向，
        // suffix. With region 城南, building 阳光花园, 3室2厅1卫, orientation 南, fitment 精装 and floor 5 of
        // 18 it reads 房源位于城南阳光花园，3室2厅1卫，面积…㎡，南朝向，精装，位于5层（共18层）。
        getView().showDescription(String.format("房源位于%s%s，%d室%d厅%d卫，面积%s㎡，%s%s，位于%d层（共%d层）。",
                TextUtils.isEmpty(mHouse.getRegionName()) ? "" : mHouse.getRegionName(), mHouse.getBuildingName(),
                mHouse.getHouseRoom(), mHouse.getHouseHall(), mHouse.getHouseToilet(),
                NumberUtil.formatData(mHouse.getHouseAcreage()),
                TextUtils.isEmpty(mHouse.getHouseOrientation()) ? "" : mHouse.getHouseOrientation() + "朝向，",
                TextUtils.isEmpty(mHouse.getHouseFitment()) ? "" : mHouse.getHouseFitment(),
                mHouse.getCurrentFloor(), mHouse.getTotalFloors()));
    }

    @Override
    public void uploadPhoto(boolean unit, Uri photo) {
        // The progress bar is dismissed on success and on error alike; on error, the default
        // handling runs after the dismissal.
        getView().showProgressBar("正在上传图片");
        mCommonRepository.uploadFile(photo)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                    @Override
                    public void onSuccess(UploadFileModel uploadFileModel) {
                        getView().dismissProgressBar();
                        getView().addPhoto(unit, uploadFileModel.getUrl());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getView().dismissProgressBar();
                        super.onError(throwable);
                    }
                });
    }

    @Override
    public void saveAndPublish(Map<String, Object> fields) {
        if (mHouse == null) {
            return;
        }
        getView().showProgressBar("正在发布");
        // The returned task is not followed here; HouseFafunListActivityPresenter asks for the
        // running tasks on each resume and follows those.
        mFafunRepository.saveFafunHouse(mHouse.getCaseType(), mHouse.getHouseId(), fields)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseTaskModel>() {
                    @Override
                    public void onSuccess(HouseTaskModel task) {
                        getView().dismissProgressBar();
                        getView().toast("已开始发布");
                        getView().onPublished();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getView().dismissProgressBar();
                        super.onError(throwable);
                    }
                });
    }
}
