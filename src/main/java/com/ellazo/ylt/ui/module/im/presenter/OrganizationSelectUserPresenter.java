/*
 * Passes a keyword to the repository's user search and shows the returned users to the view
 * unchanged.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import com.ellazo.ylt.data.repository.ImRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * The company's people to pick from, found by name or mobile.
 */
public class OrganizationSelectUserPresenter extends BasePresenter<OrganizationSelectUserContract.View>
        implements OrganizationSelectUserContract.Presenter {
    private final ImRepository mImRepository;

    @Inject
    public OrganizationSelectUserPresenter(ImRepository imRepository) {
        mImRepository = imRepository;
    }

    @Override
    public void searchUsers(String keyword) {
        // The keyword goes through as given, with no empty check. The request is tied to the
        // screen's lifecycle, and the list is shown only on success, so a failed search calls
        // nothing on the view.
        mImRepository.searchUsers(keyword)
                .compose(getLifecycleProvider().<List<UsersListModel>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<UsersListModel>>() {
                    @Override
                    public void onSuccess(List<UsersListModel> users) {
                        getView().showUsers(users);
                    }
                });
    }
}
