/*
 * Stand-in for the app's server: workload statistics (工作量统计). Each board counts what the
 * other tables hold: deals' performance (业绩), houses registered (房增), customers registered
 * (客增), keys submitted (钥匙), and the showings and surveys (带客, 房勘) of workRecords.
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class WorkloadApi {
    private static final int RANGE_AGENT = 1;
    private static final int RANGE_STORE = 2;

    private WorkloadApi() {
    }

    static void register(Backend backend) {
        backend.route("workload/getManageRange", request -> {
            String role = request.user().has("roleId") ? request.user().get("roleId").getAsString() : "";
            JsonArray ranges = new JsonArray();
            ranges.add(range("按员工", RANGE_AGENT));
            // Store and area managers also rank the stores.
            if (role.equals("MANAGER") || role.equals("AREA_MANAGER")) {
                ranges.add(range("按门店", RANGE_STORE));
            }
            JsonObject model = new JsonObject();
            model.addProperty("defaultRangeType", RANGE_AGENT);
            model.add("manageRangeList", ranges);
            return model;
        });
        backend.route("workload/getRankList", request -> rankList(backend, request));
        backend.route("workload/getOperationCount", request -> {
            JsonObject body = request.body;
            List<JsonObject> users = looked(backend, request);
            Predicate<String> inRange = inRange(body);
            JsonObject count = new JsonObject();
            count.addProperty("name", body.get("lookType").getAsInt() == RANGE_STORE
                    ? storeName(backend, request.user(), body.get("lookTypeId").getAsInt())
                    : users.isEmpty() ? "" : users.get(0).get("userName").getAsString());
            count.addProperty("houseSaleNum", houses(backend, users, inRange, 1).size());
            count.addProperty("houseRentNum", houses(backend, users, inRange, 2).size());
            count.addProperty("keySaleNum", keys(backend, users, inRange, 1).size());
            count.addProperty("keyRentNum", keys(backend, users, inRange, 2).size());
            return count;
        });
        backend.route("workload/getHouseAddList", request -> {
            int caseType = request.body.get("caseType").getAsInt();
            return ListQuery.page(houses(backend, looked(backend, request), inRange(request.body), caseType).stream()
                    .sorted(Comparator.comparing((JsonObject house) -> house.get("createTime").getAsString()).reversed())
                    .map(house -> {
                        JsonObject item = new JsonObject();
                        item.add("caseType", house.get("caseType"));
                        item.add("caseId", house.get("houseId"));
                        item.add("houseTitle", house.get("houseTitle"));
                        item.add("buildingName", house.get("buildingName"));
                        item.addProperty("userName", userName(backend, house.get("archiveId")));
                        item.add("createTime", house.get("createTime"));
                        return item;
                    }), request.body);
        });
        backend.route("workload/getKeyList", request -> {
            int caseType = request.body.get("caseType").getAsInt();
            return ListQuery.page(keys(backend, looked(backend, request), inRange(request.body), caseType).stream()
                    .sorted(Comparator.comparing((JsonObject house) -> key(house).get("keyTime").getAsString()).reversed())
                    .map(house -> {
                        JsonObject item = new JsonObject();
                        item.add("caseType", house.get("caseType"));
                        item.add("caseId", house.get("houseId"));
                        item.add("houseTitle", house.get("houseTitle"));
                        item.add("keyNo", key(house).get("keyNo"));
                        item.add("userName", key(house).get("userName"));
                        item.add("keyTime", key(house).get("keyTime"));
                        return item;
                    }), request.body);
        });
    }

    private static JsonObject range(String name, int type) {
        JsonObject range = new JsonObject();
        range.addProperty("rangeName", name);
        range.addProperty("rangeType", type);
        return range;
    }

    /** One page of a board of the month: agents or stores by their number, most first. */
    private static Object rankList(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        JsonObject body = request.body;
        int type = body.get("type").getAsInt();
        String month = request.string("month");
        Map<Integer, Integer> byAgent = new LinkedHashMap<>();
        for (JsonObject event : events(backend, me, type)) {
            if (event.get("time").getAsString().startsWith(month)) {
                byAgent.merge(event.get("archiveId").getAsInt(), event.get("amount").getAsInt(), Integer::sum);
            }
        }
        boolean stores = body.get("rangeType").getAsInt() == RANGE_STORE;
        Map<String, JsonObject> lines = new LinkedHashMap<>();
        for (JsonObject user : companyUsers(backend, me)) {
            String deptName = user.get("deptName").getAsString();
            int deptId = deptId(backend, me, deptName);
            String key = stores ? deptName : user.get("archiveId").getAsString();
            JsonObject line = lines.computeIfAbsent(key, k -> {
                JsonObject created = new JsonObject();
                created.addProperty("name", stores ? deptName : user.get("userName").getAsString());
                created.addProperty("deptName", deptName);
                created.addProperty("lookTypeId", stores ? deptId : user.get("archiveId").getAsInt());
                created.addProperty("deptId", deptId);
                created.addProperty("num", 0);
                return created;
            });
            line.addProperty("num", line.get("num").getAsInt() + byAgent.getOrDefault(user.get("archiveId").getAsInt(), 0));
        }
        List<JsonObject> ranked = lines.values().stream()
                .sorted(Comparator.comparingInt((JsonObject line) -> -line.get("num").getAsInt())
                        .thenComparingInt(line -> line.get("lookTypeId").getAsInt()))
                .collect(Collectors.toList());
        JsonObject answer = new JsonObject();
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject line = ranked.get(i);
            line.addProperty("rank", i + 1);
            boolean mine = stores ? line.get("name").equals(me.get("deptName")) : line.get("lookTypeId").equals(me.get("archiveId"));
            if (mine) {
                answer.addProperty("selfRank", i + 1);
                answer.add("selfNum", line.get("num"));
            }
        }
        answer.add("list", ListQuery.page(ranked.stream(), body));
        return answer;
    }

    /** What counts on a board, each as the agent's archive id, its time and its amount. */
    static List<JsonObject> events(Backend backend, JsonObject me, int type) {
        List<JsonObject> events = new ArrayList<>();
        switch (type) {
            case 1:
                for (JsonObject performance : backend.table("performances")) {
                    if (!"employee".equals(performance.get("type").getAsString())) {
                        continue;
                    }
                    backend.table("compacts").stream().filter(deal -> deal.get("dealId").equals(performance.get("dealId")))
                            .findFirst().ifPresent(deal -> companyUsers(backend, me).stream()
                            .filter(user -> user.get("archiveId").equals(performance.get("archiveId"))).findFirst()
                            .ifPresent(user -> events.add(event(user.get("archiveId"), deal.get("signTime"),
                                    (int) Double.parseDouble(performance.get("amount").getAsString())))));
                }
                break;
            case 2:
                backend.table("houses").forEach(house -> events.add(event(house.get("archiveId"), house.get("createTime"), 1)));
                break;
            case 3:
                backend.table("customers").forEach(customer -> events.add(event(customer.get("archiveId"), customer.get("creationTime"), 1)));
                break;
            case 5:
                backend.table("houses").stream().filter(house -> key(house) != null)
                        .forEach(house -> events.add(event(key(house).get("archiveId"), key(house).get("keyTime"), 1)));
                break;
            default:
                backend.table("workRecords").stream().filter(record -> record.get("workType").getAsInt() == type)
                        .forEach(record -> events.add(event(record.get("archiveId"), record.get("workTime"), 1)));
                break;
        }
        return events;
    }

    private static JsonObject event(JsonElement archiveId, JsonElement time, int amount) {
        JsonObject event = new JsonObject();
        event.add("archiveId", archiveId);
        event.add("time", time);
        event.addProperty("amount", amount);
        return event;
    }

    /** The key a house holds, when it was submitted (with its time and submitter). */
    private static JsonObject key(JsonObject house) {
        JsonObject key = house.has("houseKey") ? house.getAsJsonObject("houseKey") : null;
        return key != null && key.has("keyTime") && key.has("archiveId") ? key : null;
    }

    private static List<JsonObject> companyUsers(Backend backend, JsonObject me) {
        return backend.table("users").stream().filter(user -> user.get("compId").equals(me.get("compId"))).collect(Collectors.toList());
    }

    /** A store's id: the id of the organisation of its name (0 when there is none). */
    static int deptId(Backend backend, JsonObject me, String deptName) {
        return backend.table("orgs").stream()
                .filter(org -> org.get("compId").equals(me.get("compId")) && org.get("orgName").getAsString().equals(deptName))
                .map(org -> org.get("orgId").getAsInt()).findFirst().orElse(0);
    }

    private static String storeName(Backend backend, JsonObject me, int deptId) {
        return backend.table("orgs").stream()
                .filter(org -> org.get("compId").equals(me.get("compId")) && org.get("orgId").getAsInt() == deptId)
                .map(org -> org.get("orgName").getAsString()).findFirst().orElse("");
    }

    private static String userName(Backend backend, JsonElement archiveId) {
        return backend.table("users").stream().filter(user -> user.get("archiveId").equals(archiveId))
                .map(user -> user.get("userName").getAsString()).findFirst().orElse("");
    }

    /** The agents whose work is asked for: the one agent, or every agent of the store. */
    private static List<JsonObject> looked(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        int lookType = request.body.get("lookType").getAsInt();
        int lookTypeId = request.body.get("lookTypeId").getAsInt();
        return companyUsers(backend, me).stream()
                .filter(user -> lookType == RANGE_STORE
                        ? deptId(backend, me, user.get("deptName").getAsString()) == lookTypeId
                        : user.get("archiveId").getAsInt() == lookTypeId)
                .collect(Collectors.toList());
    }

    /** Times (from yyyy-MM-dd on) between the body's startTime and endTime, both days included. */
    private static Predicate<String> inRange(JsonObject body) {
        String start = body.get("startTime").getAsString();
        String end = body.get("endTime").getAsString();
        return time -> time.length() >= 10 && time.substring(0, 10).compareTo(start) >= 0 && time.substring(0, 10).compareTo(end) <= 0;
    }

    private static List<JsonObject> houses(Backend backend, List<JsonObject> users, Predicate<String> inRange, int caseType) {
        return backend.table("houses").stream()
                .filter(house -> house.get("caseType").getAsInt() == caseType && inRange.test(house.get("createTime").getAsString())
                        && users.stream().anyMatch(user -> user.get("archiveId").equals(house.get("archiveId"))))
                .collect(Collectors.toList());
    }

    private static List<JsonObject> keys(Backend backend, List<JsonObject> users, Predicate<String> inRange, int caseType) {
        return backend.table("houses").stream()
                .filter(house -> house.get("caseType").getAsInt() == caseType && key(house) != null
                        && inRange.test(key(house).get("keyTime").getAsString())
                        && users.stream().anyMatch(user -> user.get("archiveId").equals(key(house).get("archiveId"))))
                .collect(Collectors.toList());
    }
}
