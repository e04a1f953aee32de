/*
 * Drives one team chat's settings screen. onCreate takes the team id from the intent and must run
 * before any other method, because each one uses it. Every change to the team goes to the IM team
 * service and is followed by showTeam. showTeam reads the team again and redraws it, or closes the
 * screen when the team is no longer found. The pin flag comes from PrefManager under the same team
 * id.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.PhotoImgPathModel;
import com.ellazo.ylt.ui.module.im.activity.IMTeamSettingActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * One team chat's settings, kept by IM: names, owner, members, messages; the pin setting is the
 * app's own.
 */
public class IMTeamSettingPresenter extends BasePresenter<IMTeamSettingContract.View> implements IMTeamSettingContract.Presenter {
    private final PrefManager mPrefManager;
    /**
     * Fetched once when the presenter is built and reused for every query and change.
     */
    private final TeamService mTeamService = NIMClient.getService(TeamService.class);
    private String mTeamId;

    @Inject
    public IMTeamSettingPresenter(PrefManager prefManager) {
        mPrefManager = prefManager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mTeamId = getView().getIntent().getStringExtra(IMTeamSettingActivity.INTENT_PARAMS_TEAM_ID);
        showTeam();
    }

    /**
     * Sends the team, its member list, the logged-in account's own membership and the stored pin
     * flag in one call, so the screen is drawn from one set of reads. When queryTeam returns null,
     * a toast is shown and the screen finishes instead.
     */
    private void showTeam() {
        Team team = mTeamService.queryTeam(mTeamId);
        if (team == null) {
            getView().toast("你已不在该群");
            getView().finish();
            return;
        }
        getView().showTeam(team, mTeamService.queryMemberList(mTeamId),
                mTeamService.queryTeamMember(mTeamId, NimUIKit.getAccount()), mPrefManager.getImStick(mTeamId));
    }

    @Override
    public void updateMyNick(String nick) {
        mTeamService.updateMyTeamNick(mTeamId, nick);
        // Redraws from what queryTeam and queryMemberList return right after the request is made.
        showTeam();
    }

    @Override
    public void updateName(String name) {
        mTeamService.updateName(mTeamId, name);
        showTeam();
    }

    @Override
    public void updateAnnouncement(String announcement) {
        mTeamService.updateAnnouncement(mTeamId, announcement);
        showTeam();
    }

    @Override
    public void transferOwner(String account) {
        mTeamService.transferTeam(mTeamId, account);
        showTeam();
    }

    @Override
    public void removeMember(String account) {
        mTeamService.removeMember(mTeamId, account);
        showTeam();
    }

    @Override
    public void cleanMessages() {
        // Clears this team's chat history through the message service; the team is not redrawn
        // afterwards.
        NIMClient.getService(MsgService.class).clearChattingHistory(mTeamId, SessionTypeEnum.Team);
        getView().toast("已清空聊天记录");
    }

    @Override
    public void quitTeam() {
        Team team = mTeamService.queryTeam(mTeamId);
        if (team == null) {
            getView().toast("你已不在该群");
            getView().finish();
            return;
        }
        // The creator dismisses the whole team, while anyone else only leaves it; in both cases
        // the screen closes without waiting for a result.
        if (team.getCreator().equals(NimUIKit.getAccount())) {
            mTeamService.dismissTeam(mTeamId);
        } else {
            mTeamService.quitTeam(mTeamId);
        }
        getView().finish();
    }

    @Override
    public void queryPictures() {
        ArrayList<PhotoImgPathModel> pictures = new ArrayList<>();
        // Keeps only messages with an image attachment, by file path; if none are found, a toast
        // replaces the picture screen.
        for (IMMessage message : NIMClient.getService(MsgService.class).queryMessageList(mTeamId, SessionTypeEnum.Team)) {
            if (message.getAttachment() instanceof ImageAttachment) {
                pictures.add(new PhotoImgPathModel(((ImageAttachment) message.getAttachment()).getPath()));
            }
        }
        if (pictures.isEmpty()) {
            getView().toast("暂无图片");
        } else {
            getView().showPictures(pictures);
        }
    }
}
