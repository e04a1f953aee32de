/*
 * Stand-in for the NetEase IM uikit (com.netease.nim.uikit), which no registry serves: the
 * logged-in IM account, team and user info looked up in the in-memory SDK stand-in, the view
 * holders of custom messages, and the team chat screen.
 */
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public final class NimUIKit {
    public static class TeamProvider {
        public Team getTeamById(String teamId) {
            return NIMClient.getService(TeamService.class).queryTeam(teamId);
        }
    }

    public static class UserInfoProvider {
        public UserInfo getUserInfo(String account) {
            return NIMClient.getService(UserService.class).getUserInfo(account);
        }
    }

    private static final TeamProvider TEAM_PROVIDER = new TeamProvider();
    private static final UserInfoProvider USER_INFO_PROVIDER = new UserInfoProvider();
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> VIEW_HOLDERS = new HashMap<>();
    private static SessionCustomization teamCustomization;

    private NimUIKit() {
    }

    public static String getAccount() {
        return NIMClient.getCurrentAccount();
    }

    /** Logs the account in to IM, which fetches what the IM server holds for it. */
    public static void setAccount(String account) {
        NIMClient.login(account);
    }

    public static TeamProvider getTeamProvider() {
        return TEAM_PROVIDER;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return USER_INFO_PROVIDER;
    }

    /** Messages with this kind of attachment are shown by this view holder. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachment, Class<? extends MsgViewHolderBase> viewHolder) {
        VIEW_HOLDERS.put(attachment, viewHolder);
    }

    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(MsgAttachment attachment) {
        return attachment == null ? null : VIEW_HOLDERS.get(attachment.getClass());
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        teamCustomization = customization;
    }

    public static SessionCustomization getCommonTeamSessionCustomization() {
        return teamCustomization;
    }

    public static void startTeamSession(Context context, String teamId) {
        context.startActivity(TeamMessageActivity.navigateToTeamMessage(context, teamId));
    }
}
