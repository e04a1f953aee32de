/*
 * Stand-in for the app's server: the calls many modules share (see Backend).
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
        backend.route("common/getRegionSections", request -> {
            request.user();
            JsonArray regions = new JsonArray();
            backend.table("regions").forEach(regions::add);
            return regions;
        });
    }

    /** The name of a dictionary value, e.g. usage "1" is 住宅. */
    static String dicName(Backend backend, String dicType, String dicValue) {
        return backend.table("dicDefinitions").stream()
                .filter(dic -> dic.get("dicType").getAsString().equals(dicType) && dic.get("dicValue").getAsString().equals(dicValue))
                .map(dic -> dic.get("dicCnMsg").getAsString())
                .findFirst().orElse(null);
    }
}
