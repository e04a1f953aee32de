/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves. No IM server is
 * reached: the logged-in account, messages, teams and user info are kept in memory, one instance
 * of each service per process.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.HashMap;
import java.util.Map;

public final class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static String account;

    static {
        SERVICES.put(MsgService.class, new MsgService());
        SERVICES.put(TeamService.class, new TeamService());
        SERVICES.put(UserService.class, new UserService());
    }

    private NIMClient() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        return (T) SERVICES.get(service);
    }

    /** The account that is logged in to IM, or null. */
    public static String getCurrentAccount() {
        return account;
    }

    public static void login(String loginAccount) {
        account = loginAccount;
    }
}
