/*
 * Links the search screen to its presenter: the presenter sets the title and pushes the results
 * along with the label and the choice to mark, and the view calls updateList with the typed words.
 */
package com.ellazo.ylt.ui.module.taskreview.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.SearchModel;

import java.util.List;

public interface SearchActivityContract {

    interface View extends BaseView {

        Intent getIntent();

        void showListData(List<SearchModel> data, String searchlabel, String selectItem);

        void setSearchTitle(String title);
    }

    interface Presenter extends IPresenter<View> {

        void updateList(String keyword);
    }
}
