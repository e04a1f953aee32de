/*
 * Shows each OrganizationalStructureBean as one line with its name, through TextLineAdapter, and
 * emits the tapped entry on a PublishSubject.
 */
package com.ellazo.ylt.ui.module.house.adapter;

import com.ellazo.ylt.model.entity.OrganizationalStructureBean;
import com.ellazo.ylt.ui.widget.TextLineAdapter;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The entries of the company's organisation; a tap emits the entry.
 */
public class AssessScopeAdapter extends TextLineAdapter<OrganizationalStructureBean> {
    /**
     * A PublishSubject replays nothing, so a subscriber sees only taps made after it subscribed.
     */
    private final PublishSubject<OrganizationalStructureBean> onClickSubject = PublishSubject.create();

    /**
     * Hands the list to replaceData, which sets the shown entries to the given list.
     */
    public void setData(List<OrganizationalStructureBean> data) {
        replaceData(data);
    }

    public PublishSubject<OrganizationalStructureBean> getOnClickSubject() {
        return onClickSubject;
    }

    @Override
    protected String text(OrganizationalStructureBean item) {
        return item.getName();
    }

    @Override
    protected void onItemClick(OrganizationalStructureBean item) {
        onClickSubject.onNext(item);
    }
}
