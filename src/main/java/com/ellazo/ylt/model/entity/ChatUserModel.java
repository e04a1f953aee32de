package com.ellazo.ylt.model.entity;

/**
 * The person at the other end of a chat: a colleague ("agent"), a customer of the app
 * ("customer"), with what the agent sees of a customer above the chat, or a helper account that
 * sends the app's notices ("helper").
 */
public class ChatUserModel {
    private String account;
    private String userName;
    private String userPhoto;
    private String userType;
    private String entrustInfo;
    private String footprintUrl;
    private String orderUrl;

    public String getAccount() {
        return account;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public boolean isCustomer() {
        return "customer".equals(userType);
    }

    public boolean isHelper() {
        return "helper".equals(userType);
    }

    public String getEntrustInfo() {
        return entrustInfo;
    }

    public String getFootprintUrl() {
        return footprintUrl;
    }

    public String getOrderUrl() {
        return orderUrl;
    }
}
