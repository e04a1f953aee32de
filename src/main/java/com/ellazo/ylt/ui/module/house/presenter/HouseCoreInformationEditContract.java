/*
 * Lets the keeping agent edit a house's core information: the view shows it, offers dictionary
 * picks for a field and closes on save, while the presenter loads the info, looks up dictionaries
 * and saves.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.HouseCoreInfoModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;

import java.util.List;
import java.util.Map;

public interface HouseCoreInformationEditContract {

    interface View extends BaseView {
        void showCoreInfo(HouseCoreInfoModel coreInfo);

        /** The entries of a dictionary, to pick one into the view with this id. */
        void showSelectData(int targetId, String title, List<DicDefinitionModel> items);

        void notifyHouseDetail(HouseDetailModel houseDetail);

        void close();
    }

    interface Presenter extends IPresenter<View> {
        void loadCoreInfo(HouseDetailModel houseDetail);

        void onSelect(int targetId, String dicType, String title);

        /**
         * Takes the edited fields by server key; on success the view gets the house's refreshed
         * detail.
         */
        void save(Map<String, Object> fields);
    }
}
