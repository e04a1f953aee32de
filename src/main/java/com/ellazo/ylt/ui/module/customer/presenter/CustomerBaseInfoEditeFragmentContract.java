/*
 * Declares the view and presenter halves of the purchase or rent intention editor. The presenter
 * reads the customer from the view's arguments and pushes titles, ranges and choice lists to the
 * view. It then collects the edited values through its setters and sends them with submitUpdate,
 * after which the view is given the saved customer and closes.
 */
package com.ellazo.ylt.ui.module.customer.presenter;

import android.os.Bundle;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.CustomerDetailInfoEditModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.model.entity.DicDefinitionModel;

import java.util.List;
import java.util.Map;

/**
 * Editing what a customer wants: usages, budget, area, house type, floor and other wishes.
 */
public interface CustomerBaseInfoEditeFragmentContract {

    interface View extends BaseView {

        Bundle getArguments();

        void close();

        void setTitle(String title);

        void setCityLeveL(int cityLeveL);

        void showRangeAreSelect(String selectedNum);

        void showRangeFloorSelect(String selectedNum);

        void showRangeRoomSelect(String selectedNum);

        /**
         * The presenter passes the customer's case type as value, so the view can tell a rent
         * budget from a purchase one.
         */
        void showRangePriceSelect(int value, String selectedNum);

        void showUseAge(List<DicDefinitionModel> list);

        /**
         * category is the choice categories joined by a comma.
         */
        void showCustomerAttr(List<CustomerDetailInfoEditModel> list, String category);

        void setCheckItem(String category, int checkItem);

        void setUseAgeItemCheck(List<String> useAge);

        void notifyCustomerChanged(CustomerInfoModel customer);
    }

    interface Presenter extends IPresenter<View> {

        int[] getData(String title);

        boolean isRentPrice(String title);

        String showRangeDefualt(int[] data);

        void selectedUseAge(List<String> useAge);

        /**
         * Checks the chosen usages before a save: true (with a message) when none is chosen.
         */
        boolean setSelectedUseAge();

        void setBudget(int low, int high);

        void setArea(int low, int high);

        void setRoom(int low, int high);

        void setFloor(int low, int high);

        void setSelectedItem(Map<String, Integer> checkedCategory);

        void submitUpdate();
    }
}
