/*
 * Declares the second registration step's screen and presenter. The presenter reads the first
 * step's values from the screen's intent and loads a chosen city's regions for the section dialog.
 * It keeps the sections picked, shows their names through setRegionSection and submits the
 * registration, after which the screen gets registeredSuccess with the mobile.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.ProvinceCityModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.SectionModel;

import java.util.List;

/**
 * Second registration step: the agent's name, gender, city, service sections and company.
 */
public interface RegisteredNextContract {

    interface View extends BaseView {

        Intent getIntent();

        void setRegionSection(String region, String sections);

        void showChooseSectionDialog(List<RegionModel> chooseRegions);

        void registeredSuccess(String phoneNumber);
    }

    interface Presenter extends IPresenter<View> {

        ProvinceCityModel getChooseCityBean();

        void getCityRegionInfo(ProvinceCityModel city);

        void setChooseSections(List<SectionModel> sections, List<RegionModel> regions);

        void clickBtnSubmit(String userName, String socialName, String companyName, String sex);
    }
}
