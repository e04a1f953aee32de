package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import android.os.Bundle;

import com.ellazo.ylt.frame.BaseView;

import java.util.List;

/**
 * A workload list screen (HouseAddContract, KeyContract): one agent's or store's registrations
 * over a time range, for sale or for rent.
 */
public interface WorkloadListView<T> extends BaseView {

    /**
     * Whose work, over which time (see the fragment's newInstance).
     */
    Bundle getArguments();

    void stopRefreshOrLoadMore();

    /**
     * @param b whether the agent may register another from here (it is their own work)
     */
    void showEmptyView(String text, boolean b);

    void showContentView();

    void showNetWorkError(Throwable throwable);

    void showErrorView();

    void showData(List<T> data);

    /**
     * The numbers for sale and for rent, as HTML.
     */
    void setNumText(String string);

    void autoRefresh();

    void setChooseText(String chooseType);

    /**
     * The bar that offers to register another, with these words.
     */
    void showTopText(String text);
}
