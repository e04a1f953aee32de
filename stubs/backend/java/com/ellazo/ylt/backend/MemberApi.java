/*
 * Stand-in for the app's server: accounts and membership calls (see Backend).
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonObject;

import java.util.Random;

final class MemberApi {
    private static final Random RANDOM = new Random();

    private MemberApi() {
    }

    static void register(Backend backend) {
        backend.route("member/login", request -> {
            checkPassword(backend, request);
            return new JsonObject();
        });
        backend.route("member/sendVerifyCode", request -> {
            JsonObject user = findUser(backend, request.string("mobile"));
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            backend.table("verifyCodes").removeIf(row -> row.get("mobile").getAsString().equals(request.string("mobile")));
            JsonObject sent = new JsonObject();
            sent.addProperty("mobile", user.get("userMobile").getAsString());
            sent.addProperty("code", code);
            backend.table("verifyCodes").add(sent);
            System.out.println("SMS to " + request.string("mobile") + ": verification code " + code);
            return new JsonObject();
        });
        backend.route("member/loginWithCode", request -> {
            JsonObject user = checkPassword(backend, request);
            boolean codeSent = backend.table("verifyCodes").removeIf(row ->
                    row.get("mobile").getAsString().equals(request.string("mobile"))
                            && row.get("code").getAsString().equals(request.string("code")));
            if (!codeSent) {
                throw new Backend.ApiError("验证码错误");
            }
            JsonObject archive = archiveOf(backend, user);
            archive.addProperty("token", backend.openSession(user));
            return archive;
        });
    }

    static JsonObject findUser(Backend backend, String mobile) {
        return backend.table("users").stream()
                .filter(user -> user.get("userMobile").getAsString().equals(mobile))
                .findFirst()
                .orElseThrow(() -> new Backend.ApiError("该手机号未注册"));
    }

    private static JsonObject checkPassword(Backend backend, Backend.Request request) {
        return backend.table("users").stream()
                .filter(row -> row.get("userMobile").getAsString().equals(request.string("mobile"))
                        && row.get("password").getAsString().equals(request.string("password")))
                .findFirst()
                .orElseThrow(() -> new Backend.ApiError("账号或密码错误"));
    }

    /** The agent as the app sees them: the user without the password, with the company's name. */
    static JsonObject archiveOf(Backend backend, JsonObject user) {
        JsonObject archive = Backend.without(user, "password");
        backend.table("companies").stream()
                .filter(comp -> comp.get("compId").equals(user.get("compId")))
                .findFirst()
                .ifPresent(comp -> archive.addProperty("compName", comp.get("compName").getAsString()));
        return archive;
    }
}
