/*
 * Drives the intention editor for one customer, who is read from the view's arguments on the first
 * start. The four ranges are shown at once, then one dictionary request fills the usage list and
 * the fitment and orientation choices and checks the customer's current values. Edits never touch
 * the customer: each setter writes its fields into one shared map under server field names, and
 * submitUpdate adds the customer id and case type and sends that map. The range helpers read
 * mCustomer, so they need onStart to have run first.
 */
package com.ellazo.ylt.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.CustomerRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.CustomerDetailInfoEditModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.customer.fragment.CustomerPurchaseIntentionEditeFragment.ARGS_CUSTOMER_MODEL;

public class CustomerBaseInfoEditeFragmentPresenter extends BasePresenter<CustomerBaseInfoEditeFragmentContract.View>
        implements CustomerBaseInfoEditeFragmentContract.Presenter {
    /**
     * Dictionary types, package-visible so the register presenter can request the same usage list.
     */
    static final String USEAGE = "HOUSE_USEAGE";
    static final String FITMENT = "HOUSE_FITMENT";
    static final String DIRECT = "HOUSE_ORIENTATION";

    private final CustomerRepository mCustomerRepository;
    private final CommonRepository mCommonRepository;
    /**
     * Fields to send on save; it is never cleared, so values put by earlier calls stay until they
     * are overwritten.
     */
    private final Map<String, Object> mIntention = new HashMap<>();
    private CustomerInfoModel mCustomer;
    private List<String> mUseAge = new ArrayList<>();

    @Inject
    public CustomerBaseInfoEditeFragmentPresenter(CustomerRepository customerRepository, CommonRepository commonRepository) {
        mCustomerRepository = customerRepository;
        mCommonRepository = commonRepository;
    }

    /**
     * Shows the customer's wishes once the sheet is up: the ranges at once, the usages and other
     * wishes with their dictionaries.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        // A later start returns here, so the view is not refilled and the sheet's edits are not
        // overwritten by the stored customer.
        if (mCustomer != null) {
            return;
        }
        mCustomer = getView().getArguments().getParcelable(ARGS_CUSTOMER_MODEL);
        getView().setTitle(mCustomer.getCaseType() == CustomerInfoModel.CASE_TYPE_RENT ? "求租意向" : "求购意向");
        getView().showRangePriceSelect(mCustomer.getCaseType(), IntentionRanges.range(mCustomer.getTotalPriceLow(), mCustomer.getTotalPriceHigh()));
        getView().showRangeAreSelect(IntentionRanges.range(mCustomer.getHouseAreaLow(), mCustomer.getHouseAreaHigh()));
        getView().showRangeRoomSelect(IntentionRanges.range(mCustomer.getHouseRoom(), mCustomer.getHouseRoom1()));
        getView().showRangeFloorSelect(IntentionRanges.range(mCustomer.getHouseFloorLow(), mCustomer.getHouseFloorHigh()));
        mCommonRepository.getDicDefinitions(USEAGE, FITMENT, DIRECT)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> dics) {
                        showDics(dics);
                    }
                });
    }

    /**
     * Splits one dictionary list into usages and grouped choices. A title row is added whenever
     * the type differs from the previous choice's category, so each type must arrive in one run:
     * HOUSE_USEAGE a, HOUSE_FITMENT 1, HOUSE_FITMENT 2, HOUSE_ORIENTATION 1 gives usages [a] and
     * title, 1, 2, title, 1. Interleaved types would get a title per run.
     */
    private void showDics(List<DicDefinitionModel> dics) {
        List<DicDefinitionModel> usages = new ArrayList<>();
        List<CustomerDetailInfoEditModel> attrs = new ArrayList<>();
        for (DicDefinitionModel dic : dics) {
            if (USEAGE.equals(dic.getDicType())) {
                usages.add(dic);
                continue;
            }
            if (attrs.isEmpty() || !attrs.get(attrs.size() - 1).getCategory().equals(dic.getDicType())) {
                // Any type other than HOUSE_FITMENT gets the other title label.
                attrs.add(new CustomerDetailInfoEditModel(CustomerDetailInfoEditModel.TYPE_TITLE, dic.getDicType(), 0,
                        FITMENT.equals(dic.getDicType()) ? "装修" : "朝向"));
            }
            // Dictionary values must be numeric; parseInt throws on any other text.
            attrs.add(new CustomerDetailInfoEditModel(CustomerDetailInfoEditModel.TYPE_CHOICE, dic.getDicType(),
                    Integer.parseInt(dic.getDicValue()), dic.getDicCnMsg()));
        }
        getView().showUseAge(usages);
        // Called after showUseAge, so the customer's usages are applied to the list just shown.
        getView().setUseAgeItemCheck(mCustomer.getHouseUseage());
        getView().showCustomerAttr(attrs, FITMENT + "," + DIRECT);
        checkItem(FITMENT, mCustomer.getHouseFitment());
        checkItem(DIRECT, mCustomer.getHouseDirect());
    }

    private void checkItem(String category, String value) {
        // An empty or missing value leaves the category unchecked; a non-empty one must parse as
        // an integer.
        if (value != null && !value.isEmpty()) {
            getView().setCheckItem(category, Integer.parseInt(value));
        }
    }

    @Override
    public int[] getData(String title) {
        return IntentionRanges.graduations(title, mCustomer.getCaseType());
    }

    @Override
    public boolean isRentPrice(String title) {
        return IntentionRanges.isRentPrice(title, mCustomer.getCaseType());
    }

    @Override
    public String showRangeDefualt(int[] data) {
        return IntentionRanges.wholeRange(data);
    }

    @Override
    public void selectedUseAge(List<String> useAge) {
        // Keeps the list reference as given; setSelectedUseAge reads it later.
        mUseAge = useAge;
    }

    @Override
    public boolean setSelectedUseAge() {
        // With none chosen nothing is stored, so a list put here by an earlier call stays in the
        // map.
        if (mUseAge.isEmpty()) {
            getView().toast("请选择用途");
            return true;
        }
        mIntention.put("houseUseage", mUseAge);
        return false;
    }

    @Override
    public void setBudget(int low, int high) {
        mIntention.put("totalPriceLow", low);
        mIntention.put("totalPriceHigh", high);
    }

    @Override
    public void setArea(int low, int high) {
        mIntention.put("houseAreaLow", low);
        mIntention.put("houseAreaHigh", high);
    }

    @Override
    public void setRoom(int low, int high) {
        // House type goes out as houseRoom and houseRoom1, the same pair onStart reads back.
        mIntention.put("houseRoom", low);
        mIntention.put("houseRoom1", high);
    }

    @Override
    public void setFloor(int low, int high) {
        mIntention.put("houseFloorLow", low);
        mIntention.put("houseFloorHigh", high);
    }

    @Override
    public void setSelectedItem(Map<String, Integer> checkedCategory) {
        // A category with no checked item is sent as an empty string: {HOUSE_FITMENT=3} gives
        // houseFitment "3" and houseDirect "".
        mIntention.put("houseFitment", valueOf(checkedCategory.get(FITMENT)));
        mIntention.put("houseDirect", valueOf(checkedCategory.get(DIRECT)));
    }

    private static String valueOf(Integer value) {
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    public void submitUpdate() {
        // Id and case type come from the loaded customer, not from the setters, and are put on
        // every submit.
        mIntention.put("customerId", mCustomer.getCustomerId());
        mIntention.put("caseType", mCustomer.getCaseType());
        mCustomerRepository.updateCustomerIntention(mIntention)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CustomerInfoModel>() {
                    @Override
                    public void onSuccess(CustomerInfoModel customer) {
                        // The saved customer from the server is handed to the view before the view
                        // is closed.
                        getView().toast("保存成功");
                        getView().notifyCustomerChanged(customer);
                        getView().close();
                    }
                });
    }
}
