/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): the group chats and their members, as the
 * IM server held them for the logged-in account at its login, kept in memory; each change goes to
 * the server. Only the owner may rename, transfer, remove members or dismiss; a member may quit.
 */
package com.netease.nimlib.sdk.team;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeamService {
    private final Map<String, Team> teams = new LinkedHashMap<>();
    private final List<TeamMember> members = new ArrayList<>();

    /** Keeps the teams the IM server holds for the logged-in account instead of those kept. */
    public void load(JsonArray list) {
        teams.clear();
        members.clear();
        Gson gson = new Gson();
        for (JsonElement element : list) {
            Team team = gson.fromJson(element, Team.class);
            teams.put(team.getId(), team);
            for (JsonElement member : element.getAsJsonObject().getAsJsonArray("members")) {
                members.add(gson.fromJson(member, TeamMember.class));
            }
        }
    }

    /** The team, or null when the logged-in account is not in it. */
    public Team queryTeam(String tid) {
        return queryTeamMember(tid, NIMClient.getCurrentAccount()) == null ? null : teams.get(tid);
    }

    public List<Team> queryTeamList() {
        List<Team> result = new ArrayList<>();
        for (Team team : teams.values()) {
            if (queryTeam(team.getId()) != null) {
                result.add(team);
            }
        }
        return result;
    }

    public List<TeamMember> queryMemberList(String tid) {
        List<TeamMember> result = new ArrayList<>();
        for (TeamMember member : members) {
            if (member.getTid().equals(tid)) {
                result.add(member);
            }
        }
        return result;
    }

    public TeamMember queryTeamMember(String tid, String account) {
        for (TeamMember member : members) {
            if (member.getTid().equals(tid) && member.getAccount().equals(account)) {
                return member;
            }
        }
        return null;
    }

    public void updateName(String tid, String name) {
        ownedTeam(tid).setName(name);
        save(tid, "name", name);
    }

    public void updateAnnouncement(String tid, String announcement) {
        ownedTeam(tid).setAnnouncement(announcement);
        save(tid, "announcement", announcement);
    }

    public void updateMyTeamNick(String tid, String nick) {
        queryTeamMember(tid, NIMClient.getCurrentAccount()).setTeamNick(nick);
        save(tid, "teamNick", nick);
    }

    public void muteTeam(String tid, boolean mute) {
        teams.get(tid).setMute(mute);
        save(tid, "mute", String.valueOf(mute));
    }

    public void transferTeam(String tid, String account) {
        Team team = ownedTeam(tid);
        if (queryTeamMember(tid, account) == null) {
            throw new IllegalArgumentException("not a member: " + account);
        }
        team.setCreator(account);
        save(tid, "creator", account);
    }

    public void removeMember(String tid, String account) {
        ownedTeam(tid);
        members.remove(queryTeamMember(tid, account));
        save(tid, "remove", account);
    }

    public void quitTeam(String tid) {
        members.remove(queryTeamMember(tid, NIMClient.getCurrentAccount()));
        save(tid, "remove", NIMClient.getCurrentAccount());
    }

    public void dismissTeam(String tid) {
        ownedTeam(tid);
        members.removeAll(queryMemberList(tid));
        teams.remove(tid);
        save(tid, "dismiss", null);
    }

    private Team ownedTeam(String tid) {
        Team team = teams.get(tid);
        if (team == null || !team.getCreator().equals(NIMClient.getCurrentAccount())) {
            throw new IllegalStateException("only the owner may do this");
        }
        return team;
    }

    /** Tells the IM server of a change to a team (op: the team's or the account's field, remove, dismiss). */
    private static void save(String tid, String op, String value) {
        JsonObject body = new JsonObject();
        body.addProperty("tid", tid);
        body.addProperty("op", op);
        body.addProperty("value", value);
        NIMClient.post("nim/updateTeam", body, answer -> {
        });
    }
}
