/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): a group chat, kept in memory by
 * TeamService.
 */
package com.netease.nimlib.sdk.team.model;

public class Team {
    private final String id;
    private String name;
    private String icon;
    private String announcement;
    private String creator;
    private boolean mute;

    public Team(String id, String name, String creator) {
        this.id = id;
        this.name = name;
        this.creator = creator;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    /** The owner's account. */
    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    /** True when the logged-in account gets no notice of this team's messages. */
    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
