/*
 * Collects an exclusive entrustment's wishes (section, house type, fitment and budget) and submits
 * them. The entrustment comes from the view's arguments on the first ON_START. Each setter stores
 * a choice and rechecks whether submit may be enabled. The budget picker is built from the case
 * type and needs a house type first. A new house type clears the budget. Submit sends the choices
 * as labels and then opens the entrustment's detail.
 */
package com.ellazo.ylt.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.EntrustRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.CustomerExclusEntrustInfoModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.SectionModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.entrust.fragment.CustomerExclusiveEntrustFragment.ARGS_ENTRUST_INFO;

public class CustomerExclusiveEntrustInfoPresenter extends BasePresenter<CustomerExclusiveEntrustInfoContract.View>
        implements CustomerExclusiveEntrustInfoContract.Presenter {
    /**
     * mHouseTypeId indexes this list, so the order must match the picker built from it.
     */
    private static final List<String> HOUSE_TYPES = Arrays.asList("一室", "二室", "三室", "四室", "五室", "五室以上");
    private static final List<String> FITMENTS = Arrays.asList("毛坯", "简装", "精装");
    /** The budget a house type starts from, for buying (万) and for renting (元 a month). */
    private static final int[] BUY_BASES = {50, 80, 100, 150, 200};
    /**
     * Four budget bands are built from each base. Buying bases are in 万 and rent bases in 元 a
     * month.
     */
    private static final int[] RENT_BASES = {1000, 1500, 2000, 3000, 4000};

    private final EntrustRepository mEntrustRepository;
    private final CommonRepository mCommonRepository;
    private CustomerExclusEntrustInfoModel mEntrust;
    private SectionModel mSection;
    /**
     * -1 means no type chosen. onClickHousePrice and checkSubmit test for it.
     */
    private int mHouseTypeId = -1;
    /**
     * Starts at 0, so an untouched fitment is submitted as the first label, 毛坯.
     */
    private int mHouseFitmentId;
    private String mHousePrice;

    @Inject
    public CustomerExclusiveEntrustInfoPresenter(EntrustRepository entrustRepository, CommonRepository commonRepository) {
        mEntrustRepository = entrustRepository;
        mCommonRepository = commonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        // The null check reads the arguments once, so later starts do not reset the hint or
        // disable submit again.
        if (mEntrust == null) {
            mEntrust = getView().getArguments().getParcelable(ARGS_ENTRUST_INFO);
            getView().showHousePriceHint("请先选择户型");
            getView().setSubmitBtnStatus(false);
        }
    }

    @Override
    public void onClickHouseLocation() {
        mCommonRepository.getRegionSections()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<RegionModel>>() {
                    @Override
                    public void onSuccess(List<RegionModel> regions) {
                        getView().showChooseSection(regions);
                    }
                });
    }

    @Override
    public void onClickHouseTypeAndFitment() {
        ArrayList<ArrayList<String>> fitments = new ArrayList<>();
        // Every house type offers the same three fitments: one row for each type.
        for (int i = 0; i < HOUSE_TYPES.size(); i++) {
            fitments.add(new ArrayList<>(FITMENTS));
        }
        getView().showSelectHouseTypeAndFitment(new ArrayList<>(HOUSE_TYPES), fitments);
    }

    /**
     * The budgets offered go with the house type: one row per type, the largest types sharing
     * the last row.
     */
    @Override
    public void onClickHousePrice() {
        if (mHouseTypeId < 0) {
            getView().toast("请先选择户型");
            return;
        }
        // caseType 2 is a rental and uses the monthly yuan bases. Anything else uses the buying
        // bases in 万.
        boolean rent = mEntrust.getCaseType() == 2;
        ArrayList<ArrayList<String>> budgets = new ArrayList<>();
        for (int base : rent ? RENT_BASES : BUY_BASES) {
            String unit = rent ? "元" : "万";
            // Integer arithmetic on the base. For example, 50 gives "50万以下", "50-75万", "75-100万"
            // and "100万以上". The rent base 1000 gives "1000元以下", "1000-1500元", "1500-2000元" and
            // "2000元以上".
            budgets.add(new ArrayList<>(Arrays.asList(base + unit + "以下", base + "-" + base * 3 / 2 + unit,
                    base * 3 / 2 + "-" + base * 2 + unit, base * 2 + unit + "以上")));
        }
        // The group id is the type index plus one, so the first type sends "1".
        getView().showSelectHousePrice(budgets, String.valueOf(mHouseTypeId + 1));
    }

    @Override
    public void setHouseLocationInfo(SectionModel sectionModel) {
        mSection = sectionModel;
        checkSubmit();
    }

    @Override
    public void setHouseTypeId(int houseTypeId) {
        mHouseTypeId = houseTypeId;
        // The budget rows depend on the type, so a new type clears the budget and submit stays
        // disabled until one is picked again.
        mHousePrice = null;
        getView().showHousePriceHint("请选择预算");
        checkSubmit();
    }

    @Override
    public void setHouseFitmentId(int houseFitmentId) {
        mHouseFitmentId = houseFitmentId;
    }

    @Override
    public void setHousePrice(String housePrice) {
        mHousePrice = housePrice;
        checkSubmit();
    }

    private void checkSubmit() {
        // Fitment is not checked because it always has a value.
        getView().setSubmitBtnStatus(mSection != null && mHouseTypeId >= 0 && mHousePrice != null);
    }

    @Override
    public void onClickSubmitBtn() {
        Map<String, Object> wishes = new HashMap<>();
        wishes.put("entrustId", mEntrust.getEntrustId());
        // Read from the arguments. getInt yields 0 when it is absent.
        wishes.put("pushLogId", getView().getArguments().getInt("push_log_id"));
        wishes.put("regionName", mSection.getRegionName());
        wishes.put("sectionName", mSection.getSectionName());
        // The chosen ids are sent as their labels, not as indexes.
        wishes.put("houseType", HOUSE_TYPES.get(mHouseTypeId));
        wishes.put("houseFitment", FITMENTS.get(mHouseFitmentId));
        wishes.put("housePrice", mHousePrice);
        mEntrustRepository.submitExclusiveEntrust(wishes)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().navigateToEntrustDetail(mEntrust.getEntrustId());
                    }
                });
    }
}
