/*
 * Searches four places for one keyword and hands all four result lists to the view in one call. An
 * empty or null keyword goes straight to the list of search types and makes no request. Otherwise
 * the frequent contacts and the server's user search run together through Single.zip. When both
 * arrive, the team and message searches run against the IM client, and all four lists go to
 * showSearchResult. Each result is an IMShareListModel holding an account or session id, a display
 * text, an optional icon and its session type.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import android.text.TextUtils;

import com.ellazo.ylt.data.repository.ImRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.IMShareListModel;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * Searches the agent's frequent contacts and colleagues on the server, and the team chats and
 * chat messages in IM.
 */
public class IMSearchListPresenter extends BasePresenter<IMSearchListContract.View> implements IMSearchListContract.Presenter {
    private final ImRepository mImRepository;

    @Inject
    public IMSearchListPresenter(ImRepository imRepository) {
        mImRepository = imRepository;
    }

    @Override
    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            getView().showSearchTypes();
            return;
        }
        // Single.zip waits for both requests; if either one fails, the combiner never runs and no
        // result is shown. The keyword test is a case-sensitive substring match, and contacts with
        // no name are skipped.
        Single.zip(mImRepository.getFrequentContacts(), mImRepository.searchUsers(keyword), (contacts, users) -> {
            List<IMShareListModel> matched = new ArrayList<>();
            for (IMShareListModel contact : contacts) {
                if (contact.getName() != null && contact.getName().contains(keyword)) {
                    matched.add(contact);
                }
            }
            List<IMShareListModel> company = new ArrayList<>();
            for (UsersListModel user : users) {
                company.add(new IMShareListModel(String.valueOf(user.getArchiveId()), user.getUserName(), user.getUserPhoto(), SessionTypeEnum.P2P));
            }
            // A zip combiner returns one value, so the two lists travel as a list of lists: index
            // 0 holds the matched contacts and index 1 the colleagues, and onSuccess unpacks them
            // by the same positions.
            List<List<IMShareListModel>> found = new ArrayList<>();
            found.add(matched);
            found.add(company);
            return found;
        })
                .compose(getLifecycleProvider().<List<List<IMShareListModel>>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<List<IMShareListModel>>>() {
                    @Override
                    public void onSuccess(List<List<IMShareListModel>> found) {
                        getView().showSearchResult(found.get(0), found.get(1), searchTeams(keyword), searchHistory(keyword));
                    }
                });
    }

    private static List<IMShareListModel> searchTeams(String keyword) {
        List<IMShareListModel> groups = new ArrayList<>();
        // Matches team names against the keyword by substring; each hit becomes a Team session
        // item carrying the team's id and icon.
        for (Team team : NIMClient.getService(TeamService.class).queryTeamList()) {
            if (team.getName().contains(keyword)) {
                groups.add(new IMShareListModel(team.getId(), team.getName(), team.getIcon(), SessionTypeEnum.Team));
            }
        }
        return groups;
    }

    private static List<IMShareListModel> searchHistory(String keyword) {
        List<IMShareListModel> history = new ArrayList<>();
        for (IMMessage message : NIMClient.getService(MsgService.class).searchMessage(null, null, keyword)) {
            String title = UserInfoHelper.getUserTitleName(message.getSessionId(), message.getSessionType());
            // The text is the chat's title, a full-width colon, then the message content, so title
            // "A" and content "hi" give "A：hi". The icon is null, and the item opens the message's
            // own session.
            history.add(new IMShareListModel(message.getSessionId(), title + "：" + message.getContent(), null, message.getSessionType()));
        }
        return history;
    }
}
