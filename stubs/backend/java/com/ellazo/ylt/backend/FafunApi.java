/*
 * Stand-in for the app's server: publishing houses to websites (see Backend). The websites
 * themselves can't be reached: a website takes the account an agent logs in with, and a house
 * published to a website that works is on it at once; one under repair refuses it and the
 * agent's account there can't be used until the agent logs in again.
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

final class FafunApi {
    private static final DateTimeFormatter SECONDS_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private FafunApi() {
    }

    static void register(Backend backend) {
        registerHouses(backend);
        backend.route("fafun/getWebSiteList", request -> {
            JsonObject me = request.user();
            JsonArray sites = new JsonArray();
            for (JsonObject site : backend.table("websites")) {
                JsonObject row = site.deepCopy();
                JsonObject account = account(backend, me, site.get("siteId").getAsInt());
                if (account != null) {
                    row.add("webSiteAccount", Backend.without(account, "password", "archiveId", "siteId"));
                }
                sites.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("webSiteList", sites);
            return answer;
        });
        backend.route("fafun/loginWebSite", request -> {
            JsonObject me = request.user();
            JsonObject site = site(backend, request.body.get("siteId").getAsInt());
            if (!site.get("available").getAsBoolean()) {
                throw new Backend.ApiError(site.get("siteName").getAsString() + "维护中，请稍后再试");
            }
            String accountName = request.string("accountName");
            String password = request.string("password");
            if (accountName == null || accountName.isEmpty() || password == null || password.isEmpty()) {
                throw new Backend.ApiError("请输入账号和密码");
            }
            JsonObject account = account(backend, me, site.get("siteId").getAsInt());
            if (account == null) {
                account = new JsonObject();
                account.add("archiveId", me.get("archiveId"));
                account.add("siteId", site.get("siteId"));
                backend.table("websiteAccounts").add(account);
            }
            account.addProperty("accountName", accountName);
            account.addProperty("password", password);
            account.addProperty("canUse", "1");
            return new JsonObject();
        });
        backend.route("fafun/getFafaConfig", request -> {
            request.user();
            return backend.table("fafaConfig").get(0);
        });
        backend.route("fafun/getRunningTasks", request -> {
            JsonObject me = request.user();
            JsonArray tasks = new JsonArray();
            backend.table("fafaTasks").stream()
                    .filter(task -> task.get("archiveId").equals(me.get("archiveId")) && !task.get("finished").getAsBoolean())
                    .forEach(task -> tasks.add(Backend.without(task, "archiveId")));
            return tasks;
        });
        // The task's results not yet delivered; it is finished once all of them are.
        backend.route("fafun/getTaskMessages", request -> {
            JsonObject me = request.user();
            String taskId = request.string("taskId");
            JsonObject task = backend.table("fafaTasks").stream()
                    .filter(row -> row.get("taskId").getAsString().equals(taskId) && row.get("archiveId").equals(me.get("archiveId")))
                    .findFirst().orElseThrow(() -> new Backend.ApiError("没有这个发布任务"));
            JsonArray messages = new JsonArray();
            for (JsonObject message : backend.table("fafaMessages")) {
                if (message.get("taskId").getAsString().equals(taskId) && !message.get("delivered").getAsBoolean()) {
                    message.addProperty("delivered", true);
                    messages.add(Backend.without(message, "taskId", "delivered"));
                }
            }
            task.addProperty("finished", true);
            JsonObject answer = Backend.without(task, "archiveId");
            answer.add("messages", messages);
            return answer;
        });
        backend.route("fafun/getHandleLogs", request -> {
            JsonObject me = request.user();
            int pageOffset = request.body.get("pageOffset").getAsInt();
            int pageRows = request.body.get("pageRows").getAsInt();
            List<JsonObject> logs = backend.table("handleLogs").stream()
                    .filter(log -> log.get("archiveId").equals(me.get("archiveId")))
                    .sorted(Comparator.comparing((JsonObject log) -> log.get("createTime").getAsString()).reversed())
                    .skip((long) (pageOffset - 1) * pageRows).limit(pageRows)
                    .collect(Collectors.toList());
            JsonArray page = new JsonArray();
            logs.forEach(log -> page.add(Backend.without(log, "archiveId")));
            return page;
        });
    }

    private static final String[] EDITED_FIELDS = {"houseTitle", "houseDescribe", "houseOrientation", "houseFitment",
            "currentFloor", "totalFloors", "houseAcreage"};

    /** A house of the caller's company as it is published: the price is the sale or the rent one. */
    private static JsonObject fafunHouse(JsonObject house) {
        JsonObject answer = new JsonObject();
        for (String field : new String[]{"houseId", "caseType", "buildingName", "regionName", "houseRoom", "houseHall",
                "houseToilet", "houseTitle", "houseDescribe", "houseOrientation", "houseFitment", "currentFloor",
                "totalFloors", "houseAcreage", "indoorPhotos", "unitPhotos"}) {
            if (house.has(field)) {
                answer.add(field, house.get(field));
            }
        }
        answer.add("price", house.get(priceField(house)));
        return answer;
    }

    private static String priceField(JsonObject house) {
        return house.get("caseType").getAsInt() == 1 ? "saleTotalPrice" : "leaseTotalPrice";
    }

    private static JsonObject house(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        int caseType = request.body.get("caseType").getAsInt();
        int houseId = request.body.get("houseId").getAsInt();
        return backend.table("houses").stream()
                .filter(row -> row.get("caseType").getAsInt() == caseType && row.get("houseId").getAsInt() == houseId
                        && row.get("compId").equals(me.get("compId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("房源不存在"));
    }

    static void registerHouses(Backend backend) {
        backend.route("fafun/getFafunHouse", request -> fafunHouse(house(backend, request)));
        // Keeps the edit and publishes the house.
        backend.route("fafun/saveFafunHouse", request -> {
            JsonObject house = house(backend, request);
            JsonObject body = request.body;
            String title = request.string("houseTitle");
            if (title == null || title.trim().isEmpty()) {
                throw new Backend.ApiError("请填写房源标题");
            }
            if (!body.has("price") || body.get("price").getAsDouble() <= 0 || !body.has("houseAcreage")
                    || body.get("houseAcreage").getAsDouble() <= 0) {
                throw new Backend.ApiError("请填写价格和面积");
            }
            if (body.has("currentFloor") && body.has("totalFloors")
                    && body.get("currentFloor").getAsInt() > body.get("totalFloors").getAsInt()) {
                throw new Backend.ApiError("所在楼层不能高于总楼层");
            }
            JsonObject task = publish(backend, request.user(), house, title);
            for (String field : EDITED_FIELDS) {
                if (body.has(field)) {
                    house.add(field, body.get(field));
                }
            }
            house.add(priceField(house), body.get("price"));
            house.add("indoorPhotos", body.has("indoorPhotos") ? body.get("indoorPhotos") : new JsonArray());
            house.add("unitPhotos", body.has("unitPhotos") ? body.get("unitPhotos") : new JsonArray());
            house.addProperty("publishFlag", true);
            return task;
        });
    }

    /**
     * Publishes a house to each website the agent holds a usable account on: a task whose results
     * (one message per website) the app asks for, and a log line each.
     */
    static JsonObject publish(Backend backend, JsonObject me, JsonObject house, String houseTitle) {
        List<JsonObject> accounts = backend.table("websiteAccounts").stream()
                .filter(account -> account.get("archiveId").equals(me.get("archiveId")) && "1".equals(account.get("canUse").getAsString()))
                .collect(Collectors.toList());
        if (accounts.isEmpty()) {
            throw new Backend.ApiError("请先在发房设置中开通网站");
        }
        String taskId = "T" + (backend.table("fafaTasks").size() + 1);
        JsonObject task = new JsonObject();
        task.addProperty("taskId", taskId);
        task.add("archiveId", me.get("archiveId"));
        task.add("houseId", house.get("houseId"));
        task.add("caseType", house.get("caseType"));
        task.addProperty("houseTitle", houseTitle);
        task.addProperty("finished", false);
        backend.table("fafaTasks").add(task);
        long now = System.currentTimeMillis();
        for (JsonObject account : accounts) {
            JsonObject site = site(backend, account.get("siteId").getAsInt());
            String siteName = site.get("siteName").getAsString();
            boolean published = site.get("available").getAsBoolean();
            String result = published ? "发布成功" : "网站维护中，发布失败";
            JsonObject data = new JsonObject();
            data.addProperty("taskId", taskId);
            data.addProperty("siteName", siteName);
            data.addProperty("content", houseTitle + " " + result);
            data.addProperty("lastTime", now);
            message(backend, taskId, published ? 5 : 6, data);
            if (!published) {
                // The website refused the account: it can't be used until the agent logs in again.
                account.addProperty("canUse", "0");
                message(backend, taskId, 1, null);
            }
            JsonObject log = new JsonObject();
            log.add("archiveId", me.get("archiveId"));
            log.addProperty("houseTitle", houseTitle);
            log.addProperty("siteName", siteName);
            log.addProperty("result", result);
            log.addProperty("createTime", LocalDateTime.now().format(SECONDS_FORMAT));
            backend.table("handleLogs").add(log);
        }
        return Backend.without(task, "archiveId");
    }

    private static void message(Backend backend, String taskId, int msgType, JsonObject data) {
        JsonObject message = new JsonObject();
        message.addProperty("msgId", UUID.randomUUID().toString());
        message.addProperty("msgType", msgType);
        message.addProperty("taskId", taskId);
        message.addProperty("delivered", false);
        if (data != null) {
            message.add("msgData" + msgType, data);
        }
        backend.table("fafaMessages").add(message);
    }

    private static JsonObject site(Backend backend, int siteId) {
        return backend.table("websites").stream().filter(site -> site.get("siteId").getAsInt() == siteId)
                .findFirst().orElseThrow(() -> new Backend.ApiError("没有这个网站"));
    }

    private static JsonObject account(Backend backend, JsonObject me, int siteId) {
        return backend.table("websiteAccounts").stream()
                .filter(account -> account.get("archiveId").equals(me.get("archiveId")) && account.get("siteId").getAsInt() == siteId)
                .findFirst().orElse(null);
    }
}
