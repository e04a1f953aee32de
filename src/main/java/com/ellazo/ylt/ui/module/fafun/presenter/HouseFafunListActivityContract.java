package com.ellazo.ylt.ui.module.fafun.presenter;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.fafun.widget.BaseDialogFragment;

import java.util.List;

/**
 * The houses to publish, sale and rent, and the results of the publishing tasks as they come.
 */
public interface HouseFafunListActivityContract {

    interface View extends BaseView {
        Intent getIntent();

        /**
         * from is the case type to open on: 1 sale, else rent.
         */
        void showHouseList(List<String> titles, List<Fragment> fragments, int from);

        void showFafaDialog(BaseDialogFragment dialog);
    }

    interface Presenter extends IPresenter<View> {
    }
}
