/*
 * Declares a view that supplies its launching intent, shows regions with section ids already
 * chosen, switches single selection and returns the chosen region and section ids as comma-joined
 * strings, and a presenter that reports single selection and takes the chosen sections.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.SectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Choosing the regions and business sections of the agent's city.
 */
public interface ChooseRegionSectionContract {

    interface View extends BaseView {

        Intent getIntent();

        /**
         * chooseSectionList holds the ids of the sections to show as already chosen.
         */
        void setRegionSectionInfo(List<RegionModel> regionList, ArrayList<Integer> chooseSectionList);

        void setResult(String regionIds, String sectionIds);

        void setSelectSingle(boolean selectSingle);
    }

    interface Presenter extends IPresenter<View> {

        boolean isSelectSingle();

        void modifyRegionSections(List<SectionModel> chooseSectionList);
    }
}
