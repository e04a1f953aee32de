package com.ellazo.ylt.ui.module.newhouse.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.newhouse.model.NewBuildDetailModel;

import java.util.List;

/**
 * The new building list: searched by name and filtered, a page at a time.
 */
public interface NewHouseListContract {

    interface View extends BaseView {

        /**
         * A page of buildings: the first page replaces the list, later ones are added to it.
         */
        void showBuildList(List<NewBuildDetailModel> builds, boolean firstPage, boolean hasMore);

        void showEmptyView();

        void showErrorView();
    }

    interface Presenter extends IPresenter<View> {

        void refreshData();

        void loadMoreData();

        /**
         * Sets one filter (null: any) and loads the list again.
         */
        void setFilter(String key, Object value);

        void setKeyword(String keyword);
    }
}
