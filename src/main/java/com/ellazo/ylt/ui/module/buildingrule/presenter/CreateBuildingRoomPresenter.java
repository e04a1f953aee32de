/*
 * Runs the unit form screen. On create it reads the edit flag, the unit, the template and an
 * optional list of block names from the launching intent, fills in missing rules and shows the
 * unit. save() checks the form and then picks one of two repository calls: it saves the single
 * unit, or it creates the named blocks for the template's building. The call is bound to the
 * view's lifecycle and a progress bar is shown while it runs. onSaved tells the view whether
 * blocks were created.
 */
package com.ellazo.ylt.ui.module.buildingrule.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.ellazo.ylt.data.repository.BuildingRuleRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.ellazo.ylt.ui.module.buildingrule.model.CheckBuildTemplateModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

import static com.ellazo.ylt.ui.module.buildingrule.activity.CreateBuildingRoomActivity.INTENT_PARAMS_IS_EDIT;
import static com.ellazo.ylt.ui.module.buildingrule.activity.CreateBuildingRoomActivity.INTENT_PARAMS_PRINCIPAL;
import static com.ellazo.ylt.ui.module.buildingrule.activity.CreateBuildingRoomActivity.INTENT_PARAMS_ROOF_NAMES;
import static com.ellazo.ylt.ui.module.buildingrule.activity.CreateBuildingRoomActivity.INTENT_PARAMS_TEMPLATE;
import static com.ellazo.ylt.ui.module.buildingrule.activity.CreateBuildingRoomActivity.INTENT_PARAMS_UNIT;
import static com.ellazo.ylt.ui.module.buildingrule.activity.CreateBuildingRoomActivity.INTENT_PARAMS_UNIT_NAMES;

/**
 * Saves the unit the screen was opened with (a change, or a new unit of a block), or, after the
 * blocks step, creates the blocks with their units all laid out as this one.
 */
public class CreateBuildingRoomPresenter extends BasePresenter<CreateBuildingRoomContract.View> implements CreateBuildingRoomContract.Presenter {
    private final BuildingRuleRepository mBuildingRuleRepository;
    private boolean mIsEdit;
    private BuildRoofDetailsModel.BuildUnit mUnit;
    private CheckBuildTemplateModel mTemplate;
    /**
     * Non-null only when the screen follows the blocks step; this one null check decides both
     * whether the unit name is asked for and which save call runs.
     */
    private List<String> mRoofNames;

    @Inject
    public CreateBuildingRoomPresenter(BuildingRuleRepository buildingRuleRepository) {
        mBuildingRuleRepository = buildingRuleRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mIsEdit = getView().getIntent().getBooleanExtra(INTENT_PARAMS_IS_EDIT, false);
        mUnit = (BuildRoofDetailsModel.BuildUnit) getView().getIntent().getSerializableExtra(INTENT_PARAMS_UNIT);
        mTemplate = (CheckBuildTemplateModel) getView().getIntent().getSerializableExtra(INTENT_PARAMS_TEMPLATE);
        mRoofNames = getView().getIntent().getStringArrayListExtra(INTENT_PARAMS_ROOF_NAMES);
        // Missing rules get defaults before the form is shown, so a unit with neither rule comes
        // up with RULE_FLOOR_ROOM and SORT_NUMBER selected.
        if (mUnit.getRoomCompositionRule() == null) {
            mUnit.setRoomCompositionRule(BuildRoofDetailsModel.RULE_FLOOR_ROOM);
        }
        if (mUnit.getRoomSortRule() == null) {
            mUnit.setRoomSortRule(BuildRoofDetailsModel.SORT_NUMBER);
        }
        getView().showUnit(mUnit, mRoofNames == null);
    }

    @Override
    public BuildRoofDetailsModel.BuildUnit getUnit() {
        return mUnit;
    }

    @Override
    public void save() {
        // The checks run in order and stop at the first failure with a toast. Zero or negative
        // floors or households are refused, and the unit name is required only for a single-unit
        // save.
        if (mUnit.getFloors() <= 0) {
            getView().toast("请输入地上层数");
            return;
        }
        if (mUnit.getHouseholds() <= 0) {
            getView().toast("请输入每层户数");
            return;
        }
        if (mRoofNames == null && TextUtils.isEmpty(mUnit.getBuildUnitName())) {
            getView().toast("请输入单元名称");
            return;
        }
        // On the block path this unit serves as the layout for the created blocks' units. The
        // building id comes from the template, and the unit names and principal value come from
        // the intent, with the principal value falling back to 0 when absent.
        Single<Object> save = mRoofNames == null ? mBuildingRuleRepository.saveBuildUnit(mUnit, mIsEdit)
                : mBuildingRuleRepository.createRoofs(mTemplate.getBuildId(), mRoofNames,
                getView().getIntent().getStringArrayListExtra(INTENT_PARAMS_UNIT_NAMES),
                getView().getIntent().getIntExtra(INTENT_PARAMS_PRINCIPAL, 0), mUnit);
        getView().showProgressBar("保存中");
        save.compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().dismissProgressBar();
                        getView().toast("保存成功");
                        getView().onSaved(mRoofNames != null, mTemplate.getBuildId());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getView().dismissProgressBar();
                        super.onError(throwable);
                    }
                });
    }
}
