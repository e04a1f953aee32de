/*
 * Shows each CompanyRoleModel as one line with its role name, through TextLineAdapter, and emits
 * the tapped role on a PublishSubject.
 */
package com.ellazo.ylt.ui.module.house.adapter;

import com.ellazo.ylt.model.entity.CompanyRoleModel;
import com.ellazo.ylt.ui.widget.TextLineAdapter;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The company's roles; a tap emits the role.
 */
public class AssessRoleAdapter extends TextLineAdapter<CompanyRoleModel> {
    /**
     * A PublishSubject keeps no past taps: only subscribers that are already subscribed when a row
     * is tapped receive it.
     */
    private final PublishSubject<CompanyRoleModel> onClickSubject = PublishSubject.create();

    public void setData(List<CompanyRoleModel> data) {
        replaceData(data);
    }

    public PublishSubject<CompanyRoleModel> getOnClickSubject() {
        return onClickSubject;
    }

    @Override
    protected String text(CompanyRoleModel item) {
        return item.getRoleName();
    }

    @Override
    protected void onItemClick(CompanyRoleModel item) {
        onClickSubject.onNext(item);
    }
}
