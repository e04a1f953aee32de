/*
 * Runs the register form for a new buying or renting customer. The intent's case type, buying by
 * default, sets the title and the four range scales, and the usage dictionary fills the usage
 * choices. The chosen usages and sections are held here until submit checks the form, adds them
 * and the case type to it, and registers the customer, opening the new customer's detail on
 * success.
 */
package com.ellazo.ylt.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.CustomerRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.SectionModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.customer.activity.CustomersRegisterActivity.INTENT_PARAMS_CASE_TYPE;

public class CustomersRegisterPresenter extends BasePresenter<CustomersRegisterContract.View> implements CustomersRegisterContract.Presenter {
    private final CustomerRepository mCustomerRepository;
    private final CommonRepository mCommonRepository;
    private int mCaseType;
    private List<String> mUseAge = new ArrayList<>();
    /**
     * Sections chosen in the region dialog; only the first is shown and sent.
     */
    private List<SectionModel> mSections = new ArrayList<>();

    @Inject
    public CustomersRegisterPresenter(CustomerRepository customerRepository, CommonRepository commonRepository) {
        mCustomerRepository = customerRepository;
        mCommonRepository = commonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mCaseType = getView().getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, CustomerInfoModel.CASE_TYPE_BUY);
        boolean rent = mCaseType == CustomerInfoModel.CASE_TYPE_RENT;
        getView().showTitle(rent ? "求租客户登记" : "求购客户登记");
        // Each scale is chosen by range title and case type, so rent and purchase forms can get
        // different scales.
        getView().showRanges(IntentionRanges.graduations(IntentionRanges.BUDGET, mCaseType),
                IntentionRanges.graduations(IntentionRanges.AREA, mCaseType),
                IntentionRanges.graduations(IntentionRanges.HOUSE_TYPE, mCaseType),
                IntentionRanges.graduations(IntentionRanges.FLOOR, mCaseType), rent);
        // Only usages are needed here, so just the usage dictionary type is requested.
        mCommonRepository.getDicDefinitions(CustomerBaseInfoEditeFragmentPresenter.USEAGE)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> usages) {
                        getView().showUseAge(usages);
                    }
                });
    }

    @Override
    public void selectedUseAge(List<String> useAge) {
        mUseAge = useAge;
    }

    @Override
    public void onClickSelectRegion() {
        mCommonRepository.getRegionSections()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<RegionModel>>() {
                    @Override
                    public void onSuccess(List<RegionModel> regions) {
                        // The ids of the sections already chosen go along so the dialog can mark
                        // them.
                        List<Integer> chosen = new ArrayList<>();
                        for (SectionModel section : mSections) {
                            chosen.add(section.getSectionId());
                        }
                        getView().showChooseSection(regions, chosen);
                    }
                });
    }

    @Override
    public void setSections(List<SectionModel> sections) {
        mSections = sections;
        // Shows the first section's region and section names, separated by a space.
        getView().showIntentionArea(sections.get(0).getRegionName() + " " + sections.get(0).getSectionName());
    }

    @Override
    public void submit(Map<String, Object> form) {
        String phone = (String) form.get("phone");
        // Checks run in order and only the first failure shows a toast; nothing is sent then.
        if (TextUtils.isEmpty((String) form.get("customerName"))) {
            getView().toast("请输入客户姓名");
        } else if (TextUtils.isEmpty(phone)) {
            getView().toast("请输入客户电话");
        } else if (Integer.valueOf(1).equals(form.get("phoneType")) && !phone.matches("1\\d{10}")) {
            getView().toast("请输入正确的手机号码");
        } else if (mUseAge.isEmpty()) {
            getView().toast("请选择用途");
        } else {
            // Case type and usages are added to the caller's map itself, so that map changes even
            // if the request then fails.
            form.put("caseType", mCaseType);
            form.put("houseUseage", mUseAge);
            // With no section chosen, no region or section keys are sent.
            if (!mSections.isEmpty()) {
                form.put("regionId", mSections.get(0).getRegionId());
                form.put("regionName", mSections.get(0).getRegionName());
                form.put("sectionId", mSections.get(0).getSectionId());
                form.put("sectionName", mSections.get(0).getSectionName());
            }
            // The progress bar is dismissed on both success and error.
            getView().showProgressBar("正在登记...");
            mCustomerRepository.registerCustomer(form)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CustomerInfoModel>() {
                        @Override
                        public void onSuccess(CustomerInfoModel customer) {
                            getView().dismissProgressBar();
                            getView().toast("登记成功");
                            getView().navigateToCustomerDetail(customer);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Dismissed before super.onError, so the bar is gone before the
                            // default error handling runs.
                            getView().dismissProgressBar();
                            super.onError(throwable);
                        }
                    });
        }
    }
}
