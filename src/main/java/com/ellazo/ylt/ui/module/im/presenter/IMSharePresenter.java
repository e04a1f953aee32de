/*
 * Builds the list of chats a text can be shared or forwarded to. On create it reads the share flag
 * and the text to forward from the launching intent, then fetches the frequent contacts. When they
 * arrive, the IM client's recent chats come first and the frequent contacts not already among them
 * follow. The stored text is then passed along when the agent taps an item or opens the address
 * book.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.ImRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.IMShareListModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.im.activity.IMShareListActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The chats to share or forward to: the recent chats, then the frequent contacts not among them;
 * or anyone from the address book.
 */
public class IMSharePresenter extends BasePresenter<IMShareContract.View> implements IMShareContract.Presenter {
    private final ImRepository mImRepository;
    /**
     * Read once in onCreate from the intent and false when the extra is missing; it goes to the
     * adapter together with the list.
     */
    private boolean mIsShare;
    /**
     * The text being forwarded, or null when the intent carries none; it is reused by both the
     * item dialog and the address book.
     */
    private String mTranspondText;

    @Inject
    public IMSharePresenter(ImRepository imRepository) {
        mImRepository = imRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mIsShare = getView().getIntent().getBooleanExtra(IMShareListActivity.NTENT_PARAMS_IS_SHARE, false);
        mTranspondText = getView().getIntent().getStringExtra(IMShareListActivity.NTENT_PARAMS_TRANSPOND_TEXT);
        getView().showContract();
        mImRepository.getFrequentContacts()
                .compose(getLifecycleProvider().<List<IMShareListModel>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<IMShareListModel>>() {
                    @Override
                    public void onSuccess(List<IMShareListModel> contacts) {
                        List<IMShareListModel> chats = new ArrayList<>();
                        // Collects the recent chats' ids so the frequent contacts can be checked
                        // against them. For recent chats [a, b] and frequent contacts [b, c], the
                        // list ends as [a, b, c]; b keeps its recent-chat entry, whose icon is
                        // null.
                        List<String> accounts = new ArrayList<>();
                        for (RecentContact recent : NIMClient.getService(MsgService.class).queryRecentContacts()) {
                            accounts.add(recent.getContactId());
                            chats.add(new IMShareListModel(recent.getContactId(),
                                    UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()), null, recent.getSessionType()));
                        }
                        for (IMShareListModel contact : contacts) {
                            if (!accounts.contains(contact.getAccount())) {
                                chats.add(contact);
                            }
                        }
                        getView().setAdapterData(chats, mIsShare);
                    }
                });
    }

    @Override
    public void onClickStartAddressBook() {
        getView().navigateToAddressBook(mTranspondText);
    }

    @Override
    public void setOnItemClick(IMShareListModel model) {
        getView().showShareDialg(model.getAccount(), model.getSessionType(), mTranspondText);
    }

    /**
     * The chosen chat goes back to the screen that asked; its caller shares or forwards to it.
     */
    @Override
    public void setResult() {
    }
}
