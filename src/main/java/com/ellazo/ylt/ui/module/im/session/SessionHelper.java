/*
 * Sets up the app's IM sessions once, when the singleton is built, and opens chats. The
 * constructor registers the cooperation card's view holder and a Gson parser that reads each
 * custom attachment as that card. It also adds a settings button to every team chat and subscribes
 * itself to the EventBus. Pin and do-not-disturb events are then stored in PrefManager under the
 * session id, and a team's do-not-disturb setting also mutes or unmutes the team in IM.
 */
package com.ellazo.ylt.ui.module.im.session;

import android.content.Context;
import android.view.View;

import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.model.event.IMRemindEvent;
import com.ellazo.ylt.model.event.IMStickEvent;
import com.ellazo.ylt.ui.module.im.activity.IMTeamSettingActivity;
import com.ellazo.ylt.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.ylt.ui.module.im.extension.HouseCooperationStepAttachment;
import com.ellazo.ylt.ui.module.im.viewholder.HouseCooperationStepViewHolder;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Opens the IM sessions (chats) of the app. Made when the app starts: it gives IM the app's
 * message cards (how they are shown and read back) and the team chat's settings button, and keeps
 * each session's pin and do-not-disturb settings as the settings screens change them.
 */
@Singleton
public class SessionHelper {
    private final PrefManager mPrefManager;

    @Inject
    public SessionHelper(PrefManager prefManager) {
        mPrefManager = prefManager;
        NimUIKit.registerMsgItemViewHolder(HouseCooperationStepAttachment.class, HouseCooperationStepViewHolder.class);
        // Parses every custom attachment JSON into HouseCooperationStepAttachment, so that card is
        // the only custom type this parser produces.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(json -> new Gson().fromJson(json, HouseCooperationStepAttachment.class));
        SessionCustomization teamCustomization = new SessionCustomization();
        SessionCustomization.OptionsButton settings = new SessionCustomization.OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
                // The button passes the team's session id to the team settings screen.
                context.startActivity(IMTeamSettingActivity.navigateToTeamSetting(context, sessionId));
            }
        };
        settings.title = "群设置";
        teamCustomization.buttons.add(settings);
        NimUIKit.setCommonTeamSessionCustomization(teamCustomization);
        // Registration happens per instance, so a second instance would register again and each
        // event would be handled twice.
        EventBus.getDefault().register(this);
    }

    public void startP2PSession(Context context, String account) {
        // One-to-one chats open the app's own screen, while team chats open through NimUIKit's
        // default screen.
        context.startActivity(P2PMessageActivity.navigateToP2PMessage(context, account));
    }

    public void startTeamSession(Context context, String teamId) {
        NimUIKit.startTeamSession(context, teamId);
    }

    @Subscribe
    public void onStick(IMStickEvent event) {
        mPrefManager.setImStick(event.getSessionId(), event.isTurn());
    }

    @Subscribe
    public void onRemind(IMRemindEvent event) {
        mPrefManager.setImRemind(event.getSessionId(), event.isTurn());
        // Reminders on means not muted: turning reminders off for a team mutes it and turning them
        // on unmutes it. For a one-to-one chat, only the preference is stored.
        if (event.getSessionType() == SessionTypeEnum.Team) {
            NIMClient.getService(TeamService.class).muteTeam(event.getSessionId(), !event.isTurn());
        }
    }
}
