/*
 * Collects the second registration step and submits the whole registration. A city choice loads
 * that city's regions into the section dialog. The sections picked there fill mRegionIds,
 * mSectionIds and the summary text on the screen. Submit checks the form, merges it with the
 * mobile, password and code that the first step put in the screen's intent, and calls register.
 * Changing to another city empties the chosen ids, so submit then asks for sections again.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import android.text.TextUtils;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.ProvinceCityModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.SectionModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.member.activity.RegisteredNextActivity.INTENT_PARAMS_CHECK_CODE;
import static com.ellazo.ylt.ui.module.member.activity.RegisteredNextActivity.INTENT_PARAMS_PASS_WORD;
import static com.ellazo.ylt.ui.module.member.activity.RegisteredNextActivity.INTENT_PARAMS_PHONE_NUMBER;

public class RegisteredNextPresenter extends BasePresenter<RegisteredNextContract.View> implements RegisteredNextContract.Presenter {
    private final MemberRepository mMemberRepository;
    private final CommonRepository mCommonRepository;
    /**
     * Null until getCityRegionInfo gets a non-null city; submit refuses while it is null.
     */
    private ProvinceCityModel mChooseCity;
    /**
     * Distinct region ids of the chosen sections, in first-seen order; sent as regionIds.
     */
    private final List<Integer> mRegionIds = new ArrayList<>();
    /**
     * One id per chosen section, kept as given; while it is empty, submit stops with a toast.
     */
    private final List<Integer> mSectionIds = new ArrayList<>();

    @Inject
    public RegisteredNextPresenter(MemberRepository memberRepository, CommonRepository commonRepository) {
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
    }

    @Override
    public ProvinceCityModel getChooseCityBean() {
        return mChooseCity;
    }

    /**
     * Keeps the city chosen, forgets the sections of the one before, and offers the city's regions
     * and sections.
     */
    @Override
    public void getCityRegionInfo(ProvinceCityModel city) {
        if (city == null) {
            getView().toast("请先选择城市");
            return;
        }
        // Cities are compared by id, not by object, so choosing the same city again keeps the
        // earlier sections: city 5 then 5 keeps both lists, while 5 then 7 clears them.
        if (mChooseCity == null || mChooseCity.getCityId() != city.getCityId()) {
            mRegionIds.clear();
            mSectionIds.clear();
        }
        mChooseCity = city;
        // The city is stored before the request, so a failed load still leaves it chosen; the
        // dialog opens only on success.
        mCommonRepository.getRegionSections(city.getCityId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<RegionModel>>() {
                    @Override
                    public void onSuccess(List<RegionModel> regions) {
                        getView().showChooseSectionDialog(regions);
                    }
                });
    }

    @Override
    public void setChooseSections(List<SectionModel> sections, List<RegionModel> regions) {
        // Replaces the previous choice rather than adding to it; the regions argument is not read.
        mRegionIds.clear();
        mSectionIds.clear();
        // A LinkedHashSet drops repeated region names but keeps their order, so sections in
        // regions A, A, B read "A,B"; section names are not deduplicated.
        Set<String> regionNames = new LinkedHashSet<>();
        List<String> sectionNames = new ArrayList<>();
        for (SectionModel section : sections) {
            // The contains check keeps region ids distinct: sections in regions 3, 3, 4 give
            // region ids [3, 4], while section ids keep all three.
            if (!mRegionIds.contains(section.getRegionId())) {
                mRegionIds.add(section.getRegionId());
            }
            mSectionIds.add(section.getSectionId());
            regionNames.add(section.getRegionName());
            sectionNames.add(section.getSectionName());
        }
        getView().setRegionSection(TextUtils.join(",", regionNames), TextUtils.join(",", sectionNames));
    }

    @Override
    public void clickBtnSubmit(String userName, String socialName, String companyName, String sex) {
        // Checks run in screen order and stop at the first miss, so the user sees one toast at a
        // time.
        if (TextUtils.isEmpty(userName)) {
            getView().toast("请输入姓名");
            return;
        }
        if (mChooseCity == null) {
            getView().toast("请选择城市");
            return;
        }
        if (mSectionIds.isEmpty()) {
            getView().toast("请选择服务商圈");
            return;
        }
        if (TextUtils.isEmpty(companyName)) {
            getView().toast("请输入公司名称");
            return;
        }
        // The first step's values travel as intent extras under the RegisteredNextActivity keys.
        String phoneNumber = getView().getIntent().getStringExtra(INTENT_PARAMS_PHONE_NUMBER);
        Map<String, Object> info = new HashMap<>();
        info.put("mobile", phoneNumber);
        info.put("password", getView().getIntent().getStringExtra(INTENT_PARAMS_PASS_WORD));
        info.put("code", getView().getIntent().getStringExtra(INTENT_PARAMS_CHECK_CODE));
        info.put("userName", userName);
        info.put("socialName", socialName);
        info.put("compName", companyName);
        // Integer.parseInt throws NumberFormatException on a null, empty or non-numeric sex,
        // before any request is made.
        info.put("sex", Integer.parseInt(sex));
        info.put("cityId", mChooseCity.getCityId());
        // The presenter's own id lists are put into the map, not copies of them.
        info.put("regionIds", mRegionIds);
        info.put("sectionIds", mSectionIds);
        // Both callbacks dismiss the bar; onError then passes the error on to the default handling
        // in super.
        getView().showProgressBar("正在注册....", false);
        mMemberRepository.register(info)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().dismissProgressBar();
                        getView().toast("注册成功");
                        // phoneNumber is the local read before the request, so the screen gets the
                        // mobile just registered.
                        getView().registeredSuccess(phoneNumber);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getView().dismissProgressBar();
                        super.onError(throwable);
                    }
                });
    }
}
