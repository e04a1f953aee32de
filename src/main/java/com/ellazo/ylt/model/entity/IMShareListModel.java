/*
 * Describes one chat target for sharing or calling: an account, a display name, a photo and the
 * NetEase IM session type. The constructor sets these four values. The employee record is never
 * set here, so it stays null unless something fills it in reflectively.
 */
package com.ellazo.ylt.model.entity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * A chat to share to or call: a colleague (P2P, with their employee record) or a team.
 */
public class IMShareListModel {
    private String account;
    private String name;
    private String photo;
    /**
     * The SDK's own enum, so the same value can go straight into IM calls that ask for a session
     * type.
     */
    private SessionTypeEnum sessionType;
    private UsersListModel usersListModel;

    /**
     * This constructor does not take a UsersListModel. For objects built this way,
     * getUsersListModel returns null, and callers must check for null.
     */
    public IMShareListModel(String account, String name, String photo, SessionTypeEnum sessionType) {
        this.account = account;
        this.name = name;
        this.photo = photo;
        this.sessionType = sessionType;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public UsersListModel getUsersListModel() {
        return usersListModel;
    }
}
