package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.BuildingModel;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;

import java.util.List;
import java.util.Map;

public interface HouseRegistrationDetailContract {

    interface View extends BaseView {
        void showBuildingSelect(List<BuildingModel> buildings);

        /** The entries of a dictionary, to pick one into the view with this id. */
        void showSelectData(int targetId, String title, List<DicDefinitionModel> items);

        void onRegistered(HouseInfoModel house);
    }

    interface Presenter extends IPresenter<View> {
        void onSelectBuilding();

        void onSelect(int targetId, String dicType, String title);

        /** Warns when a registered house already holds these values. */
        void checkRepeat(int caseType, Map<String, Object> fields, String warning);

        void register(int caseType, Map<String, Object> fields);
    }
}
