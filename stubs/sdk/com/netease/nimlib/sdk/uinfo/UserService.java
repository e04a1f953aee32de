/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): the names and avatars of IM accounts, kept
 * in memory as the app learns them from its server.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class UserService {
    private final Map<String, UserInfo> users = new HashMap<>();

    public UserInfo getUserInfo(String account) {
        return users.get(account);
    }

    public void saveUserInfo(UserInfo userInfo) {
        users.put(userInfo.getAccount(), userInfo);
    }
}
