/*
 * Stand-in for the app's server: the calls many modules share (see Backend): the company's
 * agents, cities and their regions, file upload, app versions, the dictionaries.
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

final class CommonApi {

    private CommonApi() {
    }

    static void register(Backend backend) {
        backend.route("common/getEmployeeList", request -> {
            JsonObject me = request.user();
            JsonArray employees = new JsonArray();
            backend.table("users").stream()
                    .filter(user -> user.get("compId").equals(me.get("compId")))
                    .forEach(user -> employees.add(MemberApi.archiveOf(backend, user)));
            return employees;
        });
        backend.route("common/ipCall", request -> {
            JsonObject body = request.body.deepCopy();
            JsonObject call = new JsonObject();
            if (request.body.get("caseType").getAsInt() <= 2) {
                // A house's owner (1), the owner's spare phone (2) or the joint owner (3).
                body.addProperty("houseId", request.string("contactId"));
                call.addProperty("calleePhone", HouseApi.ownerPhone(backend, new Backend.Request(body, request.user()),
                        request.body.get("contactType").getAsInt()));
            } else {
                body.addProperty("customerId", request.string("contactId"));
                JsonObject customer = CustomerApi.visible(backend, new Backend.Request(body, request.user()));
                call.add("calleePhone", customer.get("1".equals(request.string("contactType")) ? "phone" : "otherPhone"));
            }
            call.add("archiveId", request.user().get("archiveId"));
            call.addProperty("callerPhone", request.string("callerPhone") != null ? request.string("callerPhone")
                    : request.user().get("userMobile").getAsString());
            backend.table("ipCalls").add(call);
            return new JsonObject();
        });
        backend.route("common/getHiddenCall", request -> {
            List<JsonObject> calls = backend.table("hiddenCalls").stream()
                    .filter(call -> call.get("archiveId").equals(request.user().get("archiveId"))).collect(Collectors.toList());
            if (calls.isEmpty()) {
                throw new Backend.ApiError("暂无隐号通话");
            }
            return Backend.without(calls.get(calls.size() - 1), "phone");
        });
        backend.route("common/getCityList", request -> array(backend, "cities"));
        // The regions of the city asked for; without one, of the caller's company's city.
        backend.route("common/getRegionSections", request -> regionSections(backend, request.body.has("cityId")
                ? request.body.get("cityId").getAsInt() : MemberApi.company(backend, request.user()).get("cityId").getAsInt()));
        backend.route("common/uploadFile", request -> {
            request.user();
            byte[] content;
            try {
                content = Base64.getDecoder().decode(request.string("content"));
            } catch (IllegalArgumentException | NullPointerException e) {
                throw new Backend.ApiError("文件内容有误");
            }
            int fileId = backend.table("files").size() + 1;
            JsonObject file = new JsonObject();
            file.addProperty("fileId", fileId);
            file.addProperty("fileName", request.string("fileName"));
            file.addProperty("size", content.length);
            file.addProperty("path", "/files/" + fileId);
            backend.table("files").add(file);
            JsonObject upload = new JsonObject();
            upload.addProperty("url", "http://127.0.0.1:" + backend.port() + "/files/" + fileId);
            upload.add("path", file.get("path"));
            return upload;
        });
        // The platform's parameters, by name.
        backend.route("common/getAdminSysParams", request -> {
            JsonObject params = new JsonObject();
            backend.table("adminSysParams").forEach(param -> params.add(param.get("paramId").getAsString(), param));
            return params;
        });
        // The parameters the caller's company sets for itself.
        backend.route("common/getCompSysParams", request -> {
            JsonObject params = new JsonObject();
            backend.table("compSysParams").stream()
                    .filter(param -> param.get("compId").equals(request.user().get("compId")))
                    .forEach(param -> params.add(param.get("paramId").getAsString(), param));
            return params;
        });
        backend.route("common/getDicDefinitions", request -> {
            List<String> types = new ArrayList<>();
            for (JsonElement type : request.body.getAsJsonArray("dicTypes")) {
                types.add(type.getAsString());
            }
            return backend.table("dicDefinitions").stream()
                    .filter(dic -> types.contains(dic.get("dicType").getAsString()))
                    .collect(Collectors.toList());
        });
        backend.route("common/checkUpdate", request -> {
            int versionCode = request.body.get("versionCode").getAsInt();
            JsonObject newest = backend.table("appVersions").stream()
                    .max((a, b) -> a.get("versionCode").getAsInt() - b.get("versionCode").getAsInt())
                    .orElseThrow(() -> new Backend.ApiError("没有版本信息"));
            JsonObject update = new JsonObject();
            update.addProperty("hasNew", newest.get("versionCode").getAsInt() > versionCode);
            update.addProperty("versionName", newest.get("versionName").getAsString());
            for (String field : new String[]{"versionDesc", "downloadUrl", "forceUpdate"}) {
                if (newest.has(field)) {
                    update.add(field, newest.get(field));
                }
            }
            return update;
        });
        // The buildings the caller follows, or those whose name holds the keyword.
        backend.route("common/searchAttentionBuild", request -> {
            JsonObject me = request.user();
            String keyword = request.string("keyword");
            JsonArray buildings = new JsonArray();
            for (JsonObject building : backend.table("buildings")) {
                boolean attention = attention(backend, me, building.get("buildingId").getAsInt()) != null;
                if (keyword == null ? attention : building.get("buildingName").getAsString().contains(keyword)) {
                    JsonObject row = building.deepCopy();
                    row.addProperty("attention", attention);
                    buildings.add(row);
                }
            }
            return buildings;
        });
        // Follows a building, in place of the one of changeBuildId.
        backend.route("common/attentionBuild", request -> {
            JsonObject me = request.user();
            int buildingId = request.body.get("buildingId").getAsInt();
            JsonObject building = backend.table("buildings").stream()
                    .filter(row -> row.get("buildingId").getAsInt() == buildingId)
                    .findFirst().orElseThrow(() -> new Backend.ApiError("楼盘不存在"));
            String changeBuildId = request.string("changeBuildId");
            if (changeBuildId != null) {
                backend.table("buildAttentions").remove(attention(backend, me, Integer.parseInt(changeBuildId)));
            }
            if (attention(backend, me, buildingId) == null) {
                JsonObject attention = new JsonObject();
                attention.add("archiveId", me.get("archiveId"));
                attention.addProperty("buildingId", buildingId);
                backend.table("buildAttentions").add(attention);
            }
            JsonObject answer = building.deepCopy();
            answer.addProperty("attention", true);
            return answer;
        });
        backend.route("common/cancelAttentionBuild", request -> {
            JsonObject attention = attention(backend, request.user(), request.body.get("buildingId").getAsInt());
            if (attention == null) {
                throw new Backend.ApiError("未关注该楼盘");
            }
            backend.table("buildAttentions").remove(attention);
            return new JsonObject();
        });
        // The poster templates and photos; their pages and pictures are addresses on this server.
        backend.route("common/getShareMaterials", request -> {
            request.user();
            String host = "http://127.0.0.1:" + backend.port() + "/";
            JsonArray templates = new JsonArray();
            for (JsonObject template : backend.table("shareTemplates")) {
                JsonObject row = template.deepCopy();
                row.addProperty("templateImg", host + template.get("templateImg").getAsString());
                row.addProperty("templateUrl", host + template.get("templateUrl").getAsString());
                templates.add(row);
            }
            JsonArray photos = new JsonArray();
            for (JsonObject photo : backend.table("sharePhotos")) {
                JsonObject row = photo.deepCopy();
                row.addProperty("photoUrl", host + photo.get("photoUrl").getAsString());
                photos.add(row);
            }
            JsonObject materials = new JsonObject();
            materials.add("templates", templates);
            materials.add("photos", photos);
            return materials;
        });
    }

    private static JsonObject attention(Backend backend, JsonObject me, int buildingId) {
        return backend.table("buildAttentions").stream()
                .filter(row -> row.get("archiveId").equals(me.get("archiveId")) && row.get("buildingId").getAsInt() == buildingId)
                .findFirst().orElse(null);
    }

    static JsonArray array(Backend backend, String table) {
        JsonArray rows = new JsonArray();
        backend.table(table).forEach(rows::add);
        return rows;
    }

    /** The regions of a city, each with its sections (business areas). */
    static JsonArray regionSections(Backend backend, int cityId) {
        JsonArray regions = new JsonArray();
        backend.table("regions").stream().filter(region -> region.get("cityId").getAsInt() == cityId).forEach(regions::add);
        return regions;
    }

    /** The name of a dictionary value, e.g. usage "1" is 住宅. */
    static String dicName(Backend backend, String dicType, String dicValue) {
        return backend.table("dicDefinitions").stream()
                .filter(dic -> dic.get("dicType").getAsString().equals(dicType) && dic.get("dicValue").getAsString().equals(dicValue))
                .map(dic -> dic.get("dicCnMsg").getAsString())
                .findFirst().orElse(null);
    }
}
