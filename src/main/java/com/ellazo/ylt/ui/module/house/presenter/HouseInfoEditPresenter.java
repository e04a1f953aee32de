/*
 * Takes the house detail from the view's intent on create and shows its info. Close and submit
 * both compare the view's fields with that info through changed. Closing finishes at once or asks
 * to confirm, and submitting sends only the differing fields, or just shows a hint when none
 * differ. Pick lists come from server dictionaries, except building years, which are built here.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.house.fragment.HouseInfoEditActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Edits a house's information (orientation, floors, fitment, papers, building); saves only the
 * fields that differ from the house's.
 */
public class HouseInfoEditPresenter extends BasePresenter<HouseInfoEditContract.View> implements HouseInfoEditContract.Presenter {
    /**
     * The dicType the view passes for the building-year picker; it never reaches the server.
     */
    public static final String BUILDING_YEARS = "BUILDING_YEARS";

    private final HouseRepository mHouseRepository;
    private final CommonRepository mCommonRepository;
    private final Gson mGson;
    /**
     * Read once in onCreate and never replaced, so every comparison is against the house as it was
     * opened.
     */
    private HouseDetailModel mHouseDetail;

    @Inject
    public HouseInfoEditPresenter(HouseRepository houseRepository, CommonRepository commonRepository, Gson gson) {
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
        mGson = gson;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mHouseDetail = getView().getIntent().getParcelableExtra(HouseInfoEditActivity.INTENT_PARAMS_HOUSE_DETAIL);
        getView().showHouseInfo(mHouseDetail.getHouseInfoModel());
    }

    /** Building years are the last 50 years; the other fields are server dictionaries. */
    @Override
    public void onSelect(String dicType, String title) {
        if (BUILDING_YEARS.equals(dicType)) {
            List<DicDefinitionModel> years = new ArrayList<>();
            // Counts down from the current year until there are 50 entries: a current year Y gives
            // Y down to Y - 49, with code and name both the year's text.
            for (int year = Calendar.getInstance().get(Calendar.YEAR); years.size() < 50; year--) {
                years.add(new DicDefinitionModel(BUILDING_YEARS, String.valueOf(year), String.valueOf(year)));
            }
            getView().showSelectData(dicType, title, years);
            return;
        }
        mCommonRepository.getDicDefinitions(dicType)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> items) {
                        getView().showSelectData(dicType, title, items);
                    }
                });
    }

    @Override
    public void onClickClose(Map<String, Object> fields) {
        if (changed(fields).isEmpty()) {
            getView().finish();
        } else {
            getView().showConfirmClose();
        }
    }

    @Override
    public void submit(Map<String, Object> fields) {
        Map<String, Object> changed = changed(fields);
        if (changed.isEmpty()) {
            getView().toast("未做任何修改无需保存！");
            return;
        }
        mHouseRepository.updateHouse(mHouseDetail.getCaseType(), mHouseDetail.getHouseInfoModel().getHouseId(), changed)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetail) {
                        // The saved detail is not used here; the screen just closes.
                        getView().toast("保存成功");
                        getView().finish();
                    }
                });
    }

    private Map<String, Object> changed(Map<String, Object> fields) {
        // Turning the house into a JSON tree lets each field be looked up by its serialized name,
        // so the view's keys must use those names.
        JsonObject house = mGson.toJsonTree(mHouseDetail.getHouseInfoModel()).getAsJsonObject();
        Map<String, Object> changed = new HashMap<>();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            JsonElement current = house.get(field.getKey());
            String value = String.valueOf(field.getValue());
            // When the house has no such key, the field counts as changed only if its text is
            // non-empty. Otherwise the two are compared as text: a house value 6 against "6" is
            // equal, while against "7" it has changed.
            if (current == null ? !value.isEmpty() : !current.getAsString().equals(value)) {
                // The view's own value is kept, not its text form.
                changed.put(field.getKey(), field.getValue());
            }
        }
        return changed;
    }
}
