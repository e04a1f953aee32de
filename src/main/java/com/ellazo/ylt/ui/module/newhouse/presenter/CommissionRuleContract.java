package com.ellazo.ylt.ui.module.newhouse.presenter;

import com.ellazo.ylt.frame.BaseView;

/**
 * The project-info part of a new building's detail: it shows what the detail screen hands it.
 */
public interface CommissionRuleContract {

    interface View extends BaseView {
    }
}
