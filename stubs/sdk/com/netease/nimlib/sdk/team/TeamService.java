/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): the group chats and their members, kept in
 * memory. Only the owner may rename, transfer, remove members or dismiss; a member may quit.
 */
package com.netease.nimlib.sdk.team;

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
    private int nextId = 1;

    /** Creates a team owned by the logged-in account, with it and the given accounts as members. */
    public Team createTeam(String name, List<String> accounts) {
        String me = NIMClient.getCurrentAccount();
        Team team = new Team(String.valueOf(nextId++), name, me);
        teams.put(team.getId(), team);
        members.add(new TeamMember(team.getId(), me));
        for (String account : accounts) {
            if (!account.equals(me)) {
                members.add(new TeamMember(team.getId(), account));
            }
        }
        return team;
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
    }

    public void updateAnnouncement(String tid, String announcement) {
        ownedTeam(tid).setAnnouncement(announcement);
    }

    public void updateMyTeamNick(String tid, String nick) {
        queryTeamMember(tid, NIMClient.getCurrentAccount()).setTeamNick(nick);
    }

    public void muteTeam(String tid, boolean mute) {
        teams.get(tid).setMute(mute);
    }

    public void transferTeam(String tid, String account) {
        Team team = ownedTeam(tid);
        if (queryTeamMember(tid, account) == null) {
            throw new IllegalArgumentException("not a member: " + account);
        }
        team.setCreator(account);
    }

    public void removeMember(String tid, String account) {
        ownedTeam(tid);
        members.remove(queryTeamMember(tid, account));
    }

    public void quitTeam(String tid) {
        members.remove(queryTeamMember(tid, NIMClient.getCurrentAccount()));
    }

    public void dismissTeam(String tid) {
        ownedTeam(tid);
        members.removeAll(queryMemberList(tid));
        teams.remove(tid);
    }

    private Team ownedTeam(String tid) {
        Team team = teams.get(tid);
        if (team == null || !team.getCreator().equals(NIMClient.getCurrentAccount())) {
            throw new IllegalStateException("only the owner may do this");
        }
        return team;
    }
}
