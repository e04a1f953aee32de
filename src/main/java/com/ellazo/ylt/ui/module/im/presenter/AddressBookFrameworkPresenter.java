/*
 * Presenter for browsing the organisation tree as a path of opened nodes. backTo, goBack and
 * reload all end in openNode, which changes the path only when the server answers. The loaded node
 * either replaces itself and everything after it or is appended, and the view gets a copy of the
 * path with each result. Preselected users are looked up by id in a search result, and addUser
 * moves a user into the last node of the path.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import com.ellazo.ylt.data.repository.ImRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.AddressBookListModel;
import com.ellazo.ylt.model.entity.OrganizationListModel;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.model.event.RefreshAdressBookEvent;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Walks the company's organisation: the path of opened nodes, and what lies below the last.
 */
public class AddressBookFrameworkPresenter extends BasePresenter<AddressBookFrameworkContract.View>
        implements AddressBookFrameworkContract.Presenter {
    private final ImRepository mImRepository;
    /**
     * Opened nodes from the root to the current one; the last element is the node on screen.
     */
    private final List<AddressBookListModel> mPath = new ArrayList<>();

    @Inject
    public AddressBookFrameworkPresenter(ImRepository imRepository) {
        mImRepository = imRepository;
    }

    @Override
    public void openNode(String itemType, int itemId) {
        mImRepository.getOrganizationList(itemType, itemId)
                .compose(getLifecycleProvider().<OrganizationListModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrganizationListModel>() {
                    @Override
                    public void onSuccess(OrganizationListModel organization) {
                        // Reopening a node already on the path cuts it and everything deeper, then
                        // re-adds it. Path [A, B, C] with node B gives index 1, leaving [A] and
                        // then [A, B]. A node not on the path gives -1 and is appended, as in [A,
                        // B, C, D]. Matching uses the model's equals.
                        int index = mPath.indexOf(organization.getNode());
                        if (index >= 0) {
                            mPath.subList(index, mPath.size()).clear();
                        }
                        mPath.add(organization.getNode());
                        // A copy is passed so the view cannot change mPath.
                        getView().showOrganization(new ArrayList<>(mPath), organization);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's handling runs first, then the view shows its error
                        // state; the path is left as it was.
                        super.onError(e);
                        getView().showLoadError();
                    }
                });
    }

    @Override
    public void backTo(AddressBookListModel node) {
        openNode(node.getItemType(), node.getItemId());
    }

    @Override
    public boolean goBack() {
        // With zero or one node there is nothing above to return to.
        if (isFirstNode()) {
            return false;
        }
        // Opens the second-last node; openNode then trims the path so it ends at that node.
        backTo(mPath.get(mPath.size() - 2));
        return true;
    }

    @Override
    public boolean isFirstNode() {
        // Also true for an empty path, as before the first load has finished.
        return mPath.size() <= 1;
    }

    @Override
    public void loadPreselectedUsers(List<Integer> userIds) {
        mImRepository.searchUsers("")
                .compose(getLifecycleProvider().<List<UsersListModel>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<UsersListModel>>() {
                    @Override
                    public void onSuccess(List<UsersListModel> users) {
                        List<AddressBookListModel> selected = new ArrayList<>();
                        for (UsersListModel user : users) {
                            // Keeps only users whose id is in userIds. Each becomes a list model
                            // of type "userId" that carries the full user.
                            if (userIds.contains(user.getUserId())) {
                                AddressBookListModel model = new AddressBookListModel(user.getUserId(), user.getUserName(), "userId", 0);
                                model.setUsersListModel(user);
                                selected.add(model);
                            }
                        }
                        getView().showPreselectedUsers(selected);
                    }
                });
    }

    @Override
    public void reload() {
        // Nothing has been opened yet, so there is no node to reload.
        if (mPath.isEmpty()) {
            return;
        }
        // Reopening the last node trims it and re-adds it, so the path keeps its length while the
        // contents refresh.
        backTo(mPath.get(mPath.size() - 1));
    }

    @Override
    public void addUser(UsersListModel user) {
        // The path must not be empty here, or get(-1) throws.
        AddressBookListModel node = mPath.get(mPath.size() - 1);
        mImRepository.moveUser(user.getUserId(), node.getItemType(), node.getItemId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // On success a toast names the user and a RefreshAdressBookEvent is
                        // posted; the current node is not reopened here.
                        getView().toast("已添加" + user.getUserName());
                        EventBus.getDefault().post(new RefreshAdressBookEvent());
                    }
                });
    }
}
