/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves. The IM server is
 * the IM server stand-in (stubs/backend, ImServer), reached over HTTP at the address the app hands
 * over (its own server's). The logged-in account's messages, teams and the names of accounts are
 * kept in memory, one instance of each service per process; a login fetches them from the server.
 */
package com.netease.nimlib.sdk;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static String account;
    private static String serverAddress;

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

    /** Where the IM server is (a URL ending in "/"). */
    public static void setServerAddress(String address) {
        serverAddress = address;
    }

    /** Logs the account in: what the last one held is dropped, and its teams and messages fetched. */
    public static void login(String loginAccount) {
        account = loginAccount;
        getService(MsgService.class).clear();
        getService(TeamService.class).load(new JsonArray());
        sync(true);
    }

    /** Fetches the messages the server holds for the account (and at login its teams). */
    public static void sync(boolean withTeams) {
        post("nim/sync", new JsonObject(), data -> {
            for (JsonElement user : data.getAsJsonArray("users")) {
                JsonObject info = user.getAsJsonObject();
                getService(UserService.class).saveUserInfo(new UserInfo(info.get("account").getAsString(),
                        info.get("name").getAsString(), info.has("avatar") ? info.get("avatar").getAsString() : null));
            }
            if (withTeams) {
                getService(TeamService.class).load(data.getAsJsonArray("teams"));
            }
            getService(MsgService.class).receive(data.getAsJsonArray("messages"));
        });
    }

    /**
     * Calls the IM server for the logged-in account, off the main thread; what it answers is handed
     * on on the main thread. A call that fails is dropped.
     */
    public static void post(String path, JsonObject body, Consumer<JsonObject> onAnswer) {
        if (account == null || serverAddress == null) {
            return;
        }
        body.addProperty("account", account);
        Request request = new Request.Builder().url(serverAddress + path).post(RequestBody.create(JSON, body.toString())).build();
        Single.fromCallable(() -> {
            try (Response response = HTTP.newCall(request).execute()) {
                JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
                if (answer.get("errCode").getAsInt() != 200) {
                    throw new IOException(answer.get("errMsg").getAsString());
                }
                return answer.getAsJsonObject("data");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onAnswer, error -> Log.w("NIMClient", path, error));
    }
}
