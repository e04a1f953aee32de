package com.ellazo.ylt.ui.module.im.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.IMShareListModel;

import java.util.List;

public interface IMSearchListContract {

    interface View extends BaseView {
        /**
         * No keyword yet: the kinds of things one can search for.
         */
        void showSearchTypes();

        /**
         * What the keyword found: frequent contacts, colleagues, team chats and chat messages.
         */
        void showSearchResult(List<IMShareListModel> contacts, List<IMShareListModel> company,
                              List<IMShareListModel> groups, List<IMShareListModel> history);
    }

    interface Presenter extends IPresenter<View> {
        void search(String keyword);
    }
}
