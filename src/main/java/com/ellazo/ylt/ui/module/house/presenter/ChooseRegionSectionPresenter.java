/*
 * Reads its options from the view's intent when the view is created: the single-select flag and
 * the ids of sections already chosen. It loads the regions and sections of the logged-in agent's
 * city and shows them with those ids chosen. On confirm it joins the region and section ids into
 * comma strings. In single mode, or when opened for a staff member, these go straight back.
 * Otherwise the section ids are first saved to the agent's profile, and the strings are returned
 * only after that succeeds.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.SectionModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.house.activity.ChooseRegionSectionActivity.INTENT_PARAMS_FROM_STUFF;
import static com.ellazo.ylt.ui.module.house.activity.ChooseRegionSectionActivity.INTENT_PARAMS_REQUST;
import static com.ellazo.ylt.ui.module.house.activity.ChooseRegionSectionActivity.INTENT_PARAMS_SELECT_SINGLE;

public class ChooseRegionSectionPresenter extends BasePresenter<ChooseRegionSectionContract.View> implements ChooseRegionSectionContract.Presenter {
    private final MemberRepository mMemberRepository;
    private final CommonRepository mCommonRepository;
    /**
     * Set in onCreate from the intent and false until then, so isSelectSingle is only meaningful
     * after create.
     */
    private boolean mSelectSingle;

    @Inject
    public ChooseRegionSectionPresenter(MemberRepository memberRepository, CommonRepository commonRepository) {
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
    }

    /**
     * Offers the regions of the agent's city, with the sections handed in already ticked.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Must run before anything reads isSelectSingle, because the field is set nowhere else.
        mSelectSingle = getView().getIntent().getBooleanExtra(INTENT_PARAMS_SELECT_SINGLE, false);
        getView().setSelectSingle(mSelectSingle);
        ArrayList<Integer> chooseSections = getView().getIntent().getIntegerArrayListExtra(INTENT_PARAMS_REQUST);
        // blockingGet waits for the login archive before going on; only its city id is used.
        ArchiveModel archive = mMemberRepository.getLoginArchive().blockingGet();
        mCommonRepository.getRegionSections(archive.getCityId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<RegionModel>>() {
                    @Override
                    public void onSuccess(List<RegionModel> regions) {
                        // A missing extra becomes an empty list, so the view always gets a
                        // non-null list.
                        getView().setRegionSectionInfo(regions, chooseSections == null ? new ArrayList<>() : chooseSections);
                    }
                });
    }

    @Override
    public boolean isSelectSingle() {
        return mSelectSingle;
    }

    /**
     * Hands the chosen ids back; chosen for the agent's own profile (not for a staff member), they
     * become the agent's service sections first.
     */
    @Override
    public void modifyRegionSections(List<SectionModel> chooseSectionList) {
        // The set keeps each region once, in order of first appearance; e.g. sections 11 and 12 of
        // region 3 and section 21 of region 5 give regions "3,5" and sections "11,12,21".
        Set<Integer> regionIds = new LinkedHashSet<>();
        // Section ids keep every entry in list order.
        ArrayList<Integer> sectionIds = new ArrayList<>();
        for (SectionModel section : chooseSectionList) {
            regionIds.add(section.getRegionId());
            sectionIds.add(section.getSectionId());
        }
        // An empty choice gives two empty strings.
        String regions = TextUtils.join(",", regionIds);
        String sections = TextUtils.join(",", sectionIds);
        // The staff flag is read from the intent on each call, not kept in a field.
        if (mSelectSingle || getView().getIntent().getBooleanExtra(INTENT_PARAMS_FROM_STUFF, false)) {
            getView().setResult(regions, sections);
            return;
        }
        // Only the section ids are saved to the profile, while the region ids are just returned;
        // if the update fails, no result is set.
        mMemberRepository.updateUserInfo("sectionIds", sectionIds)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        getView().setResult(regions, sections);
                    }
                });
    }
}
