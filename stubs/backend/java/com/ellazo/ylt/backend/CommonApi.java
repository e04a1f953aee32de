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
            return update;
        });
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
