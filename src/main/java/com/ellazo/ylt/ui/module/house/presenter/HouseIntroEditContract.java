/*
 * Declares the two sides of a screen that edits a house's introduction. The presenter checks each
 * edited field, keeps the changes and saves them. The view only shows the values, unit choices,
 * input patterns, field states and dialogs it is handed. Data flows one way: the view passes raw
 * strings to the presenter's checks and close handler, and the presenter answers through the
 * view's show, set, notify and finish callbacks.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import android.os.Bundle;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.DicFunTagModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;

import java.util.List;

public interface HouseIntroEditContract {

    interface View extends BaseView {
        /** The fragment's arguments: the house under ARGS_HOUSE_MODEL. */
        Bundle getArguments();

        void showHouseInfo(HouseInfoModel houseInfoModel);

        void showSalePrice(String salePrice);

        void showLeasePriceAndUnit(String houseLeasePrice, String houseLeasePriceUnit);

        /**
         * Rooms, halls and toilets arrive as counts; the balcony arrives as text.
         */
        void showHouseType(int houseRoom, int houseHall, int houseToilege, String houseBalcony);

        void showHouseTags(List<DicFunTagModel> dicFunTagList, List<DicFunTagModel> houseFunTagList);

        void finish();

        void notifyHouseDetail(HouseDetailModel houseDetail);

        void showLeasePriceUnit(String unit);

        /**
         * A picker made of its title, the entry chosen now, and the dictionary entries to choose
         * from.
         */
        void showSelectData(String title, String selectedItem, List<DicDefinitionModel> menuItems);

        void showConfirmAndCancelDialog();

        void setHouseAcreageReg(String regex);

        void setHouseSalePriceReg(String regex);

        void setHouseLeasePriceReg(String regex);

        void sethouseLock(int inputType, int inputType1, int inputType2, int inputType3, int inputType4);

        void setTextColor(int color, int color1, int color2, int color3, int color4);
    }

    /**
     * The checks (getHouseTitle ... getHouseAcreage) answer true when the value is refused, after
     * telling the agent why; a value that passes and differs from the house's is kept for saving.
     */
    interface Presenter extends IPresenter<View> {
        void initializeInputReg();

        boolean onHouseCharactTitleFilter(String title);

        List<String> getCharaTitleSensitiveWord();

        void onVerifyHouseInfo();

        boolean getHouseTitle(String title);

        boolean getSaleHousePrice(String salePrice);

        boolean getLeaseHousePrice(String leasePrice, String priceUnit);

        boolean getHouseType(String room, String hall, String toilet, String balcony);

        boolean getHouseAcreage(String acreage);

        /**
         * Unlike the other checks this returns nothing, so a tag choice is never refused.
         */
        void getHouseTags(List<DicFunTagModel> checkedTags);

        boolean verifyHouseInfoWhetherToChange();

        void onSaveData();

        void onSelectPriceUnit(String selectedUnit);

        /**
         * Takes every field's current text unparsed, the same strings the separate checks take one
         * by one.
         */
        void onClickClose(String title, String pieceUnit, String salePrice, String leasePrice, String room, String hall,
                          String toilet, String balcony, String acreage);
    }
}
