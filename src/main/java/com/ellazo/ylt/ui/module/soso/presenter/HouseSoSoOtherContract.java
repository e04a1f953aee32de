package com.ellazo.ylt.ui.module.soso.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.HouseInfoModel;

import java.util.List;

/**
 * 推荐其他: the other houses of the building the soso detail shows.
 */
public interface HouseSoSoOtherContract {

    interface View extends BaseView {

        void showHouseList(int type, List<HouseInfoModel> data);

        void navigateToHouseSoSoDetail(int cityId, int caseType, int houseId);

        /**
         * There are no other houses: the part hides.
         */
        void hiddenSelf();
    }

    interface Presenter extends IPresenter<View> {

        void initializationParameter(int currentLoupanId, int type, int caseType, String houseId, boolean isRefresh);

        void onClickItem(HouseInfoModel houseInfoModel);
    }
}
