/*
 * Stand-in for the app's server, which can't be had. Plain Java on the JDK's HttpServer and Gson:
 * it keeps its data in memory, starts from resources/backend/seed.json, and serves the calls the
 * app's repositories make (POST, JSON body, answer {"errCode", "errMsg", "data"}).
 * Start: see README "Start".
 */
package com.ellazo.ylt.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Backend {
    public static final int DEFAULT_PORT = 8686;

    /** What a route does with a request: its answer's data, or an ApiError. */
    public interface Handler {
        Object handle(Request request);
    }

    /** A failed call: its code and message go to the app as they are. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }

        public ApiError(String message) {
            this(500, message);
        }
    }

    /** One call: its JSON body and the agent whose token came with it (null without one). */
    public static class Request {
        public final JsonObject body;
        public final JsonObject user;

        Request(JsonObject body, JsonObject user) {
            this.body = body;
            this.user = user;
        }

        /** The calling agent; a call that needs one fails without it. */
        public JsonObject user() {
            if (user == null) {
                throw new ApiError(401, "请先登录");
            }
            return user;
        }

        public String string(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;

    public Backend() {
        JsonObject seed = new JsonParser().parse(new InputStreamReader(
                Backend.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            List<JsonObject> rows = table(table.getKey());
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
        }
        MemberApi.register(this);
        CommonApi.register(this);
        CustomerApi.register(this);
        EntrustApi.register(this);
        OrganizationApi.register(this);
        WorkbenchApi.register(this);
        NewHouseApi.register(this);
        SmallStoreApi.register(this);
        RentApi.register(this);
        IKnownApi.register(this);
        TaskApi.register(this);
        HouseSoSoApi.register(this);
        FreeCarApi.register(this);
        DiscountApi.register(this);
        HouseApi.register(this);
        FafunApi.register(this);
        UnitedSellApi.register(this);
        WorkloadApi.register(this);
        ImApi.register(this);
        BuildingRuleApi.register(this);
        AttendanceApi.register(this);
        AssessmentApi.register(this);
        ImServer.register(this);
    }

    /** The rows of a table, created empty when first asked for. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Opens a session for the agent and returns its token. */
    public String openSession(JsonObject user) {
        String token = java.util.UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            Handler handler = routes.get(exchange.getRequestURI().getPath().substring(1));
            if (handler == null) {
                throw new ApiError(404, "没有这个接口: " + exchange.getRequestURI().getPath());
            }
            JsonObject body = readBody(exchange.getRequestBody());
            String token = exchange.getRequestHeaders().getFirst("token");
            Object data;
            synchronized (this) {
                data = handler.handle(new Request(body, token == null ? null : sessions.get(token)));
            }
            answer.addProperty("errCode", 200);
            answer.addProperty("errMsg", "");
            answer.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (ApiError e) {
            answer.addProperty("errCode", e.code);
            answer.addProperty("errMsg", e.getMessage());
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readBody(InputStream in) {
        JsonElement body = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** A copy of a row without the fields the app must not see. */
    public static JsonObject without(JsonObject row, String... fields) {
        JsonObject copy = row.deepCopy();
        for (String field : fields) {
            copy.remove(field);
        }
        return copy;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new Backend().start(port);
        System.out.println("Server stand-in listening on http://127.0.0.1:" + port + "/");
    }
}
