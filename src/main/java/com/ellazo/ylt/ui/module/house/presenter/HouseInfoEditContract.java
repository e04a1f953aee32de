package com.ellazo.ylt.ui.module.house.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;

import java.util.List;
import java.util.Map;

public interface HouseInfoEditContract {

    interface View extends BaseView {
        Intent getIntent();

        void showHouseInfo(HouseInfoModel house);

        /** The entries of the dictionary dicType, to pick one for its field. */
        void showSelectData(String dicType, String title, List<DicDefinitionModel> items);

        void showConfirmClose();

        void finish();
    }

    interface Presenter extends IPresenter<View> {
        void onSelect(String dicType, String title);

        /** Closes at once when the fields hold the house's values, else asks first. */
        void onClickClose(Map<String, Object> fields);

        void submit(Map<String, Object> fields);
    }
}
