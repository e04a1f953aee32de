package com.ellazo.ylt.ui.module.workbench.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;

import java.util.List;
import java.util.Map;

/**
 * The contract list: searched, sorted and filtered, a page at a time.
 */
public interface CompactListContract {

    interface View extends BaseView {

        void showCompactList(List<CompactDetailInfoModel> list, boolean append, boolean noMore);

        void showEmptyView();

        void showErrorView();

        void showMoreDialog(List<ArchiveModel> employees, Map<String, String> filters);
    }

    interface Presenter extends IPresenter<View> {

        /** From the first page again, or the next page. */
        void loadCompactList(boolean refresh);

        /** Sets (or, with an empty value, clears) one filter and loads the list anew. */
        void setFilter(String name, String value);

        /** The more-filters dialog's picks replace the filters it owns, and the list loads anew. */
        void setMoreFilters(Map<String, String> filters);

        void onMoreClick();
    }
}
